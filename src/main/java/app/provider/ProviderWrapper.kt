package app.provider

/**
 * Holds the provider that a module's component factory created, as [HtmlMetaAssets] collects it.
 */
class ProviderWrapper(val provider: Any?)
