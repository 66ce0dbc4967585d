package app.models

import app.logger.Logger3
import app.work.TaskHandler
import core.initconfig.InitConfig
import remoteconfig.RemoteConfig
import remoteconfig.RemoteConfigDefaults

/**
 * One initialised SDK instance: who it is, the settings it was started with, the settings the
 * server last sent, and its own logger and task thread. Every module keeps its state per instance,
 * keyed by [InstanceMeta.instanceId].
 */
class SdkInstance(
    val instanceMeta: InstanceMeta,
    val initConfig: InitConfig,
) {
    internal var remoteConfig: RemoteConfig = RemoteConfigDefaults.default()

    @JvmField
    val logger: Logger3 = Logger3(instanceMeta.instanceId, emptySet())

    @JvmField val taskHandler: TaskHandler = TaskHandler(logger) { runnable -> Thread(runnable, "MoEngage_" + instanceMeta.instanceId) }

    internal fun updateRemoteConfig(config: RemoteConfig) {
        remoteConfig = config
    }
}

/**
 * The id of an instance (the app id it was initialised with), whether it is the default one, and
 * whether it runs against the test environment (false: the live one).
 */
class InstanceMeta(
    val instanceId: String,
    val isDefaultInstance: Boolean,
    val isTestEnvironment: Boolean = false,
)
