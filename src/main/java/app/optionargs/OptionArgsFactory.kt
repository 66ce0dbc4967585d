package app.optionargs

import android.os.Bundle
import androidx.core.os.bundleOf
import com.elmerio.models.ProductOption

/** Arguments of the select-option sheet, under the keys SelectOptionBottomSheetFragment reads. */
object OptionArgsFactory {
    fun createArguments(
        item: ProductOption,
        oldItem: ProductOption.OptionValue?,
        isClickable: Boolean,
        isRadioMode: Boolean,
    ): Bundle = bundleOf(
        "arg_item" to item,
        "arg_options" to item.optionValues,
        "arg_old_item" to oldItem,
        "arg_is_clickable" to isClickable,
        "arg_run_mode" to isRadioMode,
    )

    /** The sheet's arguments for one option: one value or several; cancellable is the sheet's own concern. */
    fun createArgs(item: ProductOption, isMultiple: Boolean, isCancellable: Boolean): Bundle =
        createArguments(item, null, isClickable = true, isRadioMode = !isMultiple)
}
