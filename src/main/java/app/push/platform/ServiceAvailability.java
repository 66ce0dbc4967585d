/*
 * Three availability states, declared in the ordinal order MISSING, OUTDATED, OK.
 */
package app.push.platform;

public enum ServiceAvailability {
    MISSING,
    OUTDATED,
    OK
}
