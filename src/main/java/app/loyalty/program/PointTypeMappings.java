/*
 * Fills a table from each PointTypeValue ordinal to a case number when the class loads: 1 to 7 in
 * the order listed here. Switches over the point type read this table.
 */
package app.loyalty.program;

import com.elmerio.models.LoyaltyProgram;

// Maps LoyaltyProgram.PointTypeValue ordinals to the branches of LoyaltyProgramActions.
public abstract class PointTypeMappings {

    /**
     * Sized by the enum; a point type without a mapping keeps 0.
     */
    public static final int[] $SwitchMap$com$elmerio$models$LoyaltyProgram$PointTypeValue;

    static {
        int[] is = new int[LoyaltyProgram.PointTypeValue.values().length];
        // Each store has its own try, so a constant the enum lacks at run time throws
        // NoSuchFieldError and skips only that entry.
        try {
            is[LoyaltyProgram.PointTypeValue.Purchase.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[LoyaltyProgram.PointTypeValue.Referral.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[LoyaltyProgram.PointTypeValue.FirstOrder.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            is[LoyaltyProgram.PointTypeValue.OrderCount.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            is[LoyaltyProgram.PointTypeValue.MonthlySpending.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            is[LoyaltyProgram.PointTypeValue.Rate.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            is[LoyaltyProgram.PointTypeValue.ShareStore.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        // Assigned only after all seven stores, so readers see the filled table.
        $SwitchMap$com$elmerio$models$LoyaltyProgram$PointTypeValue = is;
    }
}
