/*
 * Stateless helpers for camera lens selection, push payload app ids, preference data stores,
 * back-press callbacks, int and long byte-order conversion, RxJava scheduler and error handling,
 * and Room trigger names, plus one shared listener field. The byte readers and writers pair up: a
 * value written in one byte order at an offset reads back unchanged with the reader of the same
 * order at that offset. The long variants are built from two int calls. Apart from those long
 * helpers, no method calls another, and none reads updateListener.
 */
package Na

import analytics.InstallStateHandler
import app.sync.InstanceRegistry
import app.sync.IdentifierProvider
import app.dispatch2.PushInstances
import android.hardware.camera2.CameraCharacteristics
import android.os.Bundle
import androidx.activity.OnBackPressedDispatcher
import androidx.activity.addCallback
import androidx.camera.camera2.internal.compat.CameraAccessExceptionCompat
import androidx.camera.camera2.internal.compat.CameraManagerCompat
import androidx.datastore.core.DataMigration
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.core.Preferences
import androidx.lifecycle.LifecycleOwner
import io.reactivex.Scheduler
import io.reactivex.internal.functions.ObjectHelper
import io.reactivex.internal.util.ExceptionHelper
import io.reactivex.exceptions.CompositeException
import io.reactivex.exceptions.MissingBackpressureException
import io.reactivex.exceptions.OnErrorNotImplementedException
import io.reactivex.exceptions.UndeliverableException
import java.io.File
import java.util.concurrent.Callable
import kotlinx.coroutines.CoroutineScope

object SdkUtils {

    const val STATE_FLAGS = 0

    const val MODE_FLAGS = 0

    /**
     * Exposed to Java as a plain static field. It starts as null and this object only declares it.
     */
    @JvmField
    var updateListener: InstallStateHandler? = null

    /**
     * Returns the id of the other camera ("0" or "1") when both are available and
     * the camera at the opposite id reports the requested lens facing.
     */
    @JvmStatic
    @Throws(CameraAccessExceptionCompat::class)
    fun CameraManagerCompat.resolveFrontCameraId(
        isFrontCamera: Int?,
        availableCameras: List<String>
    ): String? {
        // A null request returns null without querying the camera manager. Example: a BACK
        // request, with cameras "0" and "1" listed and "0" reporting LENS_FACING_BACK, returns
        // "1". Any other lens value, or a list lacking either id, returns null.
        if (isFrontCamera == null) {
            return null
        }
        if (availableCameras.contains("0") && availableCameras.contains("1")) {
            if (isFrontCamera == CameraCharacteristics.LENS_FACING_BACK) {
                if (this.getCameraCharacteristicsCompat("0").get(CameraCharacteristics.LENS_FACING) as Int == CameraCharacteristics.LENS_FACING_BACK) {
                    return "1"
                }
            } else if (isFrontCamera == CameraCharacteristics.LENS_FACING_FRONT
                && this.getCameraCharacteristicsCompat("1").get(CameraCharacteristics.LENS_FACING) as Int == CameraCharacteristics.LENS_FACING_FRONT
            ) {
                return "0"
            }
        }
        return null
    }

    @JvmStatic
    fun handlePushPayloadAppId(pushPayload: Bundle) {
        // A trailing "_DEBUG" is cut at its first occurrence, so "abc_DEBUG" becomes "abc" and
        // "a_DEBUG_DEBUG" becomes "a".
        val appId = pushPayload.getString("moe_app_id", null)?.let {
            if (it.endsWith("_DEBUG"))
                it.substring(0, it.indexOf("_DEBUG"))
            else
                it
        }

        appId?.let {
            val sdkInstance = InstanceRegistry.getInstanceById(it)
            // Throws only when the id has no initialized instance but a push controller is
            // registered under it. Otherwise, including when the id is absent, the call has no
            // effect.
            if (sdkInstance == null || !IdentifierProvider.getInstanceState(sdkInstance).initState.isInitialized) {
                if (PushInstances.controllers.get(it) != null) {
                    throw ClassCastException()
                }
            }
        }
    }

    /**
     * Creates a new data store backed by the file obtained from [produceFile]
     *
     * @param migrations The migrations to apply over key-value data
     * @param scope The scope in which IO operations and transforms take place
     * @param produceFile [Function0] The function to obtain the file for storage
     * @return Created [DataStore] instance
     */
    @JvmStatic
    fun createDataStore(
        migrations: List<Any?>,
        scope: CoroutineScope,
        produceFile: () -> File
    ): DataStore<Preferences> {
        // No corruption handler: a corrupt file fails the read.
        @Suppress("UNCHECKED_CAST")
        return PreferenceDataStoreFactory.create(
            null,
            migrations as List<DataMigration<Preferences>>,
            scope,
            produceFile
        )
    }

    /**
     * Registers a back press callback on this dispatcher.
     *
     * @param owner The current lifecycle owner
     * @param onBackPressed A function to be invoked when user hits back button
     */
    @JvmStatic
    fun OnBackPressedDispatcher.addOnBackPressedCallback(
        owner: LifecycleOwner?,
        onBackPressed: Function1<Any?, Unit>
    ) {
        // The callback starts enabled. With a non-null owner, addCallback ties it to that
        // lifecycle; a null owner registers it without one.
        this.addCallback(owner, true, onBackPressed)
    }

    /**
     * Reads four bytes from index i, most significant first, so [0x01, 0x02, 0x03, 0x04] gives
     * 0x01020304. The top byte is left unmasked because shl 24 discards its sign bits. i + 3 must
     * lie inside the array.
     */
    @JvmStatic
    fun readIntBigEndian(i: Int, bytes: ByteArray): Int {
        return bytes[i].toInt() shl 24 or (bytes[i + 1].toInt() and 0xff shl 16) or (bytes[i + 2].toInt() and 0xff shl 8) or (bytes[i + 3].toInt() and 0xff)
    }

    @JvmStatic
    fun readLongLittleEndian(i: Int, bytes: ByteArray): Long {
        // The low word comes from bytes i..i+3 and the high word from i+4..i+7. Masking with
        // 0xffffffffL keeps a negative low int from filling the high half with ones, so a low word
        // of -1 stays 0x00000000ffffffff.
        val low = readIntLittleEndian(i, bytes).toLong()
        val high = readIntLittleEndian(i + 4, bytes).toLong()
        return (high and 0xffffffffL shl 32) or (low and 0xffffffffL)
    }

    @JvmStatic
    fun readIntLittleEndian(i: Int, bytes: ByteArray): Int {
        // Least significant byte first, so [0x01, 0x02, 0x03, 0x04] gives 0x04030201. The last
        // byte needs no mask because shl 24 discards its sign bits.
        return (bytes[i].toInt() and 0xff or (bytes[i + 1].toInt() and 0xff shl 8) or (bytes[i + 2].toInt() and 0xff shl 16) or (bytes[i + 3].toInt() shl 24))
    }

    /**
     * Takes (value, index, array), unlike the long writers, which take (index, value, array).
     * toByte keeps the low 8 bits of each shift, so 0x01020304 writes 1, 2, 3, 4 starting at i.
     */
    @JvmStatic
    fun writeIntBigEndian(v: Int, i: Int, bytes: ByteArray) {
        bytes[i] = (v ushr 24).toByte()
        bytes[i + 1] = (v ushr 16).toByte()
        bytes[i + 2] = (v ushr 8).toByte()
        bytes[i + 3] = v.toByte()
    }

    @JvmStatic
    fun writeIntLittleEndian(v: Int, i: Int, bytes: ByteArray) {
        bytes[i] = v.toByte()
        bytes[i + 1] = (v ushr 8).toByte()
        bytes[i + 2] = (v ushr 16).toByte()
        bytes[i + 3] = (v ushr 24).toByte()
    }

    @JvmStatic
    fun writeLongBigEndian(i: Int, v: Long, bytes: ByteArray) {
        // Writes the high half at i and the low half at i + 4, which gives big-endian order over
        // all eight bytes.
        writeIntBigEndian((v ushr 32).toInt(), i, bytes)
        writeIntBigEndian((v and 0xffffffffL).toInt(), i + 4, bytes)
    }

    @JvmStatic
    fun writeLongLittleEndian(i: Int, v: Long, bytes: ByteArray) {
        // Writes the low half first at i, the reverse of writeLongBigEndian, so
        // readLongLittleEndian at the same i returns v.
        writeIntLittleEndian((v and 0xffffffffL).toInt(), i, bytes)
        writeIntLittleEndian((v ushr 32).toInt(), i + 4, bytes)
    }

    @JvmStatic
    fun requireSchedulerResult(task: Callable<*>): Scheduler {
        try {
            val result = task.call()
            ObjectHelper.requireNonNull(result, "Scheduler Callable result can't be null")
            return result as Scheduler
        } catch (t: Throwable) {
            // Every throwable goes through ExceptionHelper.wrapOrThrow, including the null check and a failed cast.
            throw ExceptionHelper.wrapOrThrow(t)
        }
    }

    @JvmStatic
    fun reportUndeliverableError(exception: Throwable?) {
        // Listed RxJava error types pass through as they are, and a null becomes a
        // NullPointerException with a fixed message. Any other throwable is wrapped, so an
        // IOException arrives inside UndeliverableException while an IllegalStateException arrives
        // unwrapped.
        val ex = when {
            exception == null -> NullPointerException("onError called with null. Null values are generally not allowed in 2.x operators and sources.")
            exception is OnErrorNotImplementedException -> exception
            exception is MissingBackpressureException -> exception
            exception is IllegalStateException -> exception
            exception is NullPointerException -> exception
            exception is IllegalArgumentException -> exception
            exception is CompositeException -> exception
            else -> UndeliverableException(exception)
        }
        // The stack trace is printed first, then the error goes directly to the current thread's
        // uncaught exception handler.
        ex.printStackTrace()
        val currentThread = Thread.currentThread()
        currentThread.uncaughtExceptionHandler.uncaughtException(currentThread, ex)
    }

    @JvmStatic
    fun createTriggerName(tableName: String, triggerType: String): String {
        // Backticks quote the whole name as one SQL identifier. Table "user" with type "INSERT"
        // gives room_table_modification_trigger_user_INSERT inside backticks.
        return "`room_table_modification_trigger_${tableName}_$triggerType`"
    }

}
