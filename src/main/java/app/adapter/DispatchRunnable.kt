package app.adapter

import android.content.Context
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import androidx.work.impl.foreground.SystemForegroundService
import app.filter.adapter.FilterSelectAction
import com.elmerio.models.BaseModel
import org.json.JSONObject
import theme.FilterHelper
import java.util.UUID

/**
 * One Function0 serves several call sites. kind picks the branch, and first to fourth are cast to
 * that branch's types, so arguments that don't match the kind throw ClassCastException.
 */
public class DispatchRunnable(
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    private val fourth: Any?,
    private val kind: Int
) : Function0<Any?> {

    public override fun invoke(): Any? {
        when (kind) {
            // Applies the option as a price selection, then empties both price fields so a typed
            // manual range does not stay next to it.
            0 -> {
                val filter = first as BaseModel.Filter
                val option = second as BaseModel.Filter.Values
                val handler = third as FilterSelectAction
                val vh = fourth as FilterPriceViewHolder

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

            // Throws IllegalStateException when the work spec is missing or workSpec.b.a() returns
            // true. Nothing is moved or started in that case.
            1 -> {
                val worker = first as W4.n_2
                val workSpecId = second as UUID
                val info = third as M4.q_2
                val context = fourth as Context

                val id = workSpecId.toString()
                val workSpec = worker.c.n(id)

                if (workSpec != null) {
                    if (!workSpec.b.a()) {
                        val processor = worker.b

                        // processor.k guards g, f and a. The lock object in a is created and
                        // acquired only while a is null, so repeated moves acquire it once.
                        synchronized(processor.k) {
                            M4.z.c().d(N4.e_2.l, "Moving WorkSpec ($id) to the foreground")

                            // Only an id found in g is moved to f and gets its foreground service
                            // started.
                            val removed = processor.g.remove(id) as N4.C_2?

                            if (removed != null) {
                                if (processor.a == null) {
                                    val caller = W4.k_2.a(processor.b, "ProcessorForegroundLck")
                                    processor.a = caller
                                    caller.acquire()
                                }

                                processor.f[id] = removed

                                val token = removed.a

                                val startIntent = U4.a_2.a(processor.b, J9.a_2.k(token), info)

                                processor.b.startForegroundService(startIntent)
                            }
                        }

                        val intentId = J9.a_2.k(workSpec)
                        val dispatcherTag = U4.a_2.m

                        // This notify intent is sent whether or not the entry was moved above.
                        val serviceIntent = Intent(context, SystemForegroundService::class.java)

                        serviceIntent.action = "ACTION_NOTIFY"
                        serviceIntent.putExtra("KEY_NOTIFICATION_ID", info.a)
                        serviceIntent.putExtra("KEY_FOREGROUND_SERVICE_TYPE", info.b)
                        serviceIntent.putExtra("KEY_NOTIFICATION", info.c)
                        serviceIntent.putExtra("KEY_WORKSPEC_ID", intentId.a)
                        serviceIntent.putExtra("KEY_GENERATION", intentId.b)

                        context.startService(serviceIntent)

                        return null
                    }
                }

                throw IllegalStateException(
                    "Calls to setForegroundAsync() must complete before a ListenableWorker signals completion of work by returning an instance of Result."
                )
            }

            2 -> {
                val evaluator = first as Ce.D_2
                val event = second as lf.e_2
                val eventName = third as String
                val attrs = fourth as JSONObject

                // Kinds 2 to 4 only build a message string from their arguments and have no other
                // effect.
                return "AlteDor_2.1.0_Evaluator evaluateEnrichedEvent() : " +
                        "event = $event, eventNameToBeMatch = $eventName, eventAttributeToBeMatch = $attrs"
            }

            3 -> {
                val cache = first as kf.x_2
                val module = second as lf.c_2
                val id = third as String
                val triggerPoint = fourth as lf.f_2

                return "AlteDor_2.1.0_ModuleCacheManager addCampaignToPendingCampaigns() : " +
                        "module = $module, campaignId = $id, triggerPoint = $triggerPoint"
            }

            4 -> {
                val cache = first as kf.x_2
                val module = second as lf.c_2
                val reason = third as lf.b_2
                val campaignIds = fourth as Set<*>

                return "AlteDor_2.1.0_ModuleCacheManager notifyCampaignEvaluationFailed() : " +
                        "module = $module, failureReason = $reason, campaignIds = $campaignIds"
            }

            else -> {
                // Any kind other than 0 to 4 lands here.
                val config = first as Ld.d_2
                val viewHandler = second as zd.k0_2
                val sdkInstance = viewHandler.a
                val context = third as Context
                val target = fourth as View

                if (config.e == Nd.g_2.NATIVE) {
                    oc.f_2.a(sdkInstance.d, 0, null, null, zd.e0_2(viewHandler, 3), 7)

                    val container = config.i
                    // With NATIVE and no container, this returns before the view is removed.
                    if (container == null) {
                        oc.f_2.a(sdkInstance.d, 2, null, null, zd.e0_2(viewHandler, 4), 6)
                        return Unit
                    }

                    val animationConfig = (container.f as Qd.d_2).j
                    if (animationConfig != null) {
                        val animationRes = animationConfig.b
                        // A resource id of -1 means no animation is loaded.
                        if (animationRes != -1) {
                            target.animation = AnimationUtils.loadAnimation(context, animationRes)
                        }
                    }
                }

                // The view is removed for every non-NATIVE config and for NATIVE configs that have
                // a container. The parent cast throws if the view is detached.
                oc.f_2.a(sdkInstance.d, 0, null, null, zd.e0_2(viewHandler, 5), 7)

                (target.parent as ViewGroup).removeView(target)

                return Unit
            }
        }
    }
}
