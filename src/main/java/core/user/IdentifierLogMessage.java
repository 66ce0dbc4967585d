/*
 * Builds deferred log output about a user's identifiers held in a MapBuilder, with caseIndex
 * choosing the form: index 0 yields a one-element list holding a LogData named updatedIdentifiers
 * whose value is the map encoded as JSON, and other indices yield message strings that append the
 * map's string form.
 */
package core.user;

import app.logging2.LogData;

import kotlin.collections.builders.MapBuilder;
import kotlin.jvm.functions.Function0;

import kotlinx.serialization.internal.LinkedHashMapSerializer;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.json.Json;

public final class IdentifierLogMessage implements Function0 {
    public final MapBuilder builder;
    public final int caseIndex;

    public IdentifierLogMessage(UserIdentityHandler userIdentityHandler, MapBuilder mapBuilder, int caseIndex) {
        this.caseIndex = caseIndex;
        this.builder = mapBuilder;
    }

    @Override
    public final Object invoke() {
        // Indices 1, 2 and 3 pick their own prefixes; any other value, such as 4 or -1, falls to
        // the previous-identifiers message.
        switch (this.caseIndex) {
            case 0:
                Json json = Json.Default;
                // Dereferences Json.Default, so it throws NullPointerException if Default is null.
                json.getClass();
                // One string serializer serves for both keys and values, so the map is written as
                // a JSON object of strings.
                StringSerializer colorUtils = StringSerializer.INSTANCE;
                return kotlin.collections.CollectionsKt.listOf(new LogData("updatedIdentifiers", json.encodeToString(new LinkedHashMapSerializer(colorUtils, colorUtils), this.builder)));
            case 1:
                return "Core_UserIdentityHandler updateIdentifier() : update identifiers:" + this.builder;
            case 2:
                return "Core_UserIdentityHandler updateIdentifier() : Merged identifiers: " + this.builder;
            case 3:
                return "Core_UserIdentityHandler onAliasTracked() : Updated Identifiers: " + this.builder;
            default:
                return "Core_UserIdentityHandler onAliasTracked() : Previous Identifiers: " + this.builder;
        }
    }

    /**
     * Fixes caseIndex at 0, so invoke returns the JSON LogData list.
     */
    public IdentifierLogMessage(MapBuilder mapBuilder) {
        this.caseIndex = 0;
        this.builder = mapBuilder;
    }
}
