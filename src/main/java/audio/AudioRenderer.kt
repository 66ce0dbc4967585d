package audio

import androidx.media3.exoplayer.audio.AudioRendererEventListener

/** An audio renderer and the dispatcher that hands its events to the listener's thread. */
interface AudioRenderer {
    val eventDispatcher: AudioRendererEventListener.EventDispatcher
}
