// Stand-in for the engagement SDK's public entry point (com.moengage.core.MoEngage), which no
// registry serves. Only what the app's files call; the work is done by the project's own copy of
// the SDK's core (app.sync.InstanceRegistry, app.models.SdkInstance) and in-app module.
package com.moengage.core

import android.app.Application
import app.logger.Logger3
import app.models.InstanceMeta
import app.models.SdkInstance
import app.sync.InstanceRegistry
import app.sync.SdkHelper
import core.initconfig.InitConfig

class MoEngage {

    /**
     * Collects the settings of an instance: the app id and data center, then whatever the app sets
     * on [initConfig] before handing it to [initialise].
     */
    class Builder(val application: Application, appId: String, dataCenter: DataCenter) {
        val initConfig: InitConfig = InitConfig(appId).also { it.dataCenter = dataCenter }
    }

    companion object {
        /**
         * Creates the instance for the config's app id and registers it as the default one; a
         * blank app id, or an id already registered, creates nothing.
         */
        @JvmStatic
        fun initialise(initConfig: InitConfig, application: Application): SdkInstance? {
            if (initConfig.appId.isBlank()) {
                Logger3.print(1) { "Core_MoEngage initialise() : App id can't be blank." }
                return null
            }
            ModuleInitialiser.registerForApplicationLifecycle(application)
            InstanceRegistry.getInstanceById(initConfig.appId)?.let { return it }
            val sdkInstance = SdkInstance(InstanceMeta(initConfig.appId, true), initConfig)
            if (!InstanceRegistry.registerInstance(sdkInstance)) {
                return null
            }
            ModuleInitialiser.onInitialised(application, sdkInstance)
            return sdkInstance
        }

        /**
         * Initialises the instance for the app id in the app's resources; returns that id, or null
         * when the resources hold none.
         */
        @JvmStatic
        fun initialiseDefaultInstance(application: Application): String? {
            val appId = SdkHelper.getAppIdFromResources(application) ?: return null
            initialise(InitConfig(appId), application)
            return appId
        }
    }
}
