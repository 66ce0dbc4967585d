/*
 * Makes one store service call chosen by variant, from advertisements through scopes; any variant
 * above 10 fetches store settings with six include[index] entries, e.g. include[0] to store and
 * include[5] to product_widgets.
 */
package app.flow4

internal class StoreSyncLambda(
    private val variant: Int,
    private val owner: StoreRepository,
) {
    suspend operator fun invoke(): Any? = when (variant) {
        0 -> owner.storeService.getAdvertisements()
        1 -> owner.storeService.getBlog()
        2 -> owner.storeService.getProductCategories()
        3 -> owner.storeService.getComponentClassifications()
        4 -> owner.storeService.getComponentList("app_builder")
        5 -> owner.storeService.getLoyaltyPoints()
        // A missing menu id is sent as 0.
        6 -> owner.storeService.getMobileMenu(
            owner.appData.menuId ?: 0L
        )

        7 -> owner.storeService.getRating()
        8 -> owner.storeService.getAppSchema()
        9 -> owner.storeService.getScopes()
        10 -> owner.storeService.getQuateTra()
        else -> owner.storeService.getStoreSettings(
            listOf(
                "store",
                "currencies",
                "external_services",
                "payments",
                "settings",
                "product_widgets"
            ).mapIndexed { index, it -> "include[$index]" to it }.toMap()
        )
    }
}
