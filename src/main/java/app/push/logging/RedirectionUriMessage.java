/*
 * Returns a redirection handler log line with the uri appended: kind 0 gives the deeplink text,
 * and any other kind gives the non-default click text.
 */
package app.push.logging;

import android.net.Uri;

import kotlin.jvm.functions.Function0;

// Builds RedirectionHandler log messages that include the uri, selected by kind.
public final class RedirectionUriMessage implements Function0 {
    public final int kind;
    public final RedirectionHandler handler;
    /**
     * It is joined by string concatenation, so a null uri prints as null; otherwise Uri.toString()
     * supplies the text.
     */
    public final Uri uri;

    public RedirectionUriMessage(RedirectionHandler redirectionHandler, Uri uri, int kind) {
        this.kind = kind;
        this.handler = redirectionHandler;
        this.uri = uri;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                this.handler.getClass();
                return "PushBase_9.2.1_RedirectionHandler inflateDeeplink() : Url: " + uri;
            default:
                this.handler.getClass();
                return "PushBase_9.2.1_RedirectionHandler handleNonDefaultClickAction() : Uri: " + uri;
        }
    }
}
