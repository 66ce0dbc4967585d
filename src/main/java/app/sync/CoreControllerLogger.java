/*
 * Packs several lazily evaluated callbacks for the core controller into one Function0 class,
 * selected by the id fixed at construction. Most ids return a log prefix string. Id 11 instead
 * builds a new DeviceRegistrationManager from the controller's sdkInstance. Any unmatched id runs
 * setDeviceAddParams on the controller and returns Unit. Because of these last two cases, invoking
 * an instance is not always side-effect free, and the return type varies by id.
 */
package app.sync;

import app.device.DeviceRegistrationManager;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class CoreControllerLogger implements Function0 {
    public final CoreController coreController;
    public final int id;

    public CoreControllerLogger(final CoreController coreController, final int id) {
        this.id = id;
        this.coreController = coreController;
    }

    @Override
    public final Object invoke() {
        // Ids 8 and 10 return identical text, as do 1 and 14, so the message alone does not show
        // which call site logged it.
        switch (id) {
            case 0: {
                return "Core_CoreController setAlias() : ";
            }
            case 1: {
                return "Core_CoreController registerProcessLifecycleObserver() : ";
            }
            case 2: {
                return "Core_CoreController registerActivityLifecycle() : ";
            }
            case 3: {
                return "Core_CoreController registerActivityLifecycle() : Observer registered";
            }
            case 4: {
                return "Core_CoreController registerActivityLifecycle() : Registering observer.";
            }
            case 5: {
                return "Core_CoreController setUserAttribute() : ";
            }
            case 6: {
                return "Core_CoreController addObserver() : ";
            }
            case 7: {
                return "Core_CoreController identifyUser() : ";
            }
            case 8: {
                return "Core_CoreController syncConfig() : ";
            }
            case 9: {
                return "Core_CoreController setUniqueId() : ";
            }
            case 10: {
                return "Core_CoreController syncConfig() : ";
            }
            case 11: {
                // A fresh manager is constructed on every invoke, so repeated calls return
                // distinct objects.
                return new DeviceRegistrationManager(this.coreController.sdkInstance);
            }
            case 12: {
                return "Core_CoreController trackEvent() : ";
            }
            case 13: {
                return "Core_CoreController logoutUser() : ";
            }
            case 14: {
                return "Core_CoreController registerProcessLifecycleObserver() : ";
            }
            case 15: {
                return "Core_CoreController registerProcessLifecycleObserver() : Observer already registered.";
            }
            case 16: {
                return "Core_CoreController registerProcessLifecycleObserver() : Moving to main thread to register.";
            }
            // Any id outside 0 to 16 (for example 17) is an action rather than a message. It
            // mutates controller state and yields Unit.
            default: {
                this.coreController.setDeviceAddParams();
                return Unit.INSTANCE;
            }
        }
    }
}
