package com.appsflyer.internal

import android.content.Context
import android.widget.TextView
import app.productdetails.OptionsViewHolder
import app.ui.binding.ItemProductDetailsBinding
import productdetails.ProductDetailsViewHolder
import productdetails.ProductDetailsViewHolder2
import productdetails.adjustNameLines
import app.ui.binding.StoreHomeBinding
import com.elmerio.features.store.paymentSheetFragment.PaymentSheetFragment
import app.inapp3.InAppUtils
import app.inapp3.InAppViewBuilder
import app.inapp3.SdkInstanceRegistry
import app.inapp3.ViewBuilderLogSupplier
import app.logger.Logger3
import app.models.SdkInstance

/**
 * A task of the engagement SDK copy, picked by kind. (The name is the one its callers give; it is
 * the project's own class.) Kind 29 shows the trigger-based in-app of highest priority among the
 * campaigns whose trigger completed (a map keyed by campaign id); kind 18 opens the payment page's
 * redirect in the payment sheet's web view; kinds 22 and 25 fit a product page's name, set just before, to its
 * lines ([first] the name view, [second] the holder's binding, [third] the holder); kind 21 hands the
 * installment offers ([second]) of an options view to its holder ([first]).
 */
class o_2(val first: Any?, val second: Any?, val third: Any?, val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            18 -> return openPaymentRedirect()
            21 -> return (first as OptionsViewHolder).onInstallmentsUpdated?.invoke(second) ?: Unit
            22 -> return (third as ProductDetailsViewHolder).adjustNameLines(first as TextView, second as ItemProductDetailsBinding)
            25 -> return (third as ProductDetailsViewHolder2).adjustNameLines(first as TextView)
        }
        val context = first as Context
        val sdkInstance = second as SdkInstance
        val campaigns = third as Map<*, *>
        val viewBuilder = InAppViewBuilder(context, sdkInstance)
        try {
            if (!InAppUtils.isEnabled(context, sdkInstance)) return
            InAppUtils.prepare(context, sdkInstance)
            val candidates = SdkInstanceRegistry.getStateStore(sdkInstance).pendingCampaigns.filter { campaigns.containsKey(it.id) }
            val campaign = viewBuilder.findCampaign(candidates)
            if (campaign == null) {
                Logger3.log(sdkInstance.logger, 0, null, null, ViewBuilderLogSupplier(viewBuilder, 1), 7)
                return
            }
            val payload = viewBuilder.buildPayload(campaign, null)
            if (payload == null) {
                Logger3.log(sdkInstance.logger, 0, null, null, ViewBuilderLogSupplier(viewBuilder, 3), 7)
                return
            }
            if (InAppUtils.isDirectDelivery(campaign)) {
                Logger3.log(sdkInstance.logger, 0, null, null, ViewBuilderLogSupplier(viewBuilder, 4), 7)
                viewBuilder.viewBuilder.scheduleCampaign(context, campaign, payload)
                return
            }
            Logger3.log(sdkInstance.logger, 0, null, null, ViewBuilderLogSupplier(viewBuilder, 6), 7)
            viewBuilder.viewBuilder.displayHandler.deliver(context, campaign, payload)
        } catch (t: Throwable) {
            Logger3.log(sdkInstance.logger, 1, t, null, ViewBuilderLogSupplier(viewBuilder, 7), 4)
        }
    }

    /** Kind 18: the payment page's redirect url ([third]; [first] is the event's JSON) opens in the sheet's web view. */
    private fun openPaymentRedirect() {
        val fragment = second as PaymentSheetFragment
        (fragment.binding as StoreHomeBinding?)?.webView?.openUrl(third as String)
    }
}
