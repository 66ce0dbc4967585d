package app.util4

/**
 * Base URL of every Retrofit client of the store API. It starts as the app's own API URL (the
 * default of AppStyleConfig.apiUrl); a run points it at another server (a test or the start
 * command sets it) before the clients are built.
 */
object ApiConfig {
    var baseUrl: String = "https://api.shop.example/store/v1/"
        // The app-version client (AppStyleConfig.baseUrl) asks the same server.
        set(value) { field = value; AppStyleConfig.baseUrl = value }
}
