/*
 * Routes a RadioGroup checked-change event to one of five sheets or screens, chosen by the type
 * number given at construction: 0 for gift messages, 1 for profile gender, 2 for currency, 3 for
 * language, and any other value for sorting. The fragment is cast to the matching class on every
 * callback, so type must agree with the fragment passed in. Branch 0 reads the checked id as a
 * message id, branch 1 as a view id, and the rest as a list index.
 */
package app.ui.listeners

import com.elmerio.R
import android.widget.RadioGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import app.ui.binding.SelectGiftMessagesBinding as GiftMessagesSheetBinding
import com.elmerio.features.store.productDetails.subControllers.giftingSystem.subControllers.SelectGiftMessagesSheetFragment
import com.elmerio.features.store.profile.ProfileFragment
import com.elmerio.features.store.selectCurrency.SelectCurrencySheetFragment
import com.elmerio.features.store.selectLanguage.SelectLanguageSheetFragment
import com.elmerio.features.store.sortSheet.SortingSheetFragment
import com.elmerio.models.BaseProduct
import com.elmerio.models.Currency
import com.elmerio.models.User
import com.elmerio.models.appArchitecture.SchemaModel
import kotlinx.coroutines.launch

class RadioCheckListener(private val fragment: Fragment, private val type: Int) :
    RadioGroup.OnCheckedChangeListener {
    override fun onCheckedChanged(group: RadioGroup, checkId: Int) {
        when (type) {
            0 -> {
                val syncFragment = fragment as SelectGiftMessagesSheetFragment
                val value = syncFragment.giftMessages
                var gift :BaseProduct.GiftIText? = null
                // A null or empty list leaves gift null, so nothing is stored and the confirm
                // button is left as it was.
                if (value?.isNotEmpty() == true) {
                    // The radio button's view id is matched against each message id, so buttons
                    // must be created with ids equal to message ids. When ids repeat, find takes
                    // the first match.
                    gift = (value.find { it.id == checkId.toLong() })
                }
                if (gift != null) {
                    // The confirm button is enabled only after a match; the ?. chain does nothing
                    // when binding is null.
                    syncFragment.giftItem = gift
                    (syncFragment.binding as GiftMessagesSheetBinding?)?.confirmButton?.setButtonEnabled(true)
                }
            }
            1 -> {
                val syncFragment = fragment as ProfileFragment
                // Any id other than btn_male counts as female, including -1, which RadioGroup
                // passes when the check is cleared.
                when (checkId) {
                    R.id.btn_male -> {
                        syncFragment.gender = User.GenderType.Male
                        syncFragment.highlightMaleOption()
                    }
                    else -> {
                        syncFragment.gender = User.GenderType.Female
                        syncFragment.highlightFemaleOption()
                    }
                }
            }
            2 -> {
                val syncFragment = fragment as SelectCurrencySheetFragment
                var currency: Currency? = null
                val value = syncFragment.headerLazy.value
                if (value?.isNotEmpty() == true) {
                    // The checked id is used as an index, so id 2 picks the third currency; an id
                    // out of range gives null instead of throwing.
                    currency = value.getOrNull(checkId)
                }
                if (currency != null) {
                    syncFragment.selectedCurrency = currency
                } else {
                    // With no currency at that index, including when the list is empty or not yet
                    // set, the same id goes to selectCurrency in a coroutine on the fragment's
                    // lifecycleScope, which is cancelled when the fragment is destroyed.
                    syncFragment.lifecycleScope.launch { syncFragment.selectCurrency(checkId) }
                }

            }
            3 -> {
                val syncFragment = fragment as SelectLanguageSheetFragment
                var supported: SchemaModel.Supported? = null
                val value = syncFragment.listLazy.value
                if (value?.isNotEmpty() == true) {
                    // The index lookup and the coroutine fallback work the same way as in the
                    // currency branch, here over the language list.
                    supported = value.getOrNull(checkId)
                }
                if (supported != null) {
                    syncFragment.selectedLanguage = supported
                } else {
                    syncFragment.lifecycleScope.launch { syncFragment.selectLanguage(checkId) }
                }

            }
            else -> {
                val syncFragment = fragment as SortingSheetFragment
                // checkId indexes sortOptions directly, without the getOrNull fallback of branches
                // 2 and 3. The factory callback is skipped when it is null, but the sheet is
                // dismissed either way, even after its state has been saved.
                syncFragment.factory?.invoke(syncFragment.sortOptions[checkId])
                syncFragment.dismissAllowingStateLoss()
            }
        }
    }
}
