/*
 * Maps an int kind to one of thirty fixed log prefixes, each naming an HtmlJavaScriptInterface
 * method and ending in " : " with nothing after it. invoke reads the stored bridge and kind and
 * calls the matching static helper. Each helper's only use of the bridge is getClass, so a null
 * bridge throws NullPointerException at invoke time. Helper numbers stop matching kinds after 9,
 * and several kinds produce the same text, so the switch in invoke is the table to consult, not
 * the helper names.
 */
package inapp.js;

import kotlin.jvm.functions.Function0;

/**
 * Kind numbers here differ from JsInterfaceValueMessage: setLastName is kind 4 here but kind 0
 * there, and openWebURL is kind 0 here but kind 1 there, so a caller that logs both a prefix and a
 * value must take each kind from its own class.
 */
public final class JsInterfacePrefixMessage implements Function0 {
    public final JsBridge jsInterface;
    /**
     * Not validated: any int is accepted, and values outside 0 to 28 all reach the default branch.
     */
    public final int kind;

    public JsInterfacePrefixMessage(JsBridge jsBridge, int i) {
        this.kind = i;
        // Only stores both arguments; the text is not chosen until invoke, so constructing an
        // instance costs two assignments.
        this.jsInterface = jsBridge;
    }

    public static final String invoke$lambda$0(JsBridge jsBridge) {
        // Every helper below follows this pattern: null-check the bridge, then return a constant,
        // so the result never depends on the bridge's state.
        jsBridge.getClass();
        return "InApp_9.2.1_HtmlJavaScriptInterface openWebURL() : ";
    }

    public static final String invoke$lambda$1(JsBridge jsBridge) {
        jsBridge.getClass();
        return "InApp_9.2.1_HtmlJavaScriptInterface setBirthDate() : ";
    }

    public static final String invoke$lambda$10(JsBridge jsBridge) {
        jsBridge.getClass();
        return "InApp_9.2.1_HtmlJavaScriptInterface setGender() : ";
    }

    public static final String invoke$lambda$11(JsBridge jsBridge) {
        jsBridge.getClass();
        return "InApp_9.2.1_HtmlJavaScriptInterface openRichLanding() : ";
    }

    public static final String invoke$lambda$12(JsBridge jsBridge) {
        jsBridge.getClass();
        return "InApp_9.2.1_HtmlJavaScriptInterface setUserLocation() : ";
    }

    public static final String invoke$lambda$13(JsBridge jsBridge) {
        jsBridge.getClass();
        return "InApp_9.2.1_HtmlJavaScriptInterface openDeepLink() : ";
    }

    public static final String invoke$lambda$14(JsBridge jsBridge) {
        jsBridge.getClass();
        return "InApp_9.2.1_HtmlJavaScriptInterface setUserAttributeLocation() : ";
    }

    public static final String invoke$lambda$15(JsBridge jsBridge) {
        jsBridge.getClass();
        return "InApp_9.2.1_HtmlJavaScriptInterface share() : ";
    }

    public static final String invoke$lambda$16(JsBridge jsBridge) {
        jsBridge.getClass();
        return "InApp_9.2.1_HtmlJavaScriptInterface setEmailId() : ";
    }

    public static final String invoke$lambda$17(JsBridge jsBridge) {
        jsBridge.getClass();
        return "InApp_9.2.1_HtmlJavaScriptInterface trackEvent() : ";
    }

    public static final String invoke$lambda$18(JsBridge jsBridge) {
        jsBridge.getClass();
        return "InApp_9.2.1_HtmlJavaScriptInterface setUserAttributeDate() : ";
    }

    public static final String invoke$lambda$19(JsBridge jsBridge) {
        jsBridge.getClass();
        return "InApp_9.2.1_HtmlJavaScriptInterface copyText() : ";
    }

    public static final String invoke$lambda$2(JsBridge jsBridge) {
        jsBridge.getClass();
        return "InApp_9.2.1_HtmlJavaScriptInterface setUserAttribute() : ";
    }

    public static final String invoke$lambda$20(JsBridge jsBridge) {
        jsBridge.getClass();
        return "InApp_9.2.1_HtmlJavaScriptInterface trackDismiss() : ";
    }

    /**
     * Same text as helper 20, so kinds 24 and 25 cannot be told apart in the log.
     */
    public static final String invoke$lambda$21(JsBridge jsBridge) {
        jsBridge.getClass();
        return "InApp_9.2.1_HtmlJavaScriptInterface trackDismiss() : ";
    }

    public static final String invoke$lambda$22(JsBridge jsBridge) {
        jsBridge.getClass();
        return "InApp_9.2.1_HtmlJavaScriptInterface sms() : ";
    }

    public static final String invoke$lambda$23(JsBridge jsBridge) {
        jsBridge.getClass();
        return "InApp_9.2.1_HtmlJavaScriptInterface call() : ";
    }

    public static final String invoke$lambda$24(JsBridge jsBridge) {
        jsBridge.getClass();
        return "InApp_9.2.1_HtmlJavaScriptInterface dismissMessage() : ";
    }

    public static final String invoke$lambda$25(JsBridge jsBridge) {
        jsBridge.getClass();
        return "InApp_9.2.1_HtmlJavaScriptInterface setUniqueId() : ";
    }

    public static final String invoke$lambda$26(JsBridge jsBridge) {
        jsBridge.getClass();
        return "InApp_9.2.1_HtmlJavaScriptInterface trackRating() : ";
    }

    public static final String invoke$lambda$27(JsBridge jsBridge) {
        jsBridge.getClass();
        return "InApp_9.2.1_HtmlJavaScriptInterface setAlias() : ";
    }

    public static final String invoke$lambda$28(JsBridge jsBridge) {
        jsBridge.getClass();
        return "InApp_9.2.1_HtmlJavaScriptInterface setFirstName() : ";
    }

    public static final String invoke$lambda$29(JsBridge jsBridge) {
        jsBridge.getClass();
        return "InApp_9.2.1_HtmlJavaScriptInterface setMobileNumber() : ";
    }

    public static final String invoke$lambda$3(JsBridge jsBridge) {
        jsBridge.getClass();
        return "InApp_9.2.1_HtmlJavaScriptInterface customAction() : ";
    }

    public static final String invoke$lambda$4(JsBridge jsBridge) {
        jsBridge.getClass();
        return "InApp_9.2.1_HtmlJavaScriptInterface setLastName() : ";
    }

    public static final String invoke$lambda$5(JsBridge jsBridge) {
        jsBridge.getClass();
        return "InApp_9.2.1_HtmlJavaScriptInterface navigateToScreen() : ";
    }

    public static final String invoke$lambda$6(JsBridge jsBridge) {
        jsBridge.getClass();
        return "InApp_9.2.1_HtmlJavaScriptInterface navigateToNotificationSettings() : ";
    }

    /**
     * Same text as helper 6, so kinds 6 and 7 both log navigateToNotificationSettings.
     */
    public static final String invoke$lambda$7(JsBridge jsBridge) {
        jsBridge.getClass();
        return "InApp_9.2.1_HtmlJavaScriptInterface navigateToNotificationSettings() : ";
    }

    public static final String invoke$lambda$8(JsBridge jsBridge) {
        jsBridge.getClass();
        return "InApp_9.2.1_HtmlJavaScriptInterface requestNotificationPermission() : ";
    }

    /**
     * Same text as helper 8, so kinds 8 and 9 share it.
     */
    public static final String invoke$lambda$9(JsBridge jsBridge) {
        jsBridge.getClass();
        return "InApp_9.2.1_HtmlJavaScriptInterface requestNotificationPermission() : ";
    }

    @Override
    public final Object invoke() {
        JsBridge jsBridge = this.jsInterface;
        // Kinds 0 to 9 call the helper with the same number. Kinds 10 to 13 call helpers 26 to 29
        // (trackRating, setAlias, setFirstName, setMobileNumber), kinds 14 to 28 call the helper
        // numbered four below them, and anything else calls helper 25. Example: kind 21 calls
        // helper 17 and yields the trackEvent prefix.
        switch (this.kind) {
            case 0:
                return invoke$lambda$0(jsBridge);
            case 1:
                return invoke$lambda$1(jsBridge);
            case 2:
                return invoke$lambda$2(jsBridge);
            case 3:
                return invoke$lambda$3(jsBridge);
            case 4:
                return invoke$lambda$4(jsBridge);
            case 5:
                return invoke$lambda$5(jsBridge);
            case 6:
                return invoke$lambda$6(jsBridge);
            case 7:
                return invoke$lambda$7(jsBridge);
            case 8:
                return invoke$lambda$8(jsBridge);
            case 9:
                return invoke$lambda$9(jsBridge);
            case 10:
                // In this run of four cases the helper number is the kind plus 16.
                return invoke$lambda$26(jsBridge);
            case 11:
                return invoke$lambda$27(jsBridge);
            case 12:
                return invoke$lambda$28(jsBridge);
            case 13:
                return invoke$lambda$29(jsBridge);
            case 14:
                // From here to kind 28 the helper number is the kind minus 4; for example, kind 18
                // calls helper 14, setUserAttributeLocation.
                return invoke$lambda$10(jsBridge);
            case 15:
                return invoke$lambda$11(jsBridge);
            case 16:
                return invoke$lambda$12(jsBridge);
            case 17:
                return invoke$lambda$13(jsBridge);
            case 18:
                return invoke$lambda$14(jsBridge);
            case 19:
                return invoke$lambda$15(jsBridge);
            case 20:
                return invoke$lambda$16(jsBridge);
            case 21:
                return invoke$lambda$17(jsBridge);
            case 22:
                return invoke$lambda$18(jsBridge);
            case 23:
                return invoke$lambda$19(jsBridge);
            case 24:
                // Kinds 24 and 25 reach different helpers but return the same trackDismiss prefix.
                return invoke$lambda$20(jsBridge);
            case 25:
                return invoke$lambda$21(jsBridge);
            case 26:
                return invoke$lambda$22(jsBridge);
            case 27:
                return invoke$lambda$23(jsBridge);
            case 28:
                return invoke$lambda$24(jsBridge);
            // Any value not listed, including 29 and all negatives, yields the setUniqueId prefix
            // from helper 25.
            default:
                return invoke$lambda$25(jsBridge);
        }
    }
}
