/*
 * Stand-in for ML Kit common's ModelFileHelper (com.google.mlkit:common), which Maven Central does
 * not serve. Only the constructor the app's merged component factory calls: the helper that keeps
 * downloaded models under the ML Kit context's files.
 */
package com.google.mlkit.common.sdkinternal.model;

import com.google.mlkit.common.sdkinternal.MlKitContext;

public class ModelFileHelper {
    private final MlKitContext context;

    public ModelFileHelper(MlKitContext context) {
        this.context = context;
    }
}
