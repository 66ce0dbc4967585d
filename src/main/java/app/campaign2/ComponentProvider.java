/*
 * Builds one shared Json instance from JsonBuilder and LambdaDispatcher(3) when the class first
 * loads, and every caller reuses it.
 */
package app.campaign2;

import app.functions2.LambdaDispatcher;

import jsonbuilder.JsonBuilder;

import kotlinx.serialization.json.Json;

public abstract class ComponentProvider {

    public static final Json serializer = JsonBuilder.build(new LambdaDispatcher(3));
}
