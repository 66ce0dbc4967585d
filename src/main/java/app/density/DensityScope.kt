/*
 * Reports density and font scale by delegating each read to the replaceable densityProvider, and
 * remembers the latest holder built by createScope in pendingScope.
 */
package app.density

import app.units.ResourceProvider

class DensityScope : ResourceProvider {
    var pendingScope: ScopeHolder? = null
    var densityProvider: StoreSectionType = CampaignValidator.defaultProvider

    override fun getDensity(): Float = densityProvider.getDensity().getDensity()

    override fun getFontScale(): Float = densityProvider.getDensity().getFontScale()

    fun createScope(init: (Any?) -> Unit): ScopeHolder = ScopeHolder().also { scope ->
        scope.function = init
        pendingScope = scope
    }
}
