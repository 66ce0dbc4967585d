/*
 * A condition with a non-null id that is tested against, and reads RywData from, maps keyed by
 * String and then RywKey.
 */
package ryw;

import java.util.Map;

import org.jetbrains.annotations.NotNull;

import data.RywData;

public interface RywCondition {
    @NotNull
    String getId();

    RywData getRywData(@NotNull Map<String, ? extends Map<RywKey, RywData>> map);

    boolean isMet(@NotNull Map<String, ? extends Map<RywKey, RywData>> map);
}
