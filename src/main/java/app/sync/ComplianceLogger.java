/*
 * Supplies log message prefixes lazily as a Kotlin Function0. The id fixed at construction picks
 * the text that invoke returns, so the string is only produced when a logger calls the lambda.
 */
package app.sync;

import app.core.ComplianceHelper;
import kotlin.jvm.functions.Function0;

public final class ComplianceLogger implements Function0 {
    public final ComplianceHelper complianceHelper;
    public final int id;

    public ComplianceLogger(final ComplianceHelper complianceHelper, final int id) {
        this.id = id;
        this.complianceHelper = complianceHelper;
    }

    @Override
    public final Object invoke() {
        switch (id) {
            case 0: {
                return "Core_ComplianceHelper updateInstanceConfig() : ";
            }
            case 1: {
                return "Core_ComplianceHelper clearData() : ";
            }
            // Any id other than 0 or 1 lands here and gets the same clearData text as id 1.
            default: {
                return "Core_ComplianceHelper clearData() : ";
            }
        }
    }
}
