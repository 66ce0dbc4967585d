// Stand-in for CameraX camera2's capture session, session callback and session repository, whose
// members app.handlers.MultiPurposeHandler's open-failure callback reads are package-private or private
// in the library (SynchronizedCaptureSessionBaseImpl, CaptureSessionRepository): only those members.
package session

import android.view.Surface

interface SessionCallback {
    fun notifyFailed()
}

class SessionRepository {
    @JvmField val lock = Any()

    @JvmField val sessions: MutableList<SessionImpl> = ArrayList()

    @JvmField val creatingSessions: MutableSet<SessionImpl> = LinkedHashSet()

    /** The sessions in the order they were opened, copied under the lock. */
    fun sessionsSnapshot(): List<SessionImpl> = synchronized(lock) { ArrayList(sessions) }
}

class SessionImpl(@JvmField val repository: SessionRepository, @JvmField val sessionCallback: SessionCallback) {
    @JvmField val lock = Any()

    @JvmField var heldSurfaces: List<Surface>? = null
}
