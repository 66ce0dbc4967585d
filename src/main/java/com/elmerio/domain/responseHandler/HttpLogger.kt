/*
 * Collects the line-by-line output of OkHttp's logging interceptor into a per-thread buffer,
 * pretty-printing JSON lines. The whole request and response text goes to logLargeString once a
 * response end line arrives.
 */
package com.elmerio.domain.responseHandler

import okhttp3.logging.HttpLoggingInterceptor

class HttpLogger : HttpLoggingInterceptor.Logger {
    private val mMessage = StringBuilder()
    /**
     * One buffer per thread, so log lines from calls running on different threads don't
     * interleave.
     */
    private val mBuffers = object : ThreadLocal<StringBuilder>() {
        override fun initialValue(): StringBuilder = StringBuilder()
    }

    override fun log(message: String) {
        var message = message
        val mMessage = mBuffers.get()
        // 请求或者响应开始
        if (message.contains("-->") && !message.contains("--> END")) {
            // Any request start line, except its end marker, begins a new log entry.
            mMessage.clear()
        }
        if (message.startsWith("--> POST")) {
            mMessage.setLength(0)
        }
        // JSON bodies are pretty-printed
        if (message.startsWith("{") && message.endsWith("}") || message.startsWith("[") && message.endsWith("]")) {
            // A single-line JSON body, e.g. {"a":1}, goes through decodeUnicode and then
            // formatJson before it is appended.
            message = JsonUtil.formatJson(JsonUtil.decodeUnicode(message))
        }

        try {
            mMessage.append(
                """
                    $message
                    
                    """.trimIndent()
            )
            // 响应结束，打印整条日志
            if (message.startsWith("<-- END HTTP")) {
                    logLargeString(mMessage.toString())
            }
        } catch (e: StringIndexOutOfBoundsException) {
            e.message
        } catch (e: ArrayIndexOutOfBoundsException) {
            e.message
        }
    }
}
