/*
 * Lists a product's options in a bottom sheet. The options come from the arguments and are copied
 * into a list for the adapter, and the recycler view gets a divider between rows before the
 * adapter is attached. The language words are handed to the binding as it is inflated.
 */
package com.elmerio.features.store.orderDetails.subControllers

import app.adapters.MultiTypeAdapter2
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.viewbinding.ViewBinding
import app.ui.binding.OrderOptionsBinding
import com.elmerio.R
import com.elmerio.bases.BaseBottomSheetFragment
import com.elmerio.bases.EmptyViewModel
import com.elmerio.models.LanguageWords
import com.elmerio.models.OrderProduct
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * A fragment representing a list of Items.
 */
@AndroidEntryPoint
class OrderOptionsSheetFragment : BaseBottomSheetFragment<OrderOptionsBinding, EmptyViewModel>() {
    override val viewModel: EmptyViewModel by viewModels()
    /**
     * Set before the adapter is attached to any view, since stable ids cannot be changed once
     * observers are registered.
     */
    private val adapter = MultiTypeAdapter2().apply { setHasStableIds(true) }

    @Inject
    lateinit var languageWords: LanguageWords
    private val options: ArrayList<OrderProduct.Option>? by lazy { requireArguments().getParcelableArrayList(ITEMS_ARG) }

    override fun onFirstViewCreated() {
        // A copy is submitted, so later changes to the argument list do not reach the adapter;
        // with no options argument, nothing is submitted.
        options?.toList().let {
            if (it != null) {
                adapter.submitList(it)
            }
        }
        binding?.recyclerView?.apply {
            addItemDecoration(
                DividerItemDecoration(
                    context,
                    DividerItemDecoration.VERTICAL
                ).apply {
                    setDrawable(context.getDrawable(R.drawable.divider_shop_item)!!)
                }
            )
            adapter = this@OrderOptionsSheetFragment.adapter
        }

    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding =
        OrderOptionsBinding.inflate(inflater, container, false).apply {
            setLanguageWords(this@OrderOptionsSheetFragment.languageWords)
        }
}
