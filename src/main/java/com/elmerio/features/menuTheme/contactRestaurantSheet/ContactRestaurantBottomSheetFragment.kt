/*
 * Bottom sheet that lists the restaurant's contact links. setupViews wires the adapter's click
 * listener, asks the view model to load the store info, and attaches the adapter to the recycler
 * with a divider. Results come back as events in onAction. From a QuateTraSuccess it takes the
 * first section of type ContactLinks and replaces the adapter's items with that section's items. A
 * tapped row passes a string, which is opened as a URL.
 */
package com.elmerio.features.menuTheme.contactRestaurantSheet

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView
import app.callbacks3.BaseEvent
import app.quatetra.QuateTraAdapter
import app.settings.handlers.GetQuateTraSuccess as QuateTraSuccess
import com.elmerio.R
import com.elmerio.bases.BaseBottomSheetFragment
import com.elmerio.models.QuateTra
import dagger.hilt.android.AndroidEntryPoint
import app.ui.binding.DialogContactRestaurantBinding

@AndroidEntryPoint
class ContactRestaurantBottomSheetFragment
    : Hilt_ContactRestaurantBottomSheetFragment<DialogContactRestaurantBinding, ContactUsRestaurantViewModel>()
{
    private val contactViewModel by viewModels<ContactUsRestaurantViewModel>()
    private val adapter = QuateTraAdapter()

    override fun onAction(action: BaseEvent) {
        // The base handler runs first for every event, including QuateTraSuccess.
        super.onAction(action)
        // Only QuateTraSuccess changes the list. Every other event goes to the base handler
        // alone.
        if (action is QuateTraSuccess){
            val quateTraList = action.quateTraList
            val quateTraItems = adapter.items
            // If no section has type ContactLinks, the current rows stay as they are; a matching
            // section with null items clears the list.
            quateTraList.find { it.type == QuateTra.ContactType.ContactLinks }?.let {
                quateTraItems.clear()
                quateTraItems.addAll(it.items ?: mutableListOf())
                // The list was replaced in place as a whole, so a full refresh is signalled.
                adapter.notifyDataSetChanged()
            }
        }
    }

    override fun setupViews() {
        adapter.listener = ::quateTraAdapterListener
        contactViewModel.loadStoreInfo()
        binding?.rvQuateTra?.apply {
            // If the drawable cannot be resolved, the list is shown without dividers.
            ContextCompat.getDrawable(context, R.drawable.aa_shape_white_rect_beige_radius_all)?.let {
                addItemDecoration(DividerItemDecoration(context, RecyclerView.VERTICAL).apply {
                    setDrawable(it)
                })
            }
            // The this@ qualifier is needed because, inside apply, adapter refers to the
            // RecyclerView's own property.
            adapter = this@ContactRestaurantBottomSheetFragment.adapter
        }
    }

    // A null event type is ignored; any string is opened as a URL.
    private fun quateTraAdapterListener(eventType: String?){
        when(eventType) {
            is String -> {
                openUrl(eventType)
            }
        }
    }

    override fun getViewModel(): ContactUsRestaurantViewModel {
        return contactViewModel
    }

    override fun createBinding(inflater: LayoutInflater, viewGroup: ViewGroup?): DialogContactRestaurantBinding {
        return DialogContactRestaurantBinding.inflate(inflater, viewGroup, false)
    }
}
