/*
 * Returns one of two fixed log prefixes, chosen by kind, only when invoke runs. The bridge is read
 * only through getClass, which throws NullPointerException if it is null, so no bridge data enters
 * the text.
 */
package inapp.js;

import kotlin.jvm.functions.Function0;

public final class JsInterfaceNameMessage implements Function0 {
    public final JsBridge jsInterface;
    public final int kind;

    public JsInterfaceNameMessage(JsBridge jsBridge, int i) {
        this.kind = i;
        this.jsInterface = jsBridge;
    }

    public static final String invoke$lambda$0(JsBridge jsBridge) {
        jsBridge.getClass();
        return "InApp_9.2.1_HtmlJavaScriptInterface setUserName() : ";
    }

    public static final String invoke$lambda$1(JsBridge jsBridge) {
        jsBridge.getClass();
        return "InApp_9.2.1_HtmlJavaScriptInterface trackClick() : ";
    }

    @Override
    public final Object invoke() {
        JsBridge jsBridge = this.jsInterface;
        // Kind 0 gives the setUserName prefix; every other kind, negatives included, gives
        // trackClick.
        switch (this.kind) {
            case 0:
                return invoke$lambda$0(jsBridge);
            default:
                return invoke$lambda$1(jsBridge);
        }
    }
}
