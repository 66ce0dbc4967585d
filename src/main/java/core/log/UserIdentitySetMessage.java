/*
 * Produces one of seven log strings by appending a stored LinkedHashMap to a text chosen by an int
 * kind; nothing is built until invoke runs.
 */
package core.log;

import java.util.LinkedHashMap;

import kotlin.jvm.functions.Function0;

public final class UserIdentitySetMessage implements Function0 {
    /**
     * Stored by reference and not copied, so entries added after construction but before invoke
     * appear in the text, printed in insertion order by the map's toString; a null map prints as
     * "null".
     */
    public final LinkedHashMap identifiers;
    public final int kind;

    public UserIdentitySetMessage(Object obj, LinkedHashMap linkedHashMap, int i) {
        this.kind = i;
        this.identifiers = linkedHashMap;
    }

    @Override
    public final Object invoke() {
        LinkedHashMap linkedHashMap = this.identifiers;
        // Kinds 0 to 5 each have their own text, while 6 and above and every negative kind use the
        // last one. Example: kind 1 with a map holding a=1 gives "Core_StateNotifier
        // onUserIdentitySet() : {a=1}".
        switch (this.kind) {
            case 0:
                return "Core_Notifier onUserIdentitySet() : Identifiers: " + linkedHashMap;
            case 1:
                return "Core_StateNotifier onUserIdentitySet() : " + linkedHashMap;
            case 2:
                return "InApp_9.2.1_InAppGlobalCache getAllVisibleInAppForInstance() : visible campaigns " + linkedHashMap;
            case 3:
                return "AlteDor_2.1.0_CampaignHandler onEventPerformed() : successfully evaluated campaign - " + linkedHashMap;
            case 4:
                return "AlteDor_2.1.0_CampaignHandler onEventPerformed() : Trigger Evaluation failed evaluated campaign - " + linkedHashMap;
            case 5:
                return "InApp_9.2.1_InAppController showTriggerInAppIfPossible() : " + linkedHashMap;
            default:
                return "InApp_9.2.1_ViewBuilder showTriggeredInApp() : campaign ids: " + linkedHashMap;
        }
    }

    public UserIdentitySetMessage(LinkedHashMap linkedHashMap, int i) {
        this.kind = i;
        this.identifiers = linkedHashMap;
    }
}
