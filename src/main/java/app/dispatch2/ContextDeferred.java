/*
 * Defers one of several Context-based actions until invoke runs, with caseIndex, fixed at
 * construction, choosing which one. invoke reads both fields, switches on the index and returns
 * the chosen call's result as an Object. The choices are a notification-settings query, a device
 * helper, the app cache directory, a named data-store file, or, for index 5 and any unmatched
 * index, a help-center launch that returns Unit.
 */
package app.dispatch2;

import android.content.Context;
import android.graphics.Bitmap;

import app.binding.utils.DeviceUtils;
import app.campaign2.SdkUtils;

import imaging.ImageUtils;

import io.intercom.android.sdk.m5.helpcenter.ui.components.BrowseAllHelpTopicsComponentKt;
import io.intercom.android.sdk.m5.navigation.IntercomRootActivityLauncher;

import java.io.File;

import kotlin.jvm.functions.Function0;

public final class ContextDeferred implements Function0 {
    public final int caseIndex;
    public final Context context;

    public ContextDeferred(Context context, int caseIndex) {
        this.caseIndex = caseIndex;
        this.context = context;
    }

    @Override
    public final Object invoke() {
        int caseIndex = this.caseIndex;
        Context context = this.context;
        // Cases 2 and 3 run the same steps, so either index yields the same cache directory.
        switch (caseIndex) {
            case 0:
                return SdkUtils.areNotificationsEnabled(context);
            case 1:
                return DeviceUtils.forContext(context);
            case 2:
                {
                    Bitmap.Config[] configs = ImageUtils.bitmapConfigs;
                    File cacheDir = context.getCacheDir();
                    // getCacheDir can return null, and throwing here keeps a null File from
                    // reaching the caller.
                    if (cacheDir == null) {
                        throw new IllegalStateException("cacheDir == null");
                    }
                    // The result of mkdirs is not checked, so the File is returned whatever mkdirs
                    // reports.
                    cacheDir.mkdirs();
                    return cacheDir;
                }
            case 3:
                {
                    Bitmap.Config[] configs = ImageUtils.bitmapConfigs;
                    File cacheDir = context.getCacheDir();
                    if (cacheDir == null) {
                        throw new IllegalStateException("cacheDir == null");
                    }
                    cacheDir.mkdirs();
                    return cacheDir;
                }
            case 4:
                return DeviceUtils.dataStoreFile(context, "app_data_store");
            case 5:
                return openHelpCenterCollections(context);
            // Any other index, such as 6 or -1, takes the same path as case 5.
            default:
                return openHelpCenterCollections(context);
        }
    }

    // The help-topics components' private click lambdas (f and c): both open the help center's collection list.
    private static Object openHelpCenterCollections(Context context) {
        IntercomRootActivityLauncher.INSTANCE.startHelpCenterCollections(context, java.util.Collections.<String>emptyList(), "collection_list");
        // Unit.INSTANCE is Kotlin's no-value result, so invoke still has an Object to return after
        // the launch.
        return kotlin.Unit.INSTANCE;
    }
}
