/*
 * Handles a view click in one of several ways, chosen by the variant given at construction. The
 * four stored objects are read as different types in each variant. Variant 0 runs a list of in-app
 * actions against the current activity. Variant 1 applies a chosen media track to a player and
 * closes the settings popup. Variants 2, 3 and 4, and every other value, pass the click to card
 * view holder routines. Each stored object must match the type its variant casts it to, or onClick
 * throws ClassCastException.
 */
package app.common;

import android.app.Activity;
import android.view.View;

import com.moengage.cards.ui.internal.adapter.BasicViewHolder;
import com.moengage.cards.ui.internal.adapter.IllustrationViewHolder;

import java.util.List;

import action.Action;
import app.dispatch.DeferredDispatch;
import app.inapp3.InAppManager;
import app.logger.Logger3;
import app.models.SdkInstance;
import app.push.receiver.ActionHandler;
import app.cardmodel.Card;
import cards.CardElement;
import cards.CardTemplate;
import androidx.media3.common.Player;
import inapp.model.ImpressionConfig;
import inapp.widget.FeatureFlags;
import com.google.common.collect.ImmutableList;
import androidx.media3.common.TrackGroup;
import androidx.media3.common.TrackSelectionOverride;
import androidx.media3.common.TrackSelectionParameters;
import androidx.media3.common.Tracks;
import android.widget.PopupWindow;
import java.lang.reflect.Field;
import app.brand.UiState;

public final class ActionClickListener implements View.OnClickListener {
    // Selects how the stored objects are interpreted on click
    public final int variant;
    /**
     * These fields are typed only as Object and onClick casts each one by variant. In variant 0,
     * for example, host is the SdkInstance, context is the action list and holder is the
     * ImpressionConfig.
     */
    public final Object host;
    public final Object context;
    public final Object view;
    public final Object holder;

    /**
     * The last argument is the variant, and the four objects keep the order they are passed in.
     */
    public ActionClickListener(Object host, Object context, Object view, Object holder, int i) {
        this.variant = i;
        this.host = host;
        this.context = context;
        this.view = view;
        this.holder = holder;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.variant;
        Object holder = this.holder;
        // target is the object stored at construction, not the clicked view given to onClick.
        // Variant 0 hands target to each action as the clicked view, while variants 2 and up pass
        // the parameter instead.
        Object target = this.view;
        Object context = this.context;
        Object host = this.host;
        switch (i) {
            case 0:
                SdkInstance sdkInstance = (SdkInstance) host;
                List actions = (List) context;
                View clickedView = (View) target;
                ImpressionConfig viewMeta = (ImpressionConfig) holder;
                // Anything thrown while logging or running the actions is caught and logged at
                // level 1, so a failing action does not leave the click handler.
                try {
                    Logger3.log(sdkInstance.logger, 0, null, null, new ListLogSupplier(actions, 0), 7);
                    InAppManager inAppManager = InAppManager.instance;
                    Activity currentActivity = InAppManager.getCurrentActivity();
                    // Without a current activity no handler can be built, so the click only logs
                    // and returns.
                    if (currentActivity == null) {
                        Logger3.log(sdkInstance.logger, 0, null, null, new ActionHandler(24), 7);
                        return;
                    }
                    app.inapp3.ActionHandler actionHandler = new app.inapp3.ActionHandler(currentActivity, sdkInstance);
                    // Actions run in list order, all with the same view and meta. An empty list
                    // does nothing beyond the first log.
                    for (Action action : (List<Action>) actions) {
                        Logger3.log(sdkInstance.logger, 0, null, null, new DeferredDispatch(action, 4), 7);
                        actionHandler.onActionPerformed(clickedView, action, viewMeta);
                    }
                    return;
                } catch (Throwable th) {
                    Logger3.log(sdkInstance.logger, 1, th, null, new ActionHandler(26), 4);
                    return;
                }
            case 1:
                Object logAction = host;
                Player callback = (Player) context;
                TrackGroup group = (TrackGroup) target;
                Object uiData = holder;
                Player featureFlags = callback;
                // If the player does not allow changing track selection parameters, the click is
                // ignored and the popup stays open.
                if (featureFlags.isCommandAvailable(Player.COMMAND_SET_TRACK_SELECTION_PARAMETERS)) {
                    Player imageLoadRequest = featureFlags;
                    TrackSelectionParameters parameters = imageLoadRequest.getTrackSelectionParameters();
                    TrackSelectionParameters.Builder builder = parameters.buildUpon();
                    // The override pins the group to the single track at trackIndex, and that
                    // track type is re-enabled in case it was off. Choosing index 2 of an audio
                    // group, for example, plays that track.
                    builder.setOverrideForType(new TrackSelectionOverride(group, ImmutableList.of((Integer) field(uiData, "trackIndex"))));
                    builder.setTrackTypeDisabled(((Tracks.Group) field(uiData, "trackGroup")).getType(), false);
                    imageLoadRequest.setTrackSelectionParameters(builder.build());
                    String str = (String) field(uiData, "trackName");
                    // Only the adapter whose class name ends in the audio suffix copies the chosen
                    // track name into slot 1 of the settings subtitles; every other adapter skips
                    // this.
                    switch (logAction.getClass().getName().endsWith("$AudioTrackSelectionAdapter") ? 0 : 1) {
                        case 0:
                            ((String[]) field(field(field(logAction, "this$0"), "settingsAdapter"), "subTexts"))[1] = str;
                            break;
                        default:
                            break;
                    }
                    ((PopupWindow) field(field(logAction, "this$0"), "settingsWindow")).dismiss();
                    return;
                }
                return;
            case 2:
                // Variants 2 and up pass the clicked view, not the stored one, to the holder
                // routine. Variants 2 and 5 take a card element, and 3 and 4 take a card template.
                BasicViewHolder.m((BasicViewHolder) host, (Activity) context, (CardElement) target, (Card) holder, view);
                return;
            case 3:
                BasicViewHolder.g((BasicViewHolder) host, (Activity) context, (CardTemplate) target, (Card) holder, view);
                return;
            case 4:
                IllustrationViewHolder.g((IllustrationViewHolder) host, (Activity) context, (CardTemplate) target, (Card) holder, view);
                return;
            default:
                IllustrationViewHolder.e((IllustrationViewHolder) host, (Activity) context, (CardElement) target, (Card) holder, view);
                return;
        }
    }

    /**
     * Variant 1 is the track-selection click of the media3 player controls' settings list, whose
     * adapter and track rows are private classes of PlayerControlView: their fields are read here.
     */
    private static Object field(Object owner, String name) {
        // The search walks from the runtime class up through its superclasses, so a field declared
        // in a parent is still found, and the first class declaring the name wins.
        for (Class<?> type = owner.getClass(); type != null; type = type.getSuperclass()) {
            try {
                Field declared = type.getDeclaredField(name);
                declared.setAccessible(true);
                return declared.get(owner);
            } catch (NoSuchFieldException e) {
                // declared higher up
            } catch (IllegalAccessException e) {
                // An access failure after setAccessible is rethrown unchecked. A name missing from
                // the whole chain ends the loop and throws below.
                throw new IllegalStateException(e);
            }
        }
        throw new IllegalStateException("no field " + name + " in " + owner.getClass());
    }
}
