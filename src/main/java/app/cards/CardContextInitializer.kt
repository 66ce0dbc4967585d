/*
 * When a context is attached, walks every registered instance and, for each whose user is
 * registered, queues two background tasks: one built from the card repository with the value 25,
 * and a card stats task. The controller and repository for each instance come from
 * CardInstanceRegistry, which creates them on first use. A failure for one instance is logged, and
 * the loop moves on to the next.
 */
package app.cards

import android.content.Context
import app.cards.CardRepositoryTask as C_2
import app.init.ContextInitializer
import app.logger.Logger3
import app.sync.InstanceRegistry
import app.task.TaggedRunnable

internal object CardContextInitializer : ContextInitializer {
    private val lock = Any()

    override fun attachContext(context: Context) {
        Logger3.print { "CardContextInitializer attachContext() : " }

        // runs the deleted cards and stats sync for every registered instance
        val iterator = InstanceRegistry.getInstances().values.iterator()
        while (iterator.hasNext()){
            val sdkInstance = iterator.next()
            val cardHandler = CardInstanceRegistry.getCardHandler(sdkInstance)
            // The controller is cached by appId, so this is the SdkInstance the controller was
            // first built with under that appId.
            val sdkInstance1 = cardHandler.sdkInstance
            try {
                val repository = CardInstanceRegistry.getCardRepository(context, sdkInstance1)
                // For an unregistered user, neither task is queued on this attach.
                if (!repository.localRepository.isUserRegistered){
                    sdkInstance1.logger.log {
                        "attachContext() : user not registered, will sync whenever user registers"
                    }
                }else {
                    sdkInstance1.taskHandler.submit(
                        TaggedRunnable(
                            "CARDS_SYNC_DELETED_CARDS_TASK",
                            true,
                            C_2(
                                repository,
                                25
                            )
                        )
                    )
                    // Task type 1 selects the stats-flush branch of CardSyncStatsTask, which
                    // flushes only once its throttle time has passed.
                    sdkInstance1.taskHandler.submit(
                        TaggedRunnable(
                            "CARDS_SYNC_STATS_TASK",
                            true,
                            CardSyncStatsTask(cardHandler, context, 1)
                        )
                    )
                }
            }catch(th:Throwable){
                // The catch sits inside the loop, so an exception for one instance does not stop
                // the remaining instances.
                sdkInstance1.logger.log(1, th) { "attachContext() : " }
            }
        }
    }
}
