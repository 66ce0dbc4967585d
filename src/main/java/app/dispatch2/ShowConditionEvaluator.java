/*
 * Evaluates one start-up condition against the InitConfig, chosen by the type, and returns a
 * Boolean. Most checks follow one pattern: a disabled feature passes, and an enabled one passes
 * only when its prerequisite is present.
 */
package app.dispatch2;

import kotlin.jvm.functions.Function0;
import kotlin.text.StringsKt;

import core.initconfig.InitConfig;

import app.config.ConfigValue;

import app.security.SecurityHandlerHolder;

import app.data2.IntegrationKit;

import app.campaign2.FilterEvaluator;

public final class ShowConditionEvaluator implements Function0 {
    public final int type;
    public final InitConfig config;

    public ShowConditionEvaluator(InitConfig initConfig, int i) {
        this.type = i;
        this.config = initConfig;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.type) {
            case 0:
                // Passes when the configured small icon differs from -1.
                return Boolean.valueOf(this.config.push.notification.smallIcon != -1);
            case 1:
                InitConfig initConfig = this.config;
                // With encryption off, the check passes at once. With it on, both the primary and
                // the secondary key must be non-blank, where blank means empty or whitespace only.
                // Example: encryption enabled with a non-blank primary key and a blank secondary
                // key returns FALSE.
                ConfigValue configValue = initConfig.networkRequestConfig.encryptionConfig;
                boolean z = configValue.enabled;
                if (!z) {
                    return Boolean.TRUE;
                }
                if (z && !StringsKt.isBlank(configValue.primaryKey) && !StringsKt.isBlank(initConfig.networkRequestConfig.encryptionConfig.secondaryKey)) {
                    return Boolean.TRUE;
                }
                return Boolean.FALSE;
            case 2:
                // Cases 2 to 4 apply the pattern to network encryption, authorization and storage
                // encryption; each one, when enabled, needs SecurityHandlerHolder.handler to be
                // set.
                boolean z2 = this.config.networkRequestConfig.encryptionConfig.enabled;
                return Boolean.valueOf(!z2 || (z2 && SecurityHandlerHolder.handler != null));
            case 3:
                boolean z3 = this.config.networkRequestConfig.authorizationConfig.enabled;
                return Boolean.valueOf(!z3 || (z3 && SecurityHandlerHolder.handler != null));
            case 4:
                boolean z4 = this.config.storageSecurityConfig.storageEncryption.enabled;
                return Boolean.valueOf(!z4 || (z4 && SecurityHandlerHolder.handler != null));
            case 5:
                // Passes for any partner other than M_PARTICLE. For M_PARTICLE it passes only if
                // preloadClasses returns true for the listed kit class name, and a new
                // FilterEvaluator is built on every call.
                IntegrationKit integrationKit = this.config.integrationPartner;
                IntegrationKit integrationKit2 = IntegrationKit.M_PARTICLE;
                return Boolean.valueOf(integrationKit != integrationKit2 || (integrationKit == integrationKit2 && new FilterEvaluator(0).preloadClasses(new String[]{"com.moengage.mparticle.kits.MoEngageKit"})));
            default:
                // The default case, reached by any type other than 0 to 5, applies the same test
                // for SEGMENT with its destination class name.
                IntegrationKit integrationKit3 = this.config.integrationPartner;
                IntegrationKit integrationKit4 = IntegrationKit.SEGMENT;
                return Boolean.valueOf(integrationKit3 != integrationKit4 || (integrationKit3 == integrationKit4 && new FilterEvaluator(0).preloadClasses(new String[]{"com.segment.analytics.kotlin.destinations.moengage.MoEngageDestination"})));
        }
    }
}
