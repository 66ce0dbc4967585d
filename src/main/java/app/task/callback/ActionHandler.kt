/*
 * One class implements several callback interfaces, and its fixed type code picks the behaviour
 * within each one. As a Transformer, it serializes a messaging client event to bytes. As an
 * ObjectConstructor, it builds an empty map or list for a collection type. As a Task Continuation,
 * it turns a registration result Bundle into a string or an IOException. The ComponentContainer
 * constructor always uses type 22.
 */
package app.task.callback

import android.os.Bundle
import com.google.android.datatransport.Transformer
import com.google.firebase.messaging.reporting.MessagingClientEventExtension as Message2
import com.google.firebase.components.ComponentContainer as ModuleScope
import app.transport.ResultCallback
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.Task
import com.google.gson.internal.LinkedTreeMap
import com.google.gson.internal.ObjectConstructor
import io.sentry.android.core.SentryLogcatAdapter
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.util.LinkedHashMap
import java.util.TreeMap
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ConcurrentSkipListMap
import tasks.OnFailureListener2

class ActionHandler(@JvmField val type: Int) : ResultCallback,
    OnFailureListener2,
    OnFailureListener,
    Continuation<Any?, Any?>, Transformer<Any?, Any?>, ObjectConstructor<Any> {

    constructor(scope: ModuleScope) : this(22)

    /**
     * Any object that is not a messaging event fails the cast. An IOException while writing is
     * swallowed, and the bytes written so far, possibly none, are returned.
     */
    override fun apply(obj: Any?): Any? {
        val message = obj as Message2
        val stream = ByteArrayOutputStream()
        try {
            message.writeTo(stream)
        } catch (e: IOException) {
        }
        return stream.toByteArray()
    }

    override fun construct(): Any {
        // Types 24 to 28 pick an ordered, hashed, sorted or concurrent map; every other type,
        // including 22, falls through to an ArrayList.
        when (type) {
            24 -> return LinkedTreeMap<Any, Any>(true)
            25 -> return LinkedHashMap<Any, Any>()
            26 -> return TreeMap<Any, Any>()
            27 -> return ConcurrentHashMap<Any, Any>()
            28 -> return ConcurrentSkipListMap<Any, Any>()
        }
        return ArrayList<Any>()
    }

    override fun invoke(p0: Any) {
        (p0 as ViewModelDelegate).javaClass
    }

    override fun onFailure(exception: Exception) {
        when (type) {
            18 -> exception.message
            else -> exception.message
        }
    }

    @Throws(IOException::class)
    override fun then(task: Task<Any?>): Any? {
        // Types 20 and 21 return 403 and -1 without reading the task. Other types read
        // task.result, which throws if the task did not succeed.
        when (type) {
            20 -> return 403
            21 -> return -1
            else -> {
                val result = task.result as Bundle?
                if (result == null) {
                    throw IOException("SERVICE_NOT_AVAILABLE")
                }
                // The keys are checked in a fixed order: registration_id wins over unregistered,
                // and both win over error.
                val registrationId = result.getString("registration_id")
                if (registrationId != null) {
                    return registrationId
                }
                val unregistered = result.getString("unregistered")
                if (unregistered != null) {
                    return unregistered
                }
                val error = result.getString("error")
                // "RST" maps to INSTANCE_ID_RESET; any other error string becomes the exception
                // message, so {error: "X"} throws IOException("X").
                if ("RST".equals(error)) {
                    throw IOException("INSTANCE_ID_RESET")
                } else if (error != null) {
                    throw IOException(error)
                } else {
                    // A Bundle with none of the three keys is logged with its contents before the
                    // generic failure is thrown.
                    SentryLogcatAdapter.w(
                        "FirebaseMessaging",
                        "Unexpected response: $result", Throwable()
                    )
                    throw IOException("SERVICE_NOT_AVAILABLE")
                }
            }
        }
    }
}
