/*
 * Builds a log line for one of three HtmlJavaScriptInterface methods that take two strings,
 * putting both values into a labelled template chosen by kind when invoke runs; a null bridge
 * throws NullPointerException there through getClass.
 */
package inapp.js;

import kotlin.jvm.functions.Function0;

public final class JsInterfaceTwoValueMessage implements Function0 {
    public final JsBridge jsInterface;
    public final int kind;
    public final String secondValue;
    public final String firstValue;

    public JsInterfaceTwoValueMessage(JsBridge jsBridge, String firstValue, String secondValue, int i) {
        this.kind = i;
        this.jsInterface = jsBridge;
        this.firstValue = firstValue;
        // firstValue always fills the first slot and secondValue the second; a null in either is
        // printed as "null" by string concatenation.
        this.secondValue = secondValue;
    }

    public static final String invoke$lambda$0(JsBridge jsBridge, String firstValue, String secondValue) {
        jsBridge.getClass();
        return "InApp_9.2.1_HtmlJavaScriptInterface setUserAttributeDate() : name: " + firstValue + ", iso date: " + secondValue;
    }

    public static final String invoke$lambda$1(JsBridge jsBridge, String firstValue, String secondValue) {
        jsBridge.getClass();
        return "InApp_9.2.1_HtmlJavaScriptInterface copyText() : text to copy: " + firstValue + ", message: " + secondValue;
    }

    public static final String invoke$lambda$2(JsBridge jsBridge, String firstValue, String secondValue) {
        jsBridge.getClass();
        return "InApp_9.2.1_HtmlJavaScriptInterface sms() : mobile number: " + firstValue + ", message: " + secondValue;
    }

    @Override
    public final Object invoke() {
        JsBridge jsBridge = this.jsInterface;
        String firstValue = this.firstValue;
        String secondValue = this.secondValue;
        // Kind 0 is setUserAttributeDate, 1 is copyText, and any other value is sms. Example: kind
        // 2 with "123" and "hi" gives "...sms() : mobile number: 123, message: hi".
        switch (this.kind) {
            case 0:
                return invoke$lambda$0(jsBridge, firstValue, secondValue);
            case 1:
                return invoke$lambda$1(jsBridge, firstValue, secondValue);
            default:
                return invoke$lambda$2(jsBridge, firstValue, secondValue);
        }
    }
}
