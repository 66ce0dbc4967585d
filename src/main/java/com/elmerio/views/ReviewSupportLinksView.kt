/*
 * Inflates a review-support section and hands the LanguageWords instance to its binding. Kotlin
 * runs the two init blocks in declaration order. That order is what makes languageWords assigned
 * from viewAppComponent() before the second block passes it to the binding.
 */
package com.elmerio.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.elmerio.models.LanguageWords
import dagger.hilt.android.AndroidEntryPoint
import app.ui.binding.ReviewSupportBinding
import javax.inject.Inject
import kotlin.jvm.JvmOverloads
import app.util4.LayoutSize
import app.util4.createLayoutParams
import app.util4.viewAppComponent

@AndroidEntryPoint
class ReviewSupportLinksView @JvmOverloads constructor( context: Context, attributeSet: AttributeSet? = null ) : ConstraintLayout(context, attributeSet, 0) {

    /**
     * Nullable so it can be declared before the block that inflates it; it is non-null once
     * construction finishes.
     */
    internal var binding: ReviewSupportBinding? = null

    @Inject
    lateinit var languageWords: LanguageWords

    // Marked @AndroidEntryPoint with no Hilt base of its own: its @Inject fields are assigned
    // here, before the initializers below read them.
    init {
        if (!isInEditMode) {
            languageWords = viewAppComponent().languageWords()
        }
    }



    init {
        val layoutInflater = LayoutInflater.from(context)
        // Passing this view with attach set to true makes the inflated layout its child.
        binding = ReviewSupportBinding.inflate(layoutInflater, this, true)

        binding?.languageWords = languageWords

        // Fills the parent's width and wraps its content height, matching the rating section.
        layoutParams = createLayoutParams(LayoutSize.FILL, LayoutSize.WRAP)
    }



}
