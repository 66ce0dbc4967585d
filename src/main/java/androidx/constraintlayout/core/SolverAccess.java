// Accessor for package-private members of SolverVariable that the app's merged code (app.controller.TypedHolder) reads.
package androidx.constraintlayout.core;

public final class SolverAccess {
    private SolverAccess() {
    }

    public static float[] goalStrengthVector(SolverVariable variable) {
        return variable.goalStrengthVector;
    }
}
