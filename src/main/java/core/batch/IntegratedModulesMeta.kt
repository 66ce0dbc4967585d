package core.batch

import app.cards2.SyncMeta

/**
 * The integrated modules' sync state a batch reads: the version the modules were last sent with,
 * and the sync meta holding the current version.
 */
class IntegratedModulesMeta(val lastSyncVersion: Long, val syncMeta: SyncMeta)
