/*
 * Plays two roles. As a Function0 it builds a log message from a source object and an int; the
 * variant fixes the source's type and the wording. As a video playback listener it toggles a play
 * and a pause button. The int carries a key code, height, version, index, count or batch size
 * depending on the variant. The buttons are set only by the four-argument constructor, and the
 * listener methods need them.
 */
package app.common;

import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;

import app.core.TaskHandler;
import app.video.VideoPlaybackListener;
import app.deferred.ArrangeTabBindingBase;
import app.deferred.TemplateHelper;
import core.batch.BatchHelper;
import app.account.AccountMeta;
import inapp.widget.TextWidget;
import app.inapp3.ActionHandler;

import kotlin.jvm.functions.Function0;

public final class EventLogSupplier implements Function0, VideoPlaybackListener {
    // Selects which message invoke() builds and how source is read
    public final int variant;
    public final Object source;
    /**
     * The meaning of this value depends on the variant: the key code in variant 0, the minimum
     * height in variant 1, and the batch size in variant 6.
     */
    public final int value;

    public EventLogSupplier(Object source, int value, int variant) {
        this.variant = variant;
        this.source = source;
        this.value = value;
    }

    // The play and pause buttons of a video widget (variant 9)
    public ImageView playButton;
    public ImageView pauseButton;

    /**
     * Variant 9: the playback listener of a video widget, which shows the pause button while the
     * video plays and the play button while it is paused.
     */
    public EventLogSupplier(Object source, ImageView playButton, ImageView pauseButton, int variant) {
        // value is fixed at 0 here, because the buttons, not the number, carry this instance's
        // state.
        this(source, 0, variant);
        this.playButton = playButton;
        this.pauseButton = pauseButton;
    }

    @Override // app.video.VideoPlaybackListener
    public final void onStart() {
        // When playback starts, play is hidden and pause is shown. Both buttons must have been
        // given to the four-argument constructor.
        playButton.setVisibility(View.GONE);
        pauseButton.setVisibility(View.VISIBLE);
    }

    @Override // app.video.VideoPlaybackListener
    public final void onPause() {
        pauseButton.setVisibility(View.GONE);
        playButton.setVisibility(View.VISIBLE);
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.variant;
        int i2 = this.value;
        Object obj = this.source;
        switch (i) {
            case 0:
                // The action is read from the key event while the key code comes from value. A
                // value of 4, for example, prints keyCode: 4.
                return "InApp_9.2.1_ViewEngineUtils setOnKeyListener() : action: " + ((KeyEvent) obj).getAction() + " keyCode: " + i2;
            case 1:
                return " " + ((TextWidget) obj).widgetName + " create() : Minimum height for widget: " + i2;
            case 2:
                ((TaskHandler) obj).getClass();
                return "Core_DataLocalRepositoryImpl storeUsageMetaDataSyncVersion(): " + i2;
            case 3:
                ((ArrangeTabBindingBase) obj).getClass();
                return "RichPush_6.2.1_CarouselBuilder removeFailedImagesFromPayload() : Removing card as image download failed. Index: " + i2;
            case 4:
                ((TemplateHelper) obj).getClass();
                return "RichPush_6.2.1_TemplateHelper scaleBitmap() : Max height: " + i2;
            case 5:
                AccountMeta accountMeta = (AccountMeta) obj;
                accountMeta.getClass();
                return "InApp_9.2.1_UpdateCampaignState update() : State Updates: " + accountMeta.stateUpdates + ", Count: " + i2;
            case 6:
                ((BatchHelper) obj).getClass();
                return "Core_BatchHelper getBatchData() : batch size = " + i2;
            // Every variant outside 0 to 6, including negatives, expects source to be an in-app ActionHandler.
            default:
                ((ActionHandler) obj).getClass();
                return "InApp_9.2.1_ActionHandler requestNotificationPermissionAction() : requestCount:  " + i2 + " >= 2, redirecting user to Notification Settings page.";
        }
    }
}
