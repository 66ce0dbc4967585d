package comments

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** What a comments sheet's "type" argument names: a product's, a web page's or a blog article's comments. */
@Parcelize
enum class CommentType : Parcelable {
    Product,
    Webpage,
    Blog,
}
