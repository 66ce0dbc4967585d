/*
 * A bottom sheet that lists the receiver cities from the "list_cities" argument and reports a city
 * to listener. Tapping a row passes that city, while the confirm button passes selectedCity as it
 * stands. After either one, the listener is cleared and the sheet is dismissed, so the sheet
 * reports at most once. The earlier city name from "old_city" goes to the list adapter along with
 * the cities.
 */
package com.elmerio.features.store.productDetails.subControllers.giftingSystem.subControllers

import app.selection.CityListAdapter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.binding.ViewBindingBase
import app.ui.binding.SelectReceiverSheetBinding
import com.elmerio.bases.BaseBottomSheetFragment
import com.elmerio.bases.BaseViewModel
import com.elmerio.bases.EmptyViewModel
import com.elmerio.models.GiftModel
import com.elmerio.models.LanguageWords
import dagger.hilt.android.AndroidEntryPoint
import app.decoration.SpacingItemDecoration
import app.gifting.GiftingSheetHandler
import javax.inject.Inject
import localization.getWord
import app.util4.dpToPx

@AndroidEntryPoint
class SelectReceiverCitySheetFragment : Hilt_SelectReceiverCitySheetFragment<SelectReceiverSheetBinding, EmptyViewModel>() {
    @Inject
    lateinit var languageWords: LanguageWords

    var listener: GiftingSheetHandler? =null
    /**
     * Null when arguments or the "list_cities" entry are missing; orEmpty below turns that into an
     * empty list.
     */
    private val cities : ArrayList<GiftModel.City>? by lazy {
        arguments?.getParcelableArrayList("list_cities", GiftModel.City::class.java)
    }
    private val selectedCityName: String by lazy {
        // requireArguments throws when the sheet has no arguments. A missing "old_city" becomes an
        // empty string.
        requireArguments().getString("old_city")?.toString() ?: ""
    }

    /**
     * Starts null and is not assigned anywhere in this class, so confirm passes whatever value it
     * holds at that moment.
     */
    var selectedCity: GiftModel.City? = null

    override val viewModel: EmptyViewModel by viewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        configureSheet()
        binding?.apply {
            tvTitle.apply {
                text = this@SelectReceiverCitySheetFragment.languageWords.getWord("city_field")
                textSize=16f
            }
            btnClose.setOnClickListener {
                dismiss()
            }
            btnConfirm.setOnClickListener {
                listener?.invoke(selectedCity)
                listener=null
                dismiss()
            }
            // A vertical list with 8dp of spacing below each row.
            this@SelectReceiverCitySheetFragment.binding?.rvCities?.apply {
                layoutManager = LinearLayoutManager(context)
                addItemDecoration(
                    SpacingItemDecoration(
                        bottomSpacing = 8f.dpToPx
                    )
                )
                val listData = cities.orEmpty()
                // A row tap calls the listener directly, without needing confirm.
                adapter = CityListAdapter(listData, selectedCityName) { city ->
                    listener?.invoke(city)
                    listener = null
                    dismiss()
                }
            }
        }
    }
    /**
     * Hands the injected language words to the binding before returning it.
     */
    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): SelectReceiverSheetBinding {
        return SelectReceiverSheetBinding.inflate(inflater, container, false).apply {
            languageWords = this@SelectReceiverCitySheetFragment.languageWords
        }
    }

    override fun getViewModel(): BaseViewModel = viewModel
}
