/*
 * Holds one action on a target object with two int arguments and runs it when invoke is called.
 * The kind decides how the target is cast and used. Kind 0 forwards to PushClickDialogTracker.v,
 * kinds 1 to 3 build log text from the target and the two ints, and any other kind writes a ping
 * reply on an HTTP/2 connection and returns Unit. A target of the wrong class for its kind fails
 * with ClassCastException only when invoke runs.
 */
package push.callbacks;

import app.deferred.TemplateHelper;

import app.nudge.VideoNudgeBuilder;

import com.moengage.pushbase.activities.PushClickDialogTracker;

import app.parcel.ParcelListHelper;

import database.DatabaseHelper;

import kotlin.jvm.functions.Function0;

import okhttp3.internal.http2.Http2Connection;

/** Function bound to a target object and two int arguments; {@code kind} selects the call. */
public final class MultiArgFunction implements Function0 {
    public final int first;

    public final int kind;

    public final int second;

    public final Object target;

    @Override
    public Object invoke() {
        switch (this.kind) {
            case 0:
                return PushClickDialogTracker.v((PushClickDialogTracker) this.target, this.first, this.second);
            case 1:
                VideoNudgeBuilder nudgeBuilder = (VideoNudgeBuilder) this.target;
                StringBuilder errorMessage = new StringBuilder();
                ParcelListHelper.appendParts(errorMessage, nudgeBuilder.tag2, " createView(): onErrorListener(): error type:", this.first, ", extra: ");
                errorMessage.append(this.second);
                return errorMessage.toString();
            case 2:
                TemplateHelper templateHelper = (TemplateHelper) this.target;
                // getClass throws NullPointerException when the target is null, so a null target
                // fails here even though the message below never reads it.
                templateHelper.getClass();
                // With 800 and 600 the text ends "width: 800   height: 600", with three spaces
                // before height.
                return "RichPush_6.2.1_TemplateHelper scaleBitmap() : Actual Dimension - width: " + this.first + "   height: " + this.second;
            case 3:
                DatabaseHelper databaseHelper = (DatabaseHelper) this.target;
                StringBuilder updateMessage = new StringBuilder();
                ParcelListHelper.appendParts(updateMessage, databaseHelper.tag, " onUpgrade() : Old version: ", this.first, ", New version: ");
                updateMessage.append(this.second);
                return updateMessage.toString();
            default:
                // The reader's answer to the peer's ping: a pong with the ping's two payloads.
                ((Http2Connection) this.target).writePing(true, this.first, this.second);
                return kotlin.Unit.INSTANCE;
        }
    }

    public MultiArgFunction(Object target, int first, int second, int kind) {
        this.kind = kind;
        this.target = target;
        this.first = first;
        this.second = second;
    }
}
