package app.validation;

import app.flows.ValidationResult;

/** Holds a validation result: null until one is set (the log supplier reads it and returns null). */
public final class CampaignValidator {
    public static ValidationResult local;

    private CampaignValidator() {
    }
}
