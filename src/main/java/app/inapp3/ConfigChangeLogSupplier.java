package app.inapp3;

import androidx.recyclerview.widget.k_2;
import app.dispatch3.InAppConstants;
import inapp.config.ConfigChangeMeta;
import kotlin.jvm.functions.Function0;

public final class ConfigChangeLogSupplier implements Function0 {
    public final InAppConfigChangeHandler configHandler;

    public final int caseIndex;

    public ConfigChangeLogSupplier(InAppConfigChangeHandler inAppConfigChangeHandler, int i) {
        this.caseIndex = i;
        this.configHandler = inAppConfigChangeHandler;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.caseIndex) {
            case 0:
                this.configHandler.getClass();
                // InAppConstants.state is a static field read at this point, so two invocations of
                // the same object can print different states if it changes in between.
                return "InApp_9.2.1_ConfigurationChangeHandler showInAppOnConfigurationChange() : Will try to show in-app, " + InAppConstants.state;
            default:
                StringBuilder builder = new StringBuilder("InApp_9.2.1_ConfigurationChangeHandler updateActivityData() : configChangeMeta: configChangeMeta:[");
                // The handler's configChangeMeta is cast at invoke time. A value of another type
                // throws ClassCastException, and a null one throws NullPointerException at the
                // field reads below.
                ConfigChangeMeta configChangeMeta = (ConfigChangeMeta) this.configHandler.configChangeMeta;
                // Appends the activity name and ", ", then passes the builder, the orientation and
                // the closing bracket character to k_2.k, whose result becomes the message.
                return k_2.k(builder.append(configChangeMeta.activityName).append(", "), configChangeMeta.orientation, ']');
        }
    }
}
