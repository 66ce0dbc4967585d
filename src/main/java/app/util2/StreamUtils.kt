/*
 * Declares an abstract holder whose subclasses supply getValue and copyWith, with a companion of
 * static helpers for strings, logging, Bundle reads, navigation graphs, streams, analytics calls
 * and camera surfaces. readAllBytes fills a deque of growing chunks and hands it to drainBytes,
 * which joins them into one array; no other helper shares state.
 */
package app.util2

import sequences.SequenceUtils

import androidx.navigation.NavDestination as NavDestinationEntry
import androidx.navigation.NavGraph

import app.lambda.ExecutionLogAction
import androidx.camera.core.impl.DeferrableSurfaces
import java.util.concurrent.Executor

import app.functions.DispatchFunction
import androidx.camera.core.impl.DeferrableSurface
import androidx.camera.core.impl.CameraConfig
import java.util.concurrent.ScheduledExecutorService

import com.segment.analytics.kotlin.core.Analytics as AnalyticsClient
import comparators.EventJob
import com.segment.analytics.kotlin.core.platform.plugins.logger.LogKind
import com.segment.analytics.kotlin.core.platform.plugins.logger.segmentLog
import androidx.core.os.BundleCompat as BundleReader
import app.futures.FutureHolder

import android.os.Build
import android.os.Bundle
import android.os.Parcelable

import java.io.InputStream

import java.io.IOException
import java.util.ArrayDeque

import com.segment.analytics.kotlin.core.Analytics as SinkWriter

import kotlin.jvm.functions.Function1

public abstract class StreamUtils {
    public abstract fun getValue(): Any?

    public abstract fun copyWith(key: String, value: Function1<*, Any>): StreamUtils

    public companion object {
        public const val DEFAULT_FLAGS: Int = 0

        /**
         * For example, 5.withValueMessage("bad") gives "bad value: 5".
         */
        public inline fun Any.withValueMessage(message: String): String {
            return message + " value: " + this
        }

        public fun logDebug(logger: AnalyticsClient, message: String) {
            AnalyticsClient.segmentLog(message, LogKind.DEBUG)
        }

        /**
         * On API 34 and later the typed BundleCompat lookup is used; earlier, the untyped read is
         * checked with isInstance, so a missing key and a value of another class both give null.
         */
        public fun getParcelableCompat(
            bundle: Bundle,
            key: String,
            clazz: Class<*>,
        ): Any? {
            if(Build.VERSION.SDK_INT >= 34) {
                return BundleReader.getParcelable(bundle, key, clazz)
            }
            val parcelable = bundle.getParcelable<Parcelable>(key)
            if(clazz.isInstance(parcelable)) {
                return parcelable
            }
            return null
        }

        public fun lastElement(navGraph: NavGraph): NavDestinationEntry {
            return SequenceUtils.generate(navGraph, DispatchFunction(14)).last() as NavDestinationEntry
        }

        /**
         * Reads to end of stream into chunks, capped at 2147483639 bytes in total. Since
         * highestOneBit(0) is 0, the first chunk is 128 bytes; sizes grow fourfold below 4096 and
         * twofold after: 128, 512, 2048, 8192, 16384.
         */
        @Throws(IOException::class)
        public fun readAllBytes(input: InputStream): ByteArray {
            val incrementalByteBufferArray = ArrayDeque<ByteArray>(20)
            var bufferSize = Math.min(
                8192,
                Math.max(
                    128,
                    Integer.highestOneBit(0) * 2,
                ),
            )
            var totalRead = 0
            while(totalRead < 2147483639) {
                val min = Math.min(bufferSize, 2147483639 - totalRead)
                val readBytes = ByteArray(min)
                incrementalByteBufferArray.add(readBytes)
                var offset = 0
                // A chunk is filled fully before the next is allocated; end of stream returns what
                // was read, which may leave the last chunk partly empty.
                while (offset < min) {
                    val read: Int = input.read(readBytes, offset, min - offset)
                    if(read == -1) {
                        return drainBytes(incrementalByteBufferArray, totalRead)
                    }
                    offset += read
                    totalRead += read
                }
                // The next size is computed as a Long and clamped to Int range so growth cannot
                // wrap around.
                val long = bufferSize.toLong() * if(bufferSize < 4096) 4 else 2
                bufferSize = if (long > 2147483647L) {
                    Int.MAX_VALUE
                } else if (long < -2147483648L) {
                    Int.MIN_VALUE
                } else {
                    long.toInt()
                }
            }
            // Reaching the cap is accepted only if the stream then ends; one extra byte is
            // reported as OutOfMemoryError.
            if (input.read() != -1) {
                throw OutOfMemoryError("input is too large to fit in a byte array")
            }
            return this.drainBytes(incrementalByteBufferArray, 2147483639)
        }

        /**
         * Joins the chunks into one array of totalLength bytes, consuming the deque. The first
         * chunk is copied, padded or cut to that length, and later chunks fill the rest in order;
         * e.g. chunks of 128 and 512 with total 300 take 128 bytes, then 172 at offset 128.
         */
        public fun drainBytes(input: ArrayDeque<ByteArray>, totalLength: Int): ByteArray {
            if(input.isEmpty()) {
                return ByteArray(0)
            }
            val originalArray = input.remove()
            if(originalArray.size == totalLength) {
                return originalArray
            }
            var remaining = totalLength - originalArray.size
            val destinationArray = originalArray.copyOf(totalLength)
            while(remaining > 0) {
                val readBytes = input.remove()
                val min = Math.min(remaining, readBytes.size)
                System.arraycopy(readBytes, 0, destinationArray, totalLength - remaining, min)
                remaining -= min
            }
            return destinationArray
        }

        public fun shutdownStream(outputStream: SinkWriter) {
            outputStream.shutdown()
        }

        public fun flushOutput(outputStream: SinkWriter) {
            outputStream.flush()
        }

        public fun loadAndWrap(
            preparedConfigSnapshot: ArrayList<DeferrableSurface>,
            customTabMetadata: Executor,
            currentSessionContext: ScheduledExecutorService,
        ): FutureHolder {
            // The surfaces as one list that fails after 5 s, null surfaces kept (the camera's own list call).
            return FutureHolder(DeferrableSurfaces.surfaceListWithTimeout(preparedConfigSnapshot, false, 5000L, customTabMetadata, currentSessionContext))
        }
    }
}
