/*
 * Routes callbacks from the payment sheet's web page to the fragment, with the constructor's type
 * choosing the mode. In type 0, a loaded URL is matched by substring. A payment URL is opened once
 * in the bound web view, and a thank-you URL fetches the new order. A tel: URL opens the dialer,
 * and social or contact links are stopped and opened outside the web view. In any other type, a
 * named page event with a JSON string payload either shows a message through the fragment or posts
 * a runnable to the web view or the main looper. The fragment's paymentUrl and hasLoaded decide
 * whether the payment and thank-you branches act.
 */
package app.payment.orders

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.telephony.TelephonyManager
import android.webkit.WebView
import androidx.lifecycle.lifecycleScope
import app.callbacks3.ShowErrorMessageEvent
import app.callbacks3.ShowSuccessMessageEvent
import app.ui.binding.StoreHomeBinding
import app.util4.ProductUtils
import app.util4.openUrl
import com.appsflyer.internal.o_2
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.elmerio.domain.responseHandler.ApplicationError
import com.elmerio.features.store.paymentSheetFragment.PaymentSheetFragment
import com.elmerio.models.QuateTra
import app.payment.orders.LocationResolvingRunnable as f_2
import java.util.Locale
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.json.JSONObject
import app.dispatch7.TaskRunnable as IndexedRunnable

/**
 * Type 0 handles a URL loaded by the payment web view (url, web view);
 * any other type handles an event sent from the page (event, data).
 */
class PaymentSheetEventHandler(
    private val fragment: PaymentSheetFragment, val type: Int
) : Function2<String, Any?, Unit> {
    /**
     * The meaning of text and extra depends on type. In type 0 they are a URL and a nullable
     * WebView; otherwise they are an event name and a string payload. An extra of the wrong class
     * throws at the casts below.
     */
    override fun invoke(text: String, extra: Any?) {
        when (type) {
            0 -> {
                val url = text
                val webView = extra as WebView?
                fragment.run {
                    // This check sits outside the chain below, so a checkout URL still reaches one
                    // of those branches. The bar is removed three seconds later inside the
                    // fragment's lifecycle scope, so the removal is cancelled if that scope ends
                    // first.
                    if (url.contains("checkout")) {
                        lifecycleScope.launch {
                            delay(3000)
                            requireActivity().run {
                                removeBottomNavigationBar()
                            }
                        }
                    }
                    // Branch order decides overlaps. For example, a URL containing both "payment"
                    // and "thankyou" takes only this branch.
                    if (url.contains("payment")) {
                        // paymentUrl works as a latch. Once a URL containing "payment" is stored,
                        // later payment URLs are neither opened again nor stored.
                        if (!paymentUrl.contains("payment")) {
                            (binding as StoreHomeBinding?)?.webView?.openUrl(url)
                            paymentUrl = url
                        }
                    } else if (url.contains("complaints.shop.example")) {
                        // The in-app load is stopped and the URL is opened through ProductUtils
                        // instead. Nothing opens when the fragment has no context.
                        webView?.stopLoading()
                        context?.let {
                            ProductUtils.openUrl(it, url)
                        }
                    } else if (url.contains("thankyou")) {
                        // The fetch is skipped whenever hasLoaded is true, and this handler never
                        // changes that flag.
                        if (!hasLoaded)
                            viewModel.run {
                                ordersRepository.getNewOrder().collectFlowInScope(
                                    onSuccess = {
                                        if (it is Boolean) {
                                            if (it) {
                                                storeUtils.lastSavedOrderId = -1
                                                savedStateHandle["notifyCart"] = true
                                                refreshCartCounterFlow.value = true
                                                savedStateHandle["navigateToThankYou"] = true
                                            }
                                        }
                                    },
                                )
                            }
                    } else if (url.contains("tel:")) {
                        webView?.stopLoading()
                        activity?.let { activity ->
                            val number = url.split("tel:")[1]
                            val telephonyManager = activity.getSystemService(Context.TELEPHONY_SERVICE) as? TelephonyManager
                            // The dialer opens only when a SIM is ready. Otherwise the load is
                            // stopped and nothing else happens.
                            if (telephonyManager != null && telephonyManager.simState == TelephonyManager.SIM_STATE_READY) {
                                val intent = Intent(Intent.ACTION_DIAL, Uri.fromParts("tel", number, null))
                                activity.startActivity(intent)
                            }
                        }
                    } else {
                        // An unmatched URL is diverted only when it contains "/p/", the lowercase
                        // text of the Whatsapp, Twitter or Facebook contact type, "sms" or
                        // "telegram". Any other URL keeps loading in the web view. Locale.ROOT
                        // keeps the lowercasing the same on every device locale.
                        if (url.contains("/p/") ||
                            url.contains(
                                QuateTra.ContactType.Whatsapp.toString().lowercase(Locale.ROOT)
                            ) ||
                            url.contains(
                                QuateTra.ContactType.Twitter.toString().lowercase(Locale.ROOT)
                            ) ||
                            url.contains(
                                QuateTra.ContactType.Facebook.toString().lowercase(Locale.ROOT)
                            ) ||
                            url.contains(
                                "sms"
                            ) ||
                            url.contains(
                                "telegram"
                            )
                        ) {
                            webView?.stopLoading()
                            context?.let {
                                ProductUtils.openUrl(it, url)
                            }
                        }
                    }
                }
            }

            else -> {
                val event = text
                // A null payload throws here, before any event name is matched.
                val data = extra as String
                // An unknown event name matches no branch and has no effect.
                when (event) {
                    "user-cart-view-alerts" -> fragment.handleEvent(ShowSuccessMessageEvent(data))

                    "payment-redirect" -> {
                        // This Gson parse sits outside any try, so malformed JSON or a missing
                        // details object throws out of invoke.
                        val json = Gson().fromJson(data, JsonObject::class.java) as JsonObject
                        // The runnable is posted only when details contains a url. If url is
                        // absent, nothing is posted.
                        val redirectUrl = json.getAsJsonObject("details").get("url")?.asString
                        if (redirectUrl != null) {
                            (fragment.binding as StoreHomeBinding?)?.webView
                                ?.post(o_2(json, fragment, redirectUrl, 18))
                        }
                    }

                    "scope::checkout.changed" -> {
                        // Malformed JSON or a missing or non-numeric id is caught and only
                        // printed. A details value that is absent, null or not an object is
                        // skipped without a message.
                        try {
                            val json = JSONObject(data)
                            if (json.has("details") && !json.isNull("details")
                                && json.get("details") is JSONObject
                            ) {
                                // getLong accepts a number or a numeric string. For example,
                                // {"details":{"id":42}} posts a runnable carrying 42 to the web
                                // view's thread.
                                val id = json.getJSONObject("details").getLong("id")
                                (fragment.binding as StoreHomeBinding?)?.webView?.let { webView ->
                                    webView.post(OrderIdRunnable(webView, fragment, id))
                                }
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }

                    "mobile::checkout.location-resolving" -> {
                        try {
                            val json = JSONObject(data)
                            if (json.has("details") && !json.isNull("details")
                                && json.get("details") is JSONObject
                            ) {
                                // Only the details object is passed on, and the runnable runs
                                // later on the web view's thread.
                                val details = json.getJSONObject("details")
                                (fragment.binding as StoreHomeBinding?)?.webView?.let { webView ->
                                    webView.post(f_2(webView, details, fragment))
                                }
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }

                    "mobile::order.placed" -> {
                        // order_id is required and is read as a long, and a missing value throws
                        // out of invoke. This runnable goes to the main looper rather than the web
                        // view, so it is posted even when the binding is null.
                        val orderId = (Gson().fromJson(data, JsonObject::class.java) as JsonObject)
                            .getAsJsonObject("details").get("order_id").asLong
                        Handler(Looper.getMainLooper()).post(OrderIdRunnable(fragment, orderId))
                    }

                    "redirect-to" -> {
                        (fragment.binding as StoreHomeBinding?)?.webView?.let { webView ->
                            webView.post(IndexedRunnable(webView, 8))
                        }
                    }

                    "mobile::reload" -> {
                        (fragment.binding as StoreHomeBinding?)?.webView
                            ?.post(IndexedRunnable(fragment, 7))
                    }

                    "user-web-view-alerts" -> {
                        // details.message and details.alert-type are both required. An alert-type
                        // of "success" shows a success message, and any other value shows the
                        // message as an error.
                        val json = Gson().fromJson(data, JsonObject::class.java) as JsonObject
                        val message = json.getAsJsonObject("details").get("message").asString
                        fragment.handleEvent(
                            if (json.getAsJsonObject("details").get("alert-type").asString == "success") ShowSuccessMessageEvent(message)
                            else ShowErrorMessageEvent(ApplicationError(message))
                        )
                    }
                }
            }
        }
    }

}
