/*
 * Hilt view model for the notify-me sheet; it takes a StoreProductsRepository and adds nothing to
 * BaseViewModel.
 */
package com.elmerio.features.store.notifyMe

import app.flow4.StoreProductsRepository
import com.elmerio.bases.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class NotifyMeSheetViewModel @Inject constructor(
    private val productsRepository: StoreProductsRepository
) : BaseViewModel()
