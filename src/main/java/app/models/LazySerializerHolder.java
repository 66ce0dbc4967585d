/*
 * Returns the KSerializer held by LazySerializerSet.lazySerializer, cast to a Kotlin Lazy whose
 * getValue computes the value on first access.
 */
package app.models;

import kotlin.Lazy;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class LazySerializerHolder {
    @NotNull
    public final KSerializer serializer() {
        return (KSerializer) ((Lazy) LazySerializerSet.lazySerializer).getValue();
    }
}
