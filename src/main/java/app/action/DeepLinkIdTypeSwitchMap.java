/*
 * Fills, once when the class loads, a table indexed by DeepLinkIdType ordinal: BeginLetter reads
 * 1, ReadyId 2, HashedId 3, None 4, and any other constant reads 0.
 */
package app.action;

import com.elmerio.models.DeepLinking;

public abstract class DeepLinkIdTypeSwitchMap {

    public static final int[] $SwitchMap$com$elmerio$models$DeepLinking$DeepLinkIdType;

    static {
        int[] mapping = new int[DeepLinking.DeepLinkIdType.values().length];
        // Each entry is wrapped separately, so a constant missing at run time raises
        // NoSuchFieldError that leaves only its own slot at 0.
        try {
            mapping[DeepLinking.DeepLinkIdType.BeginLetter.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }

        try {
            mapping[DeepLinking.DeepLinkIdType.ReadyId.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
        }

        try {
            mapping[DeepLinking.DeepLinkIdType.HashedId.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {
        }

        try {
            mapping[DeepLinking.DeepLinkIdType.None.ordinal()] = 4;
        } catch (NoSuchFieldError ignored) {
        }

        $SwitchMap$com$elmerio$models$DeepLinking$DeepLinkIdType = mapping;
    }
}
