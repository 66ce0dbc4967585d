/*
 * Shows an entire loyalty program as a single row through one PrizeViewHolder. setData stores the
 * program, currency, words and naming mode and then refreshes. Each bind passes these values to
 * the holder, along with the two prize click callbacks.
 */
package app.loyalty.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.loyalty.PrizeViewHolder
import com.elmerio.models.LanguageWords
import com.elmerio.models.LoyaltyProgram
import app.ui.binding.PrizeSectionBinding

class PrizeSectionAdapter : RecyclerView.Adapter<PrizeViewHolder>() {

    var currency: String = ""
    var localizedNames: Boolean = false
    /**
     * The adapter always reports one row, so setData must run before the first bind; otherwise
     * reading this lateinit property throws.
     */
    lateinit var loyaltyProgram: LoyaltyProgram
    var languageWords: LanguageWords = LanguageWords()
    var onPrizeActionClicked: ((LoyaltyProgram.PrizeItem) -> Unit)? = null
    var onPrizeClicked: ((LoyaltyProgram.PrizeItem) -> Unit)? = null

    /** The program shown, its currency, words and naming mode; the row is bound again. */
    fun setData(loyaltyProgram: LoyaltyProgram, currency: String, languageWords: LanguageWords, localized: Boolean) {
        this.loyaltyProgram = loyaltyProgram
        this.currency = currency
        this.languageWords = languageWords
        localizedNames = localized
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: PrizeViewHolder, position: Int) {
        with(holder) {
            // onPrizeClicked is routed to secondaryMenu and onPrizeActionClicked to primaryMenu.
            secondaryMenu=onPrizeClicked
            primaryMenu=onPrizeActionClicked
            setData(
                loyaltyProgram,
                currency,
                languageWords,
                localizedNames
            )
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PrizeViewHolder {
        // The layout is inflated with the parent for layout parameters but not attached, because
        // RecyclerView attaches the row itself.
        return PrizeViewHolder(
            PrizeSectionBinding.inflate(
                LayoutInflater.from(parent.context),
                parent, false
            )
        )
    }

    override fun getItemCount(): Int {
        // The count is fixed at one row whatever the program contains.
        return 1
    }

}
