package app.common

import android.util.DisplayMetrics
import android.view.KeyEvent
import app.campaign.CampaignEvaluationData
import app.concurrent.SerializerUtils
import app.descriptors.PluginSerialData
import app.models.AttributeData
import app.models.EventData
import app.serialization.SerializerConstants
import app.strings.StringAppender
import app.text.TextBuilders
import inapp.js.JsWebView
import kotlin.jvm.internal.Ref
import kotlinx.serialization.descriptors.SerialDescriptor
import okhttp3.internal.http2.Header
import okhttp3.internal.http2.Http2Connection

// Log messages and deferred results selected by [kind].
class MessageBuilder(val t: Any?, val code: Int, val other: Any?, val kind: Int) : Function0<Any?> {
    /**
     * This constructor always selects kind 9. Here code is the element count and the string is the
     * name prefix.
     */
    constructor(code: Int, _string: String, _pluginSerialData: PluginSerialData) : this(_string, code, _pluginSerialData, 9) {
    }
    /**
     * This constructor takes other before code and fills the same fields.
     */
    constructor(t: Any?, other: Any?, code: Int, kind: Int) : this(t, code, other, kind) {
    }
    override fun invoke(): Any? {
        when (kind) {
            0 -> {
                val self = t as HtmlInAppView
                val event = other as KeyEvent
                // Here code is the key code of the key event.
                return """${self.logTag} handleBackPress() : onKey() : ${code} ${event.action}"""
            }

            1 -> {
                val self = t as String
                val blackListedOEMList = other as Map<*, *>
                return TextBuilders.concatToBuilder(
                    "PushBase_9.2.1_Utils isOEMBlackListedForGif() : deviceManufacturer=", self,
                    ", deviceVersion=", code, ", blackListedOEMS: "
                ).append(blackListedOEMList).toString()
            }

            2 -> {
                val self = t as JsWebView
                val event = other as KeyEvent
                val builder = StringBuilder()
                StringAppender.appendParts(builder, self.logTag, " onKeyDown() : Keycode: ", code, ", event: ")
                return builder.append(event).toString()
            }

            3 -> {
                // The width is read from the Ref when invoke() runs, not when the message was
                // created.
                val scaledWidth = other as Ref.IntRef
                return """RichPush_6.2.1_TemplateHelper scaleBitmap() : Scaled dimensions: width: ${scaledWidth.element} height: ${code}"""
            }

            4 -> {
                val displayMetrics = other as DisplayMetrics
                return """RichPush_6.2.1_TemplateHelper scaleBitmap() : Scaled dimensions: width: ${displayMetrics.widthPixels} height: ${code}"""
            }

            5 -> {
                val eventData = other as EventData
                return """Core_EventHandler trackEvent() : Can't track ${eventData.name} size of ${code}"""
            }

            6 -> {
                val retryReasons = other as String
                return """Core_ReportsHandler addRetryReason() : existing retryReasons: $retryReasons, responseCode: ${code}"""
            }

            7 -> {
                val trackAttribute = other as Ref.ObjectRef<*>
                // The element is cast when invoke() runs. A null or non-AttributeData element
                // throws.
                return """Core_UserAttributeHandler trackUserAttributeIfRequired() : Can't track attribute ${(trackAttribute.element as AttributeData).name} size of ${code}"""
            }

            8 -> {
                val self = t as Http2Connection
                @Suppress("UNCHECKED_CAST")
                val headers = other as List<Header>
                return Http2Connection.h(self, code, headers)
            }

            9 -> {
                val self = t as String
                val pluginData = other as PluginSerialData
                // A negative code throws NegativeArraySizeException, and zero gives an empty
                // array. pluginData.e needs at least code entries. For example, prefix "Foo" with
                // e[0] = "a" names element 0 "Foo.a".
                return Array<SerialDescriptor>(code) {
                    SerializerUtils.createDescriptor(
                        self + "." + pluginData.e[it], SerializerConstants.elementKind, arrayOf<SerialDescriptor>()
                    )
                }
            }

            else -> {
                val campaignData = other as CampaignEvaluationData
                val builder = StringBuilder("InApp_9.2.1_Evaluator isCampaignEligibleForDisplay() : Cannot show campaign: ")
                StringAppender.appendParts(builder, campaignData.campaignId, " current screen orientation: ", code, " supported orientations : ")
                return builder.append(campaignData.supportedOrientations)
                    .append(" reason: in-app is not supported on current orientation.")
                    .toString()
            }

        }
    }
}
