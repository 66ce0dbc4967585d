package editreview

import android.net.Uri
import app.util4.FragmentLoader

/**
 * The picked image or images copied into files ([FragmentLoader.load]), under the name the edit
 * review sheet's picker listener reads.
 */
internal fun FragmentLoader.copy(images: List<Uri>? = null, image: Uri? = null): ArrayList<Any> =
    FragmentLoader.load(this, images, image)
