/*
 * Lists store scopes from filteredScopes rather than from items: items is the full list that the
 * AdapterFilter returned by getFilter narrows into filteredScopes. At bind time, readOnly decides
 * whether each row shows a read-only name with a coloured availability label or a radio button for
 * picking the scope.
 */
package app.scope

import android.content.res.ColorStateList
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import androidx.recyclerview.widget.RecyclerView
import app.branches.BranchesSheetCallback
import app.cart.holder.ActionClickListener
import app.ui.binding.CellScopeItemBinding as StoreScopeBinding
import com.elmerio.models.StoreScope
import app.util4.DimensionUnit
import app.util4.UiHelpers
import app.util4.getBrandColor
import app.util4.parseColorOrDefault
import app.util4.toPixels

public class StoreScopeAdapter() : RecyclerView.Adapter<RecyclerView.ViewHolder>(), Filterable {

    /**
     * This is the source list for filtering; setting it alone changes nothing on screen until a
     * filter runs or filteredScopes is set.
     */
    public var items: ArrayList<StoreScope> = ArrayList()
    public var readOnly: Boolean = false
    public var onItemsChanged: BranchesSheetCallback? = null
    public var onSelect: BranchesSheetCallback? = null
    /**
     * getItemCount and binding both read this list; it starts empty, so no rows show until it is
     * filled.
     */
    public var filteredScopes: ArrayList<StoreScope> = ArrayList()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = DataBindingUtil.inflate<StoreScopeBinding>(inflater, 2131624082, parent, false)
        return StoreScopeViewHolder(this, binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val scopeHolder = holder as StoreScopeViewHolder
        val scope = filteredScopes[position]
        val binding = scopeHolder.binding
        val adapter = scopeHolder.adapter

        // Both branches set the visibility of both the read-only layout and the radio button, so a
        // recycled row from the other mode still shows correctly; 0 is VISIBLE and 8 is GONE.
        if (adapter.readOnly) {
            val nameView = binding.nameView
            val availabilityView = binding.availabilityView
            nameView.setText(scope.name)
            val readOnlyLayout = binding.layoutReadOnly
            readOnlyLayout.setVisibility(0)
            val radioButton = binding.rbSelectBranch
            radioButton.setVisibility(8)
            // If availability is null, the template writes "(null)" as the label.
            availabilityView.setText("(${scope.availability?.label})")
            availabilityView.setTextColor(parseColorOrDefault(scope.availability?.color))
        } else {
            val readOnlyLayout = binding.layoutReadOnly
            readOnlyLayout.setVisibility(8)
            val radioButton = binding.rbSelectBranch
            radioButton.setVisibility(0)
            // A selected value of null counts as unchecked.
            radioButton.setChecked(scope.selected == true)
            radioButton.setText(scope.name)
            val primary = getBrandColor()
            radioButton.setButtonTintList(ColorStateList.valueOf(primary))
            val backgroundColor = parseColorOrDefault("#FCFCFC")
            radioButton.setBackground(
                UiHelpers.createCornerDrawable(
                    cornerRadius = toPixels(8f, DimensionUnit.DP), solidColor = backgroundColor
                )
            )
            // The listener gets this adapter and the row's current scope, and each rebind replaces
            // it.
            radioButton.setOnClickListener(ActionClickListener(6, adapter, scope))
        }
    }

    override fun getItemCount(): Int = filteredScopes.size

    /**
     * Item ids come from the id's hash code, so every scope with a null id gets 0 and two ids with
     * equal hash codes share an item id.
     */
    override fun getItemId(position: Int): Long {
        val id = filteredScopes[position].id
        return id?.hashCode()?.toLong() ?: 0L
    }

    /**
     * Each call builds a new filter bound to this adapter, so separate calls share no filter
     * state.
     */
    override fun getFilter(): Filter = AdapterFilter(this)
}
