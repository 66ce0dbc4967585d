package app.profile

import app.callbacks3.BaseEvent
import java.io.File
import kotlinx.parcelize.Parcelize

/** The profile screen picked [imageFile] as the new avatar; [flag] is false when it is picked. */
@Parcelize
data class InvalidateAppIntentsAction(val imageFile: File, val flag: Boolean) : BaseEvent()
