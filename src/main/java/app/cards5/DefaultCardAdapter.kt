/*
 * Adapts cards for a list by choosing one of two view holders from each card's template type.
 * getItemViewType turns the type into a view type number. onCreateViewHolder inflates a layout and
 * builds the holder for that number. onBindViewHolder casts the holder back by the same template
 * type and binds the card with the activity, the shared image executor and the list adapter.
 * Errors while binding are logged, not thrown.
 */
package app.cards5

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import app.cards4.ImageExecutor
import app.cardlist.CardListAdapter
import app.cardlist.CardViewHolder
import app.cardmodel.Card
import app.cardtemplate.CardType
import app.models.SdkInstance
import com.moengage.cards.ui.adapter.CardAdapter
import com.moengage.cards.ui.internal.adapter.BasicViewHolder
import com.moengage.cards.ui.internal.adapter.IllustrationViewHolder

class DefaultCardAdapter(
    activity: FragmentActivity,
    val sdkInstance: SdkInstance,
) : CardAdapter() {

    val activity: Activity = activity

    val tag = "CardsUI_3.1.1_DefaultCardAdapter"

    /**
     * One executor is created per adapter and passed to every bind call.
     */
    val cardHelper = ImageExecutor(sdkInstance)

    override fun getItemViewType(position: Int, card: Card): Int {
        // These numbers must match the branches in onCreateViewHolder. With no else branch, this
        // when compiles only because BASIC and ILLUSTRATION cover every CardType.
        return when (card.cardMeta.templateType) {
            CardType.BASIC -> 1001
            CardType.ILLUSTRATION -> 1002
        }
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): CardViewHolder {
        val sdkInstance = sdkInstance
        return when (viewType) {
            1001 -> {
                BasicViewHolder(
                    LayoutInflater.from(viewGroup.context)
                        .inflate(2131624288, viewGroup, false),
                    sdkInstance
                )
            }

            1002 -> {
                IllustrationViewHolder(
                    LayoutInflater.from(viewGroup.context)
                        .inflate(2131624292, viewGroup, false),
                    sdkInstance
                )
            }

            else -> {
                // getItemViewType here yields only 1001 or 1002.
                throw IllegalStateException("Invalid viewType")
            }
        }
    }

    override fun onBindViewHolder(
        viewHolder: CardViewHolder,
        position: Int,
        card: Card,
        cardListAdapter: CardListAdapter
    ) {
        try {
            when (card.cardMeta.templateType) {
                CardType.BASIC ->
                    (viewHolder as BasicViewHolder).onBind(
                        activity,
                        card,
                        cardHelper,
                        position,
                        cardListAdapter
                    )

                CardType.ILLUSTRATION -> {
                    (viewHolder as IllustrationViewHolder).onBind(
                        activity,
                        card,
                        cardHelper,
                        position,
                        cardListAdapter
                    )
                }
            }
        } catch (e: Exception) {
            // A failed bind is logged at level 1 and not rethrown, including a holder cast that
            // does not match the template type.
            sdkInstance.logger.print(1, e) { "$tag onBindViewHolder() : " }
        }
    }
}
