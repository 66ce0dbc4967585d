package storage

import android.content.Context
import androidx.lifecycle.MutableLiveData
import app.cardmodel.Card
import app.cards.CardInstanceRegistry
import callbacks.Callback2
import campaign.CampaignLogAction
import com.moengage.cards.ui.CardOperation
import com.moengage.cards.ui.CategoryResult
import texts.ArrangeTabBindingBase
import app.models.SdkInstance

/**
 * The cards UI's view of one SDK instance's cards: a category's cards come from the core's card
 * cache, and [syncCompleted] tells whether the last sync asked for from the UI brought changes.
 */
class CardsRepository(val context: Context, val sdkInstance: SdkInstance) {
    val syncCompleted: MutableLiveData<Boolean> = MutableLiveData()

    fun getCategoryData(category: String): CardOperation<CategoryResult> {
        return try {
            val cards: List<Card> = CardInstanceRegistry.getCardCache(sdkInstance).cachedCards.values
                .filter { it.category == category }
            val result = if (cards.isEmpty()) CategoryResult.FAILURE else CategoryResult.UPDATED
            CardOperation(true, CategoryResult(result, cards, ArrangeTabBindingBase(emptyMap())))
        } catch (t: Throwable) {
            sdkInstance.logger.log(1, t) { "CardsUI_3.1.1_CardsRepository getCategoryData() : " }
            CardOperation(false, null)
        }
    }

    /** Hands a finished sync's outcome (none when it could not run) to [syncCompleted]. */
    class SyncListener(val repository: CardsRepository) : Callback2 {
        override fun handle(action: CampaignLogAction?) {
            repository.syncCompleted.postValue(action != null && action.isEnabled)
        }
    }
}
