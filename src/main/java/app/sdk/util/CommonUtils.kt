/*
 * Holds stateless helpers for colour conversion and blending, AES-CBC string encryption, filter
 * evaluation, log tags, typefaces, text spans, unit scaling and packed int pairs. srgbToLinear and
 * linearToSrgb are the standard sRGB transfer curves, and blendColors builds on both.
 * encryptString and decryptString are the two halves of one hex format: encryptString splices the
 * hex IV into the hex cipher text, and decryptString cuts it back out. Both hand the byte work to
 * encryptBytes and decryptBytes. The crypto methods log the failures they check for and return an
 * empty string or array instead of throwing.
 */
package app.sdk.util

import android.content.res.Configuration
import android.graphics.Typeface
import android.os.Build
import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.style.AbsoluteSizeSpan
import android.text.style.RelativeSizeSpan
import androidx.annotation.ColorInt
import app.campaign2.FilterEvaluator
import app.campaign2.SdkUtils
import app.cards.CardHelperLogSupplier
import codec.ByteConverter
import app.data2.PlatformInfo
import app.evaluator.ConditionEvaluator
import app.evaluator.EvaluatorLogger as Logger2
import app.filters.JsonFilterMatcher
import app.json.toJsonElement
import app.logger.LoggerInfo as LoggerHolder
import app.models.SdkInstance
import app.text.TextCueBuilder
import com.moengage.evaluator.InvalidFilterException
import inapp.config.ConfigChangeMeta
import android.util.Log
import java.io.UnsupportedEncodingException
import java.security.InvalidAlgorithmParameterException
import java.security.InvalidKeyException
import java.security.NoSuchAlgorithmException
import javax.crypto.BadPaddingException
import javax.crypto.Cipher
import javax.crypto.IllegalBlockSizeException
import javax.crypto.NoSuchPaddingException
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec
import kotlin.math.pow
import kotlinx.serialization.json.JsonObject
import org.json.JSONException
import org.json.JSONObject
import vision.mlkit.SecurityUtils

object CommonUtils {

    const val modeSrgb = 0
    const val modeLinear = 0

    /**
     * Standard sRGB decoding curve on a 0..1 channel: linear below 0.04045, power 2.4 above. For
     * example, 0.5 maps to about 0.214.
     */
    @JvmStatic
    fun srgbToLinear(fraction: Float): Float {
        return if (fraction <= 0.04045f) {
            fraction / 12.92f
        } else {
            ((fraction + 0.055f) / 1.055f).toDouble().pow(2.4000000953674316).toFloat()
        }
    }

    /**
     * Inverse of srgbToLinear: linear below 0.0031308, power 1/2.4 above. For example, about 0.214
     * maps back to 0.5.
     */
    @JvmStatic
    fun linearToSrgb(fraction: Float): Float {
        return if (fraction <= 0.0031308f) {
            fraction * 12.92f
        } else {
            (1.0549999475479126 * fraction.toDouble()
                .pow(0.4166666567325592) - 0.054999999701976776).toFloat()
        }
    }

    /**
     * Reads the format encryptString writes. The 32-character hex IV sits at characters 6–11,
     * 16–25 and 32–47, and the cipher hex fills 0–5, 12–15, 26–31 and 48 onward. Both are cut out
     * and hex-decoded, then passed to decryptBytes, and the plain bytes are read as UTF-8. Each
     * checked failure ends in an empty string.
     */
    @JvmStatic
    fun decryptString(content: String?, key: ByteArray?): String {
        if (TextUtils.isEmpty(content)) {
            Log.e("CBC", "decrypt 2 content is null")
            return ""
        }

        if (key == null) {
            Log.e("CBC", "decrypt 2 key is null")
            return ""
        }

        if (key.size < 16) {
            Log.e("CBC", "decrypt 2 key error: 2 key length less than 16 bytes.")
            return ""
        }

        var text2Decrypt = ""
        var iv = ""
        // The hex IV is interleaved with the hex cipher text at fixed positions
        if (!TextUtils.isEmpty(content)) {
            try {
                // Content shorter than 48 characters makes a substring call throw. The catch
                // leaves iv empty, so the iv check below returns an empty string.
                iv = content!!.substring(6, 12) + content.substring(16, 26) + content.substring(
                    32,
                    48
                )
            } catch (e: Exception) {
                Log.e("CBC", "getIv exception : " + e.message)
            }
        }

        if (!TextUtils.isEmpty(content)) {
            try {
                // The other four pieces join into the cipher hex. Content of exactly 48 characters
                // still leaves 16 cipher characters, because substring(48) is then just empty.
                text2Decrypt = (content!!.substring(0, 6) + content.substring(12, 16)
                        + content.substring(26, 32) + content.substring(48))
            } catch (e: Exception) {
                Log.e("CBC", "get encryptword exception : " + e.message)
            }
        }
        if (TextUtils.isEmpty(iv)) {
            Log.e("CBC", "decrypt 2 iv is null")
            return ""
        }

        if (TextUtils.isEmpty(text2Decrypt)) {
            Log.e("CBC", "decrypt 2 encrypt content is null")
            return ""
        }

        val bIv = ByteConverter.hexToBytes(iv)

        if (TextUtils.isEmpty(text2Decrypt)) {
            Log.e("CBC", "decrypt 4 content is null")
            return ""
        }

        if (key.size < 16) {
            Log.e("CBC", "decrypt 4 key error: 4 key length less than 16 bytes.")
            return ""
        }

        // The IV pieces cut out above must decode to at least 16 bytes before decryption is tried.
        if (bIv.size < 16) {
            Log.e("CBC", "decrypt 4 iv error: 4 iv length less than 16 bytes.")
            return ""
        }

        val content1 = ByteConverter.hexToBytes(text2Decrypt)
        val decrypt: ByteArray = decryptBytes(content1, key, bIv)
        var text: String = ""
        // A failed decryptBytes returns an empty array, which decodes to an empty string here too.
        try {
            text = String(decrypt, charset("UTF-8"))
        } catch (e: UnsupportedEncodingException) {
            Log.e("CBC", " cbc decrypt data error" + e.message)
        }
        return text
    }

    /**
     * Decrypts with AES/CBC/PKCS5Padding using key and IV as given. The checks only require 16 or
     * more bytes, but AES accepts keys of 16, 24 or 32 bytes. A 20-byte key therefore passes the
     * checks, fails in cipher.init with InvalidKeyException and returns the empty array. A wrong
     * key commonly surfaces as BadPaddingException.
     */
    @JvmStatic
    fun decryptBytes(content: ByteArray, key: ByteArray?, iv: ByteArray?): ByteArray {
        // Empty array returned by every failure exit below.
        val ERROR = byteArrayOf()
        if (content.isEmpty()) {
            Log.e("CBC", "decrypt 6 content length is 0")
            return ERROR
        }

        if (key == null) {
            Log.e("CBC", "decrypt 6 key is null")
            return ERROR
        }

        if (key.size < 16) {
            Log.e("CBC", "decrypt 6 key error: 6 key length less than 16 bytes.")
            return ERROR
        }

        if (iv == null) {
            Log.e("CBC", "decrypt 6 iv is null")
            return ERROR
        }

        // Only a short IV is stopped here. An IV longer than 16 bytes is rejected by cipher.init
        // with InvalidAlgorithmParameterException, which is caught below.
        if (iv.size < 16) {
            Log.e("CBC", "decrypt 6 iv error: 6 iv length less than 16 bytes.")
            return ERROR
        }

        val secretKey = SecretKeySpec(key, "AES")

        try {
            val cipher: Cipher = Cipher.getInstance("AES/CBC/PKCS5Padding")
            cipher.init(Cipher.DECRYPT_MODE, secretKey, IvParameterSpec(iv))
            return cipher.doFinal(content)
        } catch (e: NoSuchAlgorithmException) {
            Log.e("CBC", "NoSuchAlgorithmException: " + e.message)
            return ERROR
        } catch (e: NoSuchPaddingException) {
            Log.e("CBC", "NoSuchPaddingException: " + e.message)
            return ERROR
        } catch (e: InvalidKeyException) {
            Log.e("CBC", "InvalidKeyException: " + e.message)
            return ERROR
        } catch (e: InvalidAlgorithmParameterException) {
            Log.e("CBC", "InvalidAlgorithmParameterException: " + e.message)
            return ERROR
        } catch (e: IllegalBlockSizeException) {
            Log.e("CBC", "IllegalBlockSizeException: " + e.message)
            return ERROR
        } catch (e: BadPaddingException) {
            Log.e("CBC", "BadPaddingException: " + e.message)
            Log.e("CBC", "key is not right")
            return ERROR
        } catch (e: NullPointerException) {
            Log.e("CBC", "NullPointerException: " + e.message)
            return ERROR
        }
    }

    /**
     * Encrypts the UTF-8 bytes with encryptBytes under the IV from SecurityUtils.randomBytes(16).
     * It then hex-encodes the IV and the cipher text and splices them into the layout
     * decryptString reads. Any failure returns an empty string.
     */
    @JvmStatic
    fun encryptString(content: String?, key: ByteArray?): String {
        if (TextUtils.isEmpty(content)) {
            Log.e("CBC", "encrypt 2 content is null")
            return ""
        }

        if (key == null) {
            Log.e("CBC", "encrypt 2 key is null")
            return ""
        }

        if (key.size < 16) {
            Log.e("CBC", "encrypt 2 key error: 2 key length less than 16 bytes.")
            return ""
        }

        var encrypted = ""
        val iv: ByteArray = SecurityUtils.randomBytes(16)

        val encryptContent = if (TextUtils.isEmpty(content)) {
            Log.e("CBC", "encrypt 5 content is null")
            ByteArray(0)
        } else if (key.size < 16) {
            Log.e("CBC", "encrypt 5 key error: 5 key length less than 16 bytes.")
            ByteArray(0)
        } else if (iv.size < 16) {
            Log.e("CBC", "encrypt 5 iv error: 5 iv length less than 16 bytes.")
            ByteArray(0)
        } else {
            try {
                encryptBytes(content!!.toByteArray(charset("UTF-8")), key, iv)
            } catch (e: UnsupportedEncodingException) {
                Log.e("CBC", " cbc encrypt data error" + e.message)
                ByteArray(0)
            }
        }

        // An empty cipher result skips the splice and leaves encrypted empty, so the caller gets
        // an empty string.
        if (encryptContent.size != 0) {
            val text2Encrypt = ByteConverter.bytesToHex(iv)
            val inputWord = ByteConverter.bytesToHex(encryptContent)

            // Interleaves the hex IV into the hex cipher text
            if (!TextUtils.isEmpty(text2Encrypt) && !TextUtils.isEmpty(inputWord)) {
                try {
                    // With cipher hex C and IV hex V, the output is C[0,6) V[0,6) C[6,10) V[6,16)
                    // C[10,16) V[16,end) C[16,end). For a 32-character V this puts V at characters
                    // 6–11, 16–25 and 32–47, matching decryptString. AES output of at least one
                    // block gives C 32 or more characters, so every cut on C is in range.
                    encrypted =
                        (inputWord.substring(0, 6) + text2Encrypt.substring(0, 6) + inputWord
                            .substring(
                                6,
                                10
                            ) + text2Encrypt.substring(6, 16) + inputWord.substring(10, 16)
                                + text2Encrypt.substring(16) + inputWord.substring(16))
                } catch (e: Exception) {
                    Log.e("CBC", "mix exception: " + e.message)
                }
            }
        }

        return encrypted
    }

    /**
     * Encrypts with AES/CBC/PKCS5Padding under the given key and IV. PKCS5 padding rounds the
     * length up to the next multiple of 16 and adds a whole block when the input is already a
     * multiple: 5 bytes give 16 and 16 bytes give 32. The same 16/24/32-byte AES key rule as
     * decryptBytes applies.
     */
    @JvmStatic
    fun encryptBytes(content: ByteArray?, key: ByteArray?, iv: ByteArray): ByteArray {
        val ERROR = byteArrayOf()
        if (content == null) {
            Log.e("CBC", "encrypt 6 content is null")
            return ERROR
        }

        if (content.isEmpty()) {
            Log.e("CBC", "encrypt 6 content length is 0")
            return ERROR
        }

        if (key == null) {
            Log.e("CBC", "encrypt 6 key is null")
            return ERROR
        }

        if (key.size < 16) {
            Log.e("CBC", "encrypt 6 key error: 6 key length less than 16 bytes.")
            return ERROR
        }

        if (iv.size < 16) {
            Log.e("CBC", "encrypt 6 iv error: 6 iv length less than 16 bytes.")
            return ERROR
        }

        val secretKey = SecretKeySpec(key, "AES")

        try {
            val cipher: Cipher = Cipher.getInstance("AES/CBC/PKCS5Padding")
            cipher.init(Cipher.ENCRYPT_MODE, secretKey, IvParameterSpec(iv))
            return cipher.doFinal(content)
        } catch (e: NoSuchAlgorithmException) {
            Log.e("CBC", "NoSuchAlgorithmException: " + e.message)
            return ERROR
        } catch (e: NoSuchPaddingException) {
            Log.e("CBC", "NoSuchPaddingException: " + e.message)
            return ERROR
        } catch (e: InvalidKeyException) {
            Log.e("CBC", "InvalidKeyException: " + e.message)
            return ERROR
        } catch (e: InvalidAlgorithmParameterException) {
            Log.e("CBC", "InvalidAlgorithmParameterException: " + e.message)
            return ERROR
        } catch (e: IllegalBlockSizeException) {
            Log.e("CBC", "IllegalBlockSizeException: " + e.message)
            return ERROR
        } catch (e: BadPaddingException) {
            Log.e("CBC", "BadPaddingException: " + e.message)
            return ERROR
        } catch (e: NullPointerException) {
            Log.e("CBC", "NullPointerException: " + e.message)
            return ERROR
        }
    }

    /**
     * Copies attributes by serialising and reparsing, so the caller's object is not modified. It
     * then puts the SDK version, OS fields and app version into the copy. put replaces any value
     * already under the same key, and both version codes are stored as strings.
     */
    @JvmStatic
    @Throws(JSONException::class)
    fun addDeviceAttributes(
        attributes: JSONObject,
        appMeta: ConfigChangeMeta,
        platformInfo: PlatformInfo
    ): JSONObject {
        val payloadObject = JSONObject(attributes.toString())
        payloadObject.put("sdkVersion", SdkUtils.getSdkVersionCode().toString())
        payloadObject.put("os", platformInfo.os)
        payloadObject.put("moe_os_type", platformInfo.osType)
        payloadObject.put("appVersion", appMeta.versionCode.toString())
        payloadObject.put("appVersionName", appMeta.versionName)
        return payloadObject
    }

    /**
     * Mixes two ARGB colours at fraction t. Equal colours or t at or below 0 give color1, and t at
     * or above 1 gives color2. Example: opaque black and opaque white at t 0.5 mix to linear 0.5
     * per channel, which linearToSrgb turns into about 0.735. Each channel becomes 188, so the
     * result is 0xFFBCBCBC, lighter than the 128 a plain sRGB average would give.
     */
    @JvmStatic
    @ColorInt
    fun blendColors(t: Float, @ColorInt color1: Int, @ColorInt color2: Int): Int {
        if (color1 == color2 || t <= 0f) {
            return color1
        }
        if (t >= 1f) {
            return color2
        }
        // Channels are unpacked from the ARGB bits. Red, green and blue go through srgbToLinear so
        // the mix happens in linear light, while alpha is mixed as stored.
        val a1: Float = ((color1 shr 24) and 255) / 255.0f
        val r1: Float = srgbToLinear(((color1 shr 16) and 255) / 255.0f)
        val g1: Float = srgbToLinear(((color1 shr 8) and 255) / 255.0f)
        val b1: Float = srgbToLinear((color1 and 255) / 255.0f)
        val a2: Float = ((color2 shr 24) and 255) / 255.0f
        val r2: Float = srgbToLinear(((color2 shr 16) and 255) / 255.0f)
        val g2: Float = srgbToLinear(((color2 shr 8) and 255) / 255.0f)
        val b2: Float = srgbToLinear((color2 and 255) / 255.0f)
        val a3: Float = (a2 - a1) * t + a1
        val r3: Float = linearToSrgb((r2 - r1) * t + r1) * 255.0f
        val g3: Float = linearToSrgb((g2 - g1) * t + g1) * 255.0f
        val b3: Float = linearToSrgb((b2 - b1) * t + b1) * 255.0f
        // Each mixed channel is rounded back to 0..255 and packed into ARGB again.
        return ((Math.round(a3 * 255.0f) shl 24) or (Math.round(r3) shl 16)
                or (Math.round(g3) shl 8) or Math.round(b3))
    }

    /**
     * Returns a Boolean from one of two evaluators. When the evaluator config is enabled and
     * FilterEvaluator(0).preloadClasses succeeds for the ConditionEvaluator class,
     * ConditionEvaluator receives both objects as JSON elements. Otherwise
     * JsonFilterMatcher(filters, userAttribute, 0).matches() gives the result. The two paths log
     * CardHelperLogSupplier codes 10 and 11 respectively.
     */
    @JvmStatic
    @Throws(InvalidFilterException::class, JSONException::class)
    fun evaluateFilter(
        sdkInstance: SdkInstance,
        filters: JSONObject?,
        userAttribute: JSONObject
    ): Boolean {
        val conditionEvaluator: ConditionEvaluator
        val filterEvalResult: Any
        val filterEvaluatorEnabled: Boolean =
            sdkInstance.initConfig.featureConfig.evaluatorConfig.isEnabled
        if (filterEvaluatorEnabled) {
            if (FilterEvaluator(0).preloadClasses(
                    arrayOf("com.moengage.condition.evaluator.ConditionEvaluator")
                )
            ) {
                sdkInstance.logger.log(message = CardHelperLogSupplier(10))
                // A logger is stored in the shared Logger2.loggers map under the instance id only
                // when none is there yet, so the first holder created for an instance is the one
                // kept.
                val loggerKey = sdkInstance.instanceMeta.instanceId
                val logger = LoggerHolder(sdkInstance)
                val loggers = Logger2.loggers
                if (loggers[loggerKey] == null) {
                    loggers[loggerKey] = logger
                }
                conditionEvaluator = ConditionEvaluator()
                // Null filters are replaced by an empty JsonObject before evaluation.
                val attributes = conditionEvaluator.evaluate(
                    (filters?.toJsonElement() ?: JsonObject(emptyMap())) as JsonObject,
                    userAttribute.toJsonElement() as JsonObject
                )
                filterEvalResult = attributes
            } else {
                sdkInstance.logger.log(message = CardHelperLogSupplier(11))
                filterEvalResult = JsonFilterMatcher(filters, userAttribute, 0).matches()
            }
        } else if (!filterEvaluatorEnabled) {
            sdkInstance.logger.log(message = CardHelperLogSupplier(11))
            filterEvalResult = JsonFilterMatcher(filters, userAttribute, 0).matches()
        } else {
            throw NoWhenBranchMatchedException()
        }
        // Whichever branch ran has stored its result in filterEvalResult, which is read as a
        // Boolean here.
        return filterEvalResult as Boolean
    }

    // Halves both ints packed into the high and low 32 bits
    @JvmStatic
    fun swapPackedInts(packedValue: Long): Long {
        // Arithmetic shifts round toward negative infinity and keep each half's sign, so high 10
        // and low -3 become 5 and -2. The low half is shifted up first so its own sign bit drives
        // the fill, then masked so it cannot spill into the high half.
        return ((packedValue shl 32) shr 33 and 0xFFFFFFFFL) or ((packedValue shr 33) shl 32)
    }

    /**
     * Joins the instance id and campaign id with a dash, so instance "a1" and campaign "42" give
     * "a1-42". The same campaign therefore gets a distinct key under each SDK instance.
     */
    @JvmStatic
    fun buildCampaignKey(campaignId: String, sdkInstance: SdkInstance): String {
        return sdkInstance.instanceMeta.instanceId + "-" + campaignId
    }

    /**
     * Starts from a fixed prefix, adds "-Instance-" plus logTag when logTag is non-null, then adds
     * "-" plus tag when tag is non-null. That gives four possible shapes. Only null leaves a part
     * out; an empty string is still appended.
     */
    @JvmStatic
    fun buildLogTag(tag: String?, logTag: String?): String {
        return if (logTag == null) {
            if (tag != null) {
                "MoEngage-$tag"
            } else {
                "MoEngage"
            }
        } else {
            if (tag != null) {
                "MoEngage-Instance-$logTag-$tag"
            } else {
                "MoEngage-Instance-$logTag"
            }
        }
    }

    /**
     * Runs only on API 31 and later, when fontWeightAdjustment is neither Int.MAX_VALUE (the
     * platform's undefined value) nor 0, and a font is given. It then creates a typeface from font
     * with its weight plus the adjustment, passed through CampaignUtils.clampInt with 1 and 1000,
     * and keeps the italic flag. Weight 400 with adjustment 300 asks for 700. Every other case
     * returns null.
     */
    @JvmStatic
    fun createAdjustedTypeface(configuration: Configuration, font: Typeface?): Typeface? {
        return if (Build.VERSION.SDK_INT >= 31) {
            if (configuration.fontWeightAdjustment != Int.MAX_VALUE) {
                if (configuration.fontWeightAdjustment != 0) {
                    if (font != null) {
                        Typeface.create(
                            font,
                            CampaignUtils.clampInt(
                                font.weight + configuration.fontWeightAdjustment,
                                1,
                                1000
                            ),
                            font.isItalic
                        )
                    } else {
                        null
                    }
                } else {
                    null
                }
            } else {
                null
            }
        } else {
            null
        }
    }

    /**
     * Resets the node's size fields and removes absolute and relative size spans from its text, so
     * size comes from neither place afterwards.
     */
    @JvmStatic
    fun stripSizeSpans(node: TextCueBuilder) {
        // textSize gets the same sentinel value that scaleByUnit passes straight through
        // unchanged.
        node.textSize = -3.4028235E38f
        node.textSizeType = Int.MIN_VALUE
        val charSequence = node.charSequenceOrNull
        if (charSequence is Spanned) {
            if (charSequence !is Spannable) {
                // Spans can only be removed from a Spannable, so read-only Spanned text is copied
                // into a SpannableString along with its spans. The cache is cleared because the
                // text object was replaced.
                node.charSequenceOrNull = SpannableString.valueOf(charSequence)
                node.cache = null
            }
            val text = node.charSequenceOrNull as Spannable
            // getSpans returns an array, so removing spans inside the loop does not disturb the
            // iteration. Spans of other kinds are left in place.
            for (span in text.getSpans(
                0,
                text.length,
                Any::class.java
            )) {
                if (span is AbsoluteSizeSpan) {
                    text.removeSpan(span)
                } else {
                    if (span is RelativeSizeSpan) {
                        text.removeSpan(span)
                    }
                }
            }
        }
    }

    /**
     * Unit 0 multiplies value by innerSize, unit 1 by fullSize, and unit 2 returns value
     * unchanged. Any other unit returns the sentinel, and a sentinel input passes straight
     * through. For example, unit 0 with innerSize 200 and value 0.1 gives 20.
     */
    @JvmStatic
    fun scaleByUnit(unit: Int, fullSize: Int, innerSize: Int, value: Float): Float {
        if (value == -3.4028235E38f) return value
        val factor = when (unit) {
            0 -> {
                innerSize.toFloat()
            }
            1 -> {
                fullSize.toFloat()
            }
            2 -> return value
            else -> return -3.4028235E38f
        }
        return value * factor
    }

    /**
     * Converts each packed int to a float by value and packs the two IEEE 754 bit patterns back
     * into the same halves. High 1 and low 2 become 0x3F800000 and 0x40000000. Ints above 2^24 in
     * size can lose precision in the conversion.
     */
    @JvmStatic
    fun toRawFloatBits(packedValue: Long): Long {
        val high = (packedValue shr 32).toInt()
        val low = (packedValue and 0xFFFFFFFFL).toInt()
        // The low bits are masked because toLong sign-extends, and a negative bit pattern would
        // otherwise fill the high half with ones.
        return (high.toFloat().toRawBits().toLong() shl 32) or
                (low.toFloat().toRawBits().toLong() and 0xFFFFFFFFL)
    }
}
