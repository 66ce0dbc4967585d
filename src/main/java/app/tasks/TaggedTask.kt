package app.tasks

import nlp.NlpClient

/** A background task on a holder's value; kind 29 runs the network location client's request. */
class TaggedTask(private val holder: TaggedHolder, private val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            else -> (holder.value as NlpClient).doRequest()
        }
    }
}
