/*
 * Lazily creates and keeps one controller, one repository and one cache per appId, so every caller
 * with the same appId shares the same objects. All three getters lock on the class object, so the
 * lookup and insert run as one step, and concurrent first calls create only one object. The maps
 * are never emptied in this code.
 */
package app.cards

import android.content.Context
import app.controller.ApiManager
import app.controller.TypedHolder
import app.controller.ViewModelProvider
import app.models.SdkInstance
import app.util.SdkUtils.getInterceptorRequestHandlers
import repository.CardCache
import repository.CardRepository
import app.campaign2.SdkUtils.getAppContext

internal object CardInstanceRegistry {
    /**
     * Keys are initConfig.appId, not SdkInstance identity. A later SdkInstance with the same appId
     * gets the objects built with the earlier one.
     */
    private val handlerByInstance: MutableMap<String, CardController> = LinkedHashMap()
    private val repositoryByInstance: MutableMap<String, CardRepository> = LinkedHashMap()

    private val cacheByInstance:MutableMap<String, CardCache> = LinkedHashMap()

    fun getCardHandler(sdkInstance: SdkInstance): CardController {
        // The map is read under the class lock so concurrent first callers share a single
        // instance.
        return synchronized(CardInstanceRegistry::class.java) {
            return handlerByInstance[sdkInstance.initConfig.appId] ?: CardController(sdkInstance)
                .also { handlerByInstance[sdkInstance.initConfig.appId] = it }
        }
    }

    fun getCardRepository(context: Context, sdkInstance: SdkInstance):CardRepository{
        return synchronized(CardInstanceRegistry::class.java){
            // On first use, builds an ApiManager with this instance and its interceptor request
            // handlers. It then wraps that manager together with a ViewModelProvider over the
            // application context to form the repository.
            return repositoryByInstance[sdkInstance.initConfig.appId] ?: run {
                // The application context from getAppContext is used for the repository, not the
                // context passed in.
                val appContext = getAppContext(context)
                val interceptorRequestHandlers = getInterceptorRequestHandlers(appContext, sdkInstance)
                val apiManager = ApiManager()
                apiManager.sdkInstance = sdkInstance
                apiManager.interceptorRequestHandlers = interceptorRequestHandlers
                CardRepository(
                    TypedHolder(apiManager = apiManager, sdkInstance = sdkInstance),
                    ViewModelProvider(appContext, sdkInstance),
                    sdkInstance)
            }
                .also { repositoryByInstance[sdkInstance.initConfig.appId] = it }
        }
    }

    fun getCardCache(sdkInstance: SdkInstance): CardCache {
        return synchronized(CardInstanceRegistry::class.java) {
            // The cache starts empty. CardImpressionTask fills its sets, and CardController clears
            // them.
            return cacheByInstance[sdkInstance.initConfig.appId] ?: CardCache()
                .also { cacheByInstance[sdkInstance.initConfig.appId] = it }
        }
    }
}
