@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")

package I6

import io.sentry.android.replay.video.SimpleVideoEncoder

/** Sentry replay's video encoder (SwitchLambda kind 22 builds its media format). */
typealias q_2 = SimpleVideoEncoder
