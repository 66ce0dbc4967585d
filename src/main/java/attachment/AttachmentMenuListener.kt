package attachment

/** Receives the choices of a chat's attachment menu: a document, media, or a new photo. */
interface AttachmentMenuListener {
    fun onSelectDocumentClicked()

    fun onSelectMediaClicked()

    fun onTakePhotoClicked()
}
