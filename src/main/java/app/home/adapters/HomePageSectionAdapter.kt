/*
 * Fills a RecyclerView with home page sections, where each section's component type picks both its
 * view type and the holder class built for it. submitData replaces the whole list and
 * updateSection swaps in one loaded copy. onBindViewHolder first collapses or restores a row by
 * hiddenPositions, then sets up the holder for that type. Product sections that are neither loaded
 * nor failed start their own view model load on bind, and the result reaches the holder through an
 * observer stored on that holder. Click fields are either copied into holders or invoked by
 * onItemLinkClick, and since holders are recycled, many branches fill a holder only while its
 * inner adapter is empty.
 */
package app.home.adapters

import analytics.ProductAnalyticsTracker
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import app.adapters.SimpleOfferViewHolder
import app.binding.utils.ViewHelpers
import app.callbacks.MultiLambda
import app.cart.holder.CallbackDispatcher
import app.categories.laverne.LambdaDispatcher
import app.categories.laverne.TabSelectionHandler
import app.decoration.SpacingItemDecoration
import app.home.sections.ActionDispatcher
import app.home.sections.BannerListViewHolder
import app.home.sections.CategoriesSectionViewHolder
import app.home.sections.CategoryListViewHolder
import app.home.sections.CountdownViewHolder
import app.home.sections.HomeBannerView
import app.home.sections.HorizontalListViewHolder
import app.home.sections.ImageTextOverlayView
import app.home.sections.ProductsCarouselViewHolder
import app.home.sections.ProductsSectionViewHolder
import app.home.sections.SaleCountdownTimer
import app.home.sections.SliderPageClickListener
import app.home.sections.SnapCarouselViewHolder
import app.home.sections.TabScrollRunnable
import app.homepage.HomePageCallback
import app.homepage.HomePageClickHandler
import app.homepage.HomePageLambda
import app.ui.binding.BaseProductsListBinding
import app.ui.binding.ProductsCarouselBinding
import app.ui.binding.ProductsSectionBinding
import app.ui.binding.ProfileDetailsBindingBase
import app.ui.binding.RecyclerTextBaseBinding
import app.ui.binding.TestimonialsBinding
import app.youtube.ui.VideoItemView
import com.elmerio.features.store.homePage.ProductSectionViewModel
import com.elmerio.models.BaseProduct
import com.elmerio.models.BlogArticle
import com.elmerio.models.HomePageModel
import com.elmerio.models.LanguageWords
import com.elmerio.models.appArchitecture.enums.FontTypeface
import java.util.Calendar
import kotlinx.coroutines.launch
import app.util4.AppComponentImpl
import app.util4.AppStyleConfig
import app.util4.DateUtils
import app.util4.DimensionUnit
import app.util4.ProductSectionFactory
import app.util4.UiHelpers
import app.util4.dpToPx
import app.util4.getBrandColor
import app.util4.isLargeScreen
import app.util4.loadImage
import app.util4.parseColorOrDefault
import app.util4.resolveColor
import app.util4.setClickAction
import app.util4.toPixels

/**
 * Adapter for the home page sections.
 *
 * Each [HomePageModel.ComponentType] has its own view type and ViewHolder (banners, sliders, products, etc.).
 * Product-based sections create their own [ProductSectionViewModel] and load their products when bound.
 */
class HomePageSectionAdapter(
    private val productSectionFactory: ProductSectionFactory
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    // Navigation and Interaction Callbacks
    var onProductClick: HomePageClickHandler? = null
    /**
     * sectionFilterA, B and C are not called in this adapter; each bind of a fixed products or
     * product carousel section copies their current values onto its holder, so a change reaches a
     * holder only at its next bind.
     */
    var sectionFilterA: HomePageLambda? = null
    var sectionFilterB: HomePageLambda? = null
    /**
     * onItemLinkClick calls this with a category id, or with the fixed key "offers", plus two
     * nulls; product section binds also copy it onto their holders.
     */
    var onCategoryClick: HomePageCallback? = null
    var sectionFilterC: HomePageLambda? = null
    /**
     * onBrandClick, onPageClick, onExternalLinkClick and onBlogClick receive the link target
     * chosen in onItemLinkClick; onBlogClick and onArticleClick also become a Blogs holder's
     * section and item listeners on each bind.
     */
    var onBrandClick: HomePageClickHandler? = null
    var onPageClick: HomePageClickHandler? = null
    var onExternalLinkClick: HomePageClickHandler? = null
    var onBlogClick: HomePageClickHandler? = null
    var onArticleClick: HomePageClickHandler? = null
    var onProductListClick: HomePageLambda? = null
    /**
     * Holds the tracker most recently passed to submitData.
     */
    var dateFormatter: ProductAnalyticsTracker? = null

    /**
     * These three are overwritten on each bind of a product section with that holder's
     * itemCallback, so they point at the most recently bound holder of that kind; a products
     * slider or ordered products bind sets sliderCallback and orderedCallback to the same
     * callback.
     */
    var sliderCallback: LambdaDispatcher? = null
    var gridCallback: LambdaDispatcher? = null
    var orderedCallback: LambdaDispatcher? = null

    var sectionTapListener: HomePageLambda? = null
    var productTapListener: HomePageClickHandler? = null

    /**
     * Backing list for getItemCount, getItemViewType and onBindViewHolder; submitData replaces it
     * whole and updateSection replaces one element, each followed by a notify call so the
     * RecyclerView stays in step with it.
     */
    val sections = ArrayList<HomePageModel>()
    /**
     * Titles and button texts are looked up from this by key at bind time, so a new value shows
     * only on rows bound after it is set.
     */
    var languageWords: LanguageWords = LanguageWords()

    // Positions whose views are collapsed instead of bound
    val hiddenPositions = mutableSetOf<Int>()

    // Layout params a holder had before it was collapsed, restored when it shows a visible position
    private val savedLayoutParams = HashMap<RecyclerView.ViewHolder, ViewGroup.LayoutParams?>()

    /**
     * The parent's own link wins; only without one is the child item at childPosition used. For
     * example, a parent with no link, three items and childPosition 1 uses items[1].link, while
     * childPosition 3 or an empty or null item list ends at return. Each link type calls at most
     * one click field, and a null field means nothing happens.
     */
    fun onItemLinkClick(clickableParent: HomePageModel, childPosition: Int) {
        val link = clickableParent.link
            ?: clickableParent.items?.takeIf { it.isNotEmpty() && childPosition < it.size }?.get(childPosition)?.link
            ?: return
        // Most types pass the id through toString; ProductDetails wraps the id in a BaseProduct,
        // using 0 when it is null, and ExternalLink passes the url instead of the id.
        when (link.type) {
            HomePageModel.LinkType.Blogs -> {
                onBlogClick?.invoke(BlogArticle(link.id.toString()))
            }

            HomePageModel.LinkType.Page -> {
                onPageClick?.invoke(link.id.toString())
            }

            HomePageModel.LinkType.Category -> {
                onCategoryClick?.invoke(link.id.toString(), null, null)
            }

            HomePageModel.LinkType.BrandDetails -> {
                onBrandClick?.invoke(link.id.toString())
            }

            // Offers carries no id of its own and reuses the category callback with a fixed key.
            HomePageModel.LinkType.Offers -> {
                onCategoryClick?.invoke("offers", null, null)
            }

            HomePageModel.LinkType.ProductDetails -> {
                onProductClick?.invoke(BaseProduct(productId = link.id ?: 0L))
            }
            HomePageModel.LinkType.ExternalLink -> {
                onExternalLinkClick?.invoke(link.url)
            }
            // None and a null type both end without a callback.
            HomePageModel.LinkType.None -> Unit
            null -> Unit
        }
    }

    /** Shows the home page's sections, with the tracker and words their views use. */
    fun submitData(components: ArrayList<HomePageModel>, analyticsEvents: ProductAnalyticsTracker, languageWords: LanguageWords) {
        // Tracker and words are set before the list changes, so rows bound during the notify below
        // see the new values. hiddenPositions is not touched here, so collapsed indexes keep
        // applying to whatever sections now sit at them.
        dateFormatter = analyticsEvents
        this.languageWords = languageWords
        sections.clear()
        sections.addAll(components)
        // Rebinds every row; each branch of onBindViewHolder then decides how much of a recycled
        // holder it resets.
        notifyDataSetChanged()
    }

    /**
     * Replaces a single section with a loaded copy of it and notifies only that item.
     */
    fun updateSection(section: HomePageModel) {
        // Matches by id and takes the first hit; an id not in the list gives -1, and the guard
        // below ends the call with no change and no notify.
        val index = sections.indexOfFirst { it.id == section.id }

        // Guard against invalid indices
        if (index !in sections.indices) return

        // The stored copy carries only the listed fields, and any field not passed takes the
        // constructor's default. Status is forced to LOADED, so the next bind of a product section
        // goes to bindProducts instead of starting another load. mappedProducts is copied into a
        // new list, and a null one becomes empty.
        sections[index] = HomePageModel(
            id = section.id,
            title = section.title,
            path = section.path,
            products = section.products,
            productCount = section.productCount,
            mappedProducts = ArrayList(section.mappedProducts ?: emptyList()),
            status = HomePageModel.SectionStatus.LOADED,
            limit = section.limit,
            showSubcategories = section.showSubcategories,
            subCategories = section.subCategories
        )
        // Only this row is rebound, which re-enters the product branches of onBindViewHolder with
        // the new status.
        notifyItemChanged(index)
    }

    override fun getItemCount() = sections.size

    /**
     * The id is the position itself, so it follows the slot, not the section that sits in it.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getItemViewType(position: Int): Int {
        // The component type's ordinal is the view type, and onCreateViewHolder turns it back into
        // the enum with entries[viewType]. Products slider and ordered products get different view
        // types but build the same holder class. A section whose path is null throws here.
        return sections[position].path!!.ordinal
    }

    /**
     * Binds data to the appropriate ViewHolder.
     * Handles UI updates based on section type (Banners, Sliders, Products, etc.).
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // A position outside the list returns at once and leaves the holder as it was.
        if (position !in sections.indices) return
        val section = sections[position]

        // Collapse hidden sections
        if (position in hiddenPositions) {
            holder.itemView.visibility = View.GONE
            // Params are stored only the first time, so a holder collapsed twice in a row keeps
            // its real params rather than the zero-size ones set below.
            if (!savedLayoutParams.containsKey(holder)) savedLayoutParams[holder] = holder.itemView.layoutParams
            // Zero-size params together with GONE take the row's space out of the list.
            holder.itemView.layoutParams = RecyclerView.LayoutParams(0, 0)
            return
        } else {
            // Holders are recycled, so one that last showed a hidden position must be made visible
            // again and gets back the layout params it had before it was collapsed.
            holder.itemView.visibility = View.VISIBLE
            if (savedLayoutParams.containsKey(holder)) {
                // remove restores the stored params and forgets the entry in one step; if the
                // stored params were null, the row falls back to wrap content in both directions.
                holder.itemView.layoutParams = savedLayoutParams.remove(holder)
                    ?: RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            }
        }

        // Most branches return early if the holder is not the class that onCreateViewHolder builds
        // for this type, which leaves the holder untouched.
        when (section.path!!) {
            HomePageModel.ComponentType.PhotosSlider -> {
                // The click listener is replaced on every bind, so it always carries the bound
                // section.
                val sliderVH = (holder as? SnapCarouselViewHolder) ?: return
                sliderVH.carouselListener = SectionClickListener(this, section, 2)
                val binding = sliderVH.binding
                val carouselAdapter = sliderVH.carouselAdapter
                // A holder recycled from another photo slider drops that slider's spacing, padding,
                // photos, photo views and dots, so the setup below gives it this section's.
                if (carouselAdapter.items.isNotEmpty() && carouselAdapter.items != section.items) {
                    // Decorations are removed at index 0 until none remain, so none from the
                    // earlier slider stays under the ones added below.
                    while (binding.recyclerView.itemDecorationCount > 0) binding.recyclerView.removeItemDecorationAt(0)
                    binding.recyclerView.setPadding(0, 0, 0, 0)
                    binding.recyclerView.clipToPadding = true
                    carouselAdapter.items.clear()
                    binding.recyclerView.adapter = carouselAdapter
                    binding.pagerIndicator.resetIndicator()
                }
                // Setup runs only while the carousel adapter is empty, so decorations, padding and
                // listeners are added once for each section a holder shows, not on every bind.
                if (carouselAdapter.items.size == 0) {
                    val recyclerView = binding.recyclerView
                    val pagerIndicator = binding.pagerIndicator
                    // These are pixel values for the decorations: 4 dp between pages for Sides and
                    // 8 dp for Boxed, while any other design gets no decoration.
                    val smallSpace = 4f.dpToPx()
                    val largeSpace = 8f.dpToPx()

                    // Spacing and padding based on design style
                    if (section.design?.carouselDesign == HomePageModel.PhotosSliderDesign.Sides) {
                        recyclerView.addItemDecoration(SpacingItemDecoration(smallSpace, smallSpace))
                        // setPadding takes pixels, so this is a 16 px inset on each side; with
                        // clipToPadding off, neighbouring pages draw inside that padding.
                        recyclerView.setPadding(16, 0, 16, 0)
                        recyclerView.clipToPadding = false
                    } else if (section.design?.carouselDesign == HomePageModel.PhotosSliderDesign.Boxed) {
                        recyclerView.addItemDecoration(SpacingItemDecoration(largeSpace, largeSpace))
                    }

                    // Bind items and listeners
                    carouselAdapter.onItemClick = sliderVH.carouselListener

                    // The page arrows get listeners bound to this holder, set once along with the
                    // rest of the setup.
                    pagerIndicator.onPreviousPageClick = SliderPageClickListener(sliderVH, 0)
                    pagerIndicator.onNextPageClick = SliderPageClickListener(sliderVH, 1)

                    // The section's own item list is filtered before it is copied into the adapter
                    section.items?.let { items ->
                        items.removeAll { it.image.isNullOrEmpty() }
                        // The removeAll above changes section.items itself, so the model keeps
                        // only photos with an image, and a later bind's equality check compares
                        // against that filtered list.
                        val photosSliderDesign = section.design?.carouselDesign
                        val imageDimensionDesign = section.design?.imageDimension
                        carouselAdapter.photosSliderDesign = photosSliderDesign
                        carouselAdapter.imageDimensionDesign = imageDimensionDesign
                        carouselAdapter.items.clear()
                        carouselAdapter.items.addAll(items)
                        carouselAdapter.notifyDataSetChanged()
                        // Indicator rules by design: Sides hides it, Slides shows a non-circular
                        // labeled indicator, and Boxed or any other design, including none, shows
                        // a circular unlabeled one sized to the filtered photo count.
                        if (section.design?.carouselDesign != HomePageModel.PhotosSliderDesign.Sides) {
                            pagerIndicator.visibility = View.VISIBLE
                            pagerIndicator.configure(
                                recyclerView,
                                carouselAdapter.items.size,
                                circular = section.design?.carouselDesign != HomePageModel.PhotosSliderDesign.Slides,
                                labeled = section.design?.carouselDesign == HomePageModel.PhotosSliderDesign.Slides
                            )
                        } else {
                            pagerIndicator.visibility = View.GONE
                        }
                    }

                    // The container background is cleared on every setup pass, even when
                    // section.items is null and nothing was added.
                    pagerIndicator.binding?.indicatorContainer?.background = null
                }
            }

            HomePageModel.ComponentType.SquarePhotos -> {
                // The section click listener is stored in the holder's adapter field and replaced
                // on each bind.
                val listVH = (holder as? CategoryListViewHolder) ?: return
                listVH.adapter = SectionClickListener(this, section, 3)

                val title = section.title
                // Configure Nested Adapter
                val nestedAdapter = listVH.nestedAdapter

                /** Initializes the inner RecyclerView for listing the square images. */
                fun configureListAdapter(
                    binding: RecyclerTextBaseBinding,
                ) {
                    val recyclerView = binding.recyclerView
                    val titleText = binding.tvSectionTitle
                    val gridOuterPadding = 8f.dpToPx()
                    val gridInnerSpacing = 6f.dpToPx()
                    // Layout manager and spacing are installed only when the holder has no layout
                    // manager yet, so a recycled holder keeps the column count, scroll direction
                    // and spacing of the first section it showed.
                    if (recyclerView.layoutManager == null) {
                        // 1. Determine Columns
                        val spanCount = when (section.design?.imageCount) {
                            HomePageModel.CountSquareImagesDesign.One -> 1
                            HomePageModel.CountSquareImagesDesign.Two -> 2
                            HomePageModel.CountSquareImagesDesign.Three -> 3
                            HomePageModel.CountSquareImagesDesign.Four -> 4
                            else -> 1
                        }

                        // 2. Horizontal row or staggered grid
                        recyclerView.layoutManager = if (section.design?.squareScrollType == HomePageModel.SquareScrollType.Horizontal) {
                            LinearLayoutManager(binding.root.context, RecyclerView.HORIZONTAL, false)
                        } else {
                            StaggeredGridLayoutManager(spanCount, StaggeredGridLayoutManager.VERTICAL)
                        }

                        // 3. Apply Spacing
                        if (section.design?.squareScrollType == HomePageModel.SquareScrollType.Horizontal){
                            // Horizontal rows get 6 dp on every side of each item; the vertical
                            // grid gets 8 dp at start and end and 6 dp above and below.
                            recyclerView.addItemDecoration(SpacingItemDecoration(gridInnerSpacing, gridInnerSpacing, gridInnerSpacing, gridInnerSpacing))
                        }else{
                            recyclerView.addItemDecoration(
                                SpacingItemDecoration(
                                    startSpacing = gridOuterPadding,
                                    endSpacing = gridOuterPadding,
                                    topSpacing = gridInnerSpacing,
                                    bottomSpacing = gridInnerSpacing
                                )
                            )
                        }
                    }

                    // Listener, title, design and items are set on every bind, so a recycled
                    // holder shows the section it is bound to.
                    run {
                        // The nested adapter's listener is rebuilt around this holder on every
                        // bind.
                        nestedAdapter.listener = LambdaDispatcher(listVH, 14)

                        if (!title.isNullOrEmpty()) {
                            titleText.visibility = View.VISIBLE
                            titleText.text = title
                        } else {
                            titleText.visibility = View.GONE
                        }

                        // A null item list binds as empty, so the grid is cleared rather than
                        // keeping the previous section's squares.
                        val sectionItems = section.items ?: arrayListOf()
                        val squareImageDesign = section.design?.squareImagesDesign
                        val imageDimensionDesign = section.design?.imageDimension
                        val countSquareImagesDesign = section.design?.imageCount
                        val squareScrollType = section.design?.squareScrollType

                        nestedAdapter.squareImagesDesign = squareImageDesign
                        nestedAdapter.imageDimensionDesign = imageDimensionDesign
                        nestedAdapter.countSquareImagesDesign = countSquareImagesDesign
                        nestedAdapter.squareScrollType = squareScrollType

                        nestedAdapter.items.clear()
                        nestedAdapter.items.addAll(sectionItems)
                        nestedAdapter.notifyDataSetChanged()
                    }

                }

                with(listVH) {
                    configureListAdapter(binding)
                }
            }

            HomePageModel.ComponentType.Blogs -> {
                val vh = (holder as? CategoriesSectionViewHolder) ?: return
                // Both listeners are copied from the adapter's fields on every bind, so the inner
                // adapter below gets the current item listener.
                vh.itemClickListener = onArticleClick
                vh.sectionClickListener = onBlogClick
                val categoriesAdapter = vh.categoriesAdapter

                /** Initializes the inner RecyclerView for the articles of a section. */
                fun configureCategoryAdapter(
                    binding: ProductsSectionBinding,
                    adapter: HomeSectionAdapter
                ) {
                    val tvShowAll = binding.tvShowAll.apply {
                        // The show-all text is set before the empty check, so it is updated even
                        // when the section is then hidden.
                        text = languageWords.blocks.home["display_all"]
                    }

                    val articles = section.articles ?: arrayListOf()
                    // With no articles, the whole root view is hidden and the rest of the setup is
                    // skipped.
                    if (articles.isEmpty()) {
                        binding.root.visibility = View.GONE
                        return
                    }

                    adapter.onItemClick = vh.itemClickListener
                    val itemsList = adapter.items

                    binding.tvSectionTitle.text = section.title

                    // The show-all click is replaced on each bind so it carries this section.
                    tvShowAll.setClickAction { MultiLambda(29, vh, section)(it) }

                    // Articles are copied only into an empty inner adapter; a holder whose adapter
                    // already has articles keeps its list.
                    if (itemsList.size == 0) {
                        val filtered = section.articles ?: arrayListOf()
                        itemsList.clear()
                        itemsList.addAll(filtered)
                        adapter.notifyDataSetChanged()
                    }
                }
                with(vh) {
                    configureCategoryAdapter(binding, categoriesAdapter)
                }
            }

            HomePageModel.ComponentType.FixedProducts -> {
                val vh = (holder as? ProductsSectionViewHolder) ?: return
                vh.onProductClick = onProductClick
                vh.sectionFilterA = sectionFilterA
                vh.onCategoryClick = onCategoryClick
                vh.sectionFilterC = sectionFilterC
                vh.sectionFilterB = sectionFilterB
                vh.onProductListClick = onProductListClick
                gridCallback = vh.itemCallback
                val productsAdapter = vh.productsAdapter
                // The view model of the section bound before no longer updates this holder.
                vh.productsSectionObserver?.let { vh.viewModel.products.removeObserver(it) }

                // Sections that are neither loaded nor failed fetch their products here
                if (section.status !in listOf(HomePageModel.SectionStatus.LOADED, HomePageModel.SectionStatus.ERROR)) {
                    // The adapter is emptied first so the holder shows no products while the new
                    // load runs.
                    productsAdapter.products.clear()
                    productsAdapter.notifyDataSetChanged()
                    // A fresh view model is built for each load from the factory's app component;
                    // the cast requires that component to be an AppComponentImpl and throws
                    // otherwise.
                    val appComponent = vh.productSectionFactory.delegate.component as AppComponentImpl
                    vh.viewModel = ProductSectionViewModel(
                        appComponent.storeRepository(),
                        section,
                        appComponent.dispatcherProvider.get()
                    )
                    vh.showLoading(section)
                    // observeForever is not tied to any lifecycle, so this observer keeps
                    // receiving until the removal at the top of a later bind. Its reference is
                    // stored on the holder so that removal can find it. Each value goes to
                    // CallbackDispatcher with this section and the current words.
                    val observer = Observer<HomePageModel> { CallbackDispatcher(vh, section, languageWords, 12)(it) }
                    vh.productsSectionObserver = observer
                    vh.viewModel.products.observeForever(observer)
                    val viewModel = vh.viewModel
                    // The load runs as a coroutine launched on the view model, and its result
                    // reaches the holder only through the observer above.
                    viewModel.launch { viewModel.loadProducts() }
                } else {
                    // A holder recycled from another section drops that section's products, so
                    // bindProducts fills it with this section's.
                    if (productsAdapter.products != section.mappedProducts) {
                        // The comparison uses list equality with mappedProducts; equal lists skip
                        // the clear, and bindProducts gets the adapter as it is.
                        productsAdapter.products.clear()
                        productsAdapter.notifyDataSetChanged()
                    }
                    vh.bindProducts(section)
                }

                val binding = vh.binding
                val tvShowAll = binding.tvShowAll
                val tvSectionTitle = binding.tvSectionTitle
                // Title and show-all text are refreshed for every status; a null or empty title
                // hides the title view, and any other title shows it.
                tvShowAll.text = languageWords.blocks.home["display_all"]
                section.title?.let { tvSectionTitle.text = it }
                if (!section.title.isNullOrEmpty()) {
                    tvSectionTitle.visibility = View.VISIBLE
                    tvSectionTitle.text = section.title
                } else {
                    tvSectionTitle.visibility = View.GONE
                }
            }

            HomePageModel.ComponentType.Testimonial -> {
                val vh = (holder as? HorizontalListViewHolder) ?: return
                val adapter = vh.adapter
                // 1. View Binding
                val binding = vh.binding
                // The heading comes from the word list, not from the section title.
                binding.titleText.text = languageWords.blocks.home["testimonials"]

                // 2. Configure Adapter (Only if needed)
                section.items?.takeIf { it.isNotEmpty() }.let { items ->
                    if (items == null) {
                        // Null or empty items hide the root view and leave the adapter untouched.
                        binding.root.visibility = View.GONE
                        return
                    }else{
                        // Design and items are set only into an empty adapter, so a holder that
                        // already shows testimonials keeps them.
                        if (adapter.items.size == 0) {
                            val design = section.design?.testimonialDesign
                            adapter.design = design
                            adapter.items.clear()
                            adapter.items.addAll(items)
                            adapter.notifyDataSetChanged()
                            return
                        }
                    }
                }
            }

            HomePageModel.ComponentType.SpecialOfferCounter -> {
                val vh = (holder as? CountdownViewHolder) ?: return
                val branch = vh.binding
                val mainLayout = branch.offerContainer
                val countdownCard = branch.root
                val tvExpires = branch.tvOfferExpiresIn
                val tvTitle = branch.tvOfferTitle

                // --- 1. Apply Colors ---
                val bgColor = section.design?.bannerBackgroundColor.parseColorOrDefault()
                // Each color goes through parseColorOrDefault, so a missing design or value still
                // yields a color; the panel gets 8 dp rounded corners.
                mainLayout.background =
                    UiHelpers.createCornerDrawable(cornerRadius = 8f.toPixels(DimensionUnit.DP), solidColor = bgColor)
                // Large screens color the optional counterBox, which is skipped when the binding
                // has none; other screens color counterContainer.
                if (countdownCard.context?.isLargeScreen() == true) {
                    // Box Background (only exists on some screen sizes)
                    branch.counterBox?.let { box ->
                        val counterBg = section.design?.counterBackgroundColor.parseColorOrDefault()
                        box.background = UiHelpers.createCornerDrawable(cornerRadius = 8f.toPixels(DimensionUnit.DP), solidColor = counterBg)
                    }

                } else {
                    val counterBg = section.design?.counterBackgroundColor.parseColorOrDefault()
                    branch.counterContainer.background =
                        UiHelpers.createCornerDrawable(cornerRadius = 8f.toPixels(DimensionUnit.DP), solidColor = counterBg)
                }
                val titleColor = section.design?.titleColor.parseColorOrDefault()
                tvTitle.setTextColor(titleColor)

                // One counter color applies to every digit, its label and the expires text.
                val counterColor = section.design?.counterColor.parseColorOrDefault()
                branch.tvDays.setTextColor(counterColor)
                branch.tvDaysLabel.setTextColor(counterColor)
                branch.tvHours.setTextColor(counterColor)
                branch.tvHoursLabel.setTextColor(counterColor)
                branch.tvMinutes.setTextColor(counterColor)
                branch.tvMinutesLabel.setTextColor(counterColor)
                branch.tvSeconds.setTextColor(counterColor)
                tvExpires.setTextColor(counterColor)

                // --- 2. Set Texts ---
                tvExpires.text = languageWords.pages.products["offer_expires_in"]
                tvTitle.text = section.title

                // --- 3. Calculate Timer ---
                val endDate = section.endDate ?: ""

                // The calendar starts at the current time and takes the parsed end date only when
                // there is one.
                val calendar = Calendar.getInstance()
                // A null section.endDate becomes "". If parseDateTime returns null for the given
                // string, no countdown is started.
                val parsedEndDate = DateUtils.parseDateTime(endDate)
                if (parsedEndDate != null) calendar.time = parsedEndDate

                val endTime = calendar.timeInMillis

                // Any timer left from an earlier bind is cancelled, and a new one is started for
                // this section's end time.
                vh.timer?.cancel()
                vh.timer = null
                if (parsedEndDate != null) {
                    val now = System.currentTimeMillis()
                    // The timer gets the end time and the current time; for example, an end one
                    // hour ahead gives it two values 3,600,000 ms apart. It is kept on the holder
                    // so the next bind can cancel it.
                    vh.timer = SaleCountdownTimer(endTime, now, vh, languageWords).also { it.start() }
                }

                // --- 4. Click Action ---
                countdownCard.setClickAction(SectionClickListener(this, section, 4))
            }

            HomePageModel.ComponentType.StoreFeatures -> {
                val vh = (holder as? BannerListViewHolder) ?: return
                val binding = vh.binding
                binding.tvSectionTitle.text = languageWords.blocks.home["store_features"]

                val adapter = vh.adapter
                // Setup runs only while the adapter is empty, so decoration, layout manager and
                // design come from the first section a holder shows.
                if (adapter.items.isEmpty()) {
                    val recyclerView = binding.recyclerView

                    val gridOuterPadding = 6f.dpToPx()
                    val gridInnerSpacing = 4f.dpToPx()
                    val layoutManager: LinearLayoutManager
                    // Short features scroll horizontally with 4 dp on every side; any other
                    // design, including none, lists them vertically with 6 dp at start, top and
                    // bottom and none at the end.
                    if (section.design?.featureDesign == HomePageModel.StoreFeatureDesign.Short) {
                        recyclerView.addItemDecoration(
                            SpacingItemDecoration(
                                gridInnerSpacing,
                                gridInnerSpacing,
                                gridInnerSpacing,
                                gridInnerSpacing
                            )
                        )
                        layoutManager =
                            LinearLayoutManager(recyclerView.context, RecyclerView.HORIZONTAL, false)


                    } else {
                        recyclerView.addItemDecoration(
                            SpacingItemDecoration(
                                startSpacing = gridOuterPadding,
                                endSpacing = 0,
                                topSpacing = gridOuterPadding,
                                bottomSpacing = gridOuterPadding
                            )
                        )

                        layoutManager = LinearLayoutManager(recyclerView.context)


                    }
                    recyclerView.layoutManager = layoutManager

                    val sliderItems = section.items ?: arrayListOf()
                    val featureDesignDesign = section.design?.featureDesign
                    adapter.design = featureDesignDesign
                    adapter.items.clear()
                    adapter.items.addAll(sliderItems)
                    adapter.notifyDataSetChanged()
                }
            }

            HomePageModel.ComponentType.ProductsSlider, HomePageModel.ComponentType.OrderedProducts -> {
                val vh = (holder as? ProductsCarouselViewHolder) ?: return
                vh.sectionFilterA = sectionFilterA
                vh.sectionFilterB = sectionFilterB
                vh.onProductClick = onProductClick
                vh.onCategoryClick = onCategoryClick
                vh.onProductListClick = onProductListClick
                vh.sectionFilterC = sectionFilterC
                // Both callback fields take the same holder callback, whichever of the two types
                // is bound.
                sliderCallback = vh.itemCallback
                orderedCallback = sliderCallback
                // isSlider tells apart the two types that share this holder; only a slider can
                // show subcategory tabs.
                val isSlider = section.path == HomePageModel.ComponentType.ProductsSlider
                val binding = vh.binding
                val carouselAdapter = vh.productsAdapter
                vh.isSlider = isSlider

                // Sections that are neither loaded nor failed fetch their products here
                if (section.status !in listOf(HomePageModel.SectionStatus.LOADED, HomePageModel.SectionStatus.ERROR)) {
                    // Clearing first keeps old products off screen during the load; the view
                    // model, observer and launch follow the same order as for fixed products.
                    carouselAdapter.products.clear()
                    carouselAdapter.notifyDataSetChanged()
                    val appComponent = vh.productSectionFactory.delegate.component as AppComponentImpl
                    // The view model this holder heard before (another section's, or this section's
                    // earlier load) no longer updates it.
                    vh.productsSectionObserver?.let { vh.viewModel.products.removeObserver(it) }
                    vh.viewModel = ProductSectionViewModel(
                        appComponent.storeRepository(),
                        section,
                        appComponent.dispatcherProvider.get()
                    )
                    vh.showLoading()
                    // Each loaded model is forwarded to ActionDispatcher with this holder and the
                    // current words.
                    val observer = Observer<HomePageModel> { ActionDispatcher(0, vh, languageWords)(it) }
                    vh.productsSectionObserver = observer
                    vh.viewModel.products.observeForever(observer)
                    val viewModel = vh.viewModel
                    viewModel.launch { viewModel.loadProducts() }
                } else if (carouselAdapter.products.isEmpty()) {
                    // Loaded or failed sections rebuild tabs and products only when the carousel
                    // is empty; a holder that already has products gets only its title and
                    // show-all text refreshed below.
                    if (!section.subCategories.isNullOrEmpty()) {
                        // Tabs are built only for a slider whose section asks for subcategories;
                        // an ordered products section with subcategories leaves the tab view as it
                        // was.
                        if (vh.isSlider && section.showSubcategories == true) {
                            val subCategories = section.subCategories
                            val tabs = binding.tabSubCategories
                            // The selection handler gets this holder and the subcategory list.
                            tabs.addOnTabSelectedListener(TabSelectionHandler(1, vh, subCategories))
                            tabs.setSelectedTabIndicatorColor(getBrandColor())
                            tabs.visibility = if (!section.subCategories.isNullOrEmpty()) View.VISIBLE else View.GONE
                            // Old tabs are removed before one tab per subcategory is added, and a
                            // null name gives an empty label.
                            tabs.removeAllTabs()
                            section.subCategories?.forEach { category ->
                                val tab = tabs.newTab()
                                val name = category.name ?: ""
                                val context = tabs.context
                                tab.setCustomView(
                                    ViewHelpers.createTextView(
                                        context,
                                        name,
                                        View.generateViewId(),
                                        tabs.resolveColor(2131100067),
                                        8f.dpToPx(),
                                        16f.dpToPx(),
                                        FontTypeface.NORMAL,
                                        marginDp = 0,
                                        insetDp = 0
                                    )
                                )
                                tabs.addTab(tab)
                            }
                            // The runnable is posted to the tab view with a 1 ms delay, so it runs
                            // after this bind has finished adding tabs.
                            tabs.postDelayed(TabScrollRunnable(tabs, 0), 1L)
                            val tabIndicator = binding.viewTabIndicator
                            tabIndicator.visibility = if (!section.subCategories.isNullOrEmpty()) View.VISIBLE else View.GONE
                            // A single tab gets a full-width indicator line in the brand color
                            if (tabs.tabCount == 1) {
                                // With exactly one tab, the separate indicator view spans the full
                                // width at 3 dp in the brand color, and the tab layout's own
                                // indicator takes a color resource instead.
                                val layoutParams = tabIndicator.layoutParams
                                layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
                                layoutParams.height = 3f.dpToPx()
                                tabIndicator.layoutParams = layoutParams
                                tabIndicator.setBackgroundColor(getBrandColor())
                                tabs.setSelectedTabIndicatorColor(binding.root.context.getColor(2131101278))
                            }
                        }
                    } else {
                        // A section without subcategories hides the tab view.
                        binding.tabSubCategories.visibility = View.GONE
                    }
                    vh.bindProducts(section)
                }

                val tvShowAll = binding.tvShowAll
                val tvSectionTitle = binding.tvSectionTitle
                tvShowAll.text = languageWords.blocks.home["display_all"]
                section.title?.let { tvSectionTitle.text = it }
                if (!section.title.isNullOrEmpty()) {
                    tvSectionTitle.visibility = View.VISIBLE
                    tvSectionTitle.text = section.title
                } else {
                    tvSectionTitle.visibility = View.GONE
                }
            }

            HomePageModel.ComponentType.Promotion -> {
                // Only an ImageTextOverlayView item view is bound; any other view skips this
                // branch without changes.
                val promoView = holder.itemView as? ImageTextOverlayView
                promoView?.let { view ->
                    val name = view.titleView
                    val imageView = view.imageView

                    // Image and link text are set only while the image view has no drawable, so a
                    // view that already shows an image keeps its image and label. The click
                    // listener below is replaced on every bind.
                    if (imageView.drawable == null) {

                        section.image?.let {
                            imageView.loadImage(it)
                        }


                        section.linkText?.let {
                            name.text = it
                            name.background =
                                UiHelpers.createCornerDrawable(
                                    solidColor = view.resolveColor(2131101279)
                                )
                        }


                    }
                    view.setClickAction(SectionClickListener(this, section, 0))
                }

            }

            HomePageModel.ComponentType.Youtube -> {
                // This branch uses a plain cast instead of the early return the others use, so a
                // holder of another class throws ClassCastException.
                val widgetViewHolder = holder as WidgetViewHolder
                // 1. Retrieve the Video ID from the model
                val videoId = section.youtubeId

                // 2. Get the VideoItemView instance from the holder
                val videoView = widgetViewHolder.theView

                // Without a youtubeId, nothing on the view is changed.
                if (videoId != null) {
                    // 3. Tell the view what video to play
                    videoView.setVideoId(videoId)
                    // The start-playing callback is rebuilt on each bind around this holder and
                    // this video id.
                    videoView.argVideoStartPlaying = { MultiLambda(28, widgetViewHolder, videoId)(it) }
                }
            }

            HomePageModel.ComponentType.FixedBanner -> {
                // setData receives the whole section, and the click listener is replaced on each
                // bind.
                val bannerView = (holder.itemView as? HomeBannerView) ?: return
                section.let {
                    bannerView.setData(it)
                    bannerView.setClickAction(SectionClickListener(this, section, 1))
                }
            }
        }

    }




    /**
     * Creates the appropriate ViewHolder for a given section type.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Reverses getItemViewType: the view type is an ordinal of ComponentType, so an integer
        // outside its entries throws. Each branch builds the holder class that the matching bind
        // branch casts to.
        return when (HomePageModel.ComponentType.entries[viewType]) {
            HomePageModel.ComponentType.Promotion -> {
                // Promotion and fixed banner holders wrap a view built in code rather than an
                // inflated layout.
                SimpleOfferViewHolder(
                    ImageTextOverlayView(
                        parent.context
                    )
                )
            }

            HomePageModel.ComponentType.FixedBanner -> {
                SimpleOfferViewHolder(HomeBannerView(parent.context))

            }

            HomePageModel.ComponentType.PhotosSlider -> {
                val binding = ProductsCarouselBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                SnapCarouselViewHolder(binding)
            }

            HomePageModel.ComponentType.SquarePhotos -> {
                // Square photos and store features inflate the same layout but get different
                // holder classes.
                val binding = RecyclerTextBaseBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                CategoryListViewHolder(binding)
            }

            HomePageModel.ComponentType.StoreFeatures -> {
                val binding = RecyclerTextBaseBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                BannerListViewHolder(binding)
            }

            HomePageModel.ComponentType.Testimonial -> {
                val binding = TestimonialsBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                HorizontalListViewHolder(binding)
            }

            HomePageModel.ComponentType.SpecialOfferCounter -> {
                val binding = ProfileDetailsBindingBase.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                CountdownViewHolder(binding)
            }

            HomePageModel.ComponentType.FixedProducts -> {
                val binding = ProductsSectionBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                // The holder gets the factory so its bind can build view models, and its
                // empty-state callback and selection listener each hold this adapter.
                val holder = ProductsSectionViewHolder(
                    binding,
                    productSectionFactory = productSectionFactory
                )
                holder.emptyStateCallback = SectionEmptyStateCallback(this, 0)
                holder.selectionListener = SectionSelectionListener(this, 0)
                holder
            }

            HomePageModel.ComponentType.ProductsSlider, HomePageModel.ComponentType.OrderedProducts -> {
                val binding = BaseProductsListBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                val holder = ProductsCarouselViewHolder(
                    binding,
                    productSectionFactory
                )
                holder.emptyStateCallback = SectionEmptyStateCallback(this, 1)
                holder.selectionListener = SectionSelectionListener(this, 1)
                holder
            }

            HomePageModel.ComponentType.Youtube -> {
                // The VideoItemView made here is what the Youtube bind branch reads back from the
                // holder as theView.
                WidgetViewHolder(VideoItemView(parent.context))
            }

            HomePageModel.ComponentType.Blogs -> {
                // Blogs inflate the fixed products layout but get their own holder class.
                val binding = ProductsSectionBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                CategoriesSectionViewHolder(binding)
            }
        }
    }
}
