/*
 * Shows a horizontal, snapping intro carousel built from the image list in the injected AppData.
 * It also restyles the fragment's own title, subtitle and continue button from one IntroModel.
 * onFirstViewCreated binds the first model straight away, fills the adapter and links the pager to
 * the page indicator. It then adds a scroll listener, which is given this fragment, the list and
 * the binding, and only then sets the adapter. The continue button either moves the pager forward
 * one page or, on the last page, leaves the intro the same way skip does.
 */
package com.elmerio.features.intro

import app.adapters.MultiTypeAdapter2
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import app.ui.binding.IntroBinding
import com.elmerio.bases.BaseViewModel
import com.elmerio.bases.EmptyViewModel
import com.elmerio.models.LanguageWords
import com.elmerio.models.appArchitecture.AppData
import com.elmerio.models.appArchitecture.IntroModel
import com.elmerio.utils.recyclerViewExtensions.PreCachingLayoutManager
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import app.intro.IntroPageChangeListener
import app.intro.loadIntro
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import app.userstore.DataStoreHolder
import app.util4.DimensionUnit
import app.util4.UiHelpers.createCornerDrawable
import app.util4.setClickAction as onClickView
import app.util4.parseColorOrDefault
import app.util4.toPixels

@AndroidEntryPoint
class IntroFragment : Hilt_IntroFragment<IntroBinding, EmptyViewModel>() {

    @Inject
    lateinit var dataStoreHolder: DataStoreHolder

    @Inject
    lateinit var languageWords: LanguageWords
    @Inject
    lateinit var appData: AppData


    /**
     * Read by the continue button; IntroPageChangeListener moves it as the pages scroll.
     */
    var currentPage: Int = 0
    val adapter = MultiTypeAdapter2(MultiTypeAdapter2.TYPE_INTRO)
    private val introViewModel: EmptyViewModel by viewModels()

    override fun getViewModel(): BaseViewModel {
        return introViewModel
    }

    /**
     * Inflates without attaching to the parent, and hands the injected languageWords to the
     * binding before returning it.
     */
    override fun createBinding(inflater: LayoutInflater, parent: ViewGroup?): ViewBinding {
        val introBinding = IntroBinding.inflate(inflater, parent, false)
        introBinding.words = languageWords
        return introBinding
    }

    override fun onFirstViewCreated() {
        val introImages = appData.introImageList

        binding?.apply {
            // Only the first model is bound here. A null or empty list leaves the header views as
            // they were inflated and gives the adapter an empty list, so the indicator below is
            // configured with 0 pages.
            if (!introImages.isNullOrEmpty()) bindIntroModel(introImages[0])
            indicator.binding?.indicatorContainer?.background = null
            adapter.setItems(introImages ?: ArrayList())
            pager.layoutManager = PreCachingLayoutManager().apply {
                orientation = LinearLayoutManager.HORIZONTAL
            }
            LinearSnapHelper().attachToRecyclerView(pager)
            indicator.configure(pager, adapter.items.size, false)
            pager.addOnScrollListener(IntroPageChangeListener(this@IntroFragment, introImages, this))
            pager.adapter = adapter
            // Pages are not kept in the scrap pool
            pager.setRecycledViewPool(RecyclerView.RecycledViewPool().apply {
                setMaxRecycledViews(0, 0)
            })
            btnContinue.onClickView {
                // With 3 pages the last index is 2, so only currentPage 2 ends the intro. Any
                // lower value scrolls to indicator.pageIndex + 1, which means the target comes
                // from the indicator, not from currentPage. With an empty list, size - 1 is -1,
                // and currentPage 0 never equals it.
                if (currentPage == adapter.items.size - 1)
                    showMainActivity()
                else
                    pager.scrollToPosition(indicator.pageIndex + 1)

            }
            btnSkip.onClickView {
                showMainActivity()
            }
        }
    }

    /**
     * The intro was seen: the flag is saved and the app goes on to its main screen.
     */
    private fun showMainActivity() {
        // The coroutine belongs to lifecycleScope, so it is cancelled if the fragment's lifecycle
        // is destroyed before loadIntro returns.
        lifecycleScope.launch { loadIntro() }
    }

    /**
     * Applies one page's texts, colours and alignment to the fragment-level views, and a null
     * model changes nothing. Any alignment other than Start or End, including null, centres both
     * texts.
     */
    fun bindIntroModel(model: IntroModel?) {
        if (model == null) return
        val align = when (model.textAlign) {
            IntroModel.TextAlign.Start -> View.TEXT_ALIGNMENT_TEXT_START
            IntroModel.TextAlign.End -> View.TEXT_ALIGNMENT_TEXT_END
            else -> View.TEXT_ALIGNMENT_CENTER
        }
        binding?.apply {
            // Each text view is hidden when its text is null or empty, but its text is still
            // assigned.
            title.isVisible = !model.title.isNullOrEmpty()
            title.text = model.title
            // A missing textColor falls back to the black hex string before parsing, and the title
            // and subtitle share that colour.
            title.setTextColor(parseColorOrDefault(model.textColor ?: "#000000"))
            title.textAlignment = align
            subTitle.isVisible = !model.subTitle.isNullOrEmpty()
            subTitle.text = model.subTitle
            subTitle.setTextColor(parseColorOrDefault(model.textColor ?: "#000000"))
            subTitle.textAlignment = align
            // The button shows only when showButton is exactly true and buttonText is non-empty,
            // so a null showButton hides it. Its background is rebuilt on every call with 8dp
            // corners and a white fallback fill.
            btnContinue.isVisible = model.showButton == true && !model.buttonText.isNullOrEmpty()
            btnContinue.text = model.buttonText
            btnContinue.background = createCornerDrawable(
                solidColor = parseColorOrDefault(model.buttonBackgroundColor ?: "#FFFFFF"),
                cornerRadius = 8f.toPixels(DimensionUnit.DP)
            )
            btnContinue.setTextColor(parseColorOrDefault(model.buttonTextColor ?: "#000000"))
        }
    }
}
