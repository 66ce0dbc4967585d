/*
 * Builds attribute log lines: invoke() passes a new StringBuilder, the PrefsStore's appContext, a
 * label chosen by caseIndex and the stored attribute name to ColorUtils.appendThreeStrings, and
 * returns its result.
 */
package core.repository;

import kotlin.jvm.functions.Function0;

import inapp.sync.ColorUtils;

public final class LocalRepoNamedLogMessage implements Function0 {
    public final int caseIndex;
    public final PrefsStore repository;
    /**
     * Set from the constructor's str argument and passed as the last piece of every message.
     */
    public final String attributeName;

    public LocalRepoNamedLogMessage(PrefsStore localRepository, String str, int i) {
        this.caseIndex = i;
        this.repository = localRepository;
        this.attributeName = str;
    }

    @Override
    public final Object invoke() {
        // Index 0 is the device-attribute lookup, 1 the cache check, and any other index the plain
        // attribute lookup.
        switch (this.caseIndex) {
            case 0:
                return ColorUtils.appendThreeStrings(new StringBuilder(), this.repository.appContext, " getDeviceAttributeByName() : Attribute Name: ", this.attributeName);
            case 1:
                return ColorUtils.appendThreeStrings(new StringBuilder(), this.repository.appContext, " isAttributePresentInCache() : Checking if Attribute is present in cache: ", this.attributeName);
            default:
                return ColorUtils.appendThreeStrings(new StringBuilder(), this.repository.appContext, " getAttributeByName() : Attribute name: ", this.attributeName);
        }
    }
}
