/*
 * A view holding a LanguageWords model and an optional "get more" callback.
 */
package search.callbacks

import android.content.Context
import android.util.AttributeSet

import com.elmerio.models.LanguageWords

class LanguageWordsView : BaseAttributeView {
    /**
     * Reading this before it is assigned throws UninitializedPropertyAccessException.
     */
    lateinit var languageWords: LanguageWords

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs)

    internal var onGetMoreClick: (() -> Unit)? = null
}
