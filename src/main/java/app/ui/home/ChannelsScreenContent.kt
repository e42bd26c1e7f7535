/*
 * Draws the live channels screen by driving the Compose Composer by hand. When a channel is
 * selected, invoke builds a root box holding the video view, a shade overlay, an optional loading
 * row and a channel name card; it then always builds a row of panels. All inputs arrive as
 * constructor fields, mostly MutableState holders. invoke reads their values on every pass, so the
 * layout follows whatever the holders contain at that moment. The player view lambdas and the list
 * content lambdas are cached in the composer's remembered slots and rebuilt only when a changed()
 * or changedInstance() check reports a new input, or when the slot is still empty. Every layout
 * node follows one fixed sequence: check the applier, start a reusable node, create or reuse it,
 * set measure policy, locals, key hash and modifier, emit the children, then endNode().
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package app.ui.home

import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.graphics.RectangleShape

import androidx.compose.ui.focus.FocusRequester
import androidx.compose.foundation.lazy.LazyListState
import app.iptv2.IptvViewModel
import androidx.navigation.NavHostController

import androidx.compose.ui.Alignment
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.ui.Modifier
import com.welnozo.player.data.models.Channel
import R.*
import q0.b
import androidx.compose.foundation.layout.align

/**
 * Holds every piece of state the channels screen reads while drawing, and implements Function2 via
 * invoke(composer, changed). Widths, shades and the panels shown all follow from these values.
 */
class ChannelsScreenContent(
    val playerState: MutableState<Any?>,
    val selectedChannel: MutableState<Any?>,
    val isLoading: MutableState<Any?>,
    val showChannelList: Boolean,
    val recentChannels: List<*>,
    val listState: LazyListState,
    val channelSource: v2.b_2,
    val channels: List<*>,
    val favoritesOnly: Boolean,
    val channelFocusState: MutableState<Any?>,
    val viewModel: IptvViewModel,
    val owner: NavHostController,
    val categoryState: MutableState<Any?>,
    val filterState: MutableState<Any?>,
    val categories: ArrayList<*>,
    val channelsByCategory: Map<*, *>,
    val searchQuery: MutableState<Any?>,
    val searchFocusRequester: FocusRequester,
    val selectedCategoryName: MutableState<Any?>,
    val listFocusRequester: FocusRequester,
    val focusedIndex: MutableIntState,
    val scrollRequest: MutableState<Any?>,
    val focusRestore: MutableState<Any?>,
    val recentFocusState: MutableState<Any?>,
    val previewChannel: MutableState<Any?>,
    val previewPrograms: MutableState<Any?>,
    val currentPrograms: MutableState<Any?>
) : Function2<Any?, Any?, Any?> {

    /**
     * Emits the root box and then, inside it, the video area (only with a selected channel) and
     * the row of panels. Every startReusableNode() or startMovableGroup() opened here is closed by a matching endNode() or endMovableGroup() before
     * the method returns.
     */
    override fun invoke(composerArg: Any?, changedArg: Any?): Any? {
        // The cast throws ClassCastException when the caller passes anything other than a
        // Composer. changedArg must likewise be a Number for the skip test that follows.
        val composer = composerArg as Composer
        // Only the low two bits of changedArg are tested. The layout is built whenever they are
        // not exactly 2 or composer.skipping is false.
        if (((changedArg as Number).toInt() and 3) == 2 && composer.skipping) {
            // skipToGroupEnd() keeps the previously composed content. No node or group is started
            // on this path, so the else branch is the only place that must balance its start and
            // end calls.
            composer.skipToGroupEnd()
        } else {
            // The plain Modifier is the start of every child chain that should not take on the
            // full-size constraint, such as the cards, spacers, icon and hint row.
            val modifier = Modifier
            // This value is shared by the root box, the video view, the shade overlay, the main
            // row and the category list, so each of these fills the space its parent gives it.
            val fillMaxSize: Modifier = Modifier.fillMaxSize()

            // Root box holding the player area and the channel panels
            val rootPolicy = androidx.compose.foundation.layout.o_2.e(Alignment.TopStart, false)
            // The key hash and locals are read just before the node starts, so they describe the
            // current position in the composition. Each node below reads its own pair the same
            // way, right before its own startReusableNode().
            val rootKeyHash = composer.compoundKeyHash
            val rootLocals = composer.currentCompositionLocalMap
            val rootModifier = d0.r_2.c(composer, fillMaxSize)
            val nodeFactory = B0.l_2.b
            // Each node below repeats this guard. It calls R.d_2.A() and throws
            // NullPointerException when composer.applier is not an Applier<*>, so no node is started
            // without it.
            if (composer.applier !is Applier<*>) {
                R.d_2.A()
                throw NullPointerException()
            }
            // This opens the root box. It is paired with the final endNode() of the else branch,
            // and everything emitted until then becomes a child of this box.
            composer.startReusableNode()
            // The same nodeFactory serves every node in this method. createNode() is taken when inserting is
            // true, useNode() otherwise.
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            // The four setters are read once here and reused for every node below. They are always
            // applied in the same order: measure policy, locals, key hash, then modifier.
            val setMeasurePolicy = B0.l_2.f
            R.d_2.M(setMeasurePolicy, composer, rootPolicy)
            val setLocals = B0.l_2.e
            R.d_2.M(setLocals, composer, rootLocals)
            val setKeyHash = B0.l_2.g
            // The key hash is written only when inserting is true or the stored value differs. An
            // unchanged hash causes no write.
            if (composer.inserting || composer.rememberedValue() != rootKeyHash) {
                B0.D_2.C(rootKeyHash, composer, rootKeyHash, setKeyHash)
            }
            val setModifier = B0.l_2.d
            R.d_2.M(setModifier, composer, rootModifier)
            // boxScope is used only to align the loading row and the channel card within the root
            // box.
            val boxScope = androidx.compose.foundation.layout.t_2.b
            // Opened before the selected-channel check and closed at the endReplaceGroup() after it. The group
            // therefore has the same shape whether or not a channel is selected.
            composer.startReplaceGroup(262314056)
            // start is the horizontal alignment given to the channel card column, the sidebar
            // column and the recent column.
            val start = Alignment.Start
            // Composer.Empty marks a remembered slot that has never been written. Each cache check
            // below compares against it with ===, so the first pass always builds and stores the
            // value.
            val empty = Composer.Empty
            // The video view, the overlay, the loading row and the channel card exist only while
            // selectedChannel holds a value. Setting it to null removes all of them on the next
            // pass.
            if (selectedChannel.value != null) {
                // Video surface keyed by the current player
                composer.startMovableGroup(262311724, playerState.value)
                // This runs inside the movable group keyed by playerState.value, so a different
                // player value gives the view a new group identity. This replace group holds the
                // two cached view lambdas.
                composer.startReplaceGroup(262314315)
                // changed() receives the playerState holder itself, not its value. The factory is
                // therefore rebuilt on the first pass, or when a different holder is passed in.
                val playerChanged = composer.changed(playerState)
                var viewFactory = composer.rememberedValue()
                if (playerChanged || viewFactory === empty) {
                    viewFactory = o2.x_2(19, playerState)
                    composer.updateRememberedValue(viewFactory)
                }
                val factory = viewFactory as (Any?) -> Any?
                var viewUpdate = androidx.lifecycle.U_2.q(262332023, composer)
                // The update lambda has no tracked inputs. It is built only when its slot is empty
                // and is kept for every later pass.
                if (viewUpdate === empty) {
                    viewUpdate = U2.y_2(11)
                    composer.updateRememberedValue(viewUpdate)
                }
                val update = viewUpdate as (Any?) -> Any?
                composer.endReplaceGroup()
                // The view gets fillMaxSize, so it covers the whole root box. The overlay, the
                // cards and the main row emitted after it are drawn above it.
                androidx.compose.ui.viewinterop.a.a(factory, fillMaxSize, update, composer, 432)
                // Closing the movable group here keeps the overlay, the loading row and the card
                // outside it, so they are not tied to the player key.
                composer.endMovableGroup()

                // Gradient overlay over the video
                val background = r2.a.a_2
                val strongShade = k0.x_2(k0.x_2.b(0.85f, background))
                val midShade = k0.x_2(k0.x_2.b(0.65f, background))
                val lightShade = k0.x_2(k0.x_2.b(0.25f, background))
                val transparent = k0.x_2.f
                // The overlay is emitted right after the video view and uses the same fillMaxSize
                // modifier, so it spans the whole video area.
                androidx.compose.foundation.layout.o_2.a(
                    androidx.compose.foundation.a.a(
                        fillMaxSize,
                        com.google.gson.internal.e_2.k(
                            kotlin.collections.m_2.A(arrayOf(strongShade, midShade, lightShade, k0.x_2(transparent)))
                        ),
                        null,
                        6
                    ),
                    composer,
                    0
                )
                // The replace group wraps the loading branch, so the composer sees a stable group
                // whether or not the loading row is present.
                composer.startReplaceGroup(262361501)
                // isLoading must hold a non-null Boolean. A null or any other type makes this cast
                // throw before anything in the loading branch is emitted.
                val loading = isLoading.value as Boolean
                val centerVertically = Alignment.CenterVertically
                if (loading) {
                    // Loading indicator in the middle of the video
                    val loadingPadding = androidx.compose.foundation.layout.j_2.p(boxScope.align(modifier, Alignment.BottomEnd), 40f)
                    // The same corner value is passed to both the background shape and the border
                    // shape, so the two outlines match. The same pattern is repeated for the
                    // channel card with infoCorner.
                    val loadingCorner = 14f
                    val loadingBackground = androidx.compose.foundation.a.b(
                        loadingPadding,
                        k0.x_2.b(0.7f, background),
                        E.e_2.a(loadingCorner)
                    )
                    val accent = r2.a.e
                    val loadingModifier = androidx.compose.foundation.layout.j_2.q(
                        bridge.border(loadingBackground, 1f, k0.x_2.b(0.45f, accent), E.e_2.a(loadingCorner)),
                        22f,
                        loadingCorner
                    )
                    val loadingPolicy = androidx.compose.foundation.layout.x0_2.b(
                        Arrangement.Start,
                        centerVertically,
                        composer,
                        48
                    )
                    val loadingKeyHash = composer.compoundKeyHash
                    val loadingLocals = composer.currentCompositionLocalMap
                    val loadingNodeModifier = d0.r_2.c(composer, loadingModifier)
                    if (composer.applier !is Applier<*>) {
                        R.d_2.A()
                        throw NullPointerException()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    R.d_2.M(setMeasurePolicy, composer, loadingPolicy)
                    R.d_2.M(setLocals, composer, loadingLocals)
                    if (composer.inserting || composer.rememberedValue() != loadingKeyHash) {
                        B0.D_2.C(loadingKeyHash, composer, loadingKeyHash, setKeyHash)
                    }
                    R.d_2.M(setModifier, composer, loadingNodeModifier)
                    androidx.compose.material3.r0_2.a(
                        androidx.compose.foundation.layout.C0.i(modifier, 20f),
                        accent,
                        2f,
                        0L,
                        0,
                        composer,
                        390,
                        24
                    )
                    androidx.compose.foundation.layout.j_2.d(composer, androidx.compose.foundation.layout.C0.l(modifier, 12f))
                    androidx.compose.material3.Q0_2.b(
                        "Carregando canal, por favor aguarde...", null, accent,
                        android.support.v4.media.session.h_2.E(15), FontWeight.SemiBold, 0L, null, 0L, 0, false, 0, 0, null,
                        composer, 199686, 0, 131026
                    )
                    // This closes the loading row. It must come before endReplaceGroup(), so the
                    // node stays inside the loading group and leaves together with it.
                    composer.endNode()
                }
                composer.endReplaceGroup()

                // Channel name card with the fullscreen hint
                val infoPadding = androidx.compose.foundation.layout.j_2.p(boxScope.align(modifier, Alignment.TopEnd), 24f)
                val infoCorner = 12f
                val infoBackground = androidx.compose.foundation.a.b(
                    infoPadding,
                    k0.x_2.b(0.55f, background),
                    E.e_2.a(infoCorner)
                )
                // accent is read again here because the earlier value is scoped to the loading
                // branch and does not exist when nothing is loading.
                val accent = r2.a.e
                val infoBorder = bridge.border(infoBackground, 1f, k0.x_2.b(0.4f, accent), E.e_2.a(infoCorner))
                // iconSize is used both as the fullscreen icon's size and as the first inset value
                // of the card modifier, so changing it affects both.
                val iconSize = 14f
                val infoModifier = androidx.compose.foundation.layout.j_2.q(infoBorder, iconSize, 10f)
                // The card is a column: the channel name sits on top, followed by a small spacer
                // and the hint row beneath it.
                val infoPolicy = androidx.compose.foundation.layout.x_2.a(
                    Arrangement.Top,
                    start,
                    composer,
                    0
                )
                val infoKeyHash = composer.compoundKeyHash
                val infoLocals = composer.currentCompositionLocalMap
                val infoNodeModifier = d0.r_2.c(composer, infoModifier)
                if (composer.applier !is Applier<*>) {
                    R.d_2.A()
                    throw NullPointerException()
                }
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(nodeFactory)
                } else {
                    composer.useNode()
                }
                R.d_2.M(setMeasurePolicy, composer, infoPolicy)
                R.d_2.M(setLocals, composer, infoLocals)
                if (composer.inserting || composer.rememberedValue() != infoKeyHash) {
                    B0.D_2.C(infoKeyHash, composer, infoKeyHash, setKeyHash)
                }
                R.d_2.M(setModifier, composer, infoNodeModifier)
                // selectedChannel was checked above, but its value is read again here. !! throws
                // NullPointerException if the value is null at this point, and the cast fails if
                // it holds anything other than a Channel.
                val channel = (selectedChannel.value as Channel?)!!
                androidx.compose.material3.Q0_2.b(
                    channel.name, null, accent,
                    android.support.v4.media.session.h_2.E(16), FontWeight.Bold, 0L, null, 0L, 2, false, 1, 0, null, composer,
                    199680, 3120, 120786
                )
                androidx.compose.foundation.layout.j_2.d(composer, androidx.compose.foundation.layout.C0.d(modifier, 2f))
                // The hint row gets only the plain modifier, so its size comes entirely from the
                // icon, the spacer and the text inside it.
                val hintPolicy = androidx.compose.foundation.layout.x0_2.b(
                    Arrangement.Start,
                    centerVertically,
                    composer,
                    48
                )
                val hintKeyHash = composer.compoundKeyHash
                val hintLocals = composer.currentCompositionLocalMap
                val hintNodeModifier = d0.r_2.c(composer, modifier)
                if (composer.applier !is Applier<*>) {
                    R.d_2.A()
                    throw NullPointerException()
                }
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(nodeFactory)
                } else {
                    composer.useNode()
                }
                R.d_2.M(setMeasurePolicy, composer, hintPolicy)
                R.d_2.M(setLocals, composer, hintLocals)
                if (composer.inserting || composer.rememberedValue() != hintKeyHash) {
                    B0.D_2.C(hintKeyHash, composer, hintKeyHash, setKeyHash)
                }
                R.d_2.M(setModifier, composer, hintNodeModifier)
                // Fullscreen icon, built once and cached
                var fullscreenIcon = M2.a.b
                if (fullscreenIcon == null) {
                    val builder = q0.c_2("Filled.Fullscreen")
                    val fillType = q0.A_2.a
                    val fill = k0.g0_2(k0.x_2.b)
                    val path = R.Y0_2(3)
                    path.i(7.0f, 14.0f)
                    path.g(5.0f, 14.0f)
                    path.n(5.0f)
                    path.f(5.0f)
                    path.n(-2.0f)
                    path.g(7.0f, 17.0f)
                    path.n(-3.0f)
                    path.b()
                    path.i(5.0f, 10.0f)
                    path.f(2.0f)
                    path.g(7.0f, 7.0f)
                    path.f(3.0f)
                    path.g(10.0f, 5.0f)
                    path.g(5.0f, 5.0f)
                    path.n(5.0f)
                    path.b()
                    path.i(17.0f, 17.0f)
                    path.f(-3.0f)
                    path.n(2.0f)
                    path.f(5.0f)
                    path.n(-5.0f)
                    path.f(-2.0f)
                    path.n(3.0f)
                    path.b()
                    path.i(14.0f, 5.0f)
                    path.n(2.0f)
                    path.f(3.0f)
                    path.n(3.0f)
                    path.f(2.0f)
                    path.g(19.0f, 5.0f)
                    path.f(-5.0f)
                    path.b()
                    // The finished path is added to the builder once, together with the fill. The
                    // built icon is then stored in M2.a.b, so this whole block runs only while
                    // that field is null.
                    q0.c_2.a(builder, path.d, fill)
                    fullscreenIcon = builder.b()
                    M2.a.b = fullscreenIcon
                }
                val hintBase = k0.x_2.c
                // The icon and the hint text both get a color from the same 0.75f and hintBase
                // arguments, so changing one without the other makes them differ.
                val hintColor = k0.x_2.b(0.75f, hintBase)
                androidx.compose.material3.P_2.a(
                    fullscreenIcon,
                    null,
                    androidx.compose.foundation.layout.C0.i(modifier, iconSize),
                    hintColor,
                    composer,
                    3504,
                    0
                )
                androidx.compose.foundation.layout.j_2.d(composer, androidx.compose.foundation.layout.C0.l(modifier, 4f))
                androidx.compose.material3.Q0_2.b(
                    "OK para tela cheia", null, k0.x_2.b(0.75f, hintBase),
                    android.support.v4.media.session.h_2.E(10), null, 0L, null, 0L, 0, false, 0, 0, null, composer, 3462,
                    0, 131058
                )
                // The first endNode() closes the hint row, the second the channel card column.
                composer.endNode()
                composer.endNode()
            }
            // This closes the group opened before the selected-channel check. The main row that
            // follows is a sibling of the video content inside the root box.
            composer.endReplaceGroup()

            // Row with the sidebar, recent channels, channel list and guide panel
            val mainPolicy = androidx.compose.foundation.layout.x0_2.b(
                Arrangement.Start,
                Alignment.Top,
                composer,
                0
            )
            // The main row fills the root box and lays its children out from the start edge. The
            // sidebar comes first, then any of the recent, channel list and guide panels that
            // apply.
            val mainKeyHash = composer.compoundKeyHash
            val mainLocals = composer.currentCompositionLocalMap
            val mainNodeModifier = d0.r_2.c(composer, fillMaxSize)
            if (composer.applier !is Applier<*>) {
                R.d_2.A()
                throw NullPointerException()
            }
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            R.d_2.M(setMeasurePolicy, composer, mainPolicy)
            R.d_2.M(setLocals, composer, mainLocals)
            if (composer.inserting || composer.rememberedValue() != mainKeyHash) {
                B0.D_2.C(mainKeyHash, composer, mainKeyHash, setKeyHash)
            }
            R.d_2.M(setModifier, composer, mainNodeModifier)

            // Sidebar with title, search field and categories
            val sidebarWidth = androidx.compose.foundation.layout.C0.c(modifier, 0.26f)
            // fillMaxHeight is chained onto the sidebar and onto every optional panel, so they all
            // span the height of the row.
            val fillMaxHeight: Modifier = Modifier.fillMaxHeight()
            val sidebarSize = sidebarWidth.then(fillMaxHeight)
            val black = k0.x_2.b
            // The first argument is 0.45f while a channel is selected and 0.28f otherwise, so the
            // sidebar's background changes between playback and browsing.
            val sidebarColor = k0.x_2.b(if (selectedChannel.value != null) 0.45f else 0.28f, black)
            val rectangle = RectangleShape
            val sidebarBackground = androidx.compose.foundation.a.b(sidebarSize, sidebarColor, rectangle)
            // panelPadding is also used for the spacer under the search field and for the padding
            // of the channel list panel.
            val panelPadding = 6f
            val sidebarModifier = androidx.compose.foundation.layout.j_2.p(sidebarBackground, panelPadding)
            val columnArrangement = Arrangement.Top
            val sidebarPolicy = androidx.compose.foundation.layout.x_2.a(columnArrangement, start, composer, 0)
            val sidebarKeyHash = composer.compoundKeyHash
            val sidebarLocals = composer.currentCompositionLocalMap
            val sidebarNodeModifier = d0.r_2.c(composer, sidebarModifier)
            if (composer.applier !is Applier<*>) {
                R.d_2.A()
                throw NullPointerException()
            }
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            R.d_2.M(setMeasurePolicy, composer, sidebarPolicy)
            R.d_2.M(setLocals, composer, sidebarLocals)
            if (composer.inserting || composer.rememberedValue() != sidebarKeyHash) {
                B0.D_2.C(sidebarKeyHash, composer, sidebarKeyHash, setKeyHash)
            }
            R.d_2.M(setModifier, composer, sidebarNodeModifier)
            // This accent is a fresh read used by the sidebar title and the recent title. The
            // earlier accent values are scoped to the selected-channel branch.
            val accent = r2.a.e
            val titleSize = android.support.v4.media.session.h_2.E(16)
            val bold = FontWeight.Bold
            val smallInset = 10f
            val mediumInset = 12f
            androidx.compose.material3.Q0_2.b(
                "Canais ao Vivo", androidx.compose.foundation.layout.j_2.q(modifier, smallInset, mediumInset),
                accent, titleSize, bold, 0L, null, 0L, 0, false, 0, 0, null, composer, 199734, 0, 131024
            )
            // searchQuery must hold a non-null String, otherwise this cast throws.
            val query = searchQuery.value as String
            // The query callback is remembered with no change check. It is built once per slot and
            // keeps the searchQuery holder it was first given, even if a different holder is
            // passed to a later instance.
            composer.startReplaceGroup(-2079562426)
            var queryChange = composer.rememberedValue()
            if (queryChange === empty) {
                queryChange = o2.x_2(20, searchQuery)
                composer.updateRememberedValue(queryChange)
            }
            val onQueryChange = queryChange as (Any?) -> Any?
            composer.endReplaceGroup()
            ChannelsScreenParts.SearchField(query, onQueryChange, "Buscar canais...", composer, 432)
            androidx.compose.foundation.layout.j_2.d(composer, androidx.compose.foundation.layout.C0.d(modifier, panelPadding))
            composer.startReplaceGroup(-2079552737)
            // Uses `or`, not `||`, so every changed() and changedInstance() call runs on every pass.
            // Short-circuiting would skip the later checks.
            val categoriesChanged = composer.changed(categoryState) or composer.changed(filterState) or
                composer.changedInstance(viewModel) or composer.changedInstance(channelSource) or composer.changed(showChannelList) or
                composer.changed(favoritesOnly) or composer.changedInstance(categories) or composer.changedInstance(recentChannels) or
                composer.changedInstance(channelsByCategory)
            var categoryContent = composer.rememberedValue()
            // The category lambda is rebuilt when any of the checked inputs changes.
            // searchFocusRequester, selectedCategoryName, listFocusRequester, searchQuery,
            // focusedIndex, scrollRequest and focusRestore are passed in but not checked, so a new
            // instance of only those keeps the old lambda.
            if (categoriesChanged || categoryContent === empty) {
                categoryContent = ChannelListContent(
                    channelSource, viewModel, categoryState, filterState, showChannelList, favoritesOnly,
                    categories, recentChannels, channelsByCategory, searchFocusRequester, selectedCategoryName,
                    listFocusRequester, searchQuery, focusedIndex, scrollRequest, focusRestore
                )
                composer.updateRememberedValue(categoryContent)
            }
            val categoryItems = categoryContent as (Any?) -> Any?
            composer.endReplaceGroup()
            // The category list fills the sidebar column. It passes null in the position where the
            // channel list below passes listState.
            x.d_2.a(fillMaxSize, null, null, null, null, null, false, categoryItems, composer, 6, 254)
            // This closes the sidebar column. The panels that follow are its siblings in the main
            // row.
            composer.endNode()

            // Recent channels, shown when nothing is selected or searched
            composer.startReplaceGroup(-103116525)
            // All four conditions must hold: no list requested, an empty category name, no
            // selected channel, and at least one recent channel. For example, a one-character
            // category name hides this panel, because the channel list test below then sees a
            // length greater than zero.
            if (!showChannelList && (selectedCategoryName.value as String).length == 0 &&
                selectedChannel.value == null && !recentChannels.isEmpty()
            ) {
                val recentSize = (B0.D_2.H() as B0.f0_2).then(fillMaxHeight)
                val recentInset = 16f
                val recentModifier = androidx.compose.foundation.layout.j_2.s(recentSize, recentInset, 24f, recentInset, 0.0f, 8)
                val recentPolicy = androidx.compose.foundation.layout.x_2.a(columnArrangement, start, composer, 0)
                val recentKeyHash = composer.compoundKeyHash
                val recentLocals = composer.currentCompositionLocalMap
                val recentNodeModifier = d0.r_2.c(composer, recentModifier)
                if (composer.applier !is Applier<*>) {
                    R.d_2.A()
                    throw NullPointerException()
                }
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(nodeFactory)
                } else {
                    composer.useNode()
                }
                R.d_2.M(setMeasurePolicy, composer, recentPolicy)
                R.d_2.M(setLocals, composer, recentLocals)
                if (composer.inserting || composer.rememberedValue() != recentKeyHash) {
                    B0.D_2.C(recentKeyHash, composer, recentKeyHash, setKeyHash)
                }
                R.d_2.M(setModifier, composer, recentNodeModifier)
                val recentTitleSize = android.support.v4.media.session.h_2.E(18)
                androidx.compose.material3.Q0_2.b(
                    "Canais Recentes",
                    androidx.compose.foundation.layout.j_2.s(modifier, 0.0f, 0.0f, 0.0f, recentInset, 7), accent,
                    recentTitleSize, bold, 0L, null, 0L, 0, false, 0, 0, null, composer, 199734, 0, 131024
                )
                val recentSpacing = androidx.compose.foundation.layout.i_2.g(recentInset)
                composer.startReplaceGroup(-2079458384)
                // selectedChannel, isLoading, scrollRequest, focusRestore and recentFocusState are
                // passed to the lambda but are not part of this check. Only the four checked
                // inputs rebuild it.
                val recentChanged = composer.changedInstance(recentChannels) or composer.changed(channelFocusState) or
                    composer.changed(playerState) or composer.changedInstance(viewModel)
                var recentContent = composer.rememberedValue()
                if (recentChanged || recentContent === empty) {
                    recentContent = RecentChannelsContent(
                        recentChannels, playerState, viewModel, channelFocusState, selectedChannel, isLoading,
                        scrollRequest, focusRestore, recentFocusState
                    )
                    composer.updateRememberedValue(recentContent)
                }
                val recentItems = recentContent as (Any?) -> Any?
                composer.endReplaceGroup()
                x.d_2.b(null, null, null, recentSpacing, null, null, false, recentItems, composer, 24576, 239)
                // This closes the recent column inside the recent group, so the node leaves
                // together with the group once the condition turns false.
                composer.endNode()
            }
            composer.endReplaceGroup()

            // Channel list of the chosen category or search
            composer.startReplaceGroup(-103019519)
            // Any non-empty category name, or showChannelList, shows the list. Because the recent
            // panel needs showChannelList false and an empty name, the two panels are never shown
            // in the same pass.
            if (showChannelList || (selectedCategoryName.value as String).length > 0) {
                // With a selected channel, the list is built with 0.45f and a shaded background.
                // Without one, its size comes from B0.D_2.H(), and its background is k0.x_2.f, the
                // same value used as the gradient's transparent stop.
                val channelListModifier = androidx.compose.foundation.layout.j_2.p(
                    androidx.compose.foundation.a.b(
                        (if (selectedChannel.value != null) androidx.compose.foundation.layout.C0.c(modifier, 0.45f)
                        else B0.D_2.H() as B0.f0_2).then(fillMaxHeight),
                        if (selectedChannel.value != null) k0.x_2.b(0.55f, r2.a.m) else k0.x_2.f,
                        rectangle
                    ),
                    panelPadding
                )
                composer.startReplaceGroup(-102993338)
                // previewChannel, selectedCategoryName, selectedChannel, isLoading and the other
                // holders passed below are not part of this check. Only the checked inputs rebuild
                // the cached lambda.
                val channelsChanged = composer.changed(showChannelList) or composer.changedInstance(channelSource) or
                    composer.changedInstance(channels) or composer.changed(favoritesOnly) or composer.changed(channelFocusState) or
                    composer.changedInstance(viewModel) or composer.changedInstance(owner) or composer.changed(playerState)
                var channelContent = composer.rememberedValue()
                if (channelsChanged || channelContent === empty) {
                    channelContent = ChannelListContent(
                        showChannelList, channels, selectedCategoryName, channelSource, favoritesOnly,
                        listFocusRequester, viewModel, owner, playerState, channelFocusState, focusedIndex,
                        selectedChannel, isLoading, scrollRequest, focusRestore, previewChannel
                    )
                    composer.updateRememberedValue(channelContent)
                }
                val channelItems = channelContent as (Any?) -> Any?
                composer.endReplaceGroup()
                // listState goes straight to the list rather than into the lambda. The caller's
                // LazyListState therefore keeps its scroll position when the lambda is rebuilt.
                x.d_2.a(channelListModifier, listState, null, null, null, null, false, channelItems, composer, 0, 252)
            }
            composer.endReplaceGroup()

            // Guide panel for the previewed or playing channel
            composer.startReplaceGroup(-102804237)
            // The guide panel appears only while a channel is selected. It shows previewChannel
            // when one is set, and the selected channel otherwise.
            if (selectedChannel.value != null) {
                var shownChannel = previewChannel.value as Channel?
                if (shownChannel == null) {
                    shownChannel = selectedChannel.value as Channel?
                }
                // Ids are compared, not objects. With no preview, shownChannel is the selected
                // channel, the ids match and isCurrent is true. A preview whose id equals the
                // selected id also counts as current and uses currentPrograms.
                val shownId = shownChannel?.id
                val currentChannel = selectedChannel.value as Channel?
                val isCurrent = shownId == currentChannel?.id
                val isPreview = !isCurrent
                // Which holder is read follows isCurrent. The chosen holder must hold a non-null
                // List, otherwise the cast throws.
                val programs = if (!isCurrent) previewPrograms.value as List<*> else currentPrograms.value as List<*>
                val name = shownChannel?.name ?: ""
                ChannelsScreenParts.ChannelGuidePanel(
                    programs,
                    androidx.compose.foundation.layout.j_2.q(
                        androidx.compose.foundation.a.b(
                            (B0.D_2.H() as B0.f0_2).then(fillMaxHeight),
                            k0.x_2.b(0.55f, r2.a.m),
                            rectangle
                        ),
                        mediumInset,
                        smallInset
                    ),
                    name,
                    isPreview,
                    composer,
                    0
                )
            }
            // This closes the guide group. The two endNode() calls after it close the main row and
            // then the root box, matching the two startReusableNode() calls still open.
            composer.endReplaceGroup()
            composer.endNode()
            composer.endNode()
        }
        // Unit is returned on both the skip path and the full pass, as the Function2<Any?, Any?,
        // Any?> signature allows.
        return Unit
    }
}
