/*
 * Renders each item as a nested list, so every element of items must be an ArrayList, which its
 * NestedListHolder binds with languageWords and currencySymbol. After binding, the holder's nested
 * adapter gets a LambdaDispatcher built on that holder, and the holder's selectionListener gets
 * this adapter's listener. A listener set later therefore reaches only rows bound afterwards.
 */
package app.loyalty.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.categories.laverne.LambdaDispatcher
import app.loyalty.ui.NestedListHolder
import app.ui.binding.NestedListBinding as SuspendSourceG
import com.elmerio.models.LanguageWords
import loyalty.HowToEarnClickHandler

class LoyaltyGroupAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    val items = mutableListOf<Any>()
    var currencySymbol: String? = null
    var languageWords: LanguageWords = LanguageWords()
    var listener: HowToEarnClickHandler? = null
    
    override fun getItemCount(): Int = items.size
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val vh = holder as NestedListHolder
        vh.bind(items[position] as ArrayList<Any>,languageWords,currencySymbol)
        vh.nestedAdapter.listener = LambdaDispatcher(vh,20)
        vh.selectionListener = listener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder = NestedListHolder(
        SuspendSourceG.inflate(LayoutInflater.from(parent.context),parent,false))
}
