/*
 * Stores and reads triggered-campaign rows in the TRIGGERED_CAMPAIGN_PATHS table, picking rows
 * either by campaign module or by campaign_id. Reads, the delete and the insert go through the
 * dbAdapter of localRepository's dataSources, while the two update methods write directly to the
 * writable database of the adapter's helper. The holder of localRepository converts between rows
 * and TriggerCampaignEntity, and CampaignPathManager converts between the stored path and the
 * trigger path in CampaignPathInfo. saveCampaignPath is an upsert: it calls isCampaignTriggered
 * first and then updateCampaign or insertCampaign. Errors are caught and logged, so callers get an
 * empty list, null, false or no write instead of an exception.
 */
package app.trigger2

import android.content.ContentValues
import android.database.Cursor
import app.campaigns.trigger.TriggerCampaignEntity
import campaign.model.CampaignModule
import campaign.model.CampaignPathInfo
import contract.DatabaseContract
import database.DatabaseHelper
import app.storage.DataSources
import app.retrofit.InboxTask
import app.logger.Logger
import app.shared.MultiTypeHolder
import app.query.WhereClause
import org.json.JSONObject
import query.QueryParams
import app.models.SdkInstance
import app.trigger.CampaignPathManager

/**
 * Keeps no state beyond the two constructor values, so each call queries or writes the table
 * afresh and nothing is cached between calls.
 */
class TriggeredCampaignRepository(
    val sdkInstance: SdkInstance,
    val localRepository: InboxTask,
) {

	/**
	 * Removes every row whose module column equals module.toString(), so stored values must use
	 * that same string form; a failure is only logged.
	 */
	fun deleteCampaignPaths(module: CampaignModule) {
		with(localRepository) {
			val logger = (sdkInstance as SdkInstance).logger
			try {
				logger.log { "deleteCampaignPaths() : module = $module" }
				val whereClause = "module = ? "
				val whereArgs = arrayOf(module.toString())
				(dataSources as DataSources).dbAdapter.delete(
					"TRIGGERED_CAMPAIGN_PATHS", WhereClause(
						26, whereClause, whereArgs,
					),
				)
			} catch (throwable: Throwable) {
				logger.log(1, throwable) { "deleteCampaignPaths() : " }
			}
		}
	}

	/**
	 * Returns campaigns stored in local storage.
	 */
	fun getCampaignPaths(module: CampaignModule): List<TriggerCampaignEntity> {
		with(localRepository) {
			val logger = (sdkInstance as SdkInstance).logger
			logger.log { "getCampaignPaths() : module = $module" }
			var cursor: Cursor? = null
			try {
				val selection = "module = ? "
				val selectionArgs = arrayOf(module.toString())
				cursor = (dataSources as DataSources).dbAdapter.query(
					"TRIGGERED_CAMPAIGN_PATHS",
					QueryParams(
						DatabaseContract.TRIGGERED_CAMPAIGN_PATHS_PROJECTION,
						WhereClause(26, selection, selectionArgs),
					),
				)
				val campaignHolder = holder as MultiTypeHolder
				// A null cursor or a query with no rows gives an empty list, never null.
				if (cursor != null && cursor.moveToFirst()) {
					val campaigns = mutableListOf<TriggerCampaignEntity>()
					do {
						// readCampaignEntity reads the row at the cursor's current position, so it
						// must run before moveToNext advances the cursor.
						campaigns.add(campaignHolder.readCampaignEntity(cursor))
					} while (cursor.moveToNext())
					return campaigns
				}
				return emptyList()
			} catch (throwable: Throwable) {
				// A failure partway through, for example on the third of five rows, discards the
				// rows already read and returns an empty list.
				logger.log(1, throwable) { "getCampaignPaths() : " }
				return emptyList()
			} finally {
				// The finally block runs on every return path, so the cursor is closed whether
				// rows were found, none were, or an error occurred.
				cursor?.close()
			}
		}
	}

	/**
	 * Returns campaigns as campaign paths from local storage.
	 */
	fun getCampaignPathInfos(module: CampaignModule): List<CampaignPathInfo> {
		with(sdkInstance) {
			try {
				logger.log { "getCampaignPathInfos() : module = $module" }
				// getCampaignPaths already turns errors into an empty list, so both a module with
				// no rows and a failed read end up as an empty result here.
				val campaigns = getCampaignPaths(module)
				val campaignPathInfoList = mutableListOf<CampaignPathInfo>()
				// One manager is created per call and shared by every row.
				val campaignPathManager = CampaignPathManager(sdkInstance)
				campaigns.forEach { entity ->
					val triggerPathInfo =
						campaignPathManager.parseCampaignTrigger(entity.campaignPath)
					val campaignPathInfo = with(entity) {
						CampaignPathInfo(
							campaignModule,
							campaignId,
							campaignExpiryTime,
							triggerPathInfo,
							primaryEventTime,
							allowedDurationForSecondaryCondition,
							lastPerformedPrimaryEvent,
						)
					}
					campaignPathInfoList.add(campaignPathInfo)
				}
				logger.log { "getCampaignPathInfos() : campaigns = $campaignPathInfoList" }
				return campaignPathInfoList
			} catch (throwable: Throwable) {
				logger.log(1, throwable) { "getCampaignPathInfos() : " }
				return emptyList()
			}
		}
	}

	/**
	 * Returns all campaign ids of the given module from local storage.
	 */
	fun getCampaignIds(module: CampaignModule): List<String> {
		with(localRepository) {
			var cursor: Cursor? = null
			try {
				val selection = "module = ? "
				val selectionArgs = arrayOf(module.toString())
				cursor = (dataSources as DataSources).dbAdapter.query(
					"TRIGGERED_CAMPAIGN_PATHS",
					QueryParams(
						arrayOf("campaign_id"),
						WhereClause(
							26,
							selection,
							selectionArgs,
						),
					),
				)
				if (cursor != null && cursor.moveToFirst()) {
					val campaignIdList = mutableListOf<String>()
					do {
						// Only campaign_id is projected, so column 0 is that id.
						campaignIdList.add(cursor.getString(0))
					} while (cursor.moveToNext())
					return campaignIdList
				}
				return emptyList()
			} catch (throwable: Throwable) {
				(sdkInstance as SdkInstance).logger.log(1, throwable) { "getCampaignIds() : " }
				return emptyList()
			} finally {
				cursor?.close()
			}
		}
	}

	/**
	 * Returns the stored trigger path of the campaign, or null if there is none.
	 */
	fun getTriggerCampaignPath(campaignId: String): JSONObject? {
		with(localRepository) {
			var cursor: Cursor? = null
			try {
				val selection = "campaign_id = ?"
				val selectionArgs = arrayOf(campaignId)
				cursor = (dataSources as DataSources).dbAdapter.query(
					"TRIGGERED_CAMPAIGN_PATHS",
					QueryParams(
						arrayOf("trigger_campaign_path"),
						WhereClause(
							26,
							selection,
							selectionArgs,
						),
					),
				)
				val campaignHolder = holder as MultiTypeHolder
				// Only the first matching row is read; any further rows with the same campaign_id
				// are ignored.
				if (cursor != null && cursor.moveToFirst()) {
					val triggerArgsJson = cursor.getString(0)
					// A null column value falls through to the final return of null, as do a
					// missing row and a JSON parse error thrown by the JSONObject constructor.
					if (triggerArgsJson != null) {
						(campaignHolder.secondary as SdkInstance).logger.log {
							"getTriggerCampaignPath() : $triggerArgsJson"
						}
						return JSONObject(triggerArgsJson)
					}
				}
			} catch (throwable: Throwable) {
				(sdkInstance as SdkInstance).logger.log(1, throwable) { "getTriggerCampaignPath() : " }
			} finally {
				cursor?.close()
			}
		}
		return null
	}

	/**
	 * Returns whether the campaign exists in local storage.
	 *
	 * @param campaignId campaign Id to be checked in local storage.
	 */
	fun isCampaignTriggered(campaignId: String): Boolean {
		with(localRepository) {
			val logger = (sdkInstance as SdkInstance).logger
			logger.log { "isCampaignTriggered() : campaignId = $campaignId" }
			var cursor: Cursor? = null
			try {
				cursor = (dataSources as DataSources).dbAdapter.query(
					"TRIGGERED_CAMPAIGN_PATHS",
					QueryParams(
						DatabaseContract.TRIGGERED_CAMPAIGN_PATHS_PROJECTION,
						WhereClause(
							26,
							"campaign_id = ? ",
							arrayOf(campaignId),
						),
					),
				)
				// Existence is decided by moveToFirst alone; the full projection is fetched but no
				// column is read.
				if (cursor != null && cursor.moveToFirst()) {
					logger.log { "isCampaignTriggered() : campaign $campaignId exists" }
					return true
				}
			} catch (throwable: Throwable) {
				// A query failure is logged and then reported as false, which in saveCampaignPath
				// leads to an insert rather than an update.
				logger.log(1, throwable) { "isCampaignTriggered() : " }
			} finally {
				cursor?.close()
			}
			logger.log { "isCampaignTriggered() : campaign $campaignId does not exist" }
			return false
		}
	}

	/**
	 * Saves [CampaignPathInfo] to local storage.
	 *
	 * @param campaignPathInfo [CampaignPathInfo] to be saved.
	 */
	fun saveCampaignPath(campaignPathInfo: CampaignPathInfo) {
		with(sdkInstance) {
			try {
				logger.log { "saveCampaignPath() : campaignPathInfo = $campaignPathInfo" }
				val campaignPathManager = (CampaignPathManager(sdkInstance))
				// Converts the path info into the value kept in the entity's campaignPath field,
				// which getCampaignPathInfos later passes to parseCampaignTrigger.
				val campaignPath = campaignPathManager.buildCampaignJson(campaignPathInfo)
				val inAppEntity = with(campaignPathInfo) {
					// Argument order differs from CampaignPathInfo: campaignId comes before
					// campaignModule and primaryEventTime before campaignExpiryTime, so changing
					// either constructor needs these positional arguments kept in step.
					TriggerCampaignEntity(
						campaignId,
						campaignModule,
						campaignPath,
						primaryEventTime,
						campaignExpiryTime,
						allowedDurationForSecondaryCondition,
						lastPerformedPrimaryEvent,
					)
				}

				// An existing row for this campaign id is updated in place, otherwise a new row is
				// inserted; the check and the write are separate database calls.
				val isSaved = isCampaignTriggered(campaignPathInfo.campaignId)
				if (isSaved) {
					updateCampaign(inAppEntity)
				} else {
					insertCampaign(inAppEntity)
				}
			} catch (throwable: Throwable) {
				logger.log(1, throwable) { "saveCampaignPath() : " }
			}
		}
	}

	/**
	 * Saves campaign to local storage.
	 *
	 * @param campaignEntity [TriggerCampaignEntity] to be saved.
	 */
	fun insertCampaign(campaignEntity: TriggerCampaignEntity) {
		with(localRepository) {
			val logger = (sdkInstance as SdkInstance).logger
			try {
				// Column values come from the holder's toContentValues, the same mapping
				// updateCampaign uses, so insert and update write the same set of columns.
				logger.log { "insertCampaign() : campaignId = ${campaignEntity.campaignId}" }
				(dataSources as DataSources).dbAdapter.insert(
					"TRIGGERED_CAMPAIGN_PATHS",
					(holder as MultiTypeHolder).toContentValues(campaignEntity),
				)
			} catch (throwable: Throwable) {
				logger.log(1, throwable) { "insertCampaign() : " }
			}
		}
	}

	/**
	 * Updates campaign in local storage.
	 *
	 * @param campaignEntity [TriggerCampaignEntity] to be updated.
	 */
	fun updateCampaign(campaignEntity: TriggerCampaignEntity) {
		with(localRepository) {
			val logger = (sdkInstance as SdkInstance).logger
			try {
				logger.log { "updateCampaign() : campaignId = ${campaignEntity.campaignId}" }
				val dbAdapter = (dataSources as DataSources).dbAdapter
				val values = (holder as MultiTypeHolder).toContentValues(campaignEntity)
				// Rows are matched on campaign_id only, and all values from toContentValues are
				// written, including the module.
				val whereArgs = arrayOf(campaignEntity.campaignId)
				val databaseAdapter = dbAdapter.databaseAdapter
				// Failures of the write itself are only logged.
				try {
					(databaseAdapter.databaseHelper as DatabaseHelper).writableDatabase.update(
						"TRIGGERED_CAMPAIGN_PATHS",
						values,
						"campaign_id = ?",
						whereArgs,
					)
				} catch (throwable: Throwable) {
					// Write failures go to the static Logger.print rather than the instance
					// logger, so the outer catch only sees failures while building the values or
					// reaching the adapter.
					Logger.print(1, throwable) { "update() : " }
				}
			} catch (throwable: Throwable) {
				logger.log(1, throwable) { "updateCampaign() : " }
			}
		}
	}

	/**
	 * Updates expiry time of campaign in local storage.
	 *
	 * @param campaignExpiryTime updated expiry time of campaign.
	 * @param campaignId campaign Id of respective row in local storage.
	 */
	fun updateExpiryTime(campaignExpiryTime: Long, campaignId: String) {
		with(localRepository) {
			val logger = (sdkInstance as SdkInstance).logger
			try {
				logger.log {
					"updateExpiryTime() : campaignId = $campaignId, expiryTime = $campaignExpiryTime"
				}
				// Only campaign_expiry_time is put, so the update changes that single column and
				// leaves the rest of the row as it was.
				val values = ContentValues()
				values.put("campaign_expiry_time", campaignExpiryTime)
				val dbAdapter = (dataSources as DataSources).dbAdapter
				// If no row has this campaignId, the update changes nothing and raises no error.
				val whereArgs = arrayOf(campaignId)
				val databaseAdapter = dbAdapter.databaseAdapter
				// Failures of the write itself are only logged.
				try {
					(databaseAdapter.databaseHelper as DatabaseHelper).writableDatabase.update(
						"TRIGGERED_CAMPAIGN_PATHS",
						values,
						"campaign_id = ?",
						whereArgs,
					)
				} catch (throwable: Throwable) {
					Logger.print(1, throwable) { "update() : " }
				}
			} catch (throwable: Throwable) {
				logger.log(1, throwable) { "updateExpiryTime() : " }
			}
		}
	}
}
