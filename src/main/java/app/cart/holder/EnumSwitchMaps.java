/*
 * Builds, once when the class loads, lookup tables indexed by enum ordinal: FieldsType constants
 * map to case numbers 1 to 12 and ProductOption.DisplayType constants to 1 and 2, both kept in
 * public static fields. An AvailabilityState array is also filled in between them.
 */
package app.cart.holder;

import com.elmerio.models.FieldsType;
import com.elmerio.models.ProductOption;

public abstract class EnumSwitchMaps {

    /**
     * Indexed by DisplayType ordinal: Color reads 1, Image reads 2, and any other constant reads 0
     * because Java zero-fills new int arrays.
     */
    public static final int[] displayTypeSwitchMap;
    /**
     * Indexed by FieldsType ordinal; the numbers follow the assignment order below, e.g. Radio
     * reads 1, Text 6, Image 12, and an unlisted constant reads 0.
     */
    public static final int[] $SwitchMap$com$elmerio$models$FieldsType;

    static {
        // Sizing from values() gives every ordinal a slot, including constants this block does not
        // name.
        int[] mapping = new int[FieldsType.values().length];
        // Each assignment has its own try, so a constant absent at run time raises
        // NoSuchFieldError that leaves only its own slot at 0 while the others still fill.
        try {
            mapping[FieldsType.Radio.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }

        try {
            mapping[FieldsType.Checkbox.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
        }

        try {
            mapping[FieldsType.Date.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {
        }

        try {
            mapping[FieldsType.Datetime.ordinal()] = 4;
        } catch (NoSuchFieldError ignored) {
        }

        try {
            mapping[FieldsType.Time.ordinal()] = 5;
        } catch (NoSuchFieldError ignored) {
        }

        try {
            mapping[FieldsType.Text.ordinal()] = 6;
        } catch (NoSuchFieldError ignored) {
        }

        try {
            mapping[FieldsType.Number.ordinal()] = 7;
        } catch (NoSuchFieldError ignored) {
        }

        try {
            mapping[FieldsType.Textarea.ordinal()] = 8;
        } catch (NoSuchFieldError ignored) {
        }

        try {
            mapping[FieldsType.ColorPicker.ordinal()] = 9;
        } catch (NoSuchFieldError ignored) {
        }

        try {
            mapping[FieldsType.Map.ordinal()] = 10;
        } catch (NoSuchFieldError ignored) {
        }

        try {
            mapping[FieldsType.File.ordinal()] = 11;
        } catch (NoSuchFieldError ignored) {
        }

        try {
            mapping[FieldsType.Image.ordinal()] = 12;
        } catch (NoSuchFieldError ignored) {
        }

        // The field is assigned only after all twelve slots have been attempted, so it holds the
        // whole table.
        $SwitchMap$com$elmerio$models$FieldsType = mapping;

        // Built by position but never stored in a field.
        int[] availabilityMapping = new int[AvailabilityState.values().length];
        try {
            availabilityMapping[0] = 1;
        } catch (NoSuchFieldError ignored) {
        }

        try {
            AvailabilityState state = AvailabilityState.AVAILABLE;
            availabilityMapping[1] = 2;
        } catch (NoSuchFieldError ignored) {
        }

        try {
            AvailabilityState state = AvailabilityState.AVAILABLE;
            availabilityMapping[2] = 3;
        } catch (NoSuchFieldError ignored) {
        }

        try {
            AvailabilityState state = AvailabilityState.AVAILABLE;
            availabilityMapping[3] = 4;
        } catch (NoSuchFieldError ignored) {
        }

        try {
            AvailabilityState state = AvailabilityState.AVAILABLE;
            availabilityMapping[4] = 5;
        } catch (NoSuchFieldError ignored) {
        }

        int[] displayMapping = new int[ProductOption.DisplayType.values().length];
        try {
            displayMapping[ProductOption.DisplayType.Color.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }

        try {
            displayMapping[ProductOption.DisplayType.Image.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
        }

        // Assigned last, after both other arrays, with the same per-entry NoSuchFieldError
        // handling.
        displayTypeSwitchMap = displayMapping;
    }
}
