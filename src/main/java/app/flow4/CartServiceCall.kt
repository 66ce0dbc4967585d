/*
 * Runs one store-service request chosen by caseIndex, using id as the path value, a map entry or a
 * token. Indices 0 to 5 pick fixed calls, and any other index verifies a preview code.
 */
package app.flow4

class CartServiceCall(
    private val owner: StoreRepository,
    private val id: String,
    private val caseIndex: Int
) {
    suspend operator fun invoke() = when (caseIndex) {
        0 -> owner.storeService.getPage(id)
        1 -> owner.storeService.getTranslations(id)
        2 -> owner.storeService.getPageComments(id, 1, 3)
        3 -> owner.storeService.decodeId(HashMap<String, String>().apply { put("id", id) })
        4 -> owner.storeService.markNotification(id)
        5 -> owner.storeService.registerOneSignal(HashMap<String, Any>().apply { put("token", id) })
        else -> owner.storeService.verifyPreviewCode(id)
    }
}
