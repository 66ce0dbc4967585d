/*
 * Sits between a flow of stored JSON strings and a downstream collector, parsing each string with
 * the repository's Gson into the model that type selects and forwarding the result.
 */
package app.userstore

import com.elmerio.models.LoginModel
import com.elmerio.models.LoyaltyPoints
import com.elmerio.models.User
import kotlinx.coroutines.flow.FlowCollector

class JsonFlowMapper(
    private val downstream: FlowCollector<Any?>,
    private val jsonStore: UserPreferencesRepository,
    private val type: Int
) : FlowCollector<Any?> {
    // Maps a stored JSON string to its model; an empty string maps to null
    override suspend fun emit(value: Any?) {
        // Type 0 parses User, 1 parses LoginModel, and any other value, negatives included, parses
        // LoyaltyPoints; a null or non-String value makes the cast throw.
        when (type) {
            0 -> downstream.emit((value as String)
                .takeIf { it.isNotEmpty() }?.let { jsonStore.gson.fromJson(it, User::class.java) })

            1 -> downstream.emit((value as String)
                .takeIf { it.isNotEmpty() }?.let { jsonStore.gson.fromJson(it, LoginModel::class.java) })

            else -> downstream.emit((value as String)
                .takeIf { it.isNotEmpty() }?.let { jsonStore.gson.fromJson(it, LoyaltyPoints::class.java) })

        }
    }
}
