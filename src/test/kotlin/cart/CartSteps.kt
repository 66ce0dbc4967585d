package cart

import android.view.View
import app.adapters.CartRowType
import app.settings.handlers.SettingsSelectionHandler
import com.elmerio.features.store.cart.CartFragment
import com.elmerio.features.store.orderDetails.OrderDetailsFragment
import com.elmerio.features.store.orders.OrdersFragment
import com.elmerio.features.store.settings.SettingsFragment
import com.elmerio.models.LoginModel
import com.elmerio.views.QuantityItemView
import com.google.gson.Gson
import com.google.gson.JsonParser
import kotlinx.coroutines.runBlocking
import support.AppRun
import java.net.HttpURLConnection
import java.net.URL

/** What the cart tests do beside clicking: the store stand-in's calls as the app makes them, and the cart's own views. */
object CartSteps {
    const val EMAIL = "sara@example.invalid"

    /** Puts [quantity] of product [id] in the guest's cart, as the product screen's add-to-cart call does. */
    fun addToCart(app: AppRun, id: Long, quantity: Int) =
        post(app, "cart/items", """{"id":$id,"quantity":$quantity}""", null)

    /** Checks the cart out from the cart tab as the signed-in customer. */
    fun checkOut(app: AppRun) {
        app.click("Cart", 5)
        signIn(app)
        app.click("Complete order", 5)
    }

    /** Opens the latest order from More's orders row (as its click hands its key on), once its details show [text]. */
    fun openLatestOrder(app: AppRun, text: String) {
        app.click("More", 5)
        SettingsSelectionHandler(app.screen<SettingsFragment>(), 2).invoke("orders")
        app.await("the orders list") { app.shown().any { it is OrdersFragment } && app.screen<OrdersFragment>().binding!!.recyclerView.childCount > 0 }
        app.screen<OrdersFragment>().binding!!.recyclerView.getChildAt(0).performClick()
        app.await("the order's details") { app.shown().any { it is OrderDetailsFragment } && app.texts().contains(text) }
    }

    /** Signs the customer in with the code the stand-in issued, and keeps the login as the code screen does. */
    fun signIn(app: AppRun) {
        post(app, "auth/email/login", """{"email":"$EMAIL"}""", null)
        val answer = post(app, "auth/email/verify", """{"email":"$EMAIL","code":"${app.store.issuedCode(EMAIL)}"}""", null)
        val login = Gson().fromJson(JsonParser.parseString(answer).asJsonObject.get("data"), LoginModel::class.java)
        // Saved off the main thread, which keeps running meanwhile (the store's write may wait on it).
        val users = cart(app).viewModel.userDataStore
        val saving = Thread { runBlocking { users.saveLoginModel(login) } }.apply { start() }
        while (saving.isAlive) app.idle(1)
        app.idle(2)
    }

    fun post(app: AppRun, path: String, body: String, token: String?): String {
        val connection = URL(app.store.baseUrl() + path).openConnection() as HttpURLConnection
        connection.requestMethod = "POST"
        connection.doOutput = true
        connection.setRequestProperty("Content-Type", "application/json")
        token?.let { connection.setRequestProperty("Authorization", "Bearer $it") }
        connection.outputStream.use { it.write(body.toByteArray()) }
        return connection.inputStream.bufferedReader().readText()
    }

    fun cart(app: AppRun): CartFragment = app.screen<CartFragment>()

    /** Scrolls the cart's list to its row of [type]. */
    fun scrollTo(app: AppRun, type: CartRowType) {
        val cart = cart(app)
        cart.binding!!.listView.scrollToPosition(cart.cartAdapter.rowTypes.indexOf(type))
        app.idle(2)
    }

    /** Presses the item's "+" of its quantity stepper. */
    fun increaseQuantity(app: AppRun) {
        val stepper = app.views().filterIsInstance<QuantityItemView>().first()
        val binding = QuantityItemView::class.java.getDeclaredField("binding").apply { isAccessible = true }.get(stepper)
        (binding as app.ui.binding.QuantityItemBinding2).ivMinus.performClick()
        app.idle(5)
    }

    /** Presses the item's remove icon. */
    fun removeItem(app: AppRun) {
        val list = cart(app).binding!!.listView
        var row: View = app.views(list).first { it is QuantityItemView }
        while (row.parent !== list) row = row.parent as View
        (list.getChildViewHolder(row) as app.cart.holder.CartItemViewHolder).binding.backIcon.performClick()
        app.idle(5)
    }

    /** Types [code] in the coupon row's field. */
    fun typeCoupon(app: AppRun, code: String) {
        val field = app.edits(cart(app).binding!!.listView).first { it.hint?.toString() == "Enter a coupon code" }
        field.setText(code)
    }
}
