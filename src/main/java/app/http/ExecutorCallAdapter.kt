/*
 * Wraps a Retrofit call so that its asynchronous answers reach the caller's callback through the
 * given executor rather than on the delegate's own callback thread. The callback always receives
 * this adapter, not the delegate, as its call, and every synchronous method forwards straight to
 * the delegate.
 */
package app.http

import java.util.concurrent.Executor
import okhttp3.Request
import okio.Timeout
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/** Runs [delegate] and hands its answers to the callback on [executor]. */
class ExecutorCallAdapter<T>(private val executor: Executor, private val delegate: Call<T>) : Call<T> {
    override fun enqueue(callback: Callback<T>) {
        delegate.enqueue(object : Callback<T> {
            override fun onResponse(call: Call<T>, response: Response<T>) {
                executor.execute {
                    // A call cancelled meanwhile reports a failure rather than its answer.
                    if (delegate.isCanceled) {
                        // The cancel check runs on the executor, so a cancel that lands after the
                        // response arrived but before the task ran still becomes this failure.
                        callback.onFailure(this@ExecutorCallAdapter, java.io.IOException("Canceled"))
                    } else {
                        callback.onResponse(this@ExecutorCallAdapter, response)
                    }
                }
            }

            override fun onFailure(call: Call<T>, t: Throwable) {
                // Failures skip the cancel check and pass the delegate's throwable through
                // unchanged.
                executor.execute { callback.onFailure(this@ExecutorCallAdapter, t) }
            }
        })
    }

    override fun isExecuted(): Boolean = delegate.isExecuted
    override fun execute(): Response<T> = delegate.execute()
    override fun cancel() = delegate.cancel()
    override fun isCanceled(): Boolean = delegate.isCanceled
    /**
     * The copy wraps a fresh clone of the delegate with the same executor, so it can be enqueued
     * again.
     */
    override fun clone(): Call<T> = ExecutorCallAdapter(executor, delegate.clone())
    override fun request(): Request = delegate.request()
    override fun timeout(): Timeout = delegate.timeout()
}
