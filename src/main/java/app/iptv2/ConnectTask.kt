package app.iptv2

suspend fun connectTask(viewModel: IptvViewModel, host: String, username: String, password: String) {
    viewModel.getLoadingFlow().value = true
    viewModel.getSelectedStreamUrlFlow().value = "Conectando..."
    try {
        // Credentials are saved before authenticating, so they remain stored even if it fails.
        viewModel.storage.saveCredentials(host, username, password)
        viewModel.getCatalog().authenticate(host, username, password).fold(
            onSuccess = {
                viewModel.publishCatalog()
                viewModel.getActivatedFlow().value = true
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
    // Both flows reset after any outcome, clearing the "Conectando..." placeholder.
    viewModel.getLoadingFlow().value = false
    viewModel.getSelectedStreamUrlFlow().value = null
}
