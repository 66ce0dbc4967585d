package components

/** The component a module's factory takes from its container and wraps in a provider. */
interface WrappedComponent
