/*
 * Supplies one value from a BranchesSheetFragment's argument bundle, picked by the type code fixed
 * at construction. Each invoke reads the fragment's current arguments, so a call made before
 * arguments are set gets the fallback value.
 */
package app.branches;

import com.elmerio.models.StoreScope;

import android.os.BaseBundle;
import android.os.Build;
import android.os.Bundle;

import com.elmerio.features.ralbeZaFragment.branches.BranchesSheetFragment;

import kotlin.jvm.functions.Function0;

public final class BranchesSheetArgumentsSupplier implements Function0 {
    public final int type;
    public final BranchesSheetFragment fragment;

    public BranchesSheetArgumentsSupplier(BranchesSheetFragment branchesSheetFragment, int i) {
        this.type = i;
        this.fragment = branchesSheetFragment;
    }

    @Override
    public final Object invoke() {
        int i = this.type;
        BranchesSheetFragment branchesSheetFragment = this.fragment;
        // Types 0 to 2 read the boolean flags cancelable, edit_mode and read_only, and any other
        // type reads the scopes list.
        switch (i) {
            case 0:
                BaseBundle arguments = branchesSheetFragment.getArguments();
                // With no bundle the sheet counts as cancelable (true), but a bundle lacking the
                // key yields getBoolean's default of false.
                return arguments != null ? Boolean.valueOf(arguments.getBoolean("cancelable")) : true;
            case 1:
                BaseBundle arguments2 = branchesSheetFragment.getArguments();
                // A missing bundle and a missing key both give false here, as for read_only below.
                return arguments2 != null ? Boolean.valueOf(arguments2.getBoolean("edit_mode")) : false;
            case 2:
                BaseBundle arguments3 = branchesSheetFragment.getArguments();
                return arguments3 != null ? Boolean.valueOf(arguments3.getBoolean("read_only")) : false;
            default:
                Bundle arguments4 = branchesSheetFragment.getArguments();
                if (arguments4 != null) {
                    // API 33 and later read through the typed getter; older versions use the untyped
                    // getter.
                    return Build.VERSION.SDK_INT >= 33 ? arguments4.getParcelableArrayList("scopes", StoreScope.class) : arguments4.getParcelableArrayList("scopes");
                }
                // Returns null rather than an empty list when the fragment has no arguments.
                return null;
        }
    }
}
