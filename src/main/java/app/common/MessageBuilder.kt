/*
 * Implements Function0 whose invoke casts t and other to the types its kind expects and mostly
 * returns a log string built from them and the integer code. Kind 8 instead answers an HTTP/2 push
 * request, and kind 9 builds an array of serial descriptors. Depending on kind, code stands for a
 * key code, device version, height, size, response code, stream id, element count or screen
 * orientation. Casts run only at invoke, so a wrong pairing of kind and arguments fails then. The
 * second constructor swaps code and other, and the third fixes kind 9.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")

package app.common

import android.util.DisplayMetrics
import android.view.KeyEvent
import app.inapp.CampaignMeta
import app.concurrent.SerializerUtils
import app.models.AttributeData2
import app.models.EventData
import app.text.TextBuilders
import inapp.js.JsWebView
import kotlin.jvm.internal.Ref
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.StructureKind
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import okhttp3.internal.http2.ErrorCode
import java.io.IOException
import okhttp3.internal.http2.Header
import okhttp3.internal.http2.Http2Connection

// Log messages and deferred results selected by [kind].
class MessageBuilder(val t: Any?, val code: Int, val other: Any?, val kind: Int) : Function0<Any?> {
    /**
     * Kind 9 takes the string as the name prefix and code as the number of descriptors to build.
     */
    constructor(code: Int, _string: String, _pluginSerialData: PluginGeneratedSerialDescriptor) : this(_string, code, _pluginSerialData, 9) {
    }
    constructor(t: Any?, other: Any?, code: Int, kind: Int) : this(t, code, other, kind) {
    }
    override fun invoke(): Any? {
        when (kind) {
            0 -> {
                val self = t as HtmlInAppView
                val event = other as KeyEvent
                // For a back press this prints the key code 4 and action 0, which is ACTION_DOWN.
                return """${self.logTag} handleBackPress() : onKey() : ${code} ${event.action}"""
            }

            1 -> {
                val self = t as String
                val blackListedOEMList = other as Map<*, *>
                // Here t is the device manufacturer and code the device version, and the map is
                // appended through its own toString.
                return TextBuilders.concatToBuilder(
                    "PushBase_9.2.1_Utils isOEMBlackListedForGif() : deviceManufacturer=", self,
                    ", deviceVersion=", code, ", blackListedOEMS: "
                ).append(blackListedOEMList).toString()
            }

            2 -> {
                val self = t as JsWebView
                val event = other as KeyEvent
                val builder = StringBuilder()
                builder.append(self.logTag).append(" onKeyDown() : Keycode: ").append(code).append(", event: ")
                return builder.append(event).toString()
            }

            3 -> {
                val scaledWidth = other as Ref.IntRef
                // The width is read from the holder when invoke runs, so the element's current
                // value is printed, while code gives the height.
                return """RichPush_6.2.1_TemplateHelper scaleBitmap() : Scaled dimensions: width: ${scaledWidth.element} height: ${code}"""
            }

            4 -> {
                val displayMetrics = other as DisplayMetrics
                // Kind 4 takes the width from the display metrics instead of a holder, and code is
                // again the height.
                return """RichPush_6.2.1_TemplateHelper scaleBitmap() : Scaled dimensions: width: ${displayMetrics.widthPixels} height: ${code}"""
            }

            5 -> {
                val eventData = other as EventData
                // Here code is the size that blocked tracking of the named event.
                return """Core_EventHandler trackEvent() : Can't track ${eventData.name} size of ${code}"""
            }

            6 -> {
                val retryReasons = other as String
                return """Core_ReportsHandler addRetryReason() : existing retryReasons: $retryReasons, responseCode: ${code}"""
            }

            7 -> {
                val trackAttribute = other as Ref.ObjectRef<*>
                // The element is cast when invoke() runs. A null or non-AttributeData2 element
                // throws.
                return """Core_UserAttributeHandler trackUserAttributeIfRequired() : Can't track attribute ${(trackAttribute.element as AttributeData2).name} size of ${code}"""
            }

            8 -> {
                val self = t as Http2Connection
                @Suppress("UNCHECKED_CAST")
                val headers = other as List<Header>
                // A pushed request the observer cancels gets its stream reset; write failures are
                // ignored.
                val cancel = self.pushObserver.onRequest(code, headers)
                try {
                    if (cancel) {
                        self.writer.rstStream(code, ErrorCode.CANCEL)
                        // The stream id is removed under the connection's lock, and only when the
                        // reset write succeeds, because an IOException skips this line.
                        synchronized(self) { self.currentPushRequests.remove(code) }
                    }
                } catch (ignored: IOException) {
                }
                return Unit
            }

            9 -> {
                val self = t as String
                val pluginData = other as PluginGeneratedSerialDescriptor
                // A negative code throws NegativeArraySizeException, and zero gives an empty
                // array. pluginData needs at least code elements. For example, prefix "Foo"
                // with element 0 named "a" names element 0 "Foo.a".
                return Array<SerialDescriptor>(code) {
                    // Each entry is an OBJECT-kind descriptor with an empty element array, so it
                    // describes an object with no fields.
                    SerializerUtils.createDescriptor(
                        self + "." + pluginData.getElementName(it), StructureKind.OBJECT, arrayOf<SerialDescriptor>()
                    )
                }
            }

            else -> {
                // Every kind outside 0 to 9, negatives included, lands here expecting a
                // CampaignMeta, and code is the current screen orientation.
                val campaignData = other as CampaignMeta
                val builder = StringBuilder("InApp_9.2.1_Evaluator isCampaignEligibleForDisplay() : Cannot show campaign: ")
                builder.append(campaignData.campaignId).append(" current screen orientation: ").append(code).append(" supported orientations : ")
                // The supported orientations are appended through their own toString.
                return builder.append(campaignData.supportedOrientations)
                    .append(" reason: in-app is not supported on current orientation.")
                    .toString()
            }

        }
    }
}
