package com.elmerio.bases

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/**
 * The view model of screens that load nothing of their own; all behaviour comes from
 * BaseViewModel.
 */
@HiltViewModel
class EmptyViewModel @Inject constructor() : BaseViewModel()
