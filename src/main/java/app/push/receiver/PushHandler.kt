/*
 * Groups push-message entry points with several small utility and factory implementations in one
 * class. Notification-click intents go through handleIntent, which reads the extras, lazily
 * creates the shared PushHelper singleton under a class-level lock, resolves an SDK instance from
 * the payload and passes the click to it. The companion holds static helpers for text styling,
 * path handling, SDK start-up and log formatting, none of which need a PushHandler instance. The
 * remaining overrides return fixed values or pass their input through, and only toString depends
 * on kind.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.push.receiver

import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.text.TextPaint
import android.util.Log
import app.callback.Decoder2
import com.huawei.wisesecurity.kfs.exception.CodecException
import com.google.firebase.components.ComponentContainer as ModuleScope
import com.google.firebase.components.ComponentFactory
import app.dispatch2.PushHelper
import holder.ValueHolder
import java.text.Normalizer
import log.LogMessage
import app.logger.Logger3
import app.logger.Logger
import model.NotificationLogAction
import okio.ByteString
import okio.ByteString.Companion.encodeUtf8
import okio.Path
import okio.Path.Companion.toPath
import output.BufferImpl
import output.CartLoadCallback
import output.FileEntry
import output.ResponseCollector
import profile.ProfileApi
import profile.ProfileImpl
import subtitle.CampaignLogAction
import subtitle.ViewModelDelegate
import app.sync.SdkHelper
import app.text.TextBuilders
import app.ui.CustomTypefaceSpan
import viewport.Accessor
import viewport.ViewportHint

/**
 * The kind value is read only by toString, and the companion's defaultInstance is built with kind
 * 10.
 */
class PushHandler(@JvmField val kind: Int) : Decoder2, CampaignLogAction, mapper.ValueMapper, ComponentFactory<Any>, image.ImageSource, resource.Releasable, Accessor, FileEntry {
    companion object {
        @JvmField
        val defaultInstance: PushHandler = PushHandler(10)

        @JvmField
        var instance: PushHandler? = null

        @JvmStatic
        fun applyTypeface(paint: TextPaint, typeface: Typeface) {
            val flag: Int = CustomTypefaceSpan.FLAG
            val typeFlags: Int = paint.getTypeface()?.getStyle() ?: 0
            // Keeps only the style bits the old typeface had and the new one lacks. For example,
            // old BOLD_ITALIC and new NORMAL leave both bits set, so bold and italic are faked on
            // the paint.
            val newFlags = typeface.getStyle().inv() and typeFlags
            if (newFlags and Typeface.BOLD != 0) {
                paint.setFakeBoldText(true)
            }
            if (newFlags and Typeface.ITALIC != 0) {
                // A negative skew slants glyphs to the right to imitate italic when the typeface
                // itself has no italic style.
                paint.setTextSkewX(-0.25f)
            }
            paint.setTypeface(typeface)
        }

        // Returns true when the path's name does not end with ".class".
        @JvmStatic
        fun isClassFile(path: Path): Boolean {
            val fileSystem = "/".toPath()
            val name = path.bytes
            // The name is taken after the last '/', and after the last backslash only when no '/'
            // is present.
            var lastSlash = name.lastIndexOf("/".encodeUtf8())
            if (lastSlash == -1) {
                lastSlash = name.lastIndexOf("\\".encodeUtf8())
            }
            val bs = if (lastSlash != -1) {
                name.substring(lastSlash + 1)
            } else if (path.volumeLetter != null && name.size == 2) {
                ByteString.EMPTY
            } else {
                name
            }
            return !bs.utf8().endsWith(".class", true)
        }

        @JvmStatic
        fun relativize(path: Path, base: Path): Path {
            val prefix = base.toString()
            val pathStr = path.toString()
            // If pathStr does not start with the base string, removePrefix returns it unchanged
            // and the whole path is kept.
            val index = pathStr.removePrefix(prefix)
            val slashStr = index.replace('\\', '/')
            // For example, path "/data/app/lib/x.so" with base "/data/app" leaves "/lib/x.so",
            // which is rooted at "/" and uses forward slashes only.
            return "/".toPath().resolve(slashStr)
        }

        @JvmStatic
        fun initSdk(context: Context) {
            // This is double-checked locking. The unlocked read skips the lock once the singleton
            // exists, and the second read inside the lock stops two threads from each creating a
            // PushHelper.
            var inst = PushHelper.instance
            if (inst == null) {
                synchronized(PushHelper::class.java) {
                    inst = PushHelper.instance
                    if (inst == null) {
                        inst = PushHelper(0)
                    }
                    PushHelper.instance = inst
                }
            }
            // initialise runs on every call, including when the singleton already existed.
            inst!!.initialise(context)
        }

        // Normalizes the message and strips escaped line breaks before logging it.
        @JvmStatic
        fun printLog(priority: Int, tag: String?, message: String?) {
            // The stored tag carries a "LITE_SDK-" prefix, while the later Log.println call uses
            // the raw tag.
            val builder = LogMessage(priority, TextBuilders.concat(StringBuilder(), "LITE_SDK-", tag))
            (builder.body as StringBuilder).append(message).append('\n').append(Log.getStackTraceString(null))
            val sb = StringBuilder()
            builder.appendTo(sb)
            var log = sb.toString() + " " + builder.body.toString()
            log = if (log != null) {
                // NFKC folds compatibility characters, such as full-width letters, to their plain
                // forms. The replace calls remove the two-character text sequences backslash-n and
                // backslash-r, not actual line-break characters.
                Normalizer.normalize(log, Normalizer.Form.NFKC).replace("\\n", "").replace("\\r", "")
            } else {
                ""
            }
            Log.println(priority, tag, log)
        }
    }

    override fun apply(obj: Any?): Any? {
        return obj
    }

    // Decodes a hexadecimal string into bytes.
    @Throws(CodecException::class)
    override fun decode(str: String): ByteArray {
        val arr = str.toCharArray()
        val len = arr.size
        // Rejecting odd lengths first guarantees that arr[i + 1] is always in range inside the
        // loop. An empty string returns an empty array.
        if (len and 1 != 0) {
            throw CodecException("Odd number of characters.")
        }
        val result = ByteArray(len shr 1)
        var i = 0
        var resIndex = 0
        while (i < len) {
            val hi = Character.digit(arr[i], 16)
            if (hi == -1) {
                throw CodecException(TextBuilders.concatIntString(i, "Illegal hexadecimal character at index "))
            }
            val lo = Character.digit(arr[i + 1], 16)
            if (lo == -1) {
                throw CodecException(TextBuilders.concatIntString(i + 1, "Illegal hexadecimal character at index "))
            }
            // For example, "1f" gives hi 1 and lo 15, so b is 16 + 15 = 31. The error index points
            // at whichever of the two characters failed.
            val b = (hi shl 4) or lo
            i += 2
            result[resIndex] = (b and 0xff).toByte()
            resIndex++
        }
        return result
    }

    override fun createBuffer(x: Int, y: Int): CartLoadCallback {
        return BufferImpl()
    }

    override fun create(x: ModuleScope): Any {
        // The ProfileApi dependency is resolved from the component container and wrapped in a new
        // ProfileImpl on each call.
        return ProfileImpl(x.get(ProfileApi::class.java))
    }

    override fun createUnsupported(x: NotificationLogAction): ViewModelDelegate {
        throw IllegalStateException("This SubtitleParser.Factory doesn't support any formats.")
    }

    override fun extractValue(data: ValueHolder): Any? {
        return data.value
    }

    override fun supports(x: NotificationLogAction): Boolean {
        return false
    }

    override fun getFlags(x: NotificationLogAction): Int {
        return 1
    }

    fun handleIntent(context: Context, intent: Intent) {
        var inst: PushHelper?
        val extras = intent.getExtras()
        // An intent without extras carries no payload, so it is logged and ignored.
        if (extras == null) {
            val logger = Logger3.defaultLogger
            Logger.log(0, null, null, ActionHandler(this, 4), 7)
            return
        }
        // The payload is handed to SdkHelper before the SDK instance is looked up from the same
        // extras.
        SdkHelper.initFromPayload(context, extras)
        if (PushHelper.instance == null) {
            synchronized(PushHelper::class.java) {
                inst = PushHelper.instance
                if (inst == null) {
                    inst = PushHelper(0)
                }
                PushHelper.instance = inst
            }
        }
        val sdkInstance = PushHelper.getSdkInstanceFromPayload(extras)
        // If no SDK instance matches the payload, the click is logged and dropped without being
        // recorded.
        if (sdkInstance == null) {
            val logger = Logger3.defaultLogger
            Logger.log(0, null, null, ActionHandler(this, 5), 7)
            return
        }
        var pushHelper = PushHelper.instance
        if (pushHelper == null) {
            synchronized(PushHelper::class.java) {
                pushHelper = PushHelper.instance
                if (pushHelper == null) {
                    pushHelper = PushHelper(0)
                }
                PushHelper.instance = pushHelper
            }
        }
        // pushHelper is non-null here because the locked block above either read an existing
        // instance or created one.
        pushHelper!!.logNotificationClick(context, sdkInstance, intent)
    }

    fun isMoEngagePush(pushPayload: Bundle): Boolean {
        try {
            // The check returns true only when the "push_from" key holds exactly the fixed
            // lowercase value. A missing key, another value or a thrown exception all lead to
            // false, and an exception is also logged.
            if (pushPayload.containsKey("push_from") && "moengage".equals(pushPayload.getString("push_from"))) {
                return true
            }
        } catch (e: Throwable) {
            val logger = Logger3.defaultLogger
            Logger.log(1, e, null, ActionHandler(this, 1), 4)
        }
        return false
    }

    fun isMoEngagePush(pushPayload: Map<*, *>): Boolean {
        try {
            // Here equals compares against the map's raw value, so a value that is not a String
            // never matches.
            if (pushPayload.containsKey("push_from") && "moengage".equals(pushPayload.get("push_from"))) {
                return true
            }
        } catch (e: Throwable) {
            val logger = Logger3.defaultLogger
            Logger.log(1, e, null, ActionHandler(this, 0), 4)
        }
        return false
    }

    /**
     * Input 7 maps to 6, and every other input maps to 3.
     */
    fun mapCode(x: Int): Int {
        if (x == 7) {
            return 6
        }
        return 3
    }

    override fun onEvent(x: ResponseCollector) {
    }

    override fun onViewportHint(x: ViewportHint) {
    }

    override fun release() {
    }

    override fun toString(): String {
        // Only kind 8 reports "IdentityFunction", which matches apply returning its argument
        // unchanged.
        if (this.kind != 8) {
            return super.toString()
        }
        return "IdentityFunction"
    }
}
