package app.debugger

import pushbase.logging.CampaignTable

/** The debugger's repository of one instance, over the instance's local store. */
class DebuggerRepository(val localRepository: CampaignTable)
