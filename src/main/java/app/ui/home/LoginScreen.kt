/*
 * Builds the login route as two halves: on the left the logo and a notice, on the right a
 * scrollable form with the activation code, user and password fields, an "Entrar" button and one
 * status line. The routed LoginScreen owns every form value as a remembered MutableState and
 * passes them to the stateless overload, which writes edits straight back into them.
 * LaunchedEffects copy the view model's loading, error and status flows into those states, and a
 * change of the activated flag restarts the home navigation job. The same file also builds the
 * account screen's rows and a three-step activation dialog, which keeps its own step and field
 * states.
 */
package app.ui.home

import androidx.compose.ui.graphics.ImageBitmap

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.iptv2.IptvViewModel
import app.marker.ColorTokens
import android.graphics.BitmapFactory
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.isImeVisible
import androidx.compose.foundation.rememberScrollState
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.positionInRoot
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.navigation.NavHostController
import app.navigation.AppNavigation
import kotlinx.coroutines.CoroutineScope

/**
 * Login screen - activation code + username/password login
 */
@Composable
fun LoginScreen(scrollState: ScrollState, showExtraSpace: Boolean, logo: ImageBitmap?, codeFocusRequester: FocusRequester, isSubmitting: MutableState<Boolean>, viewModel: IptvViewModel, bottomSpacing: Float, activationCode: MutableState<String>, errorState: MutableState<String?>, fieldTops: SnapshotStateMap<String, Int>, username: MutableState<String>, password: MutableState<String>, serverError: MutableState<String?>, successMessage: MutableState<String?>) {
    // Each column takes weight(1f), so the two halves split the width evenly around the 16 dp gap.
    Row(modifier = Modifier.fillMaxSize().padding(horizontal = 24.dp, vertical = 16.dp), verticalAlignment = Alignment.CenterVertically) {
        // Brand header with logo
        Column(modifier = Modifier.weight(1f).fillMaxHeight(), verticalArrangement = Arrangement.Center, horizontalAlignment = Alignment.CenterHorizontally) {
            BrandHeader(logo, 220f)
            Spacer(modifier = Modifier.height(12.dp))
            // The fixed 320 dp width makes the notice wrap into a narrow centered block.
            Text(text = "NovaTV e apenas um reprodutor de midia. Nao fornecemos, distribuimos ou hospedamos qualquer conteudo. O usuario e responsavel pelo conteudo acessado.", modifier = Modifier.width(320.dp), color = ColorTokens.TextMuted, fontSize = 10.sp, textAlign = TextAlign.Center, lineHeight = 14.sp)
        }
        Spacer(modifier = Modifier.width(16.dp))
        
        // Login form, top-aligned when extra bottom space is shown
        Column(modifier = Modifier.weight(1f).fillMaxHeight().imePadding().verticalScroll(scrollState), verticalArrangement = if (showExtraSpace) Arrangement.Top else Arrangement.Center, horizontalAlignment = Alignment.CenterHorizontally) {
            // The 340 dp inner column gives the fields and button one width on any screen; the
            // button's fillMaxWidth fills this width, not the whole half.
            Column(modifier = Modifier.width(340.dp), horizontalAlignment = Alignment.CenterHorizontally) {
                // Activation code field
                StyledTextField(placeholder = "CODIGO DE ATIVACAO", value = activationCode.value, onValueChange = { activationCode.value = it }, isPassword = false, onEditingChange = { errorState.value = null }, onPositioned = fieldTop(remember { LoginFieldPutter(fieldTops, 1) }), focusRequester = codeFocusRequester)
                Spacer(modifier = Modifier.height(8.dp))
                
                // Username field
                StyledTextField(placeholder = "USUARIO", value = username.value, onValueChange = { username.value = it }, isPassword = false, onEditingChange = { errorState.value = null }, onPositioned = fieldTop(remember { LoginFieldPutter(fieldTops, 2) }))
                Spacer(modifier = Modifier.height(8.dp))
                
                // Password field
                StyledTextField(placeholder = "SENHA", value = password.value, onValueChange = { password.value = it }, isPassword = true, onEditingChange = { errorState.value = null }, onPositioned = fieldTop(remember { LoginFieldPutter(fieldTops, 0) }), showRows = true, onClick = remember(isSubmitting, viewModel) { StateLambda(viewModel, isSubmitting, activationCode, username, password) as () -> Unit })
                Spacer(modifier = Modifier.height(12.dp))
                
                // Login button
                var isPressed by remember { mutableStateOf(false) }
                // isPressed follows focus, not touch, because onFocusChanged sets it. A focused
                // button gets the light gradient, the full-strength border and dark text.
                val buttonBrush = if (isPressed) {
                    Brush.horizontalGradient(listOf(ColorTokens.TextPrimary, ColorTokens.TextSecondary))
                } else {
                    Brush.horizontalGradient(listOf(ColorTokens.Primary.copy(alpha = 0.22f), ColorTokens.Primary.copy(alpha = 0.08f)))
                }
                // The box ignores clicks while isSubmitting is true, so it cannot start a second
                // validateActivation during a running one. It sends the three texts exactly as
                // typed.
                Box(
                    modifier = Modifier.fillMaxWidth().height(44.dp)
                        .background(buttonBrush, RoundedCornerShape(100.dp))
                        .border(1.dp, if (isPressed) ColorTokens.Primary else ColorTokens.Primary.copy(alpha = 0.45f), RoundedCornerShape(100.dp))
                        .onFocusChanged { isPressed = it.isFocused }
                        .clickable(enabled = !isSubmitting.value) { viewModel.validateActivation(activationCode.value, username.value, password.value) },
                    contentAlignment = Alignment.Center
                ) {
                    // While submitting, a 20 dp spinner replaces the label inside the unchanged 44
                    // dp box.
                    if (isSubmitting.value) {
                        CircularProgressIndicator(modifier = Modifier.size(20.dp), color = if (isPressed) ColorTokens.Background else ColorTokens.Primary, strokeWidth = 2.dp)
                    } else {
                        Text(text = "Entrar", color = if (isPressed) ColorTokens.Background else ColorTokens.TextPrimary, fontSize = 15.sp, fontWeight = FontWeight.Bold)
                    }
                }
                // Error/success message
                val msg = serverError.value ?: successMessage.value ?: ""
                // serverError takes priority over successMessage. With neither set, msg is empty
                // and no spacer or text is added. Any error is shown in Error color, a message
                // containing "sucesso" in Success color, and any other message, such as "Validando
                // codigo...", is muted.
                if (msg.isNotEmpty()) {
                    Spacer(modifier = Modifier.height(8.dp))
                    val messageColor = if (serverError.value != null) {
                        ColorTokens.Error
                    } else if (successMessage.value?.contains("sucesso") == true) {
                        ColorTokens.Success
                    } else {
                        ColorTokens.TextMuted
                    }
                    Text(text = msg, modifier = Modifier.fillMaxWidth(), color = messageColor, fontSize = 11.sp, textAlign = TextAlign.Center)
                }
                // While the keyboard is up, the column is top-aligned and gets this extra spacer.
                // For example, a 720 dp tall screen gives a 360 dp spacer, so the scroll can lift
                // the lower fields above the keyboard.
                if (showExtraSpace) Spacer(modifier = Modifier.height(bottomSpacing.dp))
            }
        }
    }
}

/**
 * The login route: holds the form's texts, focus and scroll state and the logo, shows the view
 * model's progress and error in the form, and goes home once the activation succeeds.
 */
@OptIn(ExperimentalLayoutApi::class)
@Suppress("UNCHECKED_CAST")
@Composable
fun LoginScreen(navController: NavHostController, viewModel: IptvViewModel) {
    // The context is used only to open the logo asset.
    val context = LocalContext.current
    val activationCode = remember { mutableStateOf("") }
    val username = remember { mutableStateOf("") }
    val password = remember { mutableStateOf("") }
    val codeFocus = remember { FocusRequester() }
    // LoginFieldPutters fill this map with the fields' tops. Because it is a SnapshotStateMap,
    // composables that read it recompose when an entry changes.
    val fieldTops = remember { SnapshotStateMap<String, Int>() }
    val isSubmitting = remember { mutableStateOf(false) }
    val serverError = remember { mutableStateOf<String?>(null) }
    val successMessage = remember { mutableStateOf<String?>(null) }
    // A missing or undecodable logo gives null, and BrandHeader draws the text instead
    val logo = remember {
        // Wrapped in remember, the asset is decoded once for the life of this composition. use
        // closes the stream even when decoding throws.
        try {
            context.assets.open("logo.png").use { BitmapFactory.decodeStream(it)?.asImageBitmap() }
        } catch (e: Exception) {
            null
        }
    }
    // Each collectAsState read recomposes this function when a new value arrives. The
    // LaunchedEffects below are keyed by that value and copy it into the form's states.
    val loading = viewModel.loading.collectAsState().value
    val error = viewModel.errorMessage.collectAsState().value
    val activated = viewModel.activated.collectAsState().value
    // isSubmitting mirrors loading, so the button disables itself and shows the spinner for as
    // long as loading is true.
    LaunchedEffect(loading) { isSubmitting.value = loading }
    // A null error clears the shown error, and a new text replaces it. The same error text emitted
    // again does not relaunch the effect, so an error cleared by typing stays hidden until the
    // text changes.
    LaunchedEffect(error) { serverError.value = error }
    // The activation's progress and success text ("Validando codigo...", "Conectado com sucesso!")
    val progress = viewModel.selectedStreamUrl.collectAsState().value
    // Whatever text selectedStreamUrl holds becomes successMessage, which is shown only while
    // serverError is null.
    LaunchedEffect(progress) { successMessage.value = progress }
    // On a TV the code field has the focus from the start
    val isTv = AppNavigation.isTvDevice(currentComposer)
    // Because this is keyed by Unit, it runs once on entry; later recompositions never pull focus
    // back to the code field.
    LaunchedEffect(Unit) { if (isTv) codeFocus.requestFocus() }
    // The effect restarts on every change of activated, including its first value. Its block is
    // remembered per viewModel and navController.
    LaunchedEffect(activated, block = remember(viewModel, navController) {
        HomeNavigationJob(viewModel, navController, null) as suspend CoroutineScope.() -> Unit
    })
    // The keyboard flag picks the form's alignment and extra space, and bottomSpacing is half the
    // screen height in dp. serverError is passed both as errorState and as serverError, so editing
    // any field clears the error on screen.
    LoginScreen(
        rememberScrollState(), WindowInsets.isImeVisible, logo, codeFocus, isSubmitting, viewModel,
        LocalConfiguration.current.screenHeightDp / 2f, activationCode, serverError, fieldTops, username, password,
        serverError, successMessage,
    )
}

// The fields report their top (in the root, px) to LoginFieldPutter
private fun fieldTop(putter: LoginFieldPutter): (LayoutCoordinates) -> Unit =
    { coordinates -> putter.invoke(coordinates.positionInRoot().y.toInt()) }

/** A focusable text button of the account screen ("+ Nova Conta", "Conectar", "Editar", ...): a settings-style row. */
@Composable
fun ActionButton(label: String, onClick: () -> Any?) = SettingsRow(label, "", false, null) { onClick() }

/** An account row: emoji and name, marked while selected or loading. */
@Composable
fun CredentialFields(
    emoji: String,
    label: String,
    selected: Boolean,
    loading: Boolean,
    focusRequester: FocusRequester? = null,
    onClick: () -> Unit,
) = SettingsRow("$emoji  $label", if (loading) "..." else if (selected) ">" else "", false, focusRequester, onClick)

/**
 * The activation wizard (MultiModeAction): one field per step (LoginFormContent: code, user, password);
 * "Proximo" moves on once the step's field is filled, "Salvar" hands the three to onSubmit (StateLambda mode 0).
 */
@Composable
fun ActivationDialog(
    code: String = "",
    user: String = "",
    pass: String = "",
    onDismiss: () -> Unit,
    onSubmit: (String, String, String) -> Unit,
) {
    // Steps run from 1 to 3. The confirm button reads "Proximo" below 3 and "Salvar" at 3.
    val step = remember { androidx.compose.runtime.mutableIntStateOf(1) }
    // code, user and pass are read only on first composition, so later changes to these parameters
    // do not reset the fields.
    val codeState = remember { mutableStateOf(code) }
    val userState = remember { mutableStateOf(user) }
    val passState = remember { mutableStateOf(pass) }
    // Wraps onSubmit in a Function3 object that is re-created only when onSubmit changes. That in
    // turn re-keys the confirm button's remembered StateLambda.
    val submit = remember(onSubmit) {
        object : Function3<String, String, String, Unit> {
            override fun invoke(p1: String, p2: String, p3: String) = onSubmit(p1, p2, p3)
        }
    }
    // The form content object is remembered once and invoked on every composition. It gets the
    // state holders rather than their values, so the single instance stays tied to the live step
    // and fields.
    androidx.compose.material3.AlertDialog(
        onDismissRequest = onDismiss,
        text = { remember { LoginFormContent(step, codeState, userState, passState) }() },
        confirmButton = {
            @Suppress("UNCHECKED_CAST")
            androidx.compose.material3.TextButton(
                onClick = remember(submit) { StateLambda(submit, step, codeState, userState, passState) as () -> Unit }
            ) { Text(if (step.intValue < 3) "Proximo" else "Salvar") }
        },
        dismissButton = { androidx.compose.material3.TextButton(onClick = onDismiss) { Text("Cancelar") } },
    )
}
