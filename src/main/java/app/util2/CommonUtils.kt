package app.util2

import androidx.lifecycle.ViewModelProvider

import app.logging2.LogEntry

import app.network.logger.LogRequestField
import app.network.logger.LogRequestLakeField
import app.network.logger.LogRequestPayload

import tasks.AdapterUpdateTask

import androidx.media3.common.text.CueGroup
import subtitle.CueGroupSource
import subtitle.SeekPosition

import query.QueryParams

import viewmodel.CreationExtras

import callbacks.Callback2

import media.CueConsumer

import nav.ViewModelFactories

import validation.Checks

import androidx.navigation.NavControllerViewModel

import com.google.common.util.concurrent.A_2
import com.google.common.util.concurrent.E_2
import com.google.common.util.concurrent.H_2
import com.google.common.util.concurrent.q_2
import com.google.common.util.concurrent.r_2

import java.util.concurrent.ExecutionException
import java.util.concurrent.Executor
import java.util.concurrent.Future

import stream.OutputStreamSink

import kotlinx.serialization.json.c_2

import androidx.lifecycle.ViewModelStore

import org.json.JSONArray
import org.json.JSONObject

import json.Json
import json.JsonEncoder

object CommonUtils {
    fun addCallback(future: E_2, callback: A_2, executor: Executor) {
        future.addListener(AdapterUpdateTask(17, future, callback), executor)
    }

    fun buildLogRequest(logs: List<LogEntry>, sessionId: String?, queryParams: QueryParams): LogRequestPayload {
        val logEntryInfos = logs.map { log ->
            val logLevel = log.logType
            val consoleLog = log.remoteMessage
            val dynamicLogDetails = consoleLog.logData
            val rawTimestamp = log.time
            val message = consoleLog.message

            // Each detail becomes its own single-entry map
            val finalDetails = if (dynamicLogDetails.isNotEmpty()) {
                buildList {
                    dynamicLogDetails.forEach { (key, rawValue) ->
                        val valueForJson: Any = if (rawValue == null) {
                            JsonEncoder.toPrimitive(rawValue.toString())
                        } else {
                            // A value wrapped in matching braces or brackets that fails to parse
                            // is kept as the raw string. Other values are never parsed.
                            try {
                                // Check whether the raw string looks like JSON.
                                when {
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
                                        JsonEncoder.toPrimitive(rawValue)
                                    }
                                }
                            } catch (e: Throwable) {
                                // Fall back to a plain string if parsing fails.
                                JsonEncoder.toPrimitive(rawValue.toString())
                            }
                        }
                        add(mapOf(key to valueForJson))
                    }
                }
            } else {
                null
            }

            // Blank error strings are sent as null.
            val errorString = consoleLog.errorString?.ifBlank { null }

            val payload = LogRequestLakeField(
                message = message,
                details = finalDetails,
                errorString = errorString
            )

            LogRequestField(
                logLevel = logLevel,
                createdTime = rawTimestamp,
                payload = payload,
            )
        }

        // This writes the session id into the caller's queryParams object, so the change outlives
        // this call.
        val finalQueryParams = if (sessionId != null) {
            queryParams.put("session-id", sessionId)
            c_2(queryParams.params)
        } else {
            c_2(queryParams.params)
        }

        return LogRequestPayload(logEntryInfos, finalQueryParams)
    }

    @Throws(ExecutionException::class)
    fun getUninterruptibly(future: Future<*>): Any? {
        var interrupted = false
        // The future must already be done, so get() only returns or throws. Interrupts during it
        // are noted and the call is retried.
        Checks.checkState("Future was expected to be done: %s", future, future.isDone())
        while (true) {
            try {
                val result = future.get()
                // Restores the interrupt flag that the retry loop swallowed, before returning or
                // rethrowing.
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

    fun getNavViewModel(viewModelStore: ViewModelStore): NavControllerViewModel {
        val viewModelProvider = ViewModelProvider(
            store = viewModelStore,
            factory = ViewModelFactories.factory,
            defaultCreationExtras = CreationExtras.Empty
        )
        val modelClass = NavControllerViewModel::class
        // The key is built from the qualified name, so calls on the same store get the same
        // instance.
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

    fun emitGroupAt(source: CueGroupSource, index: Int, consumer: CueConsumer) {
        val timeUs = source.getEventTime(index)
        val cues = source.getCues(timeUs)
        if (cues.isNotEmpty()) {
            // A group lasts until the next event time, so non-empty cues at the last event have no
            // end. Example: times 0, 1000, 3000 at index 1 give 2000. Groups with zero or negative
            // duration are dropped.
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

    fun toList(array: JSONArray): ArrayList<Any?> {
        val list = ArrayList<Any?>(array.length())
        for (i in 0 until array.length()) {
            val value = array.opt(i)
            // JSONObject.NULL becomes a Kotlin null. Nested values are converted recursively, one
            // call per nesting level; the map form does not keep key order.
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

    fun emitCuesInRange(source: CueGroupSource, seekPosition: SeekPosition, consumer: CueConsumer) {
        var startIndex: Int
        val timeUs = seekPosition.timeUs

        // This sentinel time starts from index 0 and emits no partial group.
        if (timeUs == -9223372036854775807L) {
            startIndex = 0
        } else {
            startIndex = source.getNextEventTimeIndex(timeUs)

            // With no next event, the start index goes past the end and the forward loop emits
            // nothing.
            if (startIndex == -1) {
                startIndex = source.getEventTimeCount()
            }

            // Steps back onto an event exactly at the seek time, so that group is emitted whole
            // instead of split.
            if (startIndex > 0 && source.getEventTime(startIndex - 1) == timeUs) {
                startIndex--
            }
        }

        var targetGroupEmitted = false
        if (timeUs != -9223372036854775807L && startIndex < source.getEventTimeCount()) {
            val cuesAtSeekPosition = source.getCues(timeUs)
            val nextGroupTimeUs = source.getEventTime(startIndex)
            // Cues active at the seek time are emitted from the seek time to the next event.
            // Example: events 0, 1000, 2000, seek 1500 and a start index of 2 give a group at 1500
            // lasting 500.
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
            // Steps back onto the group containing the seek time, so the loop stops before it.
            if (targetGroupEmitted) {
                startIndex--
            }
            for (index in 0 until startIndex) {
                emitGroupAt(source, index, consumer)
            }
            if (targetGroupEmitted) {
                // This emits the part of that group before the seek time. In the example above:
                // start 1000, duration 500.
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
        future: E_2,
        function: Callback2,
        executor: Executor
    ): r_2 {
        val output = r_2(future, function)
        // Any executor other than w_2.INSTANCE is wrapped in H_2 together with the output before
        // registering.
        future.addListener(
            output,
            if (executor !== com.google.common.util.concurrent.w_2.INSTANCE) H_2(
                executor,
                output,
                0
            ) else executor
        )
        return output
    }

    fun catchingAsync(
        future: E_2,
        fallback: com.google.common.util.concurrent.t_2,
        executor: Executor
    ): q_2 {
        val output = q_2(future, fallback)
        future.addListener(
            output,
            if (executor !== com.google.common.util.concurrent.w_2.INSTANCE) H_2(
                executor,
                output,
                0
            ) else executor
        )
        return output
    }

    const val DEFAULT_FLAGS = 0
    const val DEFAULT_MASK = 0
}
