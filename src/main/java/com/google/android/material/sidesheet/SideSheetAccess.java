// Accessor for package-private members of SideSheetBehavior that the app's merged code (app.sidesheet.SideSheetEdgeHelper) reads.
package com.google.android.material.sidesheet;

public final class SideSheetAccess {
    private SideSheetAccess() {
    }

    public static int childWidth(SideSheetBehavior<?> behavior) {
        return behavior.getChildWidth();
    }

    public static int parentWidth(SideSheetBehavior<?> behavior) {
        return behavior.getParentWidth();
    }

    public static int innerMargin(SideSheetBehavior<?> behavior) {
        return behavior.getInnerMargin();
    }
}
