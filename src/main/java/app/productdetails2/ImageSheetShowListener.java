/*
 * When its bottom sheet dialog is shown, sizes the fragment's view to the full width and two
 * thirds of the screen height.
 */
package app.productdetails2;

import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.elmerio.features.store.productDetails.subControllers.Image3dBottomSheetFragment;

import app.util4.ProductUtils;

public final class ImageSheetShowListener implements DialogInterface.OnShowListener {

    public final Image3dBottomSheetFragment fragment;

    public ImageSheetShowListener(Image3dBottomSheetFragment image3dBottomSheetFragment) {
        this.fragment = image3dBottomSheetFragment;
    }

    @Override // android.content.DialogInterface.OnShowListener
    public final void onShow(DialogInterface dialogInterface) {
        Object height = ProductUtils.getScreenSize().getSecond();
        // Dividing by 1.5 gives two thirds of the screen height. For example, 2400 px becomes
        // 1600.0, which the int cast below turns into 1600.
        double sheetHeight = ((Number) height).doubleValue() / 1.5d;
        View view = this.fragment.getView();
        if (view != null) {
            BottomSheetDialog dialog = null;
            // Other dialog types, and a fragment without a view, are left untouched.
            if (dialogInterface instanceof BottomSheetDialog) {
                dialog = (BottomSheetDialog) dialogInterface;
            }
            if (dialog != null) {
                // Width -1 is MATCH_PARENT.
                dialog.setContentView(view, new ViewGroup.LayoutParams(-1, (int) sheetHeight));
            }
        }
    }
}
