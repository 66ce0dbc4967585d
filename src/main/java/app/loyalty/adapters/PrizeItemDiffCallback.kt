/*
 * Lets DiffUtil match prize items by id and compare their contents with equals.
 */
package app.loyalty.adapters

import androidx.recyclerview.widget.DiffUtil
import com.elmerio.models.LoyaltyProgram

class PrizeItemDiffCallback : DiffUtil.ItemCallback<Any>() {
        /**
         * Both arguments must be LoyaltyProgram.PrizeItem, since any other type throws
         * ClassCastException.
         */
        override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean {
            val old = oldItem as LoyaltyProgram.PrizeItem
            val new = newItem as LoyaltyProgram.PrizeItem
            return old.id == new.id
        }
        override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean {
            return (oldItem as LoyaltyProgram.PrizeItem) == (newItem as LoyaltyProgram.PrizeItem)
        }

}
