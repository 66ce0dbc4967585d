/*
 * Displays one date-time product option as a row inflated into this layout. setData styles the
 * input background, fills the header and title from the option, and restores any saved input. It
 * also hands the input container a new MultiLambda that captures this view and the option. The
 * host assigns onSetTime, a string-and-long callback, through setOnSetTime, and it is read back
 * through getOnSetTime.
 */
package app.productoptions;

import app.callbacks.MultiLambda;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.elmerio.features.store.productOptions.sections.DateTimeInputContainer;
import com.elmerio.models.ProductOption;

import app.ui.binding.DateTimeInputBaseBinding;
import app.ui.binding.ViewDateTimeInputBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.util4.UiHelpers;
import app.util4.DimensionUnit;
import app.util4.ViewExtensionsKt;

public final class DateTimeOptionView extends ConstraintLayout {
    public Function2 onSetTime;
    /**
     * Set in the constructor; setData does nothing while it is null.
     */
    public DateTimeInputBaseBinding binding;

    public final Function2<String, Long, Unit> getOnSetTime() {
        return onSetTime;
    }

    public final void setData(ProductOption option) {
        DateTimeInputBaseBinding binding = this.binding;
        if (binding != null) {
            DateTimeInputContainer input = binding.dateTimeInput;
            // A new lambda is passed on every setData call, so the container's time callback
            // always holds the most recent option, which may be null.
            input.setOnSetTime$app_automation_appRelease(new MultiLambda(22, this, option));
            View background = binding.inputBackground;
            int fillColor = getContext().getColor(2131101295);
            int borderColor = getContext().getColor(2131100074);
            float radius = ViewExtensionsKt.toPx(4.0F, DimensionUnit.DP);
            // Builds a rounded background from a 1.5 dp pixel value, the two colors and a 4 dp
            // radius, and passes the final 16 to the helper unchanged.
            background.setBackground(UiHelpers.roundedBackground(ViewExtensionsKt.dpToPx(1.5F), borderColor, radius, fillColor, 16));
            if (option != null) {
                input.getBinding().header.setData$app_automation_appRelease(option);
            }
            // When there is no option, the title text is set to null.
            binding.title.setText(option != null ? option.getName() : null);
            // Restores a previously entered date, if any.
            String date = "";
            // Normalized to empty when the option or its saved input is null, so the length check
            // below never sees null.
            String inputField;
            if (option == null || (inputField = option.getInputField()) == null) {
                inputField = "";
            }
            // Only non-empty saved input is pushed to the container; otherwise setDate is skipped
            // and the container keeps whatever date it already shows.
            if (inputField.length() > 0) {
                if (option != null) {
                    // Read from the option a second time; the null checks repeat the normalization
                    // above, so date ends up as that same non-empty text.
                    String savedInput = option.getInputField();
                    if (savedInput != null) {
                        date = savedInput;
                    }
                }
                input.setDate$app_automation_appRelease(date);
            }
        }
    }

    public final void setOnSetTime(Function2<? super String, ? super Long, Unit> onSetTime) {
        this.onSetTime = onSetTime;
    }

    public DateTimeOptionView(Context context) {
        super(context);
        // The row's layout, inflated into this view as the options adapter builds it in code.
        binding = ViewDateTimeInputBinding.inflate(LayoutInflater.from(context), this, true);
    }
}
