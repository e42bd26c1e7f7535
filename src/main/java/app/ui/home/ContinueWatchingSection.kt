/*
 * Draws the continue-watching block inside a lazy grid item. The invoke call opens one reusable
 * layout node and sets on it a measure policy built from Arrangement.Top and Alignment.Start, the
 * current composition locals, the key hash and the modifier. It then emits the title, two spacers
 * and the remembered row content, and closes the node. Every size chosen here depends only on
 * isWide.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package app.ui.home

import androidx.compose.ui.text.font.FontWeight
import androidx.compose.foundation.layout.Arrangement

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.navigation.NavHostController

import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.Alignment
import app.iptv2.IptvViewModel
import app.ui.theme.AppColors
import com.welnozo.player.data.models.WatchHistoryItem

class ContinueWatchingSection(
    val items: ArrayList<WatchHistoryItem>,
    val isWide: Boolean,
    val selected: MutableState<*>,
    val navigator: NavHostController,
    val viewModel: IptvViewModel,
    val scrollState: MutableState<*>,
    val onPlay: MutableState<*>,
    val onRemove: MutableState<*>
) : Function3<LazyGridItemScope, Composer, Int, Unit> {
    override operator fun invoke(itemScope: LazyGridItemScope, composer: Composer, changed: Int) {
        // 0x11 masks bits 0 and 4. A result of 16 means bit 4 is set and bit 0 is clear, and only
        // then may an already skipping composer jump to the group end.
        if ((changed and 0x11) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val modifier = Modifier
            // Column layout node holding the title, the row of items and the spacers
            val measurePolicy = androidx.compose.foundation.layout.x_2.a(
                Arrangement.Top,
                Alignment.Start,
                composer,
                0
            )
            val compositeKeyHash = composer.compoundKeyHash
            val localMap = composer.currentCompositionLocalMap
            val materializedModifier = d0.r_2.c(composer, modifier)
            val factory = B0.l_2.b
            if (composer.applier !is Applier<*>) {
                R.d_2.A()
            }
            // This startReusableNode is paired with the endNode at the end of the else branch. A
            // new node is created only while inserting; otherwise the existing one is reused.
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            R.d_2.M(B0.l_2.f, composer, measurePolicy)
            R.d_2.M(B0.l_2.e, composer, localMap)
            val setCompositeKeyHash = B0.l_2.g
            // The key hash is written on first insertion or when the remembered value differs from
            // the current hash, so a recomposition with an unchanged hash skips the write.
            if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                B0.D_2.C(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
            }
            R.d_2.M(B0.l_2.d, composer, materializedModifier)
            val titleColor = AppColors.titleText
            // Receives the title text, titleColor, bold weight and a size argument of 18 on wide
            // layouts and 14 otherwise.
            androidx.compose.material3.Q0_2.b(
                "Continue Assistindo", null, titleColor,
                android.support.v4.media.session.h_2.E(if (isWide) 18 else 14), FontWeight.Bold, 0L, null, 0L, 0, false, 0, 0,
                null, composer, 196614, 0, 131026
            )
            androidx.compose.foundation.layout.j_2.d(
                composer,
                androidx.compose.foundation.layout.C0.d(modifier, if (isWide) 12f else 6f)
            )
            // Spacing between row entries is 12 when wide and 8 otherwise.
            val itemSpacing = androidx.compose.foundation.layout.i_2.g(if (!isWide) 8f else 12f)
            composer.startReplaceGroup(-392554499)
            // scrollState, onPlay and onRemove are passed in but are not keys. The row content is
            // rebuilt only when the items list instance, isWide, the selected holder, the
            // navigator or the view model changes.
            val invalidContent = composer.changedInstance(items) or composer.changed(isWide) or
                composer.changed(selected) or composer.changedInstance(navigator) or composer.changedInstance(viewModel)
            var rememberedContent = composer.rememberedValue()
            if (invalidContent || rememberedContent === Composer.Empty) {
                rememberedContent = ContinueWatchingRowContent(
                    items, isWide, selected, navigator, viewModel, scrollState, onPlay, onRemove
                )
                composer.updateRememberedValue(rememberedContent)
            }
            val rowContent = rememberedContent as Function1<*, *>
            composer.endReplaceGroup()
            x.d_2.b(null, null, null, itemSpacing, null, null, false, rowContent, composer, 0, 239)
            androidx.compose.foundation.layout.j_2.d(
                composer,
                androidx.compose.foundation.layout.C0.d(modifier, if (isWide) 24f else 10f)
            )
            composer.endNode()
        }
    }
}
