package attachment

/** The chat's attachment menu: pick a document, pick media, or take a photo. */
interface AttachmentMenuListener {
    fun onSelectDocumentClicked()

    fun onSelectMediaClicked()

    fun onTakePhotoClicked()
}
