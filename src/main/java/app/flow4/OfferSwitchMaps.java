/*
 * Fills two tables when the class initializes; each one converts enum ordinals to fixed case
 * numbers. OfferModel.OfferType maps to 1 through 7, and OfferModel.ApplyTo maps to 1 through 4,
 * so switches over offers can use these stable numbers.
 */
package app.flow4;

import com.elmerio.models.OfferModel;

// Ordinal-to-case tables for switches over the offer enums.
public abstract class OfferSwitchMaps {
    public static final int[] $SwitchMap$com$elmerio$models$OfferModel$OfferType;
    public static final int[] $SwitchMap$com$elmerio$models$OfferModel$ApplyTo;

    static {
        // The array is sized from the enum's constant count at run time, and unassigned slots keep
        // 0, which matches no case. Each assignment catches NoSuchFieldError on its own, so a
        // constant missing at run time skips only its own slot.
        int[] is = new int[OfferModel.OfferType.values().length];
        try {
            is[OfferModel.OfferType.BuyXGetY.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[OfferModel.OfferType.Bank.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[OfferModel.OfferType.Conditional.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            is[OfferModel.OfferType.Percentage.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            is[OfferModel.OfferType.DiscountTable.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            is[OfferModel.OfferType.FixedAmount.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            is[OfferModel.OfferType.Other.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$elmerio$models$OfferModel$OfferType = is;
        // ApplyTo gets its own array, because its ordinals are unrelated to OfferType's.
        int[] is1 = new int[OfferModel.ApplyTo.values().length];
        try {
            is1[OfferModel.ApplyTo.Product.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is1[OfferModel.ApplyTo.Products.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is1[OfferModel.ApplyTo.Category.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            is1[OfferModel.ApplyTo.Categories.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$elmerio$models$OfferModel$ApplyTo = is1;
    }
}
