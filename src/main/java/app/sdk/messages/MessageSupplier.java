/*
 * Maps an integer selector to one value built only when invoke runs: serializer or deserializer
 * objects for certificate-transparency log-list models, fixed or partly built log strings, a new
 * cache holder, null, or a Boolean theme check. Implementing Function0 lets a caller hold the
 * choice and defer building the value. The selector is fixed at construction, and the SdkInstance
 * constructor always fixes it at 22. Cases 20 and 21 read the instance registry on each call, so
 * their text reflects the registry when invoke runs, not when the supplier was made.
 */
package app.sdk.messages;

import app.flows.DelegateState;

import app.state.LruCacheHolder;
import app.state.ViewModelDelegate;

import app.sync.InstanceRegistry;

import com.appmattus.certificatetransparency.internal.loglist.model.v3.State;
import com.appmattus.certificatetransparency.internal.loglist.model.v3.TemporalInterval;
import com.appmattus.certificatetransparency.internal.loglist.deserializer.HttpUrlDeserializer;
import com.appmattus.certificatetransparency.internal.loglist.deserializer.Rfc3339Deserializer;
import com.appmattus.certificatetransparency.internal.loglist.deserializer.StateDeserializer;
import com.appmattus.certificatetransparency.internal.loglist.model.v3.LogType;
import com.appmattus.certificatetransparency.internal.loglist.model.v3.PreviousOperator;
import com.moengage.core.internal.push.PushManager;
import com.elmerio.features.ralbeZaFragment.views.CategoriesAndSearchView;
import com.elmerio.models.appArchitecture.AppData;

import java.util.LinkedHashMap;

import kotlinx.serialization.builtins.BuiltinSerializersKt;

import kotlin.jvm.functions.Function0;

import app.models.SdkInstance;

import app.util4.AppStyleConfig;

/** Lazily supplies a log message or value chosen by the selector. */
public final class MessageSupplier implements Function0 {
    /**
     * Chooses the branch in invoke; any value not matched by cases 0 to 28, negatives included,
     * falls to the default theme check.
     */
    public final int selector;

    public MessageSupplier(int selector) {
        this.selector = selector;
    }

    @Override
    public final Object invoke() {
        // The cases that use new build a fresh object on every call, so repeated invokes never
        // share one deserializer or cache holder.
        switch (this.selector) {
            case 0:
                return new Rfc3339Deserializer();
            case 1:
                return new Rfc3339Deserializer();
            case 2:
                return new Rfc3339Deserializer();
            case 3:
                return LogType.Companion.serializer();
            case 4:
                // Wraps the element serializer so that the result reads a whole list of
                // PreviousOperator entries rather than a single one.
                return BuiltinSerializersKt.ListSerializer(PreviousOperator.Companion.serializer());
            case 5:
                return new HttpUrlDeserializer();
            case 6:
                return TemporalInterval.Companion.serializer();
            case 7:
                return new StateDeserializer();
            case 8:
                return new HttpUrlDeserializer();
            case 9:
                return "Core_PermissionTracker trackNotificationPermissionState() : triggering data sync.";
            case 10:
                // Each call gets its own empty LinkedHashMap, which keeps entries in insertion
                // order.
                return new LruCacheHolder(new LinkedHashMap<>());
            case 11: {
                // Reading this static field loads ViewModelDelegate if it is not yet loaded; the
                // case then returns null whatever the field holds.
                DelegateState state = ViewModelDelegate.state;
                return null;
            }
            case 12:
                return "Unique Id cannot be empty. Not Accepted";
            case 13:
                return "Core_CoreInternalHelper isStorageAndAPICallEnabled(): Storage and network calls are disabled.";
            case 14:
                return "Core_CoreInternalHelper initialiseSDKIfNotInitialised(): workspace id not available in payload";
            case 15:
                return "Core_CoreInternalHelper initialiseSDKIfNotInitialised(): SDK already initialised";
            case 16:
                return "Core_CoreInternalHelper initialiseSDKIfNotInitialised(): No workspace id configured in file";
            case 17:
                return "Core_CoreInternalHelper initialiseSDKIfNotInitialised(): ";
            case 18:
                return "Core_CoreInternalHelper getWorkspaceIdFromFile(): ";
            case 19:
                return "Core_CouponCodeHandler showDialogIfRequired() : ";
            case 20:
                // The size is read at call time; with two registered instances the text ends in
                // "Current Instance Count: 2".
                return "Core_SdkInstanceManager addInstanceIfPossible() Current Instance Count: " + InstanceRegistry.INSTANCE.getInstances().size();
            case 21:
                // Appends "true" when a default instance is registered at call time and "false"
                // when getDefaultInstance returns null.
                return new StringBuilder("Core_SdkInstanceManager addInstanceIfPossible() Is default instance initialised? ")
                        .append(InstanceRegistry.getDefaultInstance() != null).toString();
            case 22:
                // The answer is fixed in the text as "true"; this is the case the SdkInstance
                // constructor selects.
                return "Core_SdkInstanceManager addInstanceIfPossible() Is incoming instance default? true";
            case 23: {
                // Reading the lock loads InstanceRegistry if needed; the returned text does not
                // depend on it.
                Object lock = InstanceRegistry.lock;
                return "Core_SdkInstanceManager addInstanceIfPossible() Ignoring instance max limit reached.";
            }
            case 24: {
                // Cases 24 to 27 each read PushManager.INSTANCE first, which loads that class if
                // needed, then return fixed text.
                PushManager pushManager = PushManager.INSTANCE;
                return "Core_PushManager loadBaseHandler() : PushBase module not found.";
            }
            case 25: {
                PushManager pushManager = PushManager.INSTANCE;
                return "Core_PushManager loadFcmHandler() : FCM module not found";
            }
            case 26: {
                PushManager pushManager = PushManager.INSTANCE;
                return "Core_PushManager loadPushKitHandler() : PushKit module not present.";
            }
            case 27: {
                PushManager pushManager = PushManager.INSTANCE;
                return "Core_PushManager onAppOpen() : ";
            }
            case 28: {
                int stable = CategoriesAndSearchView.stable;
                // Compares the current theme type with Laverne by reference and returns the result
                // boxed as a Boolean, because invoke returns Object.
                return AppStyleConfig.INSTANCE.getThemeType() == AppData.ThemeType.Laverne;
            }
            default:
                // Gives the same result as case 28 but skips reading
                // CategoriesAndSearchView.stable.
                return AppStyleConfig.INSTANCE.getThemeType() == AppData.ThemeType.Laverne;
        }
    }

    /**
     * The argument is not stored or read; the supplier will only ever return the case 22 message.
     */
    public MessageSupplier(SdkInstance sdkInstance) {
        this.selector = 22;
    }
}
