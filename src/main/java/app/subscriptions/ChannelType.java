/*
 * Lists three channel kinds; ordinals run EMAIL 0, SMS 1, PUSH 2.
 */
package app.subscriptions;

public enum ChannelType {
    EMAIL,
    SMS,
    PUSH
}
