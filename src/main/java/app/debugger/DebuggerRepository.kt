package app.debugger

import app.sync.IdentifierProvider
import pushbase.logging.CampaignTable

/** The debugger's repository of one instance, over the instance's local store. */
class DebuggerRepository(val localRepository: CampaignTable) {
    private val storage
        get() = IdentifierProvider.getCoreRepository(localRepository.context, localRepository.sdkInstance).localStore.storage

    /** Keeps whether debugging is on ("debugger_state", the state's name). */
    fun writeDebuggerEnabledState(state: DebuggerState) = storage.putString("debugger_state", state.name)

    /** Keeps the log level debugging runs at ("debugger_log_level"). */
    fun setDebuggerLogLevel(logLevel: Int) = storage.storeInt(logLevel, "debugger_log_level")
}
