package api

import com.google.gson.JsonObject
import kotlin.coroutines.Continuation
import retrofit2.http.GET
import retrofit2.http.Path

/** The app versions of one platform, relative to the client's base URL. */
interface MobileService {
    /**
     * Its one caller passes its own continuation, so this is declared in the compiled form of a
     * suspend function; Retrofit treats the trailing Continuation the same way.
     */
    @GET("mobile-app/versions/{platform}")
    fun fetch(@Path("platform") platform: String, continuation: Continuation<JsonObject>): Any?
}
