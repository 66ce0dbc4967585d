/*
 * Builds int tables once, when the class loads, that turn enum ordinals into small case numbers,
 * so a switch can branch on table[value.ordinal()]. The discount-type table maps FreeProduct,
 * Fixed, Percentage and Progress to 1 through 4. The card-type table maps positions 0 to 3 to 1
 * through 4. A slot left unset stays 0, which a switch over the table sends to its default branch.
 */
package app.adapters;

import com.elmerio.models.OfferModel;

/** Ordinal lookup tables for switches over the offer enums. */
public abstract class OfferEnumMappings {

    /**
     * Indexed by ConditionalOfferDiscountType ordinal; for example, Percentage gives 3.
     */
    public static final int[] $SwitchMap$com$elmerio$models$OfferModel$ConditionalOfferDiscountType;
    public static final int[] $SwitchMap$app$adapters$OfferCardType;

    static {
        int[] iArr = new int[OfferModel.ConditionalOfferDiscountType.values().length];
        // Each entry has its own try, so a constant missing at run time, which raises
        // NoSuchFieldError, leaves only that one slot at 0.
        try {
            iArr[OfferModel.ConditionalOfferDiscountType.FreeProduct.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[OfferModel.ConditionalOfferDiscountType.Fixed.ordinal()] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        try {
            iArr[OfferModel.ConditionalOfferDiscountType.Percentage.ordinal()] = 3;
        } catch (NoSuchFieldError unused3) {
        }
        try {
            iArr[OfferModel.ConditionalOfferDiscountType.Progress.ordinal()] = 4;
        } catch (NoSuchFieldError unused4) {
        }
        $SwitchMap$com$elmerio$models$OfferModel$ConditionalOfferDiscountType = iArr;
        // Sized by OfferViewType but filled by fixed position rather than by ordinal lookup, so
        // position i holds i + 1.
        int[] cardTypes = new int[OfferViewType.values().length];
        try {
            cardTypes[0] = 1;
        } catch (NoSuchFieldError unused5) {
        }
        try {
            cardTypes[1] = 2;
        } catch (NoSuchFieldError unused6) {
        }
        try {
            cardTypes[2] = 3;
        } catch (NoSuchFieldError unused7) {
        }
        try {
            cardTypes[3] = 4;
        } catch (NoSuchFieldError unused8) {
        }
        int[] basedOn = new int[OfferModel.OfferBasedOn.values().length];
        try {
            basedOn[OfferModel.OfferBasedOn.OrderAmount.ordinal()] = 1;
        } catch (NoSuchFieldError unused9) {
        }
        try {
            basedOn[OfferModel.OfferBasedOn.ProductsCount.ordinal()] = 2;
        } catch (NoSuchFieldError unused10) {
        }
        $SwitchMap$app$adapters$OfferCardType = cardTypes;
    }
}
