package app.profile.gender

import android.widget.CompoundButton
import com.elmerio.features.store.profile.subControllers.SelectGenderSheetFragment
import com.elmerio.models.User

class GenderCheckedListener(private val fragment: SelectGenderSheetFragment, private val kind : Int) : CompoundButton.OnCheckedChangeListener {

    /**
     * Only a check closes the sheet, as the sheet's own radios do. Unchecking a button does nothing.
     */
    override fun onCheckedChanged(button: CompoundButton, isChecked: Boolean) {
        when (kind) {
            0 -> { if (isChecked) fragment.dismiss() }
            else -> { if (isChecked) fragment.dismiss() }
        }
    }
}
