package app.dispatch4

import android.os.Bundle
import androidx.compose.runtime.State
import androidx.fragment.app.FragmentResultListener
import com.google.gson.internal.ObjectConstructor

/** A fragment result listener in the form CallbackDispatcher writes it: [i] gets the bundle first. */
interface FragmentResultCallback : FragmentResultListener {
    fun i(bundle: Bundle, requestKey: String)

    override fun onFragmentResult(requestKey: String, result: Bundle) = i(result, requestKey)
}

/** Gson's object constructor in the form CallbackDispatcher writes it: [d] builds the object. */
interface GsonObjectConstructor<T> : ObjectConstructor<T> {
    fun d(): T

    override fun construct(): T = d()
}

/** The latest result callback a Compose launcher keeps (rememberUpdatedState); the else kind calls its value. */
typealias LatestResultCallback = State<Any?>
