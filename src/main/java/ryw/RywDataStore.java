/*
 * Declares a store of RywData keyed by a String id and a RywKey, with suspending calls that store
 * data, resolve conditions by id and await data for a condition. Each call takes a Continuation.
 */
package ryw;

import coroutines.RywAwaitResult;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;

import data.RywData;

public interface RywDataStore {
    Object getRywDataFromAwaitableCondition(@NotNull RywCondition rywCondition, @NotNull Continuation<? super RywAwaitResult> continuation);

    Object resolveConditionsWithID(@NotNull String id, @NotNull Continuation<? super Unit> continuation);

    Object setRywData(@NotNull String id, @NotNull RywKey rywKey, @NotNull RywData rywData, @NotNull Continuation<? super Unit> continuation);
}
