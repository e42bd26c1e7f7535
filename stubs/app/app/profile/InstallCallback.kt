// Stand-in for the invented name app.profile.InstallCallback: profileinstaller's result-diagnostics callback of
// ProfileInstallReceiver (a private class there): the plainest declaration, the members TaggedDelegate overrides.
package app.profile

import java.io.Serializable

interface InstallCallback {
    fun sendResult(resultCode: Int, data: Serializable?)

    fun onDiagnosticCompressed()
}
