package options

import app.callbacks3.BaseEvent

import kotlinx.parcelize.Parcelize

/**
 * An option file's upload failed: the option sheet drops the file it was showing.
 */
@Parcelize
object FileUploadFailed : BaseEvent()
