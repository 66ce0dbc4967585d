/*
 * Shows a bottom sheet that explains how to earn one kind of loyalty point. It fills localized
 * headings, the point's icon, name and points title, a two-group list of steps and conditions, and
 * a table of branches. The point and the currency symbol are lazy, so they are first resolved
 * inside onFirstViewCreated, which fills every section in order and returns early if the binding
 * or the action views are missing. Tapping a branch address stores its coordinates in
 * selectedLocation and requests location permissions; the launcher's callback passes that location
 * to mapHelper once every permission is granted. A completed point gets a disabled button marked
 * completed; an open one uses the brand color and the point's description.
 */
package com.elmerio.features.store.loyaltyProgram.subControllers

import android.Manifest
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TableLayout
import android.widget.TableRow
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.viewModels
import com.google.android.gms.maps.model.LatLng
import com.elmerio.R
import com.elmerio.bases.BaseBottomSheetFragment
import com.elmerio.bases.EmptyViewModel
import com.elmerio.models.LanguageWords
import com.elmerio.models.LoyaltyProgram
import com.elmerio.models.appArchitecture.enums.FontTypeface
import com.elmerio.views.widgets.ElmerioTextView
import app.ui.binding.HowToEarnPointsSheetBinding
import app.loyalty.adapters.LoyaltyGroupAdapter
import actions.RootViewAction
import app.cart.holder.CallbackDispatcher
import app.userstore.CurrencyRepository
import app.decoration.SpacingItemDecoration
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import loyalty.ActionClickListener
import loyalty.HowToEarnClickHandler
import loyalty.HowToEarnLambdaProvider
import app.util4.ProductUtils
import app.util4.DimensionUnit
import app.util4.applyToView
import app.util4.darken
import app.util4.codePointToString
import app.util4.createIconDrawable
import app.util4.TableRowStyler
import app.util4.UiHelpers
import app.util4.createCornerDrawable
import app.util4.setFontTypeface as applyFont
import app.util4.dpToPx
import app.util4.formatLoyaltyPoints
import app.util4.getBrandColor
import app.util4.resolveColor
import app.util4.scaleByDensity
import app.util4.setLocalizedDrawable
import app.util4.toPixels
import app.util4.underlineText

@AndroidEntryPoint
class HowToEarnPointsSheetFragment : Hilt_HowToEarnPointsSheetFragment<HowToEarnPointsSheetBinding, EmptyViewModel>() {

    @Inject
    lateinit var languageWords: LanguageWords

    @Inject
    lateinit var mapHelper: CallbackDispatcher

    @Inject
    lateinit var currencyDataStore: CurrencyRepository

    /**
     * Both lazies run their providers on first access, not at construction, and later reads reuse
     * the cached value.
     */
    private val currencySymbol: String by lazy(HowToEarnLambdaProvider(this, 0))

    val point: LoyaltyProgram.Point by lazy(HowToEarnLambdaProvider(this, 1))

    /**
     * One adapter instance lives as long as the fragment; its items are cleared and refilled
     * whenever onFirstViewCreated runs.
     */
    private val adapter = LoyaltyGroupAdapter()

    /**
     * Written by an address click just before the permission request and read by the permission
     * callback, so it holds the last tapped branch's coordinates. It stays null until a branch is
     * tapped.
     */
    var selectedLocation: LatLng? = null

    override fun onFirstViewCreated() {

        // The show listener is applied before the null-binding check, so it is installed even when
        // no view is bound.
        BaseBottomSheetFragment.applyShowListener(this)
        if (binding == null) return

        binding?.apply {
            // Set start text
            tvStart.text = this@HowToEarnPointsSheetFragment.languageWords.pages.loyaltyProgram["start"]

            // Set encourage text
            tvEncourage.text = this@HowToEarnPointsSheetFragment.languageWords.pages.loyaltyProgram["encourage"]

            // Set POS branches title
            tvPosBranches.text = this@HowToEarnPointsSheetFragment.languageWords.pages.loyaltyProgram["pos_branches"]

            // Set POS description
            tvPosDesc.text = this@HowToEarnPointsSheetFragment.languageWords.pages.loyaltyProgram["pos_desc"]

            btnClose.setOnClickListener(ActionClickListener(this@HowToEarnPointsSheetFragment, 0))
        }

        binding?.rvExchangePoints?.apply {
            adapter = this@HowToEarnPointsSheetFragment.adapter
            // A fixed size tells the RecyclerView that item changes won't alter its own
            // dimensions, and up to five off-screen item views are kept for reuse.
            setItemViewCacheSize(5)
            setHasFixedSize(true)

            // Each item gets 12dp of space below it.
            addItemDecoration(
                SpacingItemDecoration(
                    bottomSpacing = 12F.dpToPx()
                )
            )
        }

        binding?.tvPointsTitle?.apply {
            val loyaltyPoint = point
            val symbol = currencySymbol
            val languageWords = languageWords
            // The title combines the point, the currency symbol and the localized words. Its
            // background is gray40 with a 4dp bottom-right radius.
            val formattedPoints = formatLoyaltyPoints(loyaltyPoint, symbol, languageWords)

            setTitle(formattedPoints)
            val bgColor = resolveColor(R.color.gray40)

            setBackground(
                UiHelpers.createCornerDrawable(
                    bottomRight = 4F.toPixels(DimensionUnit.DP),
                    solidColor = bgColor
                )
            )
        }

        binding?.layoutInstructions?.apply {
            val p = point
            // Null steps and empty steps both hide the instructions section.
            visibility = if (p.steps.isNullOrEmpty()) View.GONE else View.VISIBLE
        }

        binding?.layoutBranches?.apply {
            val p = point
            visibility = if (p.branches.isNullOrEmpty()) View.GONE else View.VISIBLE
        }

        binding?.apply {
            rvExchangePoints.apply {
                // The list is always shown, even when both groups end up empty.
                visibility = View.VISIBLE
                val p = point
                // The adapter always gets exactly two groups, in fixed order: steps first, then
                // conditions. For a point with 2 steps and 3 conditions, rowsList is [[s1, s2],
                // [c1, c2, c3]]. A null steps list still adds an empty first group, so the
                // conditions always sit at index 1.
                val rowsList = ArrayList<ArrayList<LoyaltyProgram.CombinedConditionsAndSteps>>()

                val stepsList: ArrayList<LoyaltyProgram.CombinedConditionsAndSteps> = ArrayList()
                p.steps?.forEach { step ->
                    stepsList.add(LoyaltyProgram.CombinedConditionsAndSteps(name = step.name, key = step.key, points = null))
                }
                rowsList.add(stepsList)

                val conditionsList: ArrayList<LoyaltyProgram.CombinedConditionsAndSteps> = ArrayList()

                // Conditions come from sortedConditions, so their order follows that property.
                // Unlike steps, each keeps its points, value, customizable flag and condition.
                p.sortedConditions.forEach { condition ->
                    conditionsList.add(
                        LoyaltyProgram.CombinedConditionsAndSteps(
                            name = condition.name,
                            key = condition.key,
                            points = condition.points,
                            conditionValue = condition.conditionValue,
                            isConditionCustomizable = condition.isConditionCustomizable,
                            condition = condition.condition
                        )
                    )
                }
                rowsList.add(conditionsList)

                // languageWords and currencySymbol are set before the items are replaced, and
                // notifyDataSetChanged then rebinds every row with these values.
                this@HowToEarnPointsSheetFragment.adapter.apply {
                    languageWords = this@HowToEarnPointsSheetFragment.languageWords
                    currencySymbol = this@HowToEarnPointsSheetFragment.currencySymbol

                    items.apply {
                        clear()
                        addAll(rowsList)
                    }
                }.notifyDataSetChanged()
            }
        }

        adapter.apply {
            // The click listener is attached only after the data has been loaded into the adapter.
            listener = HowToEarnClickHandler(this@HowToEarnPointsSheetFragment, 0)
        }

        // If either action view is missing, the method stops here, and the branches table, icon,
        // reward text, name and action state are all left unset.
        val actionTV = binding?.btnAction ?: return
        val detailsTV = binding?.tvAction ?: return

        val p = point

        binding?.tableBranches?.apply {
            // The table is hidden when branches is null or empty, and in that case the loop below
            // adds nothing.
            visibility = if (p.branches.isNullOrEmpty()) View.GONE else View.VISIBLE
                p.branches?.let { branches ->
                branches.forEach { branch ->
                    val size = branches.size
                    // Each branch becomes one TableRow holding, in order, an optional name cell, a
                    // vertical divider that is always added, and an optional address cell. A
                    // branch with neither a name nor an address still gets a row containing only
                    // the divider.
                    val row = TableRow(binding?.tableBranches?.context).apply {
                        layoutParams = TableLayout.LayoutParams(TableLayout.LayoutParams.MATCH_PARENT, TableLayout.LayoutParams.WRAP_CONTENT)
                        gravity = Gravity.CENTER
                    }
                    branch.name?.let { name ->
                        val nameTV =
                            TextView(binding?.tableBranches?.context).apply {
                                // Zero width with weight 1 makes the name and address cells split
                                // the row width equally. The text is capped at two lines with an
                                // end ellipsis.
                                layoutParams = TableRow.LayoutParams(0, TableRow.LayoutParams.WRAP_CONTENT, 1f)
                                maxLines = 2
                                ellipsize = TextUtils.TruncateAt.END
                                textAlignment = View.TEXT_ALIGNMENT_VIEW_START
                                gravity = Gravity.CENTER
                                setPadding(12F.dpToPx(), 8F.dpToPx(), 12F.dpToPx(), 8F.dpToPx())
                                setTextColor(requireContext().getColor(R.color.primaryBlack))
                                textSize = 14F
                                applyFont(FontTypeface.NORMAL)
                                text = name
                            }
                        row.addView(nameTV)
                    }
                    row.addView(TableRowStyler.createVerticalDivider(binding?.tableBranches?.context ?: requireContext()))
                    branch.address?.let { address ->

                        val location = LatLng(branch.location?.lat ?: 0.0, branch.location?.lon ?: 0.0)

                        val addressTV =
                            ElmerioTextView(binding?.tableBranches?.context ?: requireContext(), null).apply {
                                // A generated id gives each address view a unique id within the
                                // hierarchy.
                                id = View.generateViewId()
                                layoutParams =
                                    TableRow.LayoutParams(0, TableRow.LayoutParams.WRAP_CONTENT, 1f)
                                maxLines = 2
                                textSize = 14F
                                ellipsize = TextUtils.TruncateAt.END
                                textAlignment = View.TEXT_ALIGNMENT_VIEW_START
                                gravity = Gravity.CENTER
                                setTextColor(resolveColor(R.color.primaryBlack))
                                applyFont(FontTypeface.MEDIUM)
                                setPadding(
                                    12F.dpToPx(),
                                    8F.dpToPx(),
                                    12F.dpToPx(),
                                    8F.dpToPx()
                                )
                                // The icon is a glyph from remixicon.ttf, tinted primaryBlack and
                                // sized 14dp. It is set through setLocalizedDrawable, with padding
                                // from scaleByDensity(8F).
                                val locationIcon =
                                    ProductUtils.createIconDrawable(
                                        context,
                                        "\uef0a".codePointAt(0),
                                        requireContext().getColor(R.color.primaryBlack),
                                        14F.toPixels(
                                            DimensionUnit.DP
                                        ),
                                        "remixicon.ttf",
                                        remixFont = true
                                    )
                                setLocalizedDrawable(locationIcon)
                                compoundDrawablePadding = scaleByDensity(8F).toInt()
                                text = address

                                // selectedLocation must be set before launch because the
                                // permission callback reads it. The map handoff happens only in
                                // that callback.
                                setOnClickListener {
                                    selectedLocation = location
                                    permissionLauncher.launch(locationPermissions)
                                }
                            }

                        addressTV.underlineText(address)
                        row.addView(addressTV)
                    }

                    // Corner and stripe styling is applied before the row is added to the table,
                    // with white as the odd color and the total branch count passed as i.
                    TableRowStyler.styleRowCorners(
                        row = row,
                        i = size,
                        context = requireContext(),
                        ordersItemsTable = binding?.tableBranches,
                        oddColorRes = R.color.white,
                        evenColorRes = 2131100146
                    )
                    binding?.tableBranches?.addView(row)
                    // Every row except the last one gets a divider below it
                    if (binding?.tableBranches?.childCount != size) {
                        // The horizontal divider is added inside the row, so it does not change
                        // the table's child count. The check compares that count, taken after this
                        // row was added, with the branch count. With 3 branches and an initially
                        // empty table, the counts are 1, 2 and 3, so only the third row skips the
                        // divider.
                        row.addView(TableRowStyler.createHorizontalDivider(binding?.tableBranches?.context ?: requireContext()))
                    }
                }
                }
            }

        binding?.tvIcon?.apply {

            val iconHex = point.icon
            // A null icon leaves the text null, so the view shows nothing; otherwise
            // codePointToString turns the icon value into the glyph shown.
            val iconText = iconHex?.let { ProductUtils.codePointToString(it) }

            text = iconText

            val bgColor = resolveColor(R.color.gray40)

            setBackground(
                UiHelpers.createCornerDrawable(
                    bottomRight = 250F.toPixels(DimensionUnit.DP),
                    solidColor = bgColor
                )
            )
        }

        binding?.tvRewardDesc?.apply {
            text = this@HowToEarnPointsSheetFragment.languageWords.pages.loyaltyProgram["first_order_reward_desc"]

            // The reward description is shown only for the FirstOrder and
            // CompletePersonalInformation point types and hidden for every other key.
            visibility = if (point.key == LoyaltyProgram.PointType.FirstOrder ||
                point.key == LoyaltyProgram.PointType.CompletePersonalInformation
            ) View.VISIBLE else View.GONE
        }

        // Set point name
        binding?.tvPointName?.text = point.name.toString()
        // The action button uses ActionClickListener with index 1, while the close button uses
        // index 0.
        actionTV?.setOnClickListener(ActionClickListener(this, 1))

        // A null isCompleted counts as not completed and takes the else branch.
        if (point.isCompleted == true) {

            val bgColor = requireContext().getColor(R.color.success)
            actionTV?.setBackground(
                UiHelpers.createCornerDrawable(
                    bottomRight = 8F.toPixels(DimensionUnit.DP),
                    solidColor = bgColor
                )
            )

            detailsTV?.text = languageWords.pages.loyaltyProgram["completed"]
            // A completed point gets a success-colored button that is disabled, and the details
            // text shows the localized completed label.
            actionTV?.isEnabled = false
            detailsTV?.setTextColor(actionTV.resolveColor(2131099719))

        } else {
            val p = point

            val bgColor = getBrandColor()

            actionTV?.setBackground(
                UiHelpers.createCornerDrawable(
                    bottomRight = 8F.toPixels(DimensionUnit.DP),
                    solidColor = bgColor
                )
            )

            // For an open point, the details text is the point's own description, and the button
            // uses the brand color with an 8dp bottom-right radius.
            detailsTV?.text = p.description

            detailsTV?.setTextColor(darken(0.6F, getBrandColor()))
            detailsTV?.setTextColor(actionTV.resolveColor(R.color.white))

            // RootViewAction(21) is applied to the root view only for points that are not
            // completed.
            binding?.root?.let { ProductUtils.applyToView(it, RootViewAction(21)) }
        }
    }

    val locationPermissions = arrayOf(
        Manifest.permission.ACCESS_COARSE_LOCATION,
        Manifest.permission.ACCESS_FINE_LOCATION
    )

    /**
     * Registered in a property initializer, so the launcher exists before the fragment starts, as
     * the Activity Result API requires.
     */
    val permissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions()
    ) { result ->
        if (result.values.all { it }) {

            mapHelper.invoke(selectedLocation)
        }
    }

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): HowToEarnPointsSheetBinding = HowToEarnPointsSheetBinding.inflate(inflater, container, false)

    override val viewModel: EmptyViewModel by viewModels()
}
