/*
 * Handles two product-option sheet events, chosen by kind. Kind 0 records a field option id and
 * launches the sheet's mimeTypePicker with an array built from the option values' names. Any other
 * kind opens a color picker sheet seeded with the currently selected color. Both branches read and
 * write state on the shared ProductOptionSheetFragment and return Unit.
 */
package app.options;

import com.elmerio.features.store.productOptions.ProductOptionSheetFragment;
import com.elmerio.features.store.productOptions.subControllers.SelectColorBottomSheetFragment;
import com.elmerio.features.store.productOptions.views.OptionsView;
import com.elmerio.models.ProductOption;
import com.elmerio.models.SelectedOption;

import app.ui.binding.BaseCartOptionsBinding;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.util4.ProductUtils;

import app.bundles.BundleUtils;

import app.cart.holder.CallbackDispatcher;

public final class ProductOptionCallback implements Function2 {
    public final int kind;
    public final ProductOptionSheetFragment fragment;

    public ProductOptionCallback(ProductOptionSheetFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        String str = null;
        switch (this.kind) {
            case 0:
                // Arguments arrive untyped: p0 is the option id and p1 the list of allowed type
                // values.
                Long fieldOptionId = (Long) p0;
                ArrayList<ProductOption.OptionValue> mimeTypes = (ArrayList<ProductOption.OptionValue>) p1;
                ProductOptionSheetFragment sheet = this.fragment;
                // A null id is stored as 0L.
                sheet.setFieldOptionId(fieldOptionId != null ? fieldOptionId : 0L);
                ArrayList<String> validAcceptTypes = new ArrayList<>();

                // A null list, or options with null names, yield fewer entries, possibly none,
                // before conversion.
                if (mimeTypes != null) {
                    for (ProductOption.OptionValue optionValue : mimeTypes) {
                        String it = optionValue.getName();
                        if (it != null) {
                            validAcceptTypes.add(it);
                        }
                    }
                }

                String[] acceptedTypes = ProductUtils.toAcceptedMimeTypes(validAcceptTypes);

                sheet.mimeTypePicker.launch(acceptedTypes);
                return Unit.INSTANCE;
            default:
                Long id = (Long) p0;
                String name = (String) p1;
                SelectColorBottomSheetFragment colorFragment = new SelectColorBottomSheetFragment();
                ProductOptionSheetFragment parentSheet = this.fragment;
                BaseCartOptionsBinding binding = (BaseCartOptionsBinding) parentSheet.getBinding();
                OptionsView optionsView;
                // With no binding or no options view, str stays null and the color sheet opens
                // with a null hex_color.
                if (binding != null && (optionsView = binding.optionsView) != null) {
                    List<SelectedOption> list = optionsView.getSelectedOptionsList$app_automation_appRelease();
                    if (list != null) {
                        for (SelectedOption option : list) {
                            // Only the first selected option marked as a color supplies the
                            // starting value, and the loop stops there.
                            if (option.isColor()) {
                                str = option.getValueName();
                                break;
                            }
                        }
                    }
                }

                Pair[] args = new Pair[]{new Pair("hex_color", str), new Pair("name", name)};
                colorFragment.setArguments(BundleUtils.bundleOf(args));
                // The picked color is routed back through a dispatcher that holds the parent
                // sheet, the option id and this color sheet.
                colorFragment.setOnColorPicked(new CallbackDispatcher(parentSheet, id, colorFragment, 8));
                colorFragment.show(parentSheet.getParentFragmentManager(), "SelectColorFragment");
                return Unit.INSTANCE;
        }
    }
}
