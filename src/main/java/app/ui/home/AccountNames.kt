package app.ui.home

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.navigation.NavController
import app.cache.ConfigStore
import app.iptv2.IptvViewModel
import app.jobs.y_2
import com.welnozo.player.data.models.Account
import java.util.Calendar

// Names the account and login files (AccountListScreen, LoginFormContent, LoginSubmitAction,
// PinDialogContent) give to actions and fields that exist elsewhere or only as these lines

/** "Conectar": logs the account in and goes home with the back stack cleared (MenuAction mode 0). */
class ClickAction(
    val viewModel: IptvViewModel,
    val account: Account,
    val navController: NavController,
    val kind: Int,
) : () -> Unit {
    override fun invoke() {
        viewModel.loginAccount(account)
        navController.navigate("home", G1.h_2.f(y_2(2)))
    }
}

/** Kind 3: opens the new-account form (state = its visibility flag). */
class StateAction(val kind: Int, val state: MutableState<Boolean>) : () -> Unit {
    override fun invoke() {
        state.value = true
    }
}

/** "Remover": arms the confirm dialog with the account's index; the 7-argument class removes it. */
fun RemoveAccountAction(index: Int, removeState: MutableState<Int?>): () -> Unit = { removeState.value = index }

/** The result of the portal login: on a refusal the view model's error goes into the form's message. */
class LoginCallback(
    val user: String,
    val pass: String,
    val code: String,
    val authRepository: ConfigStore,
    val viewModel: IptvViewModel,
    val errorMessage: MutableState<String?>,
) : (Boolean) -> Unit {
    override fun invoke(success: Boolean) {
        errorMessage.value = if (success) null else viewModel.errorMessage.value
    }
}

/** Writes the typed text into the state. */
class ValueChangeLambda(val kind: Int, val state: MutableState<String>) : (String) -> Unit {
    override fun invoke(text: String) {
        state.value = text
    }
}

/** The PIN field's label ("PIN", as the restriction dialog's). */
@Suppress("UNCHECKED_CAST")
val PinFieldLabel: @Composable () -> Unit
    get() = app.compose.ComposableLambdas.pinLabel as @Composable () -> Unit

/** This day's midnight (hour, minute, second and millisecond zeroed), in ms. */
fun Calendar.startOfDayMillis(): Long {
    set(Calendar.HOUR_OF_DAY, 0)
    set(Calendar.MINUTE, 0)
    set(Calendar.SECOND, 0)
    set(Calendar.MILLISECOND, 0)
    return timeInMillis
}

/** The confirm label of the remove-account dialog ("Sim, Excluir", as ComposeSlotButtons.DeleteBtnC). */
object AccountDialogLabels {
    @JvmField
    val confirmLabel: @Composable RowScope.() -> Unit = { Text("Sim, Excluir", color = app.theme.ColorTokens.Error) }

    /** The dismiss label of ActionButtons variant 0: a "Cancelar" slot (guess). */
    @JvmField
    val dismissLabel = ComposeSlotButtons.CancelBtnD
}
