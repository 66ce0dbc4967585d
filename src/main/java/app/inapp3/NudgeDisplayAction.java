/*
 * Wraps one image load as a Function0: invoke logs through the SDK instance's logger, then calls
 * InAppUtils.loadImage with the stored corner radius, border, context, view, file and instance.
 */
package app.inapp3;

import android.content.Context;
import android.widget.ImageView;

import java.io.File;

import app.inapp.Border;
import app.logger.Logger3;
import app.models.SdkInstance;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class NudgeDisplayAction implements Function0 {
    public final Context context;
    /**
     * Holds the Border that was passed in as style.
     */
    public final Border campaignPayload;
    public final File file;
    public final ImageView imageView;
    public final float cornerRadius;
    public final SdkInstance sdkInstance;

    public NudgeDisplayAction(SdkInstance sdkInstance, Context context, ImageView imageView, File file, Border style, float f) {
        this.sdkInstance = sdkInstance;
        this.context = context;
        this.imageView = imageView;
        this.file = file;
        this.campaignPayload = style;
        this.cornerRadius = f;
    }

    @Override
    public final Object invoke() {
        SdkInstance sdkInstance = this.sdkInstance;
        Logger3.log(sdkInstance.logger, 0, null, null, new CampaignValidator(28), 7);
        // Runs after the log call, so the log entry comes before any work or failure inside
        // loadImage.
        InAppUtils.loadImage(this.cornerRadius, this.campaignPayload, this.context, this.imageView, this.file, sdkInstance, true);
        // Unit.INSTANCE is returned because the action produces no value.
        return Unit.INSTANCE;
    }
}
