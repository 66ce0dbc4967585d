package app.search

/** A voice search's listener: told whether it is listening, and the text it heard. */
class VoiceSearchCallback(
    private val onListening: (Boolean) -> Unit,
    private val onText: (String) -> Unit,
) {
    fun invoke(listening: Boolean) = onListening(listening)

    fun invoke(text: String) = onText(text)
}
