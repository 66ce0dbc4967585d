/*
 * Deferred value provider whose kind, fixed at construction, decides how the untyped target is
 * cast and read. Kinds 0 and 1 and the default branch read sheet fragment arguments, and kind 2
 * runs a blocking coroutine. Kind 3 branches on the target's ordinal, and kinds 4 to 7 build log
 * messages.
 */
package app.productdetails2;

import app.animation.vector.ResponseCollector;

import app.auth3.AuthFlowSuspendTask;

import app.campaign2.TextEscaper;

import app.display.LifecycleType;

import app.inapp.InAppActivityData;

import analytics.ProductAnalyticsTracker;

import coroutines.CoroutineLauncher;

import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;

import com.elmerio.features.store.productDetails.subControllers.ProductDetailsOffersSheetFragment;
import com.elmerio.features.store.productDetails.subControllers.QuickOrderSheetFragment;
import com.elmerio.features.store.productDetails.subControllers.customFields.CustomFieldsSheetFragment;
import com.elmerio.models.BaseProduct;
import com.elmerio.models.CustomField;

import java.util.Date;
import java.util.Set;

import kotlin.NoWhenBranchMatchedException;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;

import app.bundles.BundleUtils;

import inappmodels.BorderRadius;

import app.types.SelfHandledPayload;

import args.CustomFieldArgs;

public final class SheetArgumentReader implements Function0 {
    public final int kind;
    /**
     * Its runtime type must match the branch chosen by kind; a wrong type fails with
     * ClassCastException when invoke runs.
     */
    public final Object target;

    /**
     * Pairs a target with a kind; nothing is checked until invoke.
     */
    public SheetArgumentReader(Object obj, int kind) {
        this.kind = kind;
        this.target = obj;
    }

    /**
     * This constructor always uses kind 3. The InAppActivityData argument is not stored.
     */
    public SheetArgumentReader(LifecycleType displayType, InAppActivityData inAppContext) {
        this.kind = 3;
        this.target = displayType;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Object obj;
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0:
                Bundle arguments = ((ProductDetailsOffersSheetFragment) target).getArguments();
                if (arguments != null) {
                    // From API 33 the product is read through BundleUtils.getProduct; older
                    // releases use the untyped getParcelable on the "product" key.
                    obj = Build.VERSION.SDK_INT >= 33 ? (Parcelable) BundleUtils.getProduct(arguments) : arguments.getParcelable("product");
                } else {
                    obj = null;
                }
                return (BaseProduct) obj;
            case 1:
                Bundle arguments2 = ((QuickOrderSheetFragment) target).getArguments();
                if (arguments2 != null) {
                    return Long.valueOf(arguments2.getLong("product_id"));
                }
                // Missing arguments give 0L, unlike InstallmentArgsProvider, which returns null.
                return 0L;
            case 2:
                // runBlocking blocks the calling thread until the AuthFlowSuspendTask finishes,
                // and its result is cast to String.
                return (String) CoroutineLauncher.runBlocking(EmptyCoroutineContext.INSTANCE, new AuthFlowSuspendTask((ProductAnalyticsTracker) target, null, 8));
            case 3:
                int ordinal = ((LifecycleType) target).ordinal();
                if (ordinal == 0) {
                    throw null;
                }
                if (ordinal == 1) {
                    throw null;
                }
                throw new NoWhenBranchMatchedException();
            case 4:
                // Only the element count is logged, not the visible nudges themselves.
                return "InApp_9.2.1_InAppModuleManager isNudgePositionProcessing(): visible nudges: " + ((Set) target).size();
            case 5:
                // The border radius is appended through its toString.
                return "InApp_9.2.1_Utils loadImage () : will load bitmap. borderRadius: " + ((BorderRadius) target);
            case 6:
                ResponseCollector responseCollector = (ResponseCollector) target;
                long globalDelay = responseCollector.globalDelay;
                long lastShowTime = responseCollector.lastShowTime;
                // Stored times are in seconds and Date takes milliseconds, so each is multiplied
                // by 1000; for example, 90 becomes 90000 ms.
                Date date = new Date(1000 * lastShowTime);
                String lastShownAt = TextEscaper.formatDate(date);
                long currentTime = responseCollector.currentTime;
                Date date2 = new Date(currentTime * 1000);
                return "InApp_9.2.1_Utils logCurrentInAppState() : \n Global Delay: " + globalDelay + "\n Last campaign show at: " + lastShownAt + "\n Current Time: " + TextEscaper.formatDate(date2);
            case 7:
                return "InApp_9.2.1_Utils onSelfHandledAvailable() : Payload: " + ((SelfHandledPayload) target);
            default:
                // The default branch covers kind 8 and any value above 7 or below 0. It reads the
                // custom field with the same API 33 split as kind 0.
                Bundle arguments3 = ((CustomFieldsSheetFragment) target).getArguments();
                if (arguments3 != null) {
                    return (CustomField) (Build.VERSION.SDK_INT >= 33 ? (Parcelable) CustomFieldArgs.getCustomField(arguments3) : arguments3.getParcelable("custom_field"));
                }
                return null;
        }
    }
}
