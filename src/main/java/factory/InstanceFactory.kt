package factory

import androidx.profileinstaller.ProfileInstaller

/**
 * ProfileInstaller's diagnostics callback as the merged classes implement it: they handle only the
 * install results, so diagnostic codes are dropped.
 */
interface InstanceFactory : ProfileInstaller.DiagnosticsCallback {
    override fun onDiagnosticReceived(code: Int, data: Any?) {}
}
