/*
 * Builds the Compose pieces of a home search screen: a logo header, two single-line text fields
 * that add an explicit edit mode for TV remotes, and a screen that wires those fields to
 * IptvViewModel. Each field keeps a focused flag and an editing flag in remembered state. On a
 * television without a hardware keyboard, a field stays read-only until Enter or the D-pad center
 * key turns editing on and shows the soft keyboard. Losing focus or the IME hiding turns editing
 * off again. The screen feeds the three field values into viewModel.search on every change, shows
 * loading, error or results from the view model's flows, and navigates when navigationTarget holds
 * a route.
 */
@file:JvmName("UiComponentsKt")

package app.ui.home

import androidx.compose.ui.text.font.FontWeight
import android.app.UiModeManager
import android.content.Context
import android.content.res.Configuration
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.isImeVisible
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshotFlow
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.key
import androidx.compose.ui.input.key.onPreviewKeyEvent
import androidx.compose.ui.input.key.type
import androidx.compose.ui.layout.LayoutCoordinates
import composition.callComposable
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavHostController
import kotlinx.coroutines.flow.collectLatest
import app.theme.ColorTokens
import app.iptv2.IptvViewModel
import app.navigation.AppNavigation
import ui.ComposeUtils
import java.io.BufferedInputStream

/**
 * Plain setter that StyledTextField uses for its editing flag; writing the MutableState recomposes
 * every reader, which is how readOnly comes back on after edit mode ends.
 */
fun writeFlag(state: MutableState<Boolean>, flag: Boolean) {
    state.value = flag
}

/**
 * Calling this during composition still registers the state read, so StyledTextField recomposes
 * whenever the flag changes.
 */
fun readFlag(state: MutableState<Boolean>): Boolean = state.value

@Composable
fun BrandHeader(logo: ImageBitmap?, width: Float, glowSize: Float = 180f) {
    // The glow is drawn first at glowSize dp square, so a logo or fallback text wider than glowSize extends past
    // it.
    Box(contentAlignment = Alignment.Center) {
        // Soft accent glow behind the logo.
        Box(
            modifier = Modifier.size(glowSize.dp).background(
                brush = Brush.radialGradient(
                    colors = listOf(
                        ColorTokens.Accent.copy(alpha = 0.3f),
                        ColorTokens.Accent.copy(alpha = 0.12f),
                        Color.Transparent
                    )
                ),
                shape = CircleShape
            )
        )
        // width applies only to the bitmap; the text fallback sizes itself from its font, so width
        // has no effect when logo is null.
        if (logo != null) {
            Image(bitmap = logo, contentDescription = "WelnozoTV", modifier = Modifier.width(width.dp))
        } else {
            // Shown whenever no bitmap is passed; EpgSearchScreen passes null when the asset fails
            // to open or decode.
            Text(
                text = "WELNOZO",
                color = ColorTokens.Accent,
                fontSize = 48.sp,
                fontWeight = FontWeight.Bold,
                letterSpacing = 6.sp
            )
        }
    }
}

/**
 * Single-line field with a caption above it. onEditingChange reports edit-mode changes,
 * onPositioned reports the whole field's layout, showRows picks Done instead of Next as the IME
 * action, and onClick runs only on Done.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun StyledTextField(
    placeholder: String,
    value: String,
    onValueChange: (String) -> Unit,
    isPassword: Boolean,
    onEditingChange: (Boolean) -> Unit,
    onPositioned: (LayoutCoordinates) -> Unit,
    focusRequester: FocusRequester? = null,
    showRows: Boolean = false,
    onClick: () -> Unit = {}
) {
    // focused drives the colors, while editing is the TV edit mode; the field can be focused
    // without editing.
    val focused = remember { mutableStateOf(false) }
    val editing = remember { mutableStateOf(false) }
    val focusManager = LocalFocusManager.current
    val keyboardController = LocalSoftwareKeyboardController.current
    val isEditing = readFlag(editing)
    // Keyed on the flag read at composition, so onEditingChange fires with false on first
    // composition and again after each change; the re-read inside equals isEditing because a new
    // key restarts the effect.
    LaunchedEffect(isEditing) { onEditingChange(readFlag(editing)) }
    val context = LocalContext.current
    val configuration = LocalConfiguration.current
    // Remembered without keys, so it is computed once per field instance and ignores a UI mode
    // change while the field stays composed.
    val isTelevision = remember {
        (context.getSystemService(Context.UI_MODE_SERVICE) as UiModeManager).currentModeType ==
            Configuration.UI_MODE_TYPE_TELEVISION
    }
    // Unlike isTelevision, this is re-read from LocalConfiguration on each composition, so
    // attaching or removing a keyboard updates readOnly.
    val hasHardwareKeyboard = configuration.keyboard != Configuration.KEYBOARD_NOKEYS
    val imeVisible = WindowInsets.isImeVisible
    // When the soft keyboard is dismissed, for example with Back, edit mode ends, so a TV field
    // turns read-only again and D-pad keys go back to navigating.
    LaunchedEffect(imeVisible) {
        if (!imeVisible) writeFlag(editing, false)
    }

    // onGloballyPositioned comes first in the chain, so the reported coordinates cover the whole
    // column, including border and padding, not only the inner input.
    Column(
        modifier = Modifier.fillMaxWidth()
            .onGloballyPositioned { onPositioned(it) }
            .background(
                if (focused.value) Color(0x0AC9A84C) else Color(0x05FFFFFF),
                RoundedCornerShape(12.dp)
            )
            .border(
                1.dp,
                if (focused.value) ColorTokens.Highlight else Color(0x0DFFFFFF),
                RoundedCornerShape(12.dp)
            )
            .padding(horizontal = 16.dp, vertical = 12.dp)
    ) {
        // The placeholder is a permanent caption above the input; it stays visible when value is
        // non-empty, unlike the hint in PlaceholderTextField.
        Text(
            text = placeholder,
            color = ColorTokens.TextSecondary,
            fontSize = 10.sp,
            fontWeight = FontWeight.Medium,
            letterSpacing = 1.sp
        )
        Spacer(Modifier.height(4.dp))
        BasicTextField(
            value = value,
            onValueChange = onValueChange,
            modifier = Modifier.fillMaxWidth().height(28.dp)
                .then(if (focusRequester != null) Modifier.focusRequester(focusRequester) else Modifier)
                .onFocusChanged { state ->
                    focused.value = state.isFocused
                    // Leaving the field always ends edit mode and hides the keyboard, so coming
                    // back by D-pad starts read-only again.
                    if (!state.isFocused) {
                        writeFlag(editing, false)
                        keyboardController?.hide()
                    }
                }
                .onPreviewKeyEvent { event ->
                    if (event.type != KeyEventType.KeyDown) return@onPreviewKeyEvent false
                    // Returning true consumes the key; false lets the text field and the default
                    // focus handling see it.
                    when (event.key) {
                        // The first center or Enter press only enters edit mode and is consumed. A
                        // press while already editing is passed through to the text field.
                        Key.DirectionCenter, Key.Enter -> if (!readFlag(editing)) {
                            writeFlag(editing, true)
                            keyboardController?.show()
                            true
                        } else {
                            false
                        }
                        // moveFocus returns whether focus actually moved, so at the first or last
                        // focusable item the key is not consumed. Up and Down are handled even
                        // while editing.
                        Key.DirectionDown -> focusManager.moveFocus(FocusDirection.Down)
                        Key.DirectionUp -> focusManager.moveFocus(FocusDirection.Up)
                        else -> false
                    }
                },
            // On a TV without a hardware keyboard the field stays read-only until edit mode is entered.
            readOnly = isTelevision && !editing.value && !hasHardwareKeyboard,
            textStyle = TextStyle(color = ColorTokens.TextPrimary, fontSize = 16.sp),
            keyboardOptions = KeyboardOptions(imeAction = if (showRows) ImeAction.Done else ImeAction.Next),
            keyboardActions = KeyboardActions(
                onDone = {
                    writeFlag(editing, false)
                    keyboardController?.hide()
                    onClick()
                },
                onNext = {
                    writeFlag(editing, false)
                    keyboardController?.hide()
                    focusManager.moveFocus(FocusDirection.Down)
                }
            ),
            singleLine = true,
            visualTransformation = if (isPassword) PasswordVisualTransformation() else VisualTransformation.None,
            cursorBrush = SolidColor(ColorTokens.Accent),
            decorationBox = { innerTextField ->
                innerTextField()
            }
        )
    }
}

// The EPG search screen; Java (SwitchInvoker) calls it HomeScreen, Kotlin's HomeScreen is ScreenComposer's
@JvmName("HomeScreen")
@Composable
fun EpgSearchScreen(
    navController: NavHostController, viewModel: IptvViewModel
) {
    // The three search inputs; every keystroke changes one of them, and the snapshotFlow below
    // turns that change into a new search.
    val channelName = remember { mutableStateOf("") }
    val channelId = remember { mutableStateOf("") }
    val programTitle = remember { mutableStateOf("") }
    val scrollState = rememberLazyListState()
    // Stores clicked result items keyed by their toString text; this code only adds entries, so
    // the map grows with each distinct item clicked.
    val channelListHolder = remember { SnapshotStateMap<String, Any>() }
    val channelListSelected = remember { mutableStateOf<String?>(null) }
    // Derived during composition, so the detail panel appears on the recomposition that follows a
    // click setting the selection.
    val channelListExists = channelListSelected.value != null

    // The panel takes 60% of the screen height; on a 540 dp tall screen that is 324 dp.
    val channelListPanelHeight = LocalConfiguration.current.screenHeightDp * 0.6f
    val channelListSelectionId = channelListSelected.value
    val channelListSelectionModel = channelListHolder[channelListSelected.value]

    // Restarts when the selected key, its stored item or the first visible list index changes. It
    // clears a selection whose key has no entry in the holder, which closes the panel.
    LaunchedEffect(channelListSelectionId, channelListSelectionModel, scrollState.firstVisibleItemIndex) {
        val id = channelListSelected.value
        if (id != null && channelListHolder[id] == null) {
            channelListSelected.value = null
        }
    }

    // collectAsState gives each flow's current value at first composition and recomposes on every
    // emission.
    val selectedFlag by viewModel.selected.collectAsState()
    val loadingFlag by viewModel.loading.collectAsState()
    val errorFlag by viewModel.error.collectAsState()

    val context = LocalContext.current
    // Only on TV is the first search field focused at start, which gives the remote a starting
    // point; on touch devices nothing is focused.
    val isTv = AppNavigation.isTvDevice(currentComposer)
    val leftFocus = remember { FocusRequester() }
    LaunchedEffect(Unit) {
        if (isTv) leftFocus.requestFocus()
    }

    // Decoded once per screen instance. RGB_565 uses 2 bytes per pixel instead of the 4 of
    // ARGB_8888, and it drops alpha.
    val logoBitmap = remember {
        try {
            val stream = BufferedInputStream(context.assets.open("logo.png"))
            val opts = BitmapFactory.Options()
            opts.inPreferredConfig = Bitmap.Config.RGB_565
            val bmp = BitmapFactory.decodeStream(stream, null, opts)
            stream.close()
            bmp?.asImageBitmap()
        } catch (e: Exception) {
            // Any exception while opening or decoding leaves logoBitmap null, so BrandHeader falls
            // back to its text.
            null
        }
    }

    LaunchedEffect(Unit) {
        // snapshotFlow emits the triple once at start, which searches with three empty strings,
        // and again whenever any of the three states changes. collectLatest cancels the previous
        // search block if it is still suspended when newer input arrives.
        snapshotFlow { Triple(channelName.value, channelId.value, programTitle.value) }
            .collectLatest { (name, id, title) -> viewModel.search(name, id, title) }
    }

    val navigationTarget = viewModel.navigationTarget.collectAsState().value
    // Keyed on the collected value, so the effect runs once per distinct route; a null value
    // returns without navigating.
    LaunchedEffect(navigationTarget) {
        val route = viewModel.navigationTarget.value ?: return@LaunchedEffect
        // The destination string is whatever the target's toString returns.
        navController.navigate(route.toString())
    }

    ComposeUtils.BackgroundScreen(Modifier) {
        Row(modifier = Modifier.fillMaxSize()) {
            // The left column takes 42% of the row width, and the results box takes the rest
            // through weight(1f).
            Column(
                modifier = Modifier.fillMaxHeight().fillMaxWidth(0.42f).padding(8.dp)
            ) {
                BrandHeader(logo = logoBitmap, width = 200f)
                Spacer(Modifier.height(8.dp))
                // Only this field gets leftFocus, which the TV-only effect focuses. D-pad Up and
                // Down inside each field move between the three fields.
                PlaceholderTextField(
                    value = channelName.value, onValueChange = { channelName.value = it },
                    placeholder = "Название канала...", focusRequester = leftFocus
                )
                Spacer(Modifier.height(4.dp))
                PlaceholderTextField(
                    value = channelId.value, onValueChange = { channelId.value = it },
                    placeholder = "ID канала (tvg-id)..."
                )
                Spacer(Modifier.height(4.dp))
                PlaceholderTextField(
                    value = programTitle.value, onValueChange = { programTitle.value = it },
                    placeholder = "Название передачи..."
                )
            }

            Box(modifier = Modifier.fillMaxHeight().weight(1f).padding(8.dp)) {
                // Order matters: loading takes precedence over an error, and an error over the
                // list, so results stay hidden while a search is loading.
                when {
                    loadingFlag -> CircularProgressIndicator(
                        modifier = Modifier.align(Alignment.Center),
                        color = ColorTokens.Accent
                    )

                    errorFlag != null -> Text(
                        text = errorFlag.orEmpty(),
                        color = ColorTokens.TextSecondary,
                        modifier = Modifier.align(Alignment.Center)
                    )

                    else -> LazyColumn(state = scrollState, modifier = Modifier.fillMaxSize()) {
                        // A click stores the item under its text and selects that key, which opens
                        // the bottom panel; two items with the same text share one entry.
                        items(selectedFlag) { item ->
                            Text(
                                text = item.toString(),
                                color = ColorTokens.TextPrimary,
                                modifier = Modifier.fillMaxWidth()
                                    .clickable { channelListHolder[item.toString()] = item; channelListSelected.value = item.toString() }
                                    .padding(12.dp)
                            )
                        }
                    }
                }
                // Drawn after the when block inside the same Box, so the panel overlays the bottom
                // of the list or indicator instead of pushing it up.
                if (channelListExists) {
                    Box(
                        modifier = Modifier.align(Alignment.BottomCenter).fillMaxWidth()
                            .height(channelListPanelHeight.dp)
                            .background(ColorTokens.Surface)
                    ) {
                        // Falls back to an empty string when the holder has no entry for the
                        // selected key.
                        Text(
                            text = channelListHolder[channelListSelected.value]?.toString().orEmpty(),
                            color = ColorTokens.TextPrimary,
                            modifier = Modifier.padding(16.dp)
                        )
                    }
                }
            }
        }
    }
}

/**
 * Uses the same TV edit-mode rules as StyledTextField but writes its flags directly. It shows its
 * hint inside the field, reports no editing or position changes, and sets no IME action or
 * keyboard actions.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun PlaceholderTextField(
    value: String,
    onValueChange: (String) -> Unit,
    placeholder: String,
    isPassword: Boolean = false,
    focusRequester: FocusRequester? = null
) {
    val focused = remember { mutableStateOf(false) }
    val editing = remember { mutableStateOf(false) }
    val focusManager = LocalFocusManager.current
    val keyboardController = LocalSoftwareKeyboardController.current
    val context = LocalContext.current
    val configuration = LocalConfiguration.current
    val isTelevision = remember {
        (context.getSystemService(Context.UI_MODE_SERVICE) as UiModeManager).currentModeType ==
            Configuration.UI_MODE_TYPE_TELEVISION
    }
    val hasHardwareKeyboard = configuration.keyboard != Configuration.KEYBOARD_NOKEYS
    val imeVisible = WindowInsets.isImeVisible
    LaunchedEffect(imeVisible) {
        if (!imeVisible) editing.value = false
    }

    // Background, border and padding sit on the BasicTextField itself, so the focus border
    // surrounds the editable area and the 56 dp height includes the horizontal padding.
    BasicTextField(
        value = value,
        onValueChange = onValueChange,
        modifier = Modifier.fillMaxWidth().height(56.dp)
            .background(ColorTokens.Surface, RoundedCornerShape(12.dp))
            .border(
                1.dp,
                if (focused.value) ColorTokens.Accent else ColorTokens.TextSecondary.copy(alpha = 0.3f),
                RoundedCornerShape(12.dp)
            )
            .padding(horizontal = 16.dp)
            .then(if (focusRequester != null) Modifier.focusRequester(focusRequester) else Modifier)
            .onFocusChanged { state ->
                focused.value = state.isFocused
                // As in StyledTextField, leaving the field ends edit mode and hides the keyboard,
                // so a later return starts read-only on TV.
                if (!state.isFocused) {
                    editing.value = false
                    keyboardController?.hide()
                }
            }
            .onPreviewKeyEvent { event ->
                if (event.type != KeyEventType.KeyDown) return@onPreviewKeyEvent false
                when (event.key) {
                    // The first center or Enter press is consumed to enter edit mode. Later
                    // presses while editing reach the text field.
                    Key.DirectionCenter, Key.Enter -> if (!editing.value) {
                        editing.value = true
                        keyboardController?.show()
                        true
                    } else {
                        false
                    }
                    // Up and Down always try to move focus, even while editing, and are consumed
                    // only if focus actually moved.
                    Key.DirectionDown -> focusManager.moveFocus(FocusDirection.Down)
                    Key.DirectionUp -> focusManager.moveFocus(FocusDirection.Up)
                    else -> false
                }
            },
        // On a TV without a hardware keyboard the field stays read-only until edit mode is entered.
        readOnly = isTelevision && !editing.value && !hasHardwareKeyboard,
        textStyle = TextStyle(color = ColorTokens.TextPrimary, fontSize = 16.sp),
        singleLine = true,
        visualTransformation = if (isPassword) PasswordVisualTransformation() else VisualTransformation.None,
        cursorBrush = SolidColor(ColorTokens.Accent),
        decorationBox = { innerTextField ->
            Box(contentAlignment = Alignment.CenterStart) {
                // The hint is drawn beneath the inner text field and only while value is empty, so
                // it disappears with the first typed character.
                if (value.isEmpty()) {
                    Text(text = placeholder, color = ColorTokens.TextSecondary, fontSize = 16.sp)
                }
                innerTextField()
            }
        }
    )
}

// StyledTextField under the name ScreenContentInvoker calls, with the caller's composer (arguments in its order)
@Suppress("UNUSED_PARAMETER")
fun InputField(placeholder: String, value: String, onValueChange: (String) -> Unit, isPassword: Boolean,
               onEditingChange: (Boolean) -> Unit, onPositioned: (LayoutCoordinates) -> Unit, focusRequester: FocusRequester?,
               showRows: Boolean, onClick: () -> Unit, composer: androidx.compose.runtime.Composer, changed: Int, defaults: Int) =
    composer.callComposable {
        // Passes every argument by position, so this order must match StyledTextField's parameter
        // list; reordering that list could silently swap same-typed arguments such as the two
        // Strings or the two function parameters.
        StyledTextField(placeholder, value, onValueChange, isPassword, onEditingChange, onPositioned, focusRequester, showRows, onClick)
    }
