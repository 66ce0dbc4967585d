/*
 * Waits for the first language schema from the data store, sets both rating bars to fill from the
 * right in right-to-left layouts and from the left otherwise, then attaches a change listener to
 * the second bar only.
 */
package editreview

import com.elmerio.features.store.ratingDetails.subControllers.EditReviewSheetFragment
import app.ui.binding.ReviewSheetBinding
import kotlinx.coroutines.flow.first
import R.TaggedDispatcher
import com.iarcuschin.simpleratingbar.SimpleRatingBar.Gravity as SwipeSide

suspend fun RtlRatingBarSetup(fragment: EditReviewSheetFragment, p: ReviewSheetBinding) {

    val schema = fragment.languageDataStore.observeSchema().first()

    // A null rtl flag counts as left-to-right.
    val currentLanguage = schema.rtl == true

    if (currentLanguage) {

        p.partOne.ratingBar.setGravity(SwipeSide.Right);
        p.partTwo.ratingBar.setGravity(SwipeSide.Right);

    } else {

        p.partOne.ratingBar.setGravity(SwipeSide.Left);
        p.partTwo.ratingBar.setGravity(SwipeSide.Left);
    }

    p.partTwo.ratingBar.setOnRatingBarChangeListener(TaggedDispatcher(4, p, fragment))

}
