/*
 * Per-instance entry point, obtained from PelroTroInstanceRegistry, that clears the stored message
 * sync time and queues a tagged background sync job. resetLastMessageSync removes
 * last_message_sync from the repository's preferences, so the next read falls back to its default.
 * syncData hands a CallbackRunnable to the instance's task handler. Both methods catch every
 * Throwable and log it instead of throwing.
 */
package app.pelrotro

import android.content.Context
import app.tasks2.CallbackRunnable
import app.controller.MultiTypeHolder
import app.state.CardUserStateObserver
import app.cards.CardAppStateObserver
import app.models.SdkInstance
import app.task.TaggedRunnable

internal class PelroTroSyncHandler(val sdkInstance: SdkInstance) {

    val dataManager = MultiTypeHolder(sdkInstance)
    var inAppHandler: CardAppStateObserver? = null
    var deviceTokenHandler: CardUserStateObserver? = null
    var isRegistered: Boolean = false

    fun resetLastMessageSync(context: Context) {
        try {
            sdkInstance.logger.log {
                "resetLastMessageSync"
            }
            PelroTroInstanceRegistry.getDataController(context, sdkInstance).localRepository.dataAccessor.preference.remove(
                "last_message_sync",
            )
        } catch (t: Throwable) {
            sdkInstance.logger.log(1, t) {
                "resetLastMessageSync"
            }
        }
    }

    /**
     * The job is tagged PUSH_AMP_DATA_SYNC_JOB, the same tag syncAllInstances uses for its
     * per-instance jobs.
     */
    fun syncData(context: Context, isBackground: Boolean) {
        val dataManager = dataManager
        try {
            (dataManager.first as SdkInstance).taskHandler.execute(
                TaggedRunnable(
                    "PUSH_AMP_DATA_SYNC_JOB",
                    true,
                    CallbackRunnable(dataManager, context, isBackground),
                ),
            )
        } catch (t: Throwable) {
            (dataManager.first as SdkInstance).logger.log(1, t) {
                "error"
            }
        }
    }
}
