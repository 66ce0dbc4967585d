package app.flow2

import android.content.Intent
import android.net.Uri
import android.view.View
import app.util4.RatingSource
import com.elmerio.features.store.ratingDetails.RatingDetailsFragment

/**
 * The rating screen's e-mail support link: writes an e-mail to the store's e-mail contact, with
 * [title] as its subject and the user's [fullName] as its text. Kind 0 is the only kind built.
 */
class RatingClickAction(
    private val fragment: RatingDetailsFragment,
    private val source: RatingSource,
    private val title: String,
    private val fullName: String,
    private val kind: Int
) : (View) -> Unit {
    override fun invoke(view: View) {
        val intent = Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + source.getEmailContact()))
        intent.putExtra(Intent.EXTRA_SUBJECT, title)
        intent.putExtra(Intent.EXTRA_TEXT, fullName)
        fragment.startActivity(intent)
    }
}
