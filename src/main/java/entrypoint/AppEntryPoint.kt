package entrypoint

/**
 * Implemented by the singleton component, so code outside the injected classes can reach it
 * through the application.
 */
interface AppEntryPoint
