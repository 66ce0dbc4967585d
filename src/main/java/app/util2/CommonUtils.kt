/*
 * Collects stateless helpers that other code calls directly: thin wrappers over Guava future
 * utilities and output sink methods, conversion of log entries into a JSON-ready request payload,
 * recursive conversion of org.json trees into plain lists and maps, lookup of the navigation view
 * model in a store, and emission of timed cue groups from a cue source to a consumer. The object
 * holds no state besides two zero constants. emitCuesInRange drives emitGroupAt for each full
 * group, and toList and toMap call each other for nested values.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.util2

import androidx.lifecycle.ViewModelProvider

import app.logging2.LogEntry

import app.network.logger.LogRequestField
import app.network.logger.LogRequestLakeField
import app.network.logger.LogRequestPayload

import tasks.AdapterUpdateTask

import androidx.media3.extractor.text.CuesWithTiming as CueGroup
import subtitle.CueGroupSource
import subtitle.SeekPosition
import subtitle.isInclusive
import subtitle.timeUs

import kotlinx.serialization.json.JsonObjectBuilder as QueryParams
import kotlinx.serialization.json.put

import androidx.lifecycle.viewmodel.CreationExtras

import callbacks.Callback2

import media.CueConsumer

import com.google.common.base.Preconditions


import androidx.navigation.NavControllerViewModel

import com.google.common.util.concurrent.FutureCallback
import com.google.common.util.concurrent.ListenableFuture
import com.google.common.util.concurrent.Futures
import com.google.common.util.concurrent.AsyncFunction

import java.util.concurrent.ExecutionException
import java.util.concurrent.Executor
import java.util.concurrent.Future

import stream.OutputStreamSink

import kotlinx.serialization.json.JsonPrimitive

import androidx.lifecycle.ViewModelStore

import org.json.JSONArray
import org.json.JSONObject

import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement

internal object CommonUtils {
    /**
     * Guava runs the callback on the executor once the future succeeds or fails, and right away if
     * the future is already done.
     */
    fun addCallback(future: ListenableFuture<Any?>, callback: FutureCallback<Any?>, executor: Executor) {
        Futures.addCallback(future, callback, executor)
    }

    /**
     * Builds one LogRequestField per entry, in input order, and pairs the list with the parameters
     * built from the caller's builder. When a session id is given the builder is mutated, so it
     * also keeps the session-id key afterwards.
     */
    fun buildLogRequest(logs: List<LogEntry>, sessionId: String?, queryParams: QueryParams): LogRequestPayload {
        val logEntryInfos = logs.map { log ->
            val logLevel = log.logType
            val consoleLog = log.remoteMessage
            val dynamicLogDetails = consoleLog.logData
            val rawTimestamp = log.time
            val message = consoleLog.message

            // Each detail becomes its own key/value pair
            val finalDetails = if (dynamicLogDetails.isNotEmpty()) {
                buildList<Pair<String, JsonElement>> {
                    dynamicLogDetails.forEach { (key, rawValue) ->
                        val valueForJson: JsonElement = if (rawValue == null) {
                            JsonPrimitive(rawValue.toString())
                        } else {
                            try {
                                // Check whether the raw string looks like JSON.
                                when {
                                    // The bracket test is only a cheap filter, not validation: a
                                    // value like "{oops}" passes it and then throws, so that
                                    // detail still reaches the payload as text rather than being
                                    // dropped.
                                    rawValue.startsWith("{") && rawValue.endsWith("}") -> {
                                        // It looks like a JSON object: parse it.
                                        Json.Default.parseToJsonElement(rawValue)
                                    }
                                    rawValue.startsWith("[") && rawValue.endsWith("]") -> {
                                        // It looks like a JSON array: parse it.
                                        Json.Default.parseToJsonElement(rawValue)
                                    }
                                    else -> {
                                        // Otherwise keep it as a plain string.
                                        JsonPrimitive(rawValue)
                                    }
                                }
                            } catch (e: Throwable) {
                                // Fall back to a plain string if parsing fails.
                                JsonPrimitive(rawValue.toString())
                            }
                        }
                        // Pairs are added in the iteration order of logData.
                        add(key to valueForJson)
                    }
                }
            } else {
                null
            }

            // A blank error string, such as "" or only spaces, is sent as a null trace.
            val errorString = consoleLog.errorString?.ifBlank { null }

            val payload = LogRequestLakeField(
                message = message,
                logData = finalDetails,
                trace = errorString
            )

            LogRequestField(
                logType = logLevel,
                sentTime = rawTimestamp,
                lakeFields = payload,
            )
        }

        // Both branches call build(); a session id only adds one key first.
        val finalQueryParams = if (sessionId != null) {
            queryParams.put("session-id", sessionId)
            queryParams.build()
        } else {
            queryParams.build()
        }

        return LogRequestPayload(logEntryInfos, finalQueryParams)
    }

    /**
     * Reads a completed future's result without letting interruption abort the read: an
     * InterruptedException is remembered and get() retried, and the interrupt flag is set again
     * before returning or rethrowing. A future that is not yet done fails the precondition with
     * IllegalStateException, and a failed future surfaces as ExecutionException.
     */
    @Throws(ExecutionException::class)
    fun getUninterruptibly(future: Future<*>): Any? {
        var interrupted = false
        Preconditions.checkState(future.isDone(), "Future was expected to be done: %s", future)
        while (true) {
            try {
                val result = future.get()
                if (interrupted) {
                    Thread.currentThread().interrupt()
                }
                return result
            } catch (e: InterruptedException) {
                interrupted = true
            } catch (e: Throwable) {
                if (interrupted) {
                    Thread.currentThread().interrupt()
                }
                throw e
            }
        }
    }

    /**
     * Fetches the NavControllerViewModel held in the store, creating it with its own factory when
     * absent. The key has the form ViewModelProvider uses for its default lookups, so this yields
     * the same instance a plain get of this class on that store would.
     */
    fun getNavViewModel(viewModelStore: ViewModelStore): NavControllerViewModel {
        val viewModelProvider = ViewModelProvider(
            store = viewModelStore,
            factory = NavControllerViewModel.FACTORY,
            defaultCreationExtras = CreationExtras.Empty
        )
        val modelClass = NavControllerViewModel::class
        val qualifiedName = modelClass.qualifiedName
            ?: throw IllegalArgumentException("Local and anonymous classes can not be ViewModels")
        return viewModelProvider.getViewModel(
            modelClass,
            "androidx.lifecycle.ViewModelProvider.DefaultKey:$qualifiedName",
        ) as NavControllerViewModel
    }

    fun finishStream(stream: OutputStreamSink) {
        stream.finish()
    }

    /**
     * Emits the group starting at the event time at index and lasting until the next event time;
     * e.g. with event times [0, 1000, 3000] and index 1 it sends the cues active at 1000 with
     * duration 2000. Cues active at the final event time throw IllegalStateException because no
     * later time bounds them, and a group with a non-positive duration is skipped.
     */
    fun emitGroupAt(source: CueGroupSource, index: Int, consumer: CueConsumer) {
        val timeUs = source.getEventTime(index)
        val cues = source.getCues(timeUs)
        if (cues.isNotEmpty()) {
            if (index == source.getEventTimeCount() - 1) {
                throw IllegalStateException()
            }
            val durationUs = source.getEventTime(index + 1) - source.getEventTime(index)
            if (durationUs > 0) {
                consumer.accept(
                    CueGroup(
                        cues,
                        timeUs,
                        durationUs
                    ),
                )
            }
        }
    }

    /**
     * Converts an array into a list of the same length, recursing through toMap and toList so
     * nested objects and arrays become HashMaps and lists; JSONObject.NULL becomes a real null and
     * other values are added unchanged.
     */
    fun toList(array: JSONArray): ArrayList<Any?> {
        val list = ArrayList<Any?>(array.length())
        for (i in 0 until array.length()) {
            val value = array.opt(i)
            if (value == null || JSONObject.NULL.equals(value)) {
                list.add(null)
            } else if (value is JSONArray) {
                list.add(toList(value))
            } else if (value is JSONObject) {
                list.add(toMap(value))
            } else {
                list.add(value)
            }
        }
        return list
    }

    /**
     * Mirror of toList for objects; the resulting HashMap does not keep the JSON key order.
     */
    fun toMap(jsonObject: JSONObject): HashMap<String, Any?> {
        val map = HashMap<String, Any?>()
        val keys = jsonObject.keys()
        while (keys.hasNext()) {
            val key = keys.next()
            val value = jsonObject.opt(key)
            if (value == null || JSONObject.NULL.equals(value)) {
                map[key] = null
            } else if (value is JSONObject) {
                map[key] = toMap(value)
            } else if (value is JSONArray) {
                map[key] = toList(value)
            } else {
                map[key] = value
            }
        }
        return map
    }

    fun flushStream(stream: OutputStreamSink) {
        stream.flush()
    }

    /**
     * Sends a partial group from the seek time to the next event, then every full group from there
     * on, and, when the position is inclusive, the earlier groups plus the leading part of the
     * group containing the seek time. With the inclusive flag the consumer therefore receives
     * later groups before earlier ones.
     */
    fun emitCuesInRange(source: CueGroupSource, seekPosition: SeekPosition, consumer: CueConsumer) {
        var startIndex: Int
        val timeUs = seekPosition.timeUs

        // For this exact time value there is no lookup: every group is emitted in full from index
        // 0 and no partial group is produced.
        if (timeUs == -9223372036854775807L) {
            startIndex = 0
        } else {
            startIndex = source.getNextEventTimeIndex(timeUs)

            // A result of -1 means no event lies after the seek time, so the start moves past the
            // end and the full-group loop emits nothing.
            if (startIndex == -1) {
                startIndex = source.getEventTimeCount()
            }

            // If an event sits exactly at the seek time, its group starts there and is emitted
            // whole rather than as a partial group.
            if (startIndex > 0 && source.getEventTime(startIndex - 1) == timeUs) {
                startIndex--
            }
        }

        var targetGroupEmitted = false
        if (timeUs != -9223372036854775807L && startIndex < source.getEventTimeCount()) {
            val cuesAtSeekPosition = source.getCues(timeUs)
            val nextGroupTimeUs = source.getEventTime(startIndex)
            // Worked example: event times [0, 1000, 3000], seek at 1500, startIndex 2. Cues are
            // active at 1500 and 1500 < 3000, so the group from 1500 with duration 1500 is sent
            // here.
            if (cuesAtSeekPosition.isNotEmpty() && seekPosition.timeUs < nextGroupTimeUs) {
                val startTime = seekPosition.timeUs
                consumer.accept(
                    CueGroup(
                        cuesAtSeekPosition,
                        startTime,
                        nextGroupTimeUs - startTime,
                    ),
                )
                targetGroupEmitted = true
            }
        }

        // Emit all the groups from startIndex onwards
        for (index in startIndex until source.getEventTimeCount()) {
            emitGroupAt(source, index, consumer)
        }

        // When inclusive, also emit the groups before startIndex and the start of the partially emitted group.
        if (seekPosition.isInclusive) {
            // Stepping back points startIndex at the group containing the seek time, so the loop
            // below stops before it and that group is not sent again in full; in the example
            // startIndex becomes 1 and only group 0 is emitted.
            if (targetGroupEmitted) {
                startIndex--
            }
            for (index in 0 until startIndex) {
                emitGroupAt(source, index, consumer)
            }
            if (targetGroupEmitted) {
                // The remaining front of that group runs from its own event time to the seek time,
                // in the example 1000 to 1500, duration 500, with the cues active at the seek
                // time.
                val partialGroupStartTimeUs = source.getEventTime(startIndex)
                val partialGroupEndTimeUs = timeUs
                consumer.accept(
                    CueGroup(
                        source.getCues(timeUs),
                        partialGroupStartTimeUs,
                        partialGroupEndTimeUs - partialGroupStartTimeUs,
                    ),
                )
            }
        }
    }

    fun closeStream(stream: OutputStreamSink) {
        stream.close()
    }

    fun transformAsync(
        future: ListenableFuture<Any?>,
        function: AsyncFunction<Any?, Any?>,
        executor: Executor
    ): ListenableFuture<Any?> {
        // The output future; its function runs on the executor once the input is done.
        return Futures.transformAsync(future, function, executor)
    }

    fun catchingAsync(
        future: ListenableFuture<Any?>,
        fallback: AsyncFunction<Throwable, Any?>,
        executor: Executor
    ): ListenableFuture<Any?> {
        // Any failure of the input goes to the fallback on the executor.
        return Futures.catchingAsync(future, Throwable::class.java, fallback, executor)
    }

    const val DEFAULT_FLAGS = 0
    const val DEFAULT_MASK = 0
}
