/*
 * Runs one of several in-app SDK jobs on a worker thread, chosen by the integer `type` given at
 * construction. Each branch gets its collaborators from SdkInstanceRegistry for the given
 * SdkInstance, so every job works only on that instance's state. The jobs are: background report
 * sync, meta-sync notification, in-app sync, showing a clicked campaign, a stats upload, app-open
 * sync, and a self-show fallback. Branches 3, 4, 5 and the fallback catch every Throwable inside
 * their try blocks and log it at level 1, while branches 0 to 2 let exceptions reach the caller of
 * run().
 */
package app.tasks4

import android.content.Context
import app.inapp3.AppOpenHandler
import app.dispatch3.InAppRepository
import app.inapp3.InAppViewBuilder
import app.inapp3.InAppUtils
import app.inapp3.SdkInstanceRegistry
import app.core.utils.currentEpochSeconds
import app.models.SdkInstance
import app.types.SelfHandledPayload
import app.sync.SyncType

/**
 * Codes 0 to 5 select a named job, and any other value, negative ones included, falls to the
 * self-show branch, so an unrecognised code still tries to display a campaign.
 */
class TaskRunner(val context: Context, val instance: SdkInstance, val type: Int) : Runnable {

    override fun run() {
        when (type) {
            0 -> {
                // The application context is passed here rather than the context held by the
                // runner, together with the APP_BACKGROUND trigger point.
                TrackEventTask.sync(
                    context.applicationContext,
                    instance,
                    ReportTriggerPoint.APP_BACKGROUND,
                    false
                )
            }

            1 -> {
                SdkInstanceRegistry.getTriggeredHandler(context, instance).onMetaSynced()
            }

            2 -> {
                SdkInstanceRegistry.getManager(instance).syncInApp(context)
            }

            3 -> {
                val viewBuilder = InAppViewBuilder(context, instance)

                try {
                    instance.logger.log(message = { viewBuilder.tag + " showClickPayload(): will process click to show payload" })
                    // When in-app is disabled, this return leaves run() with nothing shown and no
                    // further log line.
                    if (!InAppUtils.isEnabled(context, instance)) {
                        return
                    }
                    // prepare is called before the state store is read, so the pending list below
                    // is read after it.
                    InAppUtils.prepare(context, instance)
                    val activeInappsInfo =
                        SdkInstanceRegistry.getStateStore(instance).pendingCampaigns
                    // The candidates here are pendingCampaigns, whereas the fallback branch picks
                    // from state.campaigns.
                    val campaign = viewBuilder.findCampaign(activeInappsInfo)
                    if (campaign == null) {
                        instance.logger.log(
                            1, message = { viewBuilder.tag + " showClickPayload() : No valid clicked content in InApp active list to show." }
                        )
                    } else {
                        instance.logger.log(message = { viewBuilder.tag + " showClickPayload for active inapp :\n" })
                        val payload = viewBuilder.buildPayload(campaign, null)
                        if (payload == null) {
                            instance.logger.log(
                                1, message = { viewBuilder.tag + " showClickPayload() : cannot show active inapp, payload null" }
                            )
                        } else if (InAppUtils.isDirectDelivery(campaign)) {
                            instance.logger.log(
                                message = { viewBuilder.tag + " showClickPayload() : will show Direct Inapp in-app" }
                            )
                            val syncController = SdkInstanceRegistry.getSyncController(instance)
                            SdkInstanceRegistry.getStateStore(instance)
                            syncController.scheduleCampaign(context, campaign, payload)
                        } else if (payload.templateType == "SELF_HANDLED") {
                            instance.logger.log(
                                message = { viewBuilder.tag + " showClickPayload() : will show self handled in-app." }
                            )
                            // The cast assumes every SELF_HANDLED payload is a SelfHandledPayload,
                            // and if it is not, the ClassCastException lands in the catch below
                            // and is only logged.
                            val selfHandledPayload =
                                payload as SelfHandledPayload
                            SdkInstanceRegistry.getStateStore(instance)
                            InAppUtils.handleSelfHandled(
                                instance, selfHandledPayload, campaign
                            )
                        } else {
                            instance.logger.log(
                                message = { viewBuilder.tag + " showClickPayload() : will show in-app" }
                            )
                            // Any remaining payload goes to the display handler of the builder's
                            // inner viewBuilder.
                            viewBuilder.viewBuilder.displayHandler.deliver(
                                context, campaign, payload
                            )
                        }
                    }
                } catch (e: Throwable) {
                    instance.logger.log(
                        1, e, message = { viewBuilder.tag + " showClickPayload() : " }
                    )
                }
            }

            4 -> {
                // The handler is fetched outside the try, so a failure while getting it is not
                // caught by this branch.
                val handler = SdkInstanceRegistry.getInstanceHandler(instance)

                try {
                    val repository = SdkInstanceRegistry.getDeliveryController(context, handler.sdkInstance)
                    // When shouldSync is false, this branch does nothing at all, with neither the
                    // delivery log nor the stats sync.
                    if (InAppUtils.shouldSync(context, handler.sdkInstance)) {
                        handler.logDelivery(context)
                        repository.syncStats()
                    }
                } catch (e: Throwable) {
                    handler.sdkInstance.logger.log(1, e, message = { handler.TAG + " tryUpdateStats() : " })
                }
            }

            5 -> {
                // The handler and the cast to InAppRepository sit outside the try, so a failed
                // cast escapes run().
                val handler = AppOpenHandler(context, instance)
                val repository = handler.campaignRepository as InAppRepository

                try {
                    instance.logger.log(message = { handler.tag + " syncAppOpen() : Will try to sync" })
                    val now = currentEpochSeconds()
                    // If the preference was never written, the default 0 makes the check below
                    // pass for any current epoch time. For example, a stored 1000 with now 1800
                    // gives 1900 < 1800, so nothing is cleared, and with now 2000 the assets are
                    // cleared and 2000 is stored.
                    val deletionTime = repository.localRepository.storage.prefs.getLong("inapp_html_assets_delete_time", 0L)
                    // Cached HTML assets are cleared at most once every 15 minutes
                    if (deletionTime + 15 * 60 < now) {
                        handler.clearHtmlAssets()
                        // The time is stored only after clearHtmlAssets returns, so if clearing
                        // throws, the next run tries again.
                        repository.localRepository.storage.prefs.putLong("inapp_html_assets_delete_time", now)
                    }
                    // The test campaign is loaded before the test in-app sync runs with the
                    // APP_OPEN type and a null third argument.
                    SdkInstanceRegistry.getSyncController(instance).loadTestCampaign(context)
                    SdkInstanceRegistry.getSyncController(instance)
                        .syncTestInApp(context, SyncType.APP_OPEN, null)
                } catch (e: Throwable) {
                    instance.logger.log(1, e, message = { handler.tag + " syncAppOpen() : " })
                }
            }

            else -> {
                // This fallback handles any type outside 0 to 5.
                val viewBuilder = InAppViewBuilder(context, instance)

                try {
                    instance.logger.log(message = { viewBuilder.tag + " selfShowNudgesAndInapps(): will self show in-app or nudge" })
                    if (!InAppUtils.isEnabled(context, instance)) {
                        return
                    }

                    InAppUtils.prepare(context, instance)
                    val state = SdkInstanceRegistry.getStateStore(instance)
                    val candidates = state.campaigns
                    val campaign = viewBuilder.findCampaign(candidates)
                    if (campaign == null) {
                        instance.logger.log(1, message = { viewBuilder.tag + " selfShowNudgesAndInapps() : No valid InApp or Nudge to show." })
                    } else {
                        instance.logger.log(message = { viewBuilder.tag + " selfDeliverPayload(): for candidate:\n" })
                        val payload = viewBuilder.buildPayload(campaign, null)
                        if (payload == null) {
                            instance.logger.log(1, message = { viewBuilder.tag + " selfShowNudgesAndInapps() : cannot show, payload null" })
                        } else {
                            // Unlike branch 3, there is no SELF_HANDLED case here, so every
                            // non-direct payload goes straight to the display handler.
                            if (InAppUtils.isDirectDelivery(campaign)) {
                                instance.logger.log(message = { viewBuilder.tag + " selfShowNudgesAndInapps() : Will show Direct Inapp" })
                                SdkInstanceRegistry
                                    .getSyncController(instance)
                                    .scheduleCampaign(context, campaign, payload)
                                // This return skips the display call below once the campaign is
                                // handed to the sync controller.
                                return
                            }

                            viewBuilder.viewBuilder.displayHandler.deliver(context, campaign, payload)
                        }
                    }
                } catch (e: Throwable) {
                    instance.logger.log(1, e, message = { viewBuilder.tag + " selfShowNudgesAndInapps() : " })
                }
            }
        }
    }

    /**
     * The secondary constructor takes the instance first and the context second, then passes both
     * to the primary constructor.
     */
    constructor(instance: SdkInstance, context: Context, type: Int) : this(context, instance, type)
}
