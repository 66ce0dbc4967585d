package app.threads

import android.os.Process
import java.util.concurrent.ThreadFactory

/**
 * Thread factories by [kind]; kind 1 makes the background-priority thread that clears the image
 * cache's collected active resources.
 */
class PriorityThreadFactory(@JvmField val kind: Int) : ThreadFactory {
    override fun newThread(runnable: Runnable): Thread {
        return Thread({
            Process.setThreadPriority(Process.THREAD_PRIORITY_BACKGROUND)
            runnable.run()
        }, "glide-active-resources")
    }
}
