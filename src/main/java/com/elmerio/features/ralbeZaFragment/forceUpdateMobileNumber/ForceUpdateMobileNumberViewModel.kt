package com.elmerio.features.ralbeZaFragment.forceUpdateMobileNumber

import com.elmerio.bases.BaseViewModel
import app.flow4.AuthRepository

/**
 * Adds no behaviour to BaseViewModel; it only exposes authRepository.
 */
class ForceUpdateMobileNumberViewModel (val authRepository: AuthRepository) : BaseViewModel()
