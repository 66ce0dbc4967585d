package injector

/**
 * Implemented by the singleton component; BaseApplication injects AppConfig's fields from it.
 */
interface AppInjector
