package runtime

import okhttp3.Call

/** Runs when the waiting coroutine is cancelled; kind 1 cancels the OkHttp [call] it waits on. */
class CancelHandler(private val call: Call, private val kind: Int) : (Throwable?) -> Unit {
    override fun invoke(cause: Throwable?) {
        call.cancel()
    }
}
