/*
 * Routes a check change to one of three behaviours chosen by kind, with target cast to the type
 * that kind expects; a target of the wrong type throws ClassCastException. Kind 0 shows or
 * collapses the delivery-date area of the gifting stepper sheet. Kind 1 copies the state onto a
 * ProfileFragment. Any other kind hands the change to the Chip's own listener, which is read by
 * reflection.
 */
package app.gifting

import android.view.View
import android.widget.CompoundButton
import app.ui.binding.GiftingStepBindingBase as StepperSheetBinding
import app.util4.animateViewHeight
import com.google.android.material.chip.Chip
import com.google.android.material.internal.MaterialCheckable
import com.elmerio.features.store.profile.ProfileFragment

class CheckChangeListener(val target: Any, val kind: Int) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        when (kind) {
            0 -> {
                target as StepperSheetBinding

                // Checking only reveals and expands the date area. Unchecking also empties both
                // stored dates and both visible inputs, so a later check starts with a blank
                // range.
                if (isChecked) {
                    target.receiverSection.tvDeliveryDate.visibility = View.VISIBLE
                    target.receiverSection.dateContainer.animateViewHeight(true)
                } else {
                    target.receiverSection.tvDeliveryDate.visibility = View.GONE
                    target.receiverSection.dateTimeInput.fromDate = ""
                    target.receiverSection.dateTimeInput.toDate = ""
                    target.receiverSection.dateTimeInput.binding.fromInput.text = ""
                    target.receiverSection.dateTimeInput.binding.toInput.text = ""
                    target.receiverSection.dateContainer.animateViewHeight()
                }
            }
            1 -> {
                target as ProfileFragment
                // Both flags are set on every toggle, in either direction.
                target.isNameHidden = isChecked
                target.isSubmitting = true
            }
            else -> {
                (target as Chip).onCheckedChangeListenerInternal?.onCheckedChanged(buttonView, isChecked)
            }
        }
    }
}

/**
 * Chip's own check listener (the one its ChipGroup sets), a private field of Chip read by
 * reflection, handed the change as a CompoundButton listener.
 */
private val Chip.onCheckedChangeListenerInternal: CompoundButton.OnCheckedChangeListener?
    get() {
        // getDeclaredField throws NoSuchFieldException if Chip has no field with this name;
        // isAccessible allows the private field to be read.
        val field = Chip::class.java.getDeclaredField("onCheckedChangeListenerInternal").apply { isAccessible = true }
        @Suppress("UNCHECKED_CAST")
        val listener = field.get(this) as MaterialCheckable.OnCheckedChangeListener<Chip>? ?: return null
        // The wrapper drops the button it is given and reports this chip as the source, because
        // the internal listener is typed for Chip.
        return CompoundButton.OnCheckedChangeListener { _, isChecked -> listener.onCheckedChanged(this, isChecked) }
    }
