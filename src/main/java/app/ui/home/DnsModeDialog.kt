package app.ui.home

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import app.compose.DnsServerList
import app.theme.ColorTokens

// The DNS modes NetworkConfig.setDnsMode knows, labelled as setDnsMode reports them
private val dnsModes = listOf(
    "system" to "Sistema (padrao)",
    "cloudflare" to "Cloudflare (1.1.1.1)",
    "google" to "Google (8.8.8.8)",
    "opendns" to "OpenDNS (208.67.222.222)",
)

/** The home screen's DNS picker: the server list with the current mode selected, and "Fechar". */
@Composable
fun DnsModeDialog(current: String, onDismiss: () -> Unit, onSelect: (String) -> Unit) {
    AlertDialog(
        onDismissRequest = onDismiss,
        title = { Text("Escolha o DNS", color = ColorTokens.titleColor) },
        text = { DnsServerList(dnsModes, current, onSelect) },
        confirmButton = { TextButton(onClick = onDismiss) { Text("Fechar") } },
        containerColor = ColorTokens.dialogContainer,
    )
}
