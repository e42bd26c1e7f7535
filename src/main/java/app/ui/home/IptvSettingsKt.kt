/*
 * Builds the IPTV settings screen in Compose: a list of rows whose values come from the view
 * model's shared preferences and state, plus the dialogs those rows open. SettingsScreen keeps the
 * dialog state in remembered values: the pending protected action, the change-PIN flag, the
 * sort-dialog flag and the text-input config. Row clicks set these values, and the end of
 * SettingsScreen shows the matching dialog whenever one is set. The change-PIN row first passes
 * through VerifyPinDialog, which runs the stored action only after the entered PIN matches. The
 * lower-case functions at the end forward their arguments unchanged to the composables above them.
 */
@file:JvmName("IptvSettingsKt")
package app.ui.home

import android.os.Build
import android.provider.Settings
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavController
import app.data.IptvPreferences
import app.iptv2.IptvViewModel
import app.ui.components.ScreenBackground
import app.ui.components.isTelevision
import app.ui.theme.LuminaColors
import app.util.HashUtils
import java.util.Locale
import composition.callComposable

/**
 * Asks for a new parental PIN and hands it to onSave; the dialog itself stores nothing. Both the
 * Salvar button and the keyboard's Done action ignore the press while the field is empty, so an
 * empty PIN cannot be saved from here.
 */
@Composable
fun ChangePinDialog(
    currentPin: String,
    onDismiss: () -> Unit,
    onSave: (String) -> Unit,
) {
    // Remembered without a key, so the field starts empty each time the dialog enters composition
    // and keeps its text across recompositions.
    var newPin by remember { mutableStateOf("") }

    // Strips non-digits after each change. Typing "12a" first sets newPin to "12a"; the effect
    // then relaunches with that key and rewrites it to "12". That write relaunches the effect once
    // more, and it stops there because the digits now equal the text.
    LaunchedEffect(newPin) {
        val digits = newPin.filter { it.isDigit() }
        if (digits != newPin) {
            newPin = digits
        }
    }

    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = {
            TextButton(onClick = { if (newPin.isNotEmpty()) onSave(newPin) }) {
                Text("Salvar", color = LuminaColors.Secondary, fontWeight = FontWeight.Bold)
            }
        },
        dismissButton = {
            TextButton(onClick = onDismiss) {
                Text("Cancelar", color = LuminaColors.TextMuted)
            }
        },
        title = {
            Text(
                text = "Alterar PIN Parental",
                color = LuminaColors.TextPrimary,
                fontWeight = FontWeight.Bold,
            )
        },
        text = {
            OutlinedTextField(
                value = newPin,
                onValueChange = { newPin = it },
                label = {
                    Text(
                        text = "Novo PIN",
                        color = LuminaColors.TextSecondary,
                    )
                },
                visualTransformation = PasswordVisualTransformation(),
                keyboardActions = KeyboardActions(onDone = { if (newPin.isNotEmpty()) onSave(newPin) }),
                singleLine = true,
                modifier = Modifier.fillMaxWidth(),
            )
        },
        containerColor = LuminaColors.Surface,
    )
}

/**
 * Asks for the PIN and compares it as plain text with pin. A match calls onVerified. A mismatch
 * calls onFailed and empties the field so the next attempt starts clean. The dialog never hides
 * itself; the caller closes it by clearing its own state.
 */
@Composable
fun VerifyPinDialog(
    pin: String,
    onDismiss: () -> Unit,
    onVerified: () -> Unit,
    onFailed: () -> Unit,
) {
    var pinInput by remember { mutableStateOf("") }

    // Checks the entry as soon as it is as long as the stored PIN
    LaunchedEffect(pinInput) {
        // Example: if the stored PIN has four characters, typing three does nothing and the fourth
        // starts the check. An entry longer than the stored PIN is never checked here, only
        // through the Continuar button.
        if (pinInput.isNotEmpty() && pinInput.length == pin.length) {
            if (pinInput == pin) {
                onVerified()
            } else {
                onFailed()
                // Emptying the input relaunches the effect with an empty key, which the isNotEmpty
                // test skips. As a result, onFailed fires once per wrong attempt.
                pinInput = ""
            }
        }
    }

    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = {
            TextButton(onClick = {
                if (pinInput == pin) {
                    onVerified()
                } else {
                    // The button compares the whole entry regardless of its length, so a short or
                    // empty entry counts as a failed attempt here.
                    onFailed()
                    pinInput = ""
                }
            }) {
                Text("Continuar", color = LuminaColors.Secondary, fontWeight = FontWeight.Bold)
            }
        },
        dismissButton = {
            TextButton(onClick = onDismiss) {
                Text("Cancelar", color = LuminaColors.TextMuted)
            }
        },
        title = {
            Text(
                text = "PIN Parental",
                color = LuminaColors.TextPrimary,
                fontWeight = FontWeight.Bold,
            )
        },
        text = {
            OutlinedTextField(
                value = pinInput,
                onValueChange = { pinInput = it },
                label = {
                    Text(
                        text = "Digite o PIN para continuar.",
                        color = LuminaColors.TextSecondary,
                    )
                },
                visualTransformation = PasswordVisualTransformation(),
                singleLine = true,
                modifier = Modifier.fillMaxWidth(),
            )
        },
        containerColor = LuminaColors.Surface,
    )
}

/**
 * Draws one clickable row: the title on the left and the value on the right. Focus is tracked
 * locally and only changes the look (surface background, accent border, brighter value text). The
 * large flag picks the bigger paddings and font sizes. A non-null focusRequester lets the caller
 * move focus to this row.
 */
@Composable
fun SettingsRow(
    title: String,
    value: String,
    large: Boolean,
    focusRequester: FocusRequester?,
    onClick: () -> Unit,
) {
    var isFocused by remember { mutableStateOf(false) }

    val shape = RoundedCornerShape(12.dp)
    // Modifier order matters here. Background and border come before the inner padding, so the
    // highlight covers the whole row. focusRequester and onFocusChanged come before clickable, so
    // they bind to the focus target that clickable creates.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = 2.dp)
            .background(if (isFocused) LuminaColors.Surface else Color.Transparent, shape)
            .border(
                width = if (isFocused) 1.dp else 0.dp,
                color = if (isFocused) LuminaColors.Secondary else Color.Transparent,
                shape = shape,
            )
            .then(if (focusRequester != null) Modifier.focusRequester(focusRequester) else Modifier)
            .onFocusChanged { isFocused = it.isFocused }
            .clickable { onClick() }
            .padding(
                horizontal = if (large) 22.dp else 16.dp,
                vertical = if (large) 18.dp else 14.dp,
            ),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // weight(1f) makes the title take the leftover width, so a long title is ellipsized before
        // the value is squeezed.
        Text(
            text = title,
            modifier = Modifier.weight(1f),
            color = LuminaColors.TextPrimary,
            fontSize = if (large) 20.sp else 16.sp,
            fontWeight = FontWeight.SemiBold,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
        )
        Spacer(Modifier.width(12.dp))
        Text(
            text = value,
            color = if (isFocused) LuminaColors.TextSecondary else LuminaColors.TextMuted,
            fontSize = if (large) 18.sp else 14.sp,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
        )
    }
}

/**
 * Hosts the settings list and every dialog it opens. Rows are rebuilt from preferences whenever
 * one of the watched states changes. Clicks either write a preference directly or open a dialog,
 * and the dialogs' callbacks write the value and clear the state that showed them.
 */
@Composable
fun SettingsScreen(navController: NavController, viewModel: IptvViewModel) {
    val context = LocalContext.current
    // If reading package info throws, or versionName is null, this is an empty string, and the
    // "Sobre" row shows only the "Welnozo v" prefix.
    val appVersion = remember {
        try {
            context.packageManager.getPackageInfo(context.packageName, 0).versionName ?: ""
        } catch (e: Exception) {
            ""
        }
    }
    val preferences = viewModel.preferences
    // Read from prefs once and then kept in memory. The toggle action writes both the pref and
    // this state so they stay in step.
    // Bumped by "Limpar Cache", which empties the preferences these states and rows were read from
    val cleared = remember { mutableIntStateOf(0) }
    // Keyed on cleared: after "Limpar Cache" bumps the counter, this state is recreated and reads
    // the preference again. Otherwise the in-memory value survives recompositions.
    val parentalEnabled = remember(cleared.intValue) {
        mutableStateOf(preferences.prefs.getBoolean("iptv_parental_enabled", false))
    }
    // The sort mode is observed from the view model rather than read from preferences, so the row
    // label follows any change made through the sort dialog.
    val sortMode = viewModel.sortMode.collectAsState()
    val liveFormat = remember(cleared.intValue) {
        mutableStateOf(preferences.prefs.getString("iptv_live_format", "auto") ?: "auto")
    }
    // Also keyed on cleared, so the engine label re-reads getPlayerEngine after the cache is
    // cleared.
    val playerEngine = remember(cleared.intValue) { mutableStateOf(preferences.getPlayerEngine()) }
    val showSortDialog = remember { mutableStateOf(false) }
    val showChangePinDialog = remember { mutableStateOf(false) }
    // A non-null value shows VerifyPinDialog. The stored action runs only from onVerified, and
    // dismissing the dialog drops it.
    val pendingProtectedAction = remember { mutableStateOf<(() -> Unit)?>(null) }
    // Non-null while the generic text dialog is open. Its onSave decides which preference the
    // typed value goes to.
    val textInput = remember { mutableStateOf<TextInputConfig?>(null) }
    // The first commit's settings actions (the PIN, where one is asked, through pendingProtectedAction)
    @Suppress("UNCHECKED_CAST")
    val settingsAction = { item: SettingsItem ->
        SettingsAction(item, preferences, viewModel, appVersion, parentalEnabled, pendingProtectedAction as MutableState<Any?>,
            showChangePinDialog, textInput, showSortDialog, liveFormat, playerEngine)()
    }

    // These states trigger a rebuild; the text dialog's closing rebuilds the rows that read prefs
    // directly (EPG, buffer, user agent), so they show a newly saved value.
    val settingsItems = remember(parentalEnabled.value, sortMode.value, liveFormat.value, playerEngine.value, textInput.value, cleared.intValue) {
        // Rows that have no state of their own (EPG, refresh, buffer, user agent) read preferences
        // here each time this block reruns.
        val prefs = preferences.prefs
        val parentalText = if (parentalEnabled.value) "Ativado" else "Desativado"
        // Any stored value other than "m3u8" or "ts" shows as "Automatico", matching the click
        // cycle, which treats unknown values as "auto".
        val liveFormatText = when (liveFormat.value) {
            "m3u8" -> "HLS (.m3u8)"
            "ts" -> "Direto (.ts)"
            else -> "Automatico"
        }
        val engineText = when (playerEngine.value) {
            "vlc" -> "VLC (compatibilidade)"
            "exo" -> "ExoPlayer (fixo)"
            else -> "Automatico (padrao)"
        }
        val epgText = if ((prefs.getString("iptv_epg_url", "") ?: "").isNotEmpty()) "Configurado" else "Nao configurado"
        // Falls back to 6 hours when nothing is stored.
        val epgRefreshText = prefs.getInt("iptv_epg_refresh", 6).toString() + " horas"
        // Stored in milliseconds and shown in whole seconds. The fallback 30000 reads "30
        // segundos", and 45500 would show 45 because integer division truncates.
        val bufferText = (prefs.getInt("iptv_buffer_size", 30000) / 1000).toString() + " segundos"
        val userAgent = prefs.getString("iptv_user_agent", "") ?: ""
        val userAgentText = if (userAgent.isEmpty()) "Padrao" else userAgent

        // Device identifier shown in MAC form, derived from a hash of the device data
        var deviceHash = ""
        // Any exception leaves deviceHash empty, which produces the all-zero form below.
        try {
            IptvPreferences(context)
            com.google.gson.Gson()
            // A null id is replaced by "unknown", so the hashed text always has three parts joined
            // by "|".
            val androidId = Settings.Secure.getString(context.contentResolver, "android_id")
            deviceHash = HashUtils.hash((androidId ?: "unknown") + "|" + Build.MODEL + "|" + Build.MANUFACTURER)
        } catch (e: Exception) {
        }
        // Keeps only hexadecimal characters and upper-cases them. For example, "3f-9a" becomes
        // "3F9A".
        val hexDigits = deviceHash
            .filter { it.isDigit() || it in 'a'..'f' || it in 'A'..'F' }
            .uppercase(Locale.ROOT)
        // Always gives exactly 12 digits in six pairs. "3F9A" pads to "3F9A00000000" and prints as
        // 3F:9A:00:00:00:00, while a longer string is cut to its first 12 digits.
        val deviceMac = hexDigits
            .padEnd(12, '0')
            .take(12)
            .chunked(2)
            .joinToString(":")

        // Keys must stay unique because the LazyColumn uses them as item keys. The type
        // "separator" renders as a spacer, and every other type renders as a clickable row.
        listOf(
            SettingsItem("parental", "Controle Parental", parentalText, "toggle"),
            SettingsItem("parentalPin", "Alterar PIN Parental", "****", "pin"),
            SettingsItem("separator1", "", "", "separator"),
            SettingsItem("sortMode", "Ordenacao de canais e pastas", sortModeLabel(sortMode.value), "action"),
            SettingsItem("liveFormat", "Formato do canal ao vivo", liveFormatText, "action"),
            SettingsItem("engine", "Motor de reproducao", engineText, "action"),
            SettingsItem("separator2", "", "", "separator"),
            SettingsItem("epgUrl", "URL do EPG (XMLTV)", epgText, "text"),
            SettingsItem("epgRefresh", "Atualizar EPG (horas)", epgRefreshText, "number"),
            SettingsItem("bufferSize", "Buffer de Stream (segundos)", bufferText, "number"),
            SettingsItem("userAgent", "User-Agent personalizado", userAgentText, "text"),
            SettingsItem("clearCache", "Limpar Cache", "", "action"),
            SettingsItem("deviceMac", "MAC do aparelho", deviceMac, "info"),
            SettingsItem("about", "Sobre", "Welnozo v" + appVersion, "info"),
        )
    }

    // Picks the first non-separator row, here "parental", as the row that receives initial focus
    // on large screens.
    val firstKey = settingsItems.filter { it.type != "separator" }.firstOrNull()?.key

    // A TV, or a screen wider than 960dp, gets the wide padding and the larger text.
    val isLargeScreen = isTelevision() || LocalConfiguration.current.screenWidthDp > 960
    val horizontalPadding = if (isLargeScreen) 152.dp else 16.dp
    val titleFontSize = if (isLargeScreen) 32.sp else 24.sp
    val focusRequester = remember { FocusRequester() }

    // Runs once when the screen enters composition. requestFocus throws IllegalStateException when
    // the requester is not yet attached to a laid-out row; that exception is caught so the screen
    // still opens.
    LaunchedEffect(Unit) {
        if (isLargeScreen) {
            try {
                focusRequester.requestFocus()
            } catch (e: IllegalStateException) {
            }
        }
    }

    ScreenBackground(null) {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(horizontal = horizontalPadding, vertical = 24.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp),
        ) {
            Text("Configuracoes", color = LuminaColors.TextPrimary, fontWeight = FontWeight.Bold, fontSize = titleFontSize)
            LazyColumn(verticalArrangement = Arrangement.spacedBy(8.dp)) {
                // Keying by item.key keeps each row's remembered focus state bound to the same
                // setting when the list is rebuilt.
                items(settingsItems, key = { it.key }) { item ->
                    if (item.type == "separator") {
                        Spacer(Modifier.height(12.dp))
                    } else {
                        SettingsRow(
                            title = item.title,
                            value = item.description,
                            large = isLargeScreen,
                            focusRequester = if (item.key == firstKey) focusRequester else null,
                            onClick = {
                                val prefs = preferences.prefs
                                when (item.key) {
                                    "parental" -> settingsAction(item)
                                    "parentalPin" -> pendingProtectedAction.value = {
                                        showChangePinDialog.value = true
                                    }
                                    "sortMode" -> showSortDialog.value = true
                                    "liveFormat" -> {
                                        // Cycles auto → m3u8 → ts → auto, and any unrecognized
                                        // value restarts at "m3u8" via "auto". The preference is
                                        // written first, then the state, whose change rebuilds the
                                        // label.
                                        val next = when (liveFormat.value) {
                                            "auto" -> "m3u8"
                                            "m3u8" -> "ts"
                                            else -> "auto"
                                        }
                                        prefs.edit().putString("iptv_live_format", next).apply()
                                        liveFormat.value = next
                                    }
                                    "engine" -> {
                                        // Cycles auto → exo → vlc → auto; an unrecognized stored
                                        // value moves to "auto".
                                        val next = when (playerEngine.value) {
                                            "auto" -> "exo"
                                            "exo" -> "vlc"
                                            else -> "auto"
                                        }
                                        preferences.setPlayerEngine(next)
                                        // The running engine follows at once; "auto" starts on ExoPlayer
                                        viewModel.switchPlayerEngine(if (next == "auto") "exo" else next, null)
                                        // Updating the state last rebuilds settingsItems, so the
                                        // row shows the new engine label.
                                        playerEngine.value = next
                                    }
                                    "epgUrl" -> textInput.value = TextInputConfig(
                                        "URL do EPG (XMLTV)",
                                        prefs.getString("iptv_epg_url", "") ?: "",
                                        "URL",
                                    ) { value ->
                                        prefs.edit().putString("iptv_epg_url", value.trim()).apply()
                                    }
                                    "epgRefresh" -> textInput.value = TextInputConfig(
                                        "Atualizar EPG (horas)",
                                        prefs.getInt("iptv_epg_refresh", 6).toString(),
                                        "Horas",
                                    ) { value ->
                                        value.trim().toIntOrNull()?.let {
                                            // Input that does not parse as an integer is ignored
                                            // and the old value is kept. The dialog still closes,
                                            // because the wrapper in TextInputDialog's onSave
                                            // always clears textInput.
                                            prefs.edit().putInt("iptv_epg_refresh", it).apply()
                                        }
                                    }
                                    "bufferSize" -> textInput.value = TextInputConfig(
                                        "Buffer de Stream (segundos)",
                                        (prefs.getInt("iptv_buffer_size", 30000) / 1000).toString(),
                                        "Segundos",
                                    ) { value ->
                                        value.trim().toIntOrNull()?.let {
                                            // Entered in seconds and stored in milliseconds: 20
                                            // becomes 20000. The player receives the same value
                                            // right away, so the change does not wait for a
                                            // restart.
                                            prefs.edit().putInt("iptv_buffer_size", it * 1000).apply()
                                            viewModel.player.setBufferSize(it * 1000)
                                        }
                                    }
                                    "userAgent" -> textInput.value = TextInputConfig(
                                        "User-Agent personalizado",
                                        prefs.getString("iptv_user_agent", "") ?: "",
                                        "",
                                    ) { value ->
                                        prefs.edit().putString("iptv_user_agent", value.trim()).apply()
                                        // The trimmed text is both stored and passed to the
                                        // player, so an all-spaces entry becomes empty and the row
                                        // shows "Padrao".
                                        viewModel.player.setUserAgent(value.trim())
                                    }
                                    "clearCache" -> {
                                        // Order matters: the view model's cache is cleared, then
                                        // settingsAction runs for this item, and cleared is bumped
                                        // last so the keyed states re-read preferences after that
                                        // action has run.
                                        viewModel.clearCache()
                                        settingsAction(item)
                                        cleared.intValue++
                                    }
                                }
                            },
                        )
                    }
                }
            }
        }
    }

    // Copied to a local value so onVerified can null the state first and still call the action
    // that was pending when the dialog opened.
    val pendingAction = pendingProtectedAction.value
    if (pendingAction != null) {
        // Read again on every recomposition, so a PIN just saved through ChangePinDialog is the
        // one checked next time; if nothing is stored, the fixed fallback is used.
        val pin = preferences.prefs.getString("iptv_parental_pin", "0000") ?: "0000"
        VerifyPinDialog(
            pin = pin,
            onDismiss = { pendingProtectedAction.value = null },
            onVerified = {
                pendingProtectedAction.value = null
                pendingAction()
            },
            onFailed = { viewModel.onParentalPinFailed() },
        )
    }

    if (showChangePinDialog.value) {
        val currentPin = preferences.prefs.getString("iptv_parental_pin", "0000") ?: "0000"
        // Saving writes the new PIN to preferences and hides the dialog; cancelling hides it
        // without writing anything.
        ChangePinDialog(
            currentPin = currentPin,
            onDismiss = { showChangePinDialog.value = false },
            onSave = { newPin ->
                preferences.prefs.edit().putString("iptv_parental_pin", newPin).apply()
                showChangePinDialog.value = false
            },
        )
    }

    if (showSortDialog.value) {
        // The chosen mode goes to SettingsCallback together with showSortDialog; the dialog stays
        // visible until that flag is false.
        SortModeDialog(
            currentMode = sortMode.value,
            onDismiss = { showSortDialog.value = false },
            onSelect = { mode -> SettingsCallback(viewModel, showSortDialog, 3)(mode) },
        )
    }

    val config = textInput.value
    // An empty label falls back to the title, as with the user-agent config, which passes "".
    if (config != null) {
        TextInputDialog(
            title = config.title,
            initialValue = config.initialValue,
            label = config.label.ifEmpty { config.title },
            onDismiss = { textInput.value = null },
            onSave = { value ->
                config.onSave(value)
                textInput.value = null
            },
        )
    }
}

/**
 * Lists the sort modes as rows, marks the current one "Selecionado", and calls onSelect with the
 * mode key. Selecting a mode does not close the dialog itself; the only button is Cancelar, which
 * calls onDismiss.
 */
@Composable
fun SortModeDialog(
    currentMode: String,
    onDismiss: () -> Unit,
    onSelect: (String) -> Unit,
) {
    // These keys must match the cases in sortModeLabel and the values the view model's sortMode
    // holds.
    val modes = listOf("default", "alpha", "alphaDesc")
    val focusRequester = remember { FocusRequester() }

    // Moves focus to the first mode when the dialog opens. The IllegalStateException thrown when
    // the row is not yet attached is caught so the dialog still shows.
    LaunchedEffect(Unit) {
        try {
            focusRequester.requestFocus()
        } catch (e: IllegalStateException) {
        }
    }

    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = {
            TextButton(onClick = onDismiss) {
                Text("Cancelar", color = LuminaColors.TextMuted)
            }
        },
        title = {
            Text(
                text = "Ordenacao de canais e pastas",
                color = LuminaColors.TextPrimary,
                fontWeight = FontWeight.Bold,
            )
        },
        text = {
            Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
                modes.forEachIndexed { index, mode ->
                    SettingsRow(
                        title = sortModeLabel(mode),
                        value = if (mode == currentMode) "Selecionado" else "",
                        large = false,
                        focusRequester = if (index == 0) focusRequester else null,
                        onClick = { onSelect(mode) },
                    )
                }
            }
        },
        containerColor = LuminaColors.Surface,
    )
}

/**
 * Edits one free-text value. tempValue starts from initialValue and is remembered without a key,
 * so a new initialValue passed while the dialog is open does not reset the field. Save passes the
 * raw text along, leaving trimming and parsing to onSave.
 */
@Composable
fun TextInputDialog(
    title: String,
    initialValue: String,
    label: String,
    onDismiss: () -> Unit,
    onSave: (String) -> Unit,
) {
    var tempValue by remember { mutableStateOf(initialValue) }

    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = {
            TextButton(onClick = { onSave(tempValue) }) {
                Text("Salvar", color = LuminaColors.Secondary, fontWeight = FontWeight.Bold)
            }
        },
        dismissButton = {
            TextButton(onClick = onDismiss) {
                Text("Cancelar", color = LuminaColors.TextMuted)
            }
        },
        title = {
            Text(
                text = title,
                color = LuminaColors.TextPrimary,
                fontWeight = FontWeight.Bold,
            )
        },
        text = {
            OutlinedTextField(
                value = tempValue,
                onValueChange = { tempValue = it },
                label = {
                    Text(
                        text = label,
                        color = LuminaColors.TextSecondary,
                    )
                },
                singleLine = true,
                modifier = Modifier.fillMaxWidth(),
                shape = RoundedCornerShape(14.dp),
            )
        },
        containerColor = LuminaColors.Surface,
    )
}

/**
 * Maps a sort-mode key to its label. Every key other than "alpha" and "alphaDesc", including
 * "default", gets the server-order label.
 */
fun sortModeLabel(mode: String): String {
    if (mode == "alpha") {
        return "A-Z (alfabetica)"
    }
    if (mode == "alphaDesc") {
        return "Z-A"
    }
    return "Padrao do servidor"
}

// The names the route table and the lowered callers use for the composables above
fun settingsScreen(navController: NavController, viewModel: IptvViewModel, composer: androidx.compose.runtime.Composer, changed: Int) =
    composer.callComposable { SettingsScreen(navController, viewModel) }

/**
 * Forwards to SettingsRow in the same argument order; largeLayout becomes large.
 */
@Composable
fun toggleItem(title: String, value: String, largeLayout: Boolean, focusRequester: FocusRequester?, onClick: () -> Unit) =
    SettingsRow(title, value, largeLayout, focusRequester, onClick)

@Composable
fun sortModeDialog(currentMode: String, onDismiss: () -> Unit, onSelect: (String) -> Unit) =
    SortModeDialog(currentMode, onDismiss, onSelect)

/**
 * Forwards to ChangePinDialog with the same arguments.
 */
@Composable
fun editTextDialog(currentPin: String, onDismiss: () -> Unit, onSave: (String) -> Unit) =
    ChangePinDialog(currentPin, onDismiss, onSave)

/**
 * Forwards to VerifyPinDialog with the same arguments.
 */
@Composable
fun confirmPinDialog(pin: String, onDismiss: () -> Unit, onVerified: () -> Unit, onFailed: () -> Unit) =
    VerifyPinDialog(pin, onDismiss, onVerified, onFailed)
