package app.products.category

import androidx.media3.extractor.TrackOutput

/** A reader of caption payloads, with the track outputs its captions go to (CallbackDispatcher kind 1 and its sibling). */
interface CartLoadCallback {
    val outputs: Array<TrackOutput>
}
