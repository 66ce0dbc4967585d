/*
 * Callback for the more-details sheet that either forwards a dismissal or manages the one child
 * sheet held in the fragment's webViewFragment field. Through that field it creates, replaces,
 * shows or dismisses the child sheet.
 */
package app.productdetails2;

import android.view.View;

import androidx.fragment.app.DialogFragment;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.elmerio.features.store.productDetails.subControllers.CustomViewFromWebViewSheetFragment;
import com.elmerio.features.store.productDetails.subControllers.MoreProductDetailsSheetFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Kind 0 runs the fragment's dismissListener. Other kinds show a web-view sheet
 * for a non-null view, or close it for null.
 */
public final class MoreDetailsSheetAction implements Function1 {

    public final MoreProductDetailsSheetFragment fragment;
    /**
     * Fixed per instance; 0 selects the dismissal branch and any other value selects the web view
     * branch.
     */
    public final int kind;

    public MoreDetailsSheetAction(MoreProductDetailsSheetFragment moreProductDetailsSheetFragment, int kind) {
        this.kind = kind;
        this.fragment = moreProductDetailsSheetFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int kind = this.kind;
        MoreProductDetailsSheetFragment moreProductDetailsSheetFragment = this.fragment;
        // The argument is cast before the switch, so it must be a View or null even for kind 0,
        // which ignores it.
        View view = (View) obj;
        switch (kind) {
            case 0:
                Function0 moreDetailsSheetAction = moreProductDetailsSheetFragment.getDismissListener();
                if (moreDetailsSheetAction != null) {
                    moreDetailsSheetAction.invoke();
                }
                return Unit.INSTANCE;
            default:
                if (view != null) {
                    // The first view creates the sheet directly, with nothing to close beforehand.
                    if (moreProductDetailsSheetFragment.webViewFragment == null) {
                        moreProductDetailsSheetFragment.webViewFragment = new CustomViewFromWebViewSheetFragment(view);
                    } else {
                        BottomSheetDialogFragment bottomSheetDialogFragment = moreProductDetailsSheetFragment.webViewFragment;
                        if (bottomSheetDialogFragment != null) {
                            // An existing sheet is closed before a new one is built for the new
                            // view, so this path keeps at most one such sheet open.
                            bottomSheetDialogFragment.dismissAllowingStateLoss();
                        }
                        moreProductDetailsSheetFragment.webViewFragment = null;
                        moreProductDetailsSheetFragment.webViewFragment = new CustomViewFromWebViewSheetFragment(view);
                    }
                    DialogFragment dialogFragment = moreProductDetailsSheetFragment.webViewFragment;
                    if (dialogFragment != null) {
                        // The sheet is shown on the child fragment manager under a fixed tag,
                        // which ties it to this fragment.
                        dialogFragment.show(moreProductDetailsSheetFragment.getChildFragmentManager(), "CustomViewFromWebViewSheetFragment");
                    }
                } else {
                    BottomSheetDialogFragment bottomSheetDialogFragment2 = moreProductDetailsSheetFragment.webViewFragment;
                    if (bottomSheetDialogFragment2 != null) {
                        // A null view only closes the sheet. The field keeps its reference, so the
                        // next view takes the replace branch and dismisses it again.
                        bottomSheetDialogFragment2.dismissAllowingStateLoss();
                    }
                }
                return Unit.INSTANCE;
        }
    }
}
