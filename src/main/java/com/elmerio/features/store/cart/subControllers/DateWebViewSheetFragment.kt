package com.elmerio.features.store.cart.subControllers

import com.elmerio.bases.BaseBottomSheetFragment
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import app.flows.DateCallback
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.elmerio.bases.BaseViewModel
import com.elmerio.bases.EmptyViewModel
import com.elmerio.models.OrderOptionReservationsModel
import dagger.hilt.android.AndroidEntryPoint
import app.ui.binding.BaseWebViewBinding
import javax.inject.Inject
import kotlinx.coroutines.launch
import app.util4.dpToPx

@AndroidEntryPoint
class DateWebViewSheetFragment : Hilt_DateWebViewSheetFragment<BaseWebViewBinding, EmptyViewModel>() {
    override fun setupViews() {
        // The height is set before the views are filled.
        setDialogHeight(dpToPx(30f),true)
        binding?.apply {
            webView.addJsBridge { _, json ->
                handleDatesReturned(json)
            }
            textView.text = title
            icons.setOnClickListener { dismiss() }
            lifecycleScope.launch {
                webView.openUrl(url)
            }
        }
    }
    /**
     * Read lazily, after the arguments are attached. A missing url or title becomes an empty
     * string.
     */
    val url by lazy { arguments?.getString("booking_url") ?: "" }
    private val title by lazy { arguments?.getString("title") ?: "" }

    /**
     * Parses the web view's JSON with Gson and hands the reservations to dateCallback before
     * closing. Malformed JSON throws inside fromJson, so neither the callback nor dismiss
     * runs.
     */
    private fun handleDatesReturned(json: String) {
        val type = object : TypeToken<OrderOptionReservationsModel>() {}.type
        val reservations: OrderOptionReservationsModel = Gson().fromJson(json, type)
        dateCallback?.invoke(reservations)
        dismiss()
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): BaseWebViewBinding {
        return BaseWebViewBinding.inflate(inflater, container, false)
    }

    @Inject
    lateinit var dateHelper: DateCallback

    /** Told of the reservations the booking page returned. */
    var dateCallback: ((OrderOptionReservationsModel) -> Unit)? = null

    /** Told of the dates picked in the page: the product id and the picked dates' texts. */
    var onDatesSelected: ((String, ArrayList<*>) -> Unit)? = null

    private val emptyViewModel: EmptyViewModel by viewModels()

    override fun getViewModel(): BaseViewModel {
        return emptyViewModel
    }
}
