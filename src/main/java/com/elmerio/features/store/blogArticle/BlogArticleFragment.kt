/*
 * Screen that shows one blog article with its title, author, date, image and HTML body, followed
 * by related articles, tags, likes, the comment count and a comments section. observeViewModel
 * wires the controls and starts loadArticle. The view model answers with events that onAction
 * handles, and each successful article load is followed by a first-page comment load. Comment
 * results build the comments section once and refill it on later loads. Pull to refresh, the retry
 * button and a fragment result on the parent's parent manager reload the article or its comments.
 */
package com.elmerio.features.store.blogArticle

import app.adapters.MultiTypeAdapter
import analytics.ProductAnalyticsTracker
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import blog.BlogArticleConflict
import blog.BlogArticleEmpty
import blog.BlogArticleSupplier
import blog.BlogArticleLoading
import blog.BlogCommentsLoadCoroutine
import blog.GetArticleByIdSuccess
import blog.GetBlogsCommentsSuccess
import blog.OnShareArticle
import blog.ShowAuthFailed
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexboxLayoutManager
import com.elmerio.models.ArticleModel
import com.elmerio.models.LanguageWords
import com.elmerio.models.appArchitecture.enums.FontTypeface
import com.elmerio.utils.AppConstants
import com.elmerio.views.SendCommentCell
import app.userstore.FavoriteIdsStore
import app.userstore.IdsRepository
import app.userstore.SchemaRepository
import app.userstore.UserPreferencesRepository
import app.ui.binding.BlogArticleBinding
import app.ui.binding.SectionProductCommentsBinding as ReviewsSectionBinding
import app.decoration.SpacingItemDecoration
import javax.inject.Inject
import kotlinx.coroutines.launch
import app.callbacks3.BaseEvent
import app.callbacks3.SetTitleEvent
import app.callbacks3.ShowLoaderEvent
import app.callbacks3.ShowShareIconEvent
import app.home.viewholders.ReviewsViewHolder
import app.home.adapters.HomeSectionAdapter
import app.util4.LayoutSize
import app.util4.StoreSettingsReader
import app.util4.createLinearLayoutParams
import app.util4.isArabicLocale
import app.util4.dpToPx
import app.util4.getBrandColor
import app.util4.loadImage
import app.util4.loadStyledHtml
import app.util4.shareText
import app.util4.setClickAction
import app.util4.setFontTypeface

class BlogArticleFragment : Hilt_BlogArticleFragment<BlogArticleBinding, BlogArticleViewModel>() {

    private val articleViewModel by viewModels<BlogArticleViewModel>()

    /**
     * Without arguments the id is -1. Otherwise it comes from BlogArticleSupplier, and the
     * unchecked cast fails if that call does not return a Long.
     */
    private val lazyArticleId = lazy { if (arguments == null) -1L else BlogArticleSupplier(this, 0).invoke() as Long }
    /**
     * Missing arguments and a missing key both give false.
     */
    val lazyCommentsEnabled = lazy { arguments?.getBoolean("commentsEnabled") ?: false }

    /**
     * With stable ids, RecyclerView can match items by id when the list is refilled through
     * notifyDataSetChanged.
     */
    private val relatedAdapter = HomeSectionAdapter(0).apply { setHasStableIds(true) }
    /**
     * Adapter for the tag chips, kept across article loads and refilled on each one.
     */
    private val commentsBinding = MultiTypeAdapter(5)

    override fun getViewModel(): BlogArticleViewModel = articleViewModel


    /**
     * Binding of the inflated comments section. It stays null until the first comments result, and
     * once it is set the section is not added again.
     */
    private var tagsAdapter: ReviewsSectionBinding? = null
    /**
     * Kept from the last loaded article for sharing; while it is null, the share action does
     * nothing.
     */
    private var articleUrl: String? = null
    /**
     * Assigned only when an article load succeeds, so reading it earlier throws.
     */
    lateinit var article: ArticleModel

    val articleId by lazyArticleId

    @Inject
    lateinit var languageWords: LanguageWords

    /**
     * Created once, on the first comments result while loyalty is enabled.
     */
    private var sendCommentCell: SendCommentCell? = null

    @Inject
    lateinit var analyticsEvents: ProductAnalyticsTracker

    @Inject
    lateinit var likedBlogsDataStore: IdsRepository

    @Inject
    lateinit var navigationHelper: UserPreferencesRepository

    @Inject
    lateinit var sessionHelper: SchemaRepository

    @Inject
    lateinit var settingsManager: StoreSettingsReader


    @Inject
    lateinit var shareHelper: FavoriteIdsStore


    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding =
        BlogArticleBinding.inflate(inflater, container, false).apply {
            setLanguageWords(this@BlogArticleFragment.languageWords)
        }

    override fun onAction(action: BaseEvent) {
        super.onAction(action)

        when (action) {
            is ShowLoaderEvent -> {
                // Loader events from any load show as the swipe-refresh spinner.
                binding?.swipeRefreshLayout?.isRefreshing = action.showLoader
            }

            is GetArticleByIdSuccess -> {
                // A successful load undoes what ShowAuthFailed sets: content is shown again and
                // the network state view is hidden.
                binding?.contentLayout?.visibility = View.VISIBLE
                binding?.networkStateView?.visibility = View.GONE

                // The share icon appears once an article exists, and onDestroyView hides it again.
                dispatchAction(ShowShareIconEvent(true), false)
                action.blogs.run {
                    // A null name gives an empty title.
                    dispatchAction(SetTitleEvent(name ?: ""), false)
                    article = this
                    articleUrl = this.url
                    binding?.apply {
                        /* Load Article Data */
                        tvArticleTitle.text = name
                        tvAuthorName.setTitle(author)
                        tvArticleDate.setTitle(createdAt)
                        ivArticleImage.loadImage(image)
                        tvAuthorName.visibility = View.VISIBLE
                        tvArticleDate.visibility = View.VISIBLE
                        ivArticleImage.visibility = View.VISIBLE
                        // The body is loaded only when the description is non-null, with
                        // isArabicLocale passed along for styling.
                        description?.let { webViewDescription.loadStyledHtml(it, isArabicLocale()) }
                    }
                    // The related section is configured only when there are related articles; with
                    // none, its title and list are left untouched.
                    if (related.isNotEmpty()) {
                        binding?.run {
                            tvSectionTitle.apply {
                                setFontTypeface(FontTypeface.BOLD)
                                text = this@BlogArticleFragment.languageWords.pages.blogArticles["related"]
                            }
                            rvRelatedArticles.apply {
                                adapter = relatedAdapter
                                layoutManager =
                                    LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
                                setHasFixedSize(true)
                                // Up to 10 off-screen item views stay cached before they go back
                                // to the shared pool.
                                setItemViewCacheSize(10)
                            }
                            relatedAdapter.run {
                                onItemClick = { relatedArticle ->
                                    navigationHelper.openBlogArticle(this@BlogArticleFragment, relatedArticle)
                                }
                                // Items are replaced rather than appended, so reloading the
                                // article does not duplicate the list.
                                items.clear()
                                items.addAll(related)
                                notifyDataSetChanged()
                            }
                        }
                    }
                    // A null tags list counts as empty here and below.
                    if (tags.orEmpty().isNotEmpty()) {
                        binding?.rvTags?.apply {
                            adapter = commentsBinding
                            layoutManager = FlexboxLayoutManager(context, FlexDirection.ROW).apply { flexWrap = 1 }
                            visibility = View.VISIBLE
                        }
                        commentsBinding.run {
                            onItemClicked = { tag: Any? ->
                                navigationHelper.openBlogTag(this@BlogArticleFragment, tag)
                            }
                            items.clear()
                            items.addAll(tags.orEmpty())
                            notifyDataSetChanged()
                        }
                    }
                    // Likes and the comment count are shown only when loyalty is enabled;
                    // otherwise both are hidden.
                    if (settingsManager.isLoyaltyEnabled()) {
                        binding?.tvLikes?.let { likesView ->
                            lifecycleScope.launch {
                                // The liked state comes from the stored favorite ids and is read
                                // in a coroutine tied to the fragment's lifecycle.
                                likesView.isSelected = shareHelper.isFavorite(articleId)
                            }
                        }
                        binding?.tvCommentsCount?.apply {

                            visibility = View.VISIBLE
                            // A null count leaves the text as it is, zero clears it, and for
                            // example 12 shows as "12".
                            article.commentsCount?.let { count ->
                                if (count > 0) setTitle(article.commentsCount?.toString() ?: "") else setTitle("")
                            }
                        }
                    } else {
                        binding?.tvLikes?.visibility = View.GONE
                        binding?.tvCommentsCount?.visibility = View.GONE
                    }
                }
            }
            is OnShareArticle -> {
                analyticsEvents.logEvent2("share_article")
                // Nothing is shared until an article has loaded, because articleUrl is still null
                // before then.
                articleUrl?.let {
                    context?.shareText(
                        it,
                        languageWords.pages.products["share"]
                    )
                }
            }

            is ShowAuthFailed -> {

                // On a failed article load the content is hidden and the network state view is
                // shown. Its retry button reloads the article.
                binding?.contentLayout?.visibility = View.GONE
                binding?.networkStateView?.apply {
                    visibility = View.VISIBLE
                }
            }
            is BlogArticleConflict -> {
                // Login is opened from a coroutine in the fragment's lifecycle scope.
                lifecycleScope.launch {
                    sessionHelper.openLogin(this@BlogArticleFragment)
                }
            }

            is BlogArticleLoading -> {
                lifecycleScope.launch {
                    // Reloading the article also reloads the first comment page when it succeeds.
                    getViewModel().loadArticle(articleId)
                }
            }

            is GetBlogsCommentsSuccess -> binding?.commentsContainer?.run {

                // The comments section is inflated and added only once; later results reuse the
                // same binding.
                if (tagsAdapter == null) {
                    val reviewsBinding = ReviewsSectionBinding.inflate(layoutInflater).apply {
                        viewTopSeparator.visibility = View.GONE
                        // The reviews layout fills the width and wraps its height.
                        reviewsLayout.layoutParams = createLinearLayoutParams(LayoutSize.FILL, LayoutSize.WRAP)
                    }
                    tagsAdapter = reviewsBinding
                    addView(reviewsBinding.root)
                }
                tagsAdapter?.let { reviewsBinding ->
                    val holder = ReviewsViewHolder(reviewsBinding)
                    lifecycleScope.launch {
                        BlogCommentsLoadCoroutine(holder, action.comments, this@BlogArticleFragment).run()
                    }
                }
                // The send cell is added once, after the reviews section, and only while loyalty
                // is enabled.
                if (settingsManager.isLoyaltyEnabled() && sendCommentCell == null) {
                    val mContext = requireContext()
                    sendCommentCell = SendCommentCell(mContext, null)
                    addView(sendCommentCell)
                    sendCommentCell?.let { cell ->
                        cell.setData(false)
                        // Sending feedback opens the add-comment screen for this article, and the
                        // sign-in action opens login.
                        cell.argOnSendFeedbackClicked = {
                            navigationHelper.openAddComment(this@BlogArticleFragment, articleId)
                        }
                        cell.argOnSignClick = {
                            sessionHelper.openLogin(this@BlogArticleFragment)
                        }
                    }
                }
                // The container is made visible on every comments result, including the first.
                visibility = View.VISIBLE


            }


            is BlogArticleEmpty -> {
                // BlogArticleEmpty requests the first comment page.
                getViewModel().loadComments(articleId, true)
            }
        }
    }

    override fun onDestroyView() {
        // Hides the share icon before the view is torn down, undoing the show from a successful
        // load.
        dispatchAction(ShowShareIconEvent(false), false)
        super.onDestroyView()
    }

    override fun observeViewModel() {
        super.observeViewModel()
        binding?.run {
            // Click handlers for likes and the comment count are set only while loyalty is
            // enabled, matching the visibility that onAction gives these views.
            if (settingsManager.isLoyaltyEnabled()) {
                tvLikes.let {
                    it.setIconColor(getBrandColor())
                    it.setClickAction {
                        lifecycleScope.launch {
                            shareHelper.toggleFavorite(articleId)
                            // The heart shows the toggled state at once, as the article's load shows the stored one
                            it.isSelected = shareHelper.isFavorite(articleId)
                        }
                    }
                }
                tvCommentsCount.let {
                    it.setIconColor(getBrandColor())
                    it.setClickAction {
                        // Scrolls the content layout so the comments container's top is in view.
                        contentLayout.scrollTo(0, commentsContainer.top)
                    }
                }
            }
            // The related list's spacing is built from 4dp vertical and 8dp horizontal values, and
            // the tags get 4dp all round, all converted to pixels.
            val horizontalSpacing = 8f.dpToPx()
            val verticalSpacing = 4f.dpToPx()
            rvRelatedArticles.addItemDecoration(
                SpacingItemDecoration(verticalSpacing, verticalSpacing, horizontalSpacing, horizontalSpacing)
            )
            rvTags
                .addItemDecoration(SpacingItemDecoration(uniformSpacing = 4f.dpToPx()))
            swipeRefreshLayout
                .setOnRefreshListener { getViewModel().loadArticle(articleId) }
             networkStateView.run {
                 setRetryButtonAction{ getViewModel().loadArticle(articleId)}
                 setRetryText(this@BlogArticleFragment.languageWords.common.elements["retry"] ?: "")
             }

        }
        // The first article load starts here, after the refresh and retry handlers are in place;
        // it runs each time observeViewModel is called.
        getViewModel().loadArticle(articleId)

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Listens on the parent's parent fragment manager for the "child_cation" result. No
        // listener is registered when there is no parent fragment. When the result arrives,
        // comments reload once the fragment is resumed, with isFirstPage left at its default of
        // false.
        parentFragment?.parentFragmentManager?.setFragmentResultListener(
            "child_cation",
            this
        ) { _, _ ->
            lifecycleScope.launchWhenResumed {
                getViewModel().loadComments(articleId)
            }
        }
    }

}
