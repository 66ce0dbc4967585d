package executors

import com.google.common.util.concurrent.ThreadFactoryBuilder as GuavaThreadFactoryBuilder
import java.util.concurrent.ThreadFactory

object ThreadFactoryBuilder {
    /** Daemon threads named by [nameFormat], whose %d is the thread's number. */
    @JvmStatic
    fun namedThreadFactory(nameFormat: String): ThreadFactory =
        GuavaThreadFactoryBuilder().setDaemon(true).setNameFormat(nameFormat).build()
}
