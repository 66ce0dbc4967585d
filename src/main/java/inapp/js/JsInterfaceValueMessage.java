/*
 * Produces a log line for one of twenty-two HtmlJavaScriptInterface methods by appending a single
 * stored string to a text chosen by kind. invoke copies the bridge and value into locals and calls
 * the static helper whose number equals the kind. Any kind above 20 or below 0 goes to helper 21.
 * Each helper only null-checks the bridge with getClass and then concatenates, so a null bridge
 * throws NullPointerException at invoke time, while a null value just prints as "null".
 */
package inapp.js;

import kotlin.jvm.functions.Function0;

public final class JsInterfaceValueMessage implements Function0 {
    public final JsBridge jsInterface;
    public final int kind;
    /**
     * Inserted as is: nothing is trimmed, escaped or shortened, so long payloads or JSON appear in
     * full in the log line.
     */
    public final String value;

    public JsInterfaceValueMessage(JsBridge jsBridge, String str, int i) {
        // Stores references only, and the string is read when invoke runs; because String is
        // immutable, the logged text matches what was passed in.
        this.kind = i;
        this.jsInterface = jsBridge;
        this.value = str;
    }

    /**
     * Helpers are listed in the text order of their numbers (0, 1, 10, 11 and so on), not in
     * numeric order; the switch in invoke is the reliable map from kind to text.
     */
    public static final String invoke$lambda$0(JsBridge jsBridge, String str) {
        jsBridge.getClass();
        return "InApp_9.2.1_HtmlJavaScriptInterface setLastName() : last name: " + str;
    }

    public static final String invoke$lambda$1(JsBridge jsBridge, String str) {
        jsBridge.getClass();
        // Kinds 1, 5, 9 and 12 put the value in the middle and end with " is invalid. Not
        // processing."; for example, kind 1 with "x" gives "...openWebURL() : x is invalid. Not
        // processing.".
        return "InApp_9.2.1_HtmlJavaScriptInterface openWebURL() : " + str + " is invalid. Not processing.";
    }

    public static final String invoke$lambda$10(JsBridge jsBridge, String str) {
        jsBridge.getClass();
        return "InApp_9.2.1_HtmlJavaScriptInterface setMobileNumber() : mobile number: " + str;
    }

    public static final String invoke$lambda$11(JsBridge jsBridge, String str) {
        jsBridge.getClass();
        return "InApp_9.2.1_HtmlJavaScriptInterface setGender() : gender: " + str;
    }

    public static final String invoke$lambda$12(JsBridge jsBridge, String str) {
        jsBridge.getClass();
        return "InApp_9.2.1_HtmlJavaScriptInterface openRichLanding() : url: " + str + " is invalid. Not processing.";
    }

    public static final String invoke$lambda$13(JsBridge jsBridge, String str) {
        jsBridge.getClass();
        // Kinds 13, 14 and 6 (trackRating) add no label, so only the raw value follows " : "; kind
        // 7 writes "alias " with no colon.
        return "InApp_9.2.1_HtmlJavaScriptInterface setUserLocation() : " + str;
    }

    public static final String invoke$lambda$14(JsBridge jsBridge, String str) {
        jsBridge.getClass();
        return "InApp_9.2.1_HtmlJavaScriptInterface setUserAttributeLocation() : " + str;
    }

    public static final String invoke$lambda$15(JsBridge jsBridge, String str) {
        jsBridge.getClass();
        return "InApp_9.2.1_HtmlJavaScriptInterface share() : content: " + str;
    }

    public static final String invoke$lambda$16(JsBridge jsBridge, String str) {
        jsBridge.getClass();
        return "InApp_9.2.1_HtmlJavaScriptInterface setEmailId() : emailId: " + str;
    }

    public static final String invoke$lambda$17(JsBridge jsBridge, String str) {
        jsBridge.getClass();
        return "InApp_9.2.1_HtmlJavaScriptInterface setUniqueId() : uniqueId: " + str;
    }

    public static final String invoke$lambda$18(JsBridge jsBridge, String str) {
        jsBridge.getClass();
        // Kind 18 labels the value as payload, as kind 21 does for trackClick; the two differ only
        // in the method name.
        return "InApp_9.2.1_HtmlJavaScriptInterface trackDismiss() : payload: " + str;
    }

    public static final String invoke$lambda$19(JsBridge jsBridge, String str) {
        jsBridge.getClass();
        return "InApp_9.2.1_HtmlJavaScriptInterface call() : mobile number: " + str;
    }

    public static final String invoke$lambda$2(JsBridge jsBridge, String str) {
        jsBridge.getClass();
        return "InApp_9.2.1_HtmlJavaScriptInterface setBirthDate() : birthdate: " + str;
    }

    public static final String invoke$lambda$20(JsBridge jsBridge, String str) {
        jsBridge.getClass();
        return "InApp_9.2.1_HtmlJavaScriptInterface setUserName() : username: " + str;
    }

    public static final String invoke$lambda$21(JsBridge jsBridge, String str) {
        jsBridge.getClass();
        // Reached only through the default branch, so it also serves negative and out-of-range
        // kinds.
        return "InApp_9.2.1_HtmlJavaScriptInterface trackClick() : payload: " + str;
    }

    public static final String invoke$lambda$3(JsBridge jsBridge, String str) {
        jsBridge.getClass();
        return "InApp_9.2.1_HtmlJavaScriptInterface setUserAttribute() : userAttrJson: " + str;
    }

    public static final String invoke$lambda$4(JsBridge jsBridge, String str) {
        jsBridge.getClass();
        return "InApp_9.2.1_HtmlJavaScriptInterface customAction() : DataJson: " + str;
    }

    public static final String invoke$lambda$5(JsBridge jsBridge, String str) {
        jsBridge.getClass();
        return "InApp_9.2.1_HtmlJavaScriptInterface navigateToScreen() : screenName: " + str + " is invalid. Not processing.";
    }

    public static final String invoke$lambda$6(JsBridge jsBridge, String str) {
        jsBridge.getClass();
        return "InApp_9.2.1_HtmlJavaScriptInterface trackRating() : " + str;
    }

    public static final String invoke$lambda$7(JsBridge jsBridge, String str) {
        jsBridge.getClass();
        return "InApp_9.2.1_HtmlJavaScriptInterface setAlias() : alias " + str;
    }

    public static final String invoke$lambda$8(JsBridge jsBridge, String str) {
        jsBridge.getClass();
        return "InApp_9.2.1_HtmlJavaScriptInterface setFirstName() : first name: " + str;
    }

    public static final String invoke$lambda$9(JsBridge jsBridge, String str) {
        jsBridge.getClass();
        return "InApp_9.2.1_HtmlJavaScriptInterface openDeepLink() : url: " + str + " is invalid. Not processing.";
    }

    @Override
    public final Object invoke() {
        JsBridge jsBridge = this.jsInterface;
        String str = this.value;
        // Unlike the prefix-only class, kind and helper numbers match one to one here; for
        // example, kind 11 with "F" gives "...setGender() : gender: F".
        switch (this.kind) {
            case 0:
                return invoke$lambda$0(jsBridge, str);
            case 1:
                return invoke$lambda$1(jsBridge, str);
            case 2:
                return invoke$lambda$2(jsBridge, str);
            case 3:
                return invoke$lambda$3(jsBridge, str);
            case 4:
                return invoke$lambda$4(jsBridge, str);
            case 5:
                return invoke$lambda$5(jsBridge, str);
            case 6:
                return invoke$lambda$6(jsBridge, str);
            case 7:
                return invoke$lambda$7(jsBridge, str);
            case 8:
                return invoke$lambda$8(jsBridge, str);
            case 9:
                // Kind 9 logs openDeepLink as invalid, while in JsInterfacePrefixMessage the
                // openDeepLink prefix is kind 17.
                return invoke$lambda$9(jsBridge, str);
            case 10:
                return invoke$lambda$10(jsBridge, str);
            case 11:
                return invoke$lambda$11(jsBridge, str);
            case 12:
                return invoke$lambda$12(jsBridge, str);
            case 13:
                return invoke$lambda$13(jsBridge, str);
            case 14:
                return invoke$lambda$14(jsBridge, str);
            case 15:
                return invoke$lambda$15(jsBridge, str);
            case 16:
                return invoke$lambda$16(jsBridge, str);
            case 17:
                return invoke$lambda$17(jsBridge, str);
            case 18:
                return invoke$lambda$18(jsBridge, str);
            case 19:
                return invoke$lambda$19(jsBridge, str);
            case 20:
                return invoke$lambda$20(jsBridge, str);
            // Any kind other than 0 to 20 logs trackClick with the value as its payload.
            default:
                return invoke$lambda$21(jsBridge, str);
        }
    }
}
