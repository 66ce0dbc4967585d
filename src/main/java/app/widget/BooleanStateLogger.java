/*
 * Serves as one Function0 for many unrelated call sites that each pair a boolean with one other
 * object. The type picks the branch, and that branch casts the target to the class it expects; a
 * mismatched target throws ClassCastException. Most branches return log text with the flag
 * appended as "true" or "false". Cases 8, 9, 10 and 12 act on the target instead.
 */
package app.widget;

import app.dispatch2.PushNotificationManager;

import app.productdetails.callbacks.ProductDetailsClosed;

import app.nudge.ResizeableNudgeBuilder;

import app.dispatch3.InAppRepository;

import app.controller.ControllerHolder;

import android.app.Activity;
import android.os.Bundle;
import android.view.Window;

import com.moe.pushlibrary.activities.MoEActivity;
import com.elmerio.features.store.productDetails.ProductDetailsFragment;

import io.intercom.android.sdk.helpcenter.search.HelpCenterSearchTopBarKt;
import androidx.core.view.WindowCompat;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import app.action.NavigateToCheckout;

import app.inapp3.DeliveryLogger;

import core.batch.BatchHelper;

import repository.CardRepository;

import nudge.NudgePosition;

public final class BooleanStateLogger implements Function0 {
    public final int type;
    public final Object target;
    public final boolean flag;

    /**
     * Both constructors fill the same three fields. Only the argument order differs: here the flag
     * comes after the target, in the other constructor before it.
     */
    public BooleanStateLogger(Object obj, boolean z, int i) {
        this.type = i;
        this.target = obj;
        this.flag = z;
    }

    public BooleanStateLogger(boolean z, Object obj, int i) {
        this.type = i;
        this.flag = z;
        this.target = obj;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.type) {
            case 0:
                boolean z = this.flag;
                ((WidgetViewFactory) this.target).getClass();
                return "InApp_9.2.1_WidgetBuilder onFocusChange() : hasFocus: " + z;
            case 1:
                boolean z2 = this.flag;
                ((PushNotificationManager) this.target).getClass();
                return "PushBase_9.2.1_NotificationHandler handleNotification() : isReNotification: " + z2;
            case 2:
                // The Bundle is appended through its toString after the clicked flag.
                boolean z3 = this.flag;
                Bundle bundle = (Bundle) this.target;
                return "PushBase_9.2.1_Utils deleteCachedImages(): Will try to delete cached images for the campaign. isNotificationClicked=" + z3 + " payload=" + bundle;
            case 3:
                // This line starts with the builder's own tag from getTag() instead of a fixed
                // prefix.
                return ((ResizeableNudgeBuilder) this.target).getTag() + " handleAudioController(): isMute=" + this.flag;
            case 4:
                boolean z4 = this.flag;
                String str = (String) this.target;
                return "PushBase_9.2.1_PermissionHandler updatePermissionStateIfRequired():shouldTriggerSync: " + z4 + ", source: " + str;
            case 5:
                boolean z5 = this.flag;
                // The ControllerHolder is appended through its toString as the device attribute.
                ControllerHolder controllerHolder = (ControllerHolder) this.target;
                return "PushBase_9.2.1_PermissionHandler updatePermissionStateIfRequired(): currentState: " + z5 + ", deviceAttribute: " + controllerHolder;
            case 6:
                boolean z6 = this.flag;
                ((InAppRepository) this.target).getClass();
                return "InApp_9.2.1_InAppRepository isModuleEnabled() : " + z6;
            case 7:
                boolean z7 = this.flag;
                ((BatchHelper) this.target).getClass();
                return "Core_BatchHelper createAndSaveBatches() : shouldCreateBatchWithEmptyDataPoint = " + z7;
            case 8:
                boolean z8 = this.flag;
                // Returns whatever MoEActivity.i gives for this activity and flag.
                MoEActivity moEActivity = (MoEActivity) this.target;
                return MoEActivity.i(moEActivity, z8);
            case 9:
                // The help center search bar's status bar lambda: light status bar icons when flag is set.
                WindowCompat.getInsetsController((Window) this.target, ((Window) this.target).getDecorView()).setAppearanceLightStatusBars(this.flag);
                // Unit.INSTANCE is Kotlin's no-result value; cases 10 and 12 return it as well.
                return Unit.INSTANCE;
            case 10:
                boolean z9 = this.flag;
                Function0 function0 = (Function0) this.target;
                // The voice input button's lambda: the action runs only when enabled.
                if (z9) {
                    function0.invoke();
                }
                return Unit.INSTANCE;
            case 11:
                boolean z10 = this.flag;
                ((CardRepository) this.target).getClass();
                return "CardsCore_3.1.1_CardRepository isModuleEnabled() : isEnabled? " + z10;
            case 12:
                // Closing the details screen always comes first, with false. Checkout follows only
                // when the flag is set, and its second argument is true for a guest and false
                // otherwise. Example: flag true and isGuest() true give ProductDetailsClosed with
                // false, then NavigateToCheckout with true.
                boolean z11 = this.flag;
                ProductDetailsFragment productDetailsFragment = (ProductDetailsFragment) this.target;
                productDetailsFragment.handleAction(ProductDetailsClosed.INSTANCE, false);
                if (z11) {
                    if (productDetailsFragment.isGuest()) {
                        productDetailsFragment.handleAction(new NavigateToCheckout(), true);
                    } else {
                        productDetailsFragment.handleAction(new NavigateToCheckout(), false);
                    }
                }
                return Unit.INSTANCE;
            case 13:
                boolean z12 = this.flag;
                ((DeliveryLogger) this.target).getClass();
                return "InApp_9.2.1_DeliveryLogger isStatsLoggingEnabled() : " + z12;
            case 14:
                // Only the activity's class name is logged, not the instance.
                Activity activity = (Activity) this.target;
                boolean z13 = this.flag;
                return "InApp_9.2.1_InAppModuleManager registerActivity() : " + activity.getClass().getName() + ", fromOnResume: " + z13;
            default:
                // The default covers any type not listed above, including negatives and values
                // past 14, and then the target must be a NudgePosition.
                NudgePosition nudgePosition = (NudgePosition) this.target;
                boolean z14 = this.flag;
                return "InApp_9.2.1_InAppModuleManager isNudgePositionProcessing(): position: " + nudgePosition + ": isNudgeProcessing: " + z14;
        }
    }
}
