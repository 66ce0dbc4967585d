package app.cardlist

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.accessibility.AccessibilityData
import app.cardmodel.Card
import com.moengage.cards.ui.adapter.CardAdapter

/**
 * The list of a category's cards; the [cardAdapter] picks each card's view type and builds and
 * binds its holder.
 */
class CardListAdapter(val context: Context, val cardAdapter: CardAdapter) : RecyclerView.Adapter<CardViewHolder>() {
    var cards: List<Card> = emptyList()

    /** The cards under the name the cards observer sets them by. */
    var cardList: List<Card>
        get() = cards
        set(value) {
            cards = value
        }

    /** What accessibility services read out for the static image cards, by card id. */
    var staticImagesAccessibilityData: Map<String, AccessibilityData> = emptyMap()

    fun setData(cards: List<Card>) {
        this.cards = cards
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = cards.size

    override fun getItemViewType(position: Int): Int = cardAdapter.getItemViewType(position, cards[position])

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CardViewHolder =
        cardAdapter.onCreateViewHolder(parent, viewType)

    override fun onBindViewHolder(holder: CardViewHolder, position: Int) {
        cardAdapter.onBindViewHolder(holder, position, cards[position], this)
    }
}
