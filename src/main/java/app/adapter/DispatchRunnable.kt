/*
 * Performs one of several actions, chosen by kind, as a zero-argument function; the four untyped
 * arguments are cast back to what that action needs. Kind 0 applies a preset price range to a
 * filter and clears the typed price fields. Kind 1 moves an unfinished work item to the
 * foreground. Kinds 2 to 4 only build a message string from their arguments, and any other kind
 * takes down an in-app view. Callers must pass the arguments in the order each branch casts them,
 * or the cast throws.
 */
package app.adapter

import android.content.Context
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import androidx.work.ForegroundInfo
import androidx.work.Logger
import androidx.work.impl.foreground.SystemForegroundService
import androidx.work.impl.model.generationalId
import androidx.work.impl.utils.WorkForegroundUpdater
import androidx.work.impl.utils.WorkUtilsAccess
import app.display.InAppType
import app.inapp3.StorageHandler
import app.inapp3.ViewHandlerLogSupplier
import app.logger.Logger3
import app.trigger.EventQueueHolder
import app.dispatch2.ClickHandler
import campaign.model.CampaignModule
import campaign.model.EnrichedEvent
import campaign.model.TerminationType
import campaign.model.TriggerPoint
import inapp.config.InAppConfigMeta
import style.ContainerStyle
import app.filter.adapter.FilterSelectAction
import com.elmerio.models.BaseModel
import org.json.JSONObject
import theme.FilterHelper
import java.util.UUID

public class DispatchRunnable(
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    private val fourth: Any?,
    private val kind: Int
) : Function0<Any?> {

    public override fun invoke(): Any? {
        when (kind) {
            0 -> {
                val filter = first as BaseModel.Filter
                val option = second as BaseModel.Filter.Values
                val handler = third as FilterSelectAction
                val vh = fourth as FilterPriceViewHolder

                // The preset option is passed with TYPE_PRICE (0) as its type. Afterwards both
                // typed bounds are emptied, which leaves the preset as the only range shown.
                FilterHelper.select(
                    filter = filter,
                    option = option,
                    type = FilterPriceViewHolder.TYPE_PRICE,
                    filterHandler = handler
                )

                with(vh.binding) {
                    etPriceTo.setText("")
                    etPriceFrom.setText("")
                }

                return Unit
            }

            1 -> {
                val worker = first as WorkForegroundUpdater
                val workSpecId = second as UUID
                val info = third as ForegroundInfo
                val context = fourth as Context

                // The string form of the id is the key for both the spec lookup and the processor
                // call.
                val id = workSpecId.toString()
                val workSpec = WorkUtilsAccess.workSpecDao(worker).getWorkSpec(id)

                // A missing spec and a finished spec both fall through to the exception below.
                // Only an unfinished spec ends with a return of null.
                if (workSpec != null) {
                    if (!workSpec.state.isFinished) {
                        val processor = WorkUtilsAccess.foregroundProcessor(worker)

                        // Only a running id is moved to the foreground and gets its foreground
                        // service started (under the processor's lock, holding a wake lock).
                        processor.startForeground(id, info)

                        // The id and generation come from the spec. They travel with the
                        // notification, its id and its foreground service type to
                        // SystemForegroundService as an ACTION_NOTIFY request.
                        val intentId = workSpec.generationalId()
                        val dispatcherTag = Logger.tagWithPrefix("SystemFgDispatcher")

                        val serviceIntent = Intent(context, SystemForegroundService::class.java)

                        serviceIntent.action = "ACTION_NOTIFY"
                        serviceIntent.putExtra("KEY_NOTIFICATION_ID", info.notificationId)
                        serviceIntent.putExtra("KEY_FOREGROUND_SERVICE_TYPE", info.foregroundServiceType)
                        serviceIntent.putExtra("KEY_NOTIFICATION", info.notification)
                        serviceIntent.putExtra("KEY_WORKSPEC_ID", intentId.workSpecId)
                        serviceIntent.putExtra("KEY_GENERATION", intentId.generation)

                        context.startService(serviceIntent)

                        return null
                    }
                }

                throw IllegalStateException(
                    "Calls to setForegroundAsync() must complete before a ListenableWorker signals completion of work by returning an instance of Result."
                )
            }

            2 -> {
                val evaluator = first as ClickHandler
                val event = second as EnrichedEvent
                val eventName = third as String
                val attrs = fourth as JSONObject

                // Only text is returned; no state changes. Each value is inserted through its
                // toString().
                return "AlteDor_2.1.0_Evaluator evaluateEnrichedEvent() : " +
                        "event = $event, eventNameToBeMatch = $eventName, eventAttributeToBeMatch = $attrs"
            }

            3 -> {
                val cache = first as EventQueueHolder
                val module = second as CampaignModule
                val id = third as String
                val triggerPoint = fourth as TriggerPoint

                return "AlteDor_2.1.0_ModuleCacheManager addCampaignToPendingCampaigns() : " +
                        "module = $module, campaignId = $id, triggerPoint = $triggerPoint"
            }

            4 -> {
                val cache = first as EventQueueHolder
                val module = second as CampaignModule
                val reason = third as TerminationType
                val campaignIds = fourth as Set<*>

                // campaignIds is cast to a Set of unknown element type, so any Set is accepted and
                // printed whole.
                return "AlteDor_2.1.0_ModuleCacheManager notifyCampaignEvaluationFailed() : " +
                        "module = $module, failureReason = $reason, campaignIds = $campaignIds"
            }

            else -> {
                // From here the in-app view is taken down. A NATIVE in-app first gets its
                // container's exit animation, while other types go straight to removal.
                val config = first as InAppConfigMeta
                val viewHandler = second as StorageHandler
                val sdkInstance = viewHandler.sdkInstance
                val context = third as Context
                val target = fourth as View

                if (config.inAppType == InAppType.NATIVE) {
                    Logger3.log(sdkInstance.logger, 0, null, null, ViewHandlerLogSupplier(viewHandler, 3), 7)

                    val container = config.primaryContainer
                    // A NATIVE in-app with no primary container returns here, so its view stays
                    // attached.
                    if (container == null) {
                        Logger3.log(sdkInstance.logger, 2, null, null, ViewHandlerLogSupplier(viewHandler, 4), 6)
                        return Unit
                    }

                    // The container's style must be a ContainerStyle or the cast throws. An exit
                    // value of -1 leaves the view's animation as it was.
                    val animationConfig = (container.style as ContainerStyle).animation
                    if (animationConfig != null) {
                        val animationRes = animationConfig.exit
                        if (animationRes != -1) {
                            target.animation = AnimationUtils.loadAnimation(context, animationRes)
                        }
                    }
                }

                // The view must have a ViewGroup parent at this point; a detached view makes the
                // cast below throw.
                Logger3.log(sdkInstance.logger, 0, null, null, ViewHandlerLogSupplier(viewHandler, 5), 7)

                (target.parent as ViewGroup).removeView(target)

                return Unit
            }
        }
    }
}
