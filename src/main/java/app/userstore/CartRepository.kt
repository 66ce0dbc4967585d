package app.userstore

import androidx.datastore.preferences.core.edit
import com.google.gson.Gson
import com.elmerio.models.CartModel
import com.elmerio.models.GenerateCart
import com.elmerio.models.ResponseModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

/**
 * Repository for [GenerateCart] persisted as JSON under [DataStoreManager.cartKey].
 */
class CartRepository(val dataStore: DataStoreManager) {

    val gson = Gson()

    /** Parsed cart, null when the store is empty. */
    fun cartFlow(): Flow<GenerateCart?> = dataStore.flowOf(DataStoreManager.cartKey, "").map { raw ->
        if (raw.isNullOrEmpty()) null else gson.fromJson(raw, GenerateCart::class.java) as GenerateCart
    }

    /** The cart stream passed through [MappedFlow]. */
    /** The stored cart's id; null while there is none. */
    fun cartIdFlow(): Flow<Long?> = cartFlow().map { it?.cartId }

    fun cartFlowWrapper() = MappedFlow(cartFlow(), 1)

    /** The stored cart's id, as the cart requests take it (the same stream as [cartFlowWrapper]). */
    fun getData() = cartFlowWrapper()

    /**
     * An empty string rather than a removed key; cartFlow reads it back as null.
     */
    suspend fun clearCart() {
        dataStore.writeValue(DataStoreManager.cartKey, "")
    }

    /** Writes the kept cart again, so the screens observing it read it anew. */
    suspend fun refresh() {
        cartFlow().first()?.let { saveCart(it) }
    }

    suspend fun saveCart(cart: GenerateCart) {
        val json = gson.toJson(cart)
        dataStore.writeValue(DataStoreManager.cartKey, json)
    }

    /**
     * Reads the current cart, or starts from a default GenerateCart when none is stored, then
     * writes the whole cart back in the same edit.
     */
    suspend fun assignCart(cartId: Long) {
        editCart { kept ->
            val cart = kept ?: GenerateCart()
            cart.cartId = cartId
            cart.isAssign = true
            cart
        }
    }

    /**
     * A non-null count replaces the stored one. Null steps it by one, e.g. 3 becomes 4 or 2.
     */
    suspend fun updateCount(count: Int?, increase: Boolean) {
        editCart { kept ->
            val cart = kept ?: GenerateCart()
            cart.count = if (count != null) count else {
                if (increase) cart.count + 1 else cart.count - 1
            }
            cart
        }
    }

    /** A booking product added from the menu host: the kept cart counts one item more. */
    suspend fun saveCartItem(productId: Long) {
        updateCount(null, true)
    }

    /** Stores the id of the cart the server moved the buyer to, keeping the rest of the cart. */
    suspend fun saveCartId(cartId: Int) {
        editCart { kept ->
            val cart = kept ?: GenerateCart()
            cart.cartId = cartId.toLong()
            cart
        }
    }

    /** Keeps the id and item count of the cart the server answered with, the rest of the cart as stored. */
    suspend fun setCart(response: ResponseModel<CartModel>?) {
        val latest = response?.data ?: return
        editCart { kept -> (kept ?: GenerateCart()).apply { cartId = latest.id ?: cartId; count = latest.itemList.size } }
    }

    /** Reads and writes the kept cart in one edit, so what another write kept meanwhile (its isAssign) stays. */
    suspend fun editCart(change: (GenerateCart?) -> GenerateCart) {
        dataStore.dataStore.edit { prefs ->
            val raw = prefs[DataStoreManager.cartKey]
            prefs[DataStoreManager.cartKey] = gson.toJson(change(if (raw.isNullOrEmpty()) null else gson.fromJson(raw, GenerateCart::class.java)))
        }
    }

    /** When the products were last saved (epoch ms); null while never. */
    fun getLastSavedTime(): Flow<Long?> = dataStore.flowOf(DataStoreManager.lastSavedTimeKey, null)

    /** The stored cart, read once. */
    suspend fun loadCart(): GenerateCart? = cartFlow().first()

    /** The stored cart's id, which the cart rows take as their cart id. */
    fun selectedIdFlow(): Flow<Long?> = cartIdFlow()
}
