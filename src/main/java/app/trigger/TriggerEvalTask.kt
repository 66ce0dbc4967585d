/*
 * Syncs one module's stored campaign trigger paths with a received campaign list, in two modes.
 * Mode 0 parses and stores a path for each unknown campaign, or updates the expiry of a known one.
 * It then queues a second instance in mode 1 with every received id, marks the module ready, and
 * evaluates the stored campaigns. Any other mode removes stored campaigns whose ids are missing
 * from the list. In both modes, any exception is logged and stops the rest of the batch.
 */
package app.trigger

import app.task.TaggedRunnable
import campaign.model.CampaignModule
import campaign.model.CampaignPathInfo
import campaign.model.TriggerCampaignData

/**
 * Mode 0 stores or updates the given campaigns' trigger paths; any other mode
 * removes stored campaigns whose ids are not in the given list.
 */
internal class TriggerEvalTask(
    private val processor: CampaignAlteDor,
    private val campaigns: ArrayList<*>,
    private val mode: Int
) : Runnable {
    override fun run() {
        when(mode) {
            0 -> processor.sdkInstance.run {
                try {
                    val repository = TrackEventTask.getRepository(
                        processor.context, processor.sdkInstance
                    )
                    val updatedCampaigns = ArrayList<String>()
                    // In mode 0 every element must be TriggerCampaignData; any other element fails
                    // when read, and the catch below ends the whole batch.
                    for (campaign in campaigns as ArrayList<TriggerCampaignData>) {
                        val campaignId = campaign.campaignId
                        val triggerJSON = campaign.triggerJson
                        val campaignExpiry = campaign.expiryTime
                        logger.log {
                            "${processor.tag} Received Campaign for evaluation id: $campaignId $triggerJSON $campaignExpiry"
                        }
                        // The id is recorded whether the campaign is new, updated or unchanged, so
                        // the mode 1 cleanup keeps all of them.
                        updatedCampaigns.add(campaignId)
                        //check if the campaign is already being stored
                        val campaignPathInfo =
                            processor.repository.getCampaignPath(
                                processor.module, campaignId
                            )

                        // Existence is checked only in processor.repository; the repository from
                        // getRepository is written here but never read.
                        if (campaignPathInfo == null) {
                            logger.log { "${processor.tag} ${EVAL}: Campaign doesn't exist, creating new" }
                            val pathManager = CampaignPathManager(processor.sdkInstance)
                            //create the path
                            val pathMap = pathManager.parseCampaignTrigger(triggerJSON)

                            logger.log { "${processor.tag} ${EVAL}: processCampaigns() $pathMap" }
                            //store the path in DB
                            val newCampaignPathInfo =
                                CampaignPathInfo(
                                    campaignModule = processor.module,
                                    campaignId = campaignId,
                                    campaignExpiryTime = campaignExpiry,
                                    campaignPath = pathMap,
                                    primaryEventTime = -1,
                                    allowedDurationForSecondaryCondition = if (triggerJSON.has("trigger_wait_time")) {
                                        // wait_period is multiplied by 1000, so 30 becomes 30000;
                                        // without trigger_wait_time the value is -1.
                                        // primaryEventTime of -1 and a null last event mark that
                                        // no primary event has been seen yet.
                                        triggerJSON.getJSONObject("trigger_wait_time").getLong(
                                            "wait_period"
                                        ) * 1000
                                    } else {
                                        -1
                                    },
                                    lastPerformedPrimaryEvent = null
                                )
                            // The new path goes into both repositories, so in-memory and saved
                            // state match.
                            processor.repository.addCampaignPath(newCampaignPathInfo)
                            repository.saveCampaignPath(newCampaignPathInfo)
                            logger.log { "${processor.tag} ${EVAL}: creation success" }

                        } else {
                            // Only the expiry is compared; a changed trigger JSON for an existing
                            // id is not parsed again.
                            if (campaignPathInfo.campaignExpiryTime != campaignExpiry) {
                                logger.log { "${processor.tag} ${EVAL}: Campaign already exist, updating expiry" }
                                campaignPathInfo.campaignExpiryTime = campaignExpiry
                                repository.updateExpiryTime(
                                    campaignExpiry, campaignPathInfo.campaignId
                                )
                            } else logger.log { "${processor.tag} ${EVAL}: Campaign already exist with non-expired state, not doing anything" }
                        }
                    }
                    logger.log { "${processor.tag} In App Evaluator Repository Size: ${processor.repository.getCampaignPathMap(processor.module).size}" }
                    logger.log { "${processor.tag} ${EVAL}: Stored campaigns: $updatedCampaigns" }

                    // Cleanup is queued on taskHandler rather than run inline, so it may run after
                    // the evaluation below.
                    taskHandler.submit(
                        TaggedRunnable(
                            "TAG_TRG_EVL_DELETE_EXPIRED_CAMPAIGN_PATH",
                            false,
                            TriggerEvalTask(processor, updatedCampaigns, 1)
                        )
                    )
                    // The module is marked ready before evaluation starts.
                    processor.repository.markModuleReady(processor.module)
                    processor.evaluateStoredCampaigns()
                } catch (e: Throwable) {
                    logger.log(1, e) { "${processor.tag} Trigger Evaluator: processCampaigns()" }
                }
            }
            else -> processor.sdkInstance.run {
                try {
                    val map: HashMap<String, CampaignPathInfo> =
                        processor.repository.getCampaignPathMap(processor.module)
                    // Despite the name, this list holds CampaignPathInfo values. They are gathered
                    // first and removed afterwards, so the map is not changed while it is being
                    // iterated.
                    val staleKeys = ArrayList<CampaignPathInfo>()
                    for ((key, value) in map.entries) {
                        // Each map key is matched against the received ids, so an empty list marks
                        // every stored campaign as stale.
                        if (!campaigns.contains(key)) staleKeys.add(value)
                    }
                    logger.log { "${processor.tag} ${EVAL}: Stale keys found: $staleKeys" }
                    for (campaignPathInfo in staleKeys) processor.removeCampaign(
                        campaignPathInfo
                    )
                } catch (e: Throwable) {
                    logger.log(1, e) { "${processor.tag} ${EVAL}: Exception while Updating campaigns list. clearing stale campaigns" }
                }
            }
        }

    }
}

/**
 * This label prefixes the log lines of both modes.
 */
private const val EVAL = "Trigger Evaluator"
