/*
 * Saves the given host and credentials, then authenticates the catalog with them. On success it
 * publishes the catalog, marks the app activated and loads categories. Failures become status
 * messages.
 */
package app.iptv2

import app.iptv.authenticate

suspend fun connectTask(viewModel: IptvViewModel, host: String, username: String, password: String) {
    viewModel.loadingFlow.value = true
    viewModel.selectedStreamUrlFlow.value = "Conectando..."
    try {
        // Credentials are stored before authentication, so they stay saved even when it fails.
        viewModel.storage.saveCredentials(host, username, password)
        viewModel.catalog.authenticate(host, username, password).fold(
            onSuccess = {
                viewModel.publishCatalog()
                viewModel.activatedFlow.value = true
                viewModel.setStatusMessage("Conectado com sucesso")
                viewModel.loadCategories()
            },
            onFailure = {
                viewModel.setStatusMessage(it.message ?: "Nao foi possivel conectar. Verifique seus dados")
            }
        )
    } catch (e: Exception) {
        viewModel.setStatusMessage(e.message ?: "Erro de conexao")
    }
    viewModel.loadingFlow.value = false
    viewModel.selectedStreamUrlFlow.value = null
}
