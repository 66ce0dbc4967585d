package app.audio

import java.util.concurrent.ExecutorService

/**
 * The state shared by the audio sink's asynchronous track releases: the executor the releases run
 * on, how many releases are still pending, and the lock both are read and written under. The last
 * pending release shuts the executor down and clears it.
 */
object AudioTrackSink {
    @JvmField
    val releaseLock = Any()

    @JvmField
    var pendingReleaseCount = 0

    @JvmField
    var releaseExecutor: ExecutorService? = null
}
