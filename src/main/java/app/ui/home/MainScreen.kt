/*
 * Shows a splash screen that fades in a logo, a spinner and the app version, then decides whether
 * to start loading content and where to go next. One effect runs the fade and a pause, marks
 * minTimePassed, and starts a ContentLoadTask in the view model's scope only when the stored
 * credentials are complete. The local flags and the view model's activated, selectedStreamUrl and
 * loginFailed flows are handed to ConditionalFlagSetter and AuthRedirectCoroutine, which run in
 * their own keyed effects. A login failure clears the local activated flag that the redirect
 * effect is given.
 */
package app.ui.home

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import androidx.compose.animation.core.Animatable
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavController
import app.iptv2.ContentLoadTask
import app.iptv2.IptvViewModel
import app.ui.theme.ColorTokens
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import java.io.BufferedInputStream

object MainScreen {
    @JvmStatic
    @Composable
    fun Content(
        navController: NavController,
        viewModel: IptvViewModel,
    ) {
        val context = LocalContext.current
        // Animates from 0 to 1 and is read as the column's alpha, so the logo and spinner start
        // invisible and are fully shown after the 1500 ms tween.
        val drawerState = remember { Animatable(0f) }
        // Decoded once and kept across recompositions; RGB_565 stores 2 bytes per pixel instead of
        // 4 and has no alpha. A missing asset, a decode error or a null decode result all give
        // null, which switches the layout to the text title.
        val logoBitmap =
            remember {
                try {
                    val bis = BufferedInputStream(context.assets.open("logo.png"))
                    val options = BitmapFactory.Options().apply { inPreferredConfig = Bitmap.Config.RGB_565 }
                    val bitmap = BitmapFactory.decodeStream(bis, null, options)
                    bis.close()
                    bitmap?.asImageBitmap()
                } catch (_: Exception) {
                    null
                }
            }
        // Empty when versionName is null or the package lookup throws; an empty value hides the
        // version label.
        val version =
            remember {
                try {
                    context.packageManager.getPackageInfo(context.packageName, 0).versionName ?: ""
                } catch (_: Exception) {
                    ""
                }
            }
        val animationReady = remember { mutableStateOf(false) }
        val flowReady = remember { mutableStateOf(false) }
        val minTimePassed = remember { mutableStateOf(false) }
        // Local flag set from the credential check and cleared on login failure, unlike
        // activated2, which mirrors the view model's flow.
        val activated = remember { mutableStateOf(false) }
        val activated2 = viewModel.activated.collectAsState()
        val selectedStreamUrl = viewModel.selectedStreamUrlFlow.collectAsState()
        val loginFailed = viewModel.loginFailed.collectAsState()

        // Restarts on every change of the view model's activated value and hands that state and
        // flowReady to ConditionalFlagSetter.
        LaunchedEffect(
            activated2.value,
            block =
                ConditionalFlagSetter(
                    flag = activated2,
                    initialized = flowReady,
                    state = null,
                ),
        )

        // Keyed on Unit, so it runs once while the screen stays in composition; minTimePassed
        // turns true about 2 s in (1500 ms fade plus 500 ms pause), which restarts the redirect
        // effect.
        LaunchedEffect(Unit) {
            drawerState.animateTo(1.0f, tween(1500))
            delay(500)
            minTimePassed.value = true
            val credentials = viewModel.credentials
            val serverUrl = credentials.serverUrl
            val username = credentials.username
            val password = credentials.password
            // Start loading right away only when every stored login field is filled in
            val hasCredentials = serverUrl.isNotEmpty() && username.isNotEmpty() && password.isNotEmpty()
            // Cleared before the check so a failure left from an earlier attempt does not at once
            // reset activated through the loginFailed effect.
            viewModel.loginFailed.value = false
            activated.value = hasCredentials
            // With any field empty, activated and animationReady stay false and no load starts.
            if (activated.value) {
                animationReady.value = true
                viewModel.loadingFlow.value = true
                // The load runs in viewModelScope rather than in this effect's scope, so leaving
                // the screen does not cancel it; loadingFlow is raised before the launch.
                viewModel.viewModelScope.launch(block = ContentLoadTask(viewModel, null))
            }
        }

        // A failed load of the stored account with nothing offline to show: the account counts as
        // not stored, so the redirect below goes to login
        LaunchedEffect(loginFailed.value) { if (loginFailed.value) activated.value = false }

        // Restarted when any of the four keys changes. activated, flowReady and selectedStreamUrl
        // are passed in but are not keys, so changes to them alone do not restart it.
        LaunchedEffect(
            minTimePassed.value,
            activated2.value,
            animationReady.value,
            loginFailed.value,
            block =
                AuthRedirectCoroutine(
                    navController = navController,
                    minTimePassed = minTimePassed,
                    activated = activated,
                    animationReady = animationReady,
                    flowReady = flowReady,
                    activated2 = activated2,
                    selectedStreamUrl = selectedStreamUrl,
                    state = null,
                ),
        )

        Box(
            modifier = Modifier.fillMaxSize().background(ColorTokens.ScreenBackground),
            contentAlignment = Alignment.Center,
        ) {
            Column(
                modifier = Modifier.alpha(drawerState.value),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // The text fallback adds a 32 dp spacer to match the image's bottom padding,
                // keeping the spinner at the same gap.
                if (logoBitmap != null) {
                    Image(
                        bitmap = logoBitmap,
                        contentDescription = "Movix",
                        modifier = Modifier.width(280.dp).padding(bottom = 32.dp),
                    )
                } else {
                    Text(
                        "MOVIX",
                        color = ColorTokens.Primary,
                        fontSize = 64.sp,
                        fontWeight = FontWeight.Black,
                        letterSpacing = 6.sp,
                    )
                    Spacer(modifier = Modifier.height(32.dp))
                }
                CircularProgressIndicator(
                    modifier = Modifier.size(40.dp),
                    color = ColorTokens.Primary,
                    strokeWidth = 3.dp,
                    trackColor = ColorTokens.Primary.copy(alpha = 0.15f),
                )
            }
            // Prefixes a v, so a versionName of 2.1 shows as v2.1, in the primary color at 60%
            // opacity.
            if (version.isNotEmpty()) {
                Text(
                    "v$version",
                    modifier = Modifier.align(Alignment.BottomCenter).padding(bottom = 32.dp),
                    color = ColorTokens.Primary.copy(alpha = 0.6f),
                    fontSize = 14.sp,
                )
            }
        }
    }
}
