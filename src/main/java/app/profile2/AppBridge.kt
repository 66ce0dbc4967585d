/*
 * Gathers unrelated library callbacks in one class. It turns a parsed SVG into a PictureDrawable
 * for Glide, sends log calls to Android's log or LogPrinter, encrypts and decrypts strings through
 * AesGcmKs under a fixed key alias, and wraps framework SQLite open helpers for Sentry. The Sentry
 * client-report hooks and the menu-close callback do nothing, so lost events are not counted.
 * Three static helpers stand apart: an ASN.1 sequence parser, a shifted multiply loop and a
 * vertical gradient builder. No field is kept, so every method works only from its arguments and
 * calls can come in any order.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.profile2

import android.content.Context
import android.graphics.Picture
import android.graphics.drawable.PictureDrawable
import android.text.TextUtils
import io.sentry.SentryEnvelope as MultiTypeHolder
import app.log2.Logger2
import app.asn1.SequenceElement as ASN1Sequence
import app.asn1.ElementReader as Asn1Parser
import app.asn1.ElementLogger as ParserLogger
import bytes.ByteInput
import crypto.AesGcmKs
import androidx.sqlite.db.SupportSQLiteOpenHelper as OpenHelper
import androidx.sqlite.db.SupportSQLiteOpenHelper.Configuration as OpenHelperConfiguration
import androidx.sqlite.db.SupportSQLiteOpenHelper.Factory as OpenHelperFactory
import com.bumptech.glide.load.resource.SimpleResource as DrawableResource
import extension.Extension
import factory.InstanceFactory
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelper as FrameworkOpenHelper
import com.caverock.androidsvg.SVG.Box
import io.sentry.DataCategory
import io.sentry.SentryEnvelopeItem
import io.sentry.android.core.SentryLogcatAdapter
import io.sentry.android.sqlite.SentrySupportSQLiteOpenHelper
import io.sentry.clientreport.DiscardReason
import io.sentry.clientreport.IClientReportRecorder
import lifecycle.Lifecycle
import logging.Logger2 as LogPrinter
import androidx.appcompat.view.menu.MenuPresenter.Callback as ActivityDispatchTask
import androidx.appcompat.view.menu.MenuBuilder as InAppConfigChangeHandler
import androidx.compose.ui.graphics.Brush as AdModelStore
import com.bumptech.glide.load.Options as DecodeOptions
import com.bumptech.glide.load.engine.Resource
import app.certificate.Certificate as SequenceHolder
import com.google.firebase.components.ComponentContainer as ModuleScope
import com.caverock.androidsvg.SVG as SvgImage
import com.caverock.androidsvg.SVG.Length as SvgLength
import com.caverock.androidsvg.SVG.Svg as SvgRoot
import transcode.Transcoder

class AppBridge :
    Transcoder,
    Logger2,
    Extension,
    Lifecycle,
    ActivityDispatchTask,
    IClientReportRecorder,
    InstanceFactory,
    OpenHelperFactory {

    companion object {
        @JvmStatic
        fun parseSequence(byteArray: ByteArray): SequenceHolder {
            val logger = ParserLogger.DEFAULT
            // The top-level element must be an ASN.1 sequence; any other element type makes the as
            // cast throw ClassCastException before the holder is built.
            return SequenceHolder(
                Asn1Parser.read(
                    ByteInput.wrap(byteArray),
                    logger,
                ) as ASN1Sequence,
            )
        }

        // Multiplies and shifts in 32-bit steps until the remaining bit count is used up.
        @JvmStatic
        fun shiftedProduct(factor: Int, multiplier: Int, bits: Int): Int {
            // Starts at 1, so bits of zero or less skip both steps and return 1 unchanged.
            var result = 1
            var remaining: Int = bits
            while (remaining >= 0x20) {
                // Each step treats the low 32 bits of multiplier * result as unsigned, multiplies
                // by factor, adds result and keeps the high word; e.g. factor 2, multiplier 3,
                // result 1 gives (3*2+1) ushr 32 = 0.
                result = ((((multiplier * result).toLong() and 0xFFFFFFFFL) * factor + result) ushr 0x20).toInt()
                remaining -= 32
            }
            // The leftover of under 32 bits uses a mask: Int shifts use only the low five bits of
            // the count, so -1 ushr -remaining shifts by 32 - remaining. With remaining 4 the mask
            // is 15, and the sum is then shifted right by 4.
            return if (remaining > 0) {
                (((((multiplier * result) and (-1 ushr -remaining)).toLong() and 0xFFFFFFFFL) * factor + result) ushr remaining).toInt()
            } else result
        }

        // A vertical gradient over the list's colours, from y = 0 to +infinity.
        @JvmStatic
        fun fromList(list: List<*>?): AdModelStore {
            // The unchecked cast relies on the caller passing Color values; a null list fails the
            // cast instead of giving an empty gradient.
            return AdModelStore.verticalGradient(list as List<androidx.compose.ui.graphics.Color>, 0.0f, Float.POSITIVE_INFINITY)
        }
    }

    override fun transcode(toTranscode: Resource<SvgImage>, options: DecodeOptions): Resource<PictureDrawable> {
        var picture: Picture
        val svg = toTranscode.get() as SvgImage
        val svgDocument: SvgRoot = svg.rootElement
        val viewBox: Box? = svgDocument.viewBox
        val documentWidth: SvgLength? = svgDocument.width
        val documentHeight: SvgLength? = svgDocument.height
        // Size from explicit width and height, else from one side and the view box ratio, else 512x512.
        if (documentWidth != null && documentWidth.unit != SvgImage.Unit.percent && documentHeight != null && documentHeight.unit != SvgImage.Unit.percent) {
            // Fractional lengths are rounded up with ceil so the picture is never smaller than the
            // stated size.
            picture = svg.renderToPicture(kotlin.math.ceil(x = documentWidth.floatValue()).toInt(), kotlin.math.ceil(x = documentHeight.floatValue()).toInt())
        } else if (documentWidth != null && viewBox != null) {
            val width = documentWidth.floatValue()
            // Keeps the view box aspect ratio: width 100 with a 50x25 view box renders 100x50. A
            // percent width also reaches this branch, and its number is used as a plain length.
            picture = svg.renderToPicture(kotlin.math.ceil(x = width).toInt(), kotlin.math.ceil(x = viewBox.height * width / viewBox.width).toInt())
        } else if (documentHeight != null && viewBox != null) {
            val height = documentHeight.floatValue()
            // Mirror of the width case: height 40 with a 50x25 view box gives ceil(50*40/25) = 80
            // wide.
            picture = svg.renderToPicture(kotlin.math.ceil(x = viewBox.width * height / viewBox.height).toInt(), kotlin.math.ceil(x = height).toInt())
        } else {
            // Used when no explicit size and no view box pairing apply.
            picture = svg.renderToPicture(512, 512)
        }
        return DrawableResource(PictureDrawable(picture))
    }

    override fun debug(tag: String, msg: String) {
        // Debug goes straight to android.util.Log, while the other levels go through LogPrinter.
        android.util.Log.d(tag, msg)
    }

    override fun create(context: ModuleScope): Any? {
        // Resolves the Android Context from the component container and passes it to
        // ViewModelDelegate, which is returned as the component instance.
        return ViewModelDelegate(context.get(Context::class.java))
    }

    override fun onOpenSubMenu(handler: InAppConfigChangeHandler): Boolean {
        // Returning false tells the menu framework this callback did not take over opening the
        // submenu.
        return false
    }

    override fun info(tag: String, msg: String) {
        LogPrinter.info(tag, msg)
    }

    fun decrypt(content: String?, ignored: String?): String {
        // Null or empty content gives an empty string after logging. The same empty string comes
        // back when AesGcmKs throws, so callers see a failure only through the log.
        return if (TextUtils.isEmpty("LOCATION_LITE_SDK") || TextUtils.isEmpty(content)) {
            LogPrinter.error("AesSecurityCipher", "decrypt alias or content is null")
            ""
        } else {
            try {
                // The literal is the key alias given to AesGcmKs. encrypt uses the same alias, so
                // text produced there can be read back here.
                AesGcmKs.decrypt("LOCATION_LITE_SDK", content)
            } catch (exception: Exception) {
                // Any exception is caught and only a fixed message is logged; the exception itself
                // is not passed on.
                LogPrinter.logError("AesSecurityCipher", "AesGcmKS decrypt failed")
                ""
            }
        }
    }

    /**
     * The second argument is never read; the key alias is fixed in the body.
     */
    fun encrypt(content: String?, ignored: String?): String {
        return if (TextUtils.isEmpty("LOCATION_LITE_SDK") || TextUtils.isEmpty(content)) {
            LogPrinter.error("AesSecurityCipher", "encrypt alias or content is null")
            ""
        } else {
            try {
                AesGcmKs.encrypt("LOCATION_LITE_SDK", content)
            } catch (exception: Exception) {
                LogPrinter.logError("AesSecurityCipher", "AesGcmKS encrypt failed")
                ""
            }
        }
    }

    override fun error(tag: String, msg: String) {
        LogPrinter.error(tag, msg)
    }

    override fun warn(tag: String, msg: String) {
        LogPrinter.warn(tag, msg)
    }

    /**
     * All four lost-data hooks are no-ops, so dropped envelopes and events are never counted.
     */
    override fun recordLostEnvelopeItem(
        reason: DiscardReason,
        item: SentryEnvelopeItem?,
    ) = Unit

    override fun recordLostEvent(
        reason: DiscardReason,
        category: DataCategory,
        count: Long,
    ) = Unit

    override fun recordLostEvent(
        reason: DiscardReason,
        category: DataCategory,
    ) = Unit

    override fun recordLostEnvelope(
        reason: DiscardReason,
        holder: MultiTypeHolder?,
    ) = Unit

    override fun onCloseMenu(handler: InAppConfigChangeHandler, allClosed: Boolean) = Unit

    /**
     * Returns the envelope unchanged; since nothing is recorded, there is no report to attach.
     */
    override fun attachReportToEnvelope(holder: MultiTypeHolder): MultiTypeHolder {
        return holder
    }

    override fun onResultReceived(resultCode: Int, obj: Any?) {
        var s = ""
        // Maps the result code to its name; 9 and any other unlisted code leave s empty.
        when (resultCode) {
            1 -> s = "RESULT_INSTALL_SUCCESS"
            2 -> s = "RESULT_ALREADY_INSTALLED"
            3 -> s = "RESULT_UNSUPPORTED_ART_VERSION"
            4 -> s = "RESULT_NOT_WRITABLE"
            5 -> s = "RESULT_DESIRED_FORMAT_UNSUPPORTED"
            6 -> s = "RESULT_BASELINE_PROFILE_NOT_FOUND"
            7 -> s = "RESULT_IO_EXCEPTION"
            8 -> s = "RESULT_PARSE_EXCEPTION"
            10 -> s = "RESULT_INSTALL_SKIP_FILE_SUCCESS"
            11 -> s = "RESULT_DELETE_SKIP_FILE_SUCCESS"
            else -> {
            }
        }
        // Only codes 6, 7 and 8 are logged, at debug level through Sentry's logcat adapter. obj
        // must then be null or a Throwable, or the cast throws ClassCastException.
        if (resultCode == 6 || resultCode == 7 || resultCode == 8) {
            SentryLogcatAdapter.d("ProfileInstaller", s, obj as Throwable?)
        }
    }

    override fun create(configuration: OpenHelperConfiguration): OpenHelper {
        // Builds the framework helper from the configuration's fields, then wraps it with Sentry's
        // SQLite helper so database operations pass through Sentry's instrumentation.
        return SentrySupportSQLiteOpenHelper.create(FrameworkOpenHelper(configuration.context, configuration.name, configuration.callback, configuration.useNoBackupDirectory, configuration.allowDataLossOnRecovery))
    }
}
