// Stand-in for the engagement SDK's card-UI adapter base (com.moengage.cards.ui.adapter.CardAdapter),
// which no registry serves; only what the app's files call. The list itself is the project's
// app.cardlist.CardListAdapter.
package com.moengage.cards.ui.adapter

import android.view.ViewGroup
import app.cardlist.CardListAdapter
import app.cardlist.CardViewHolder
import app.cardmodel.Card

abstract class CardAdapter {
    abstract fun getItemViewType(position: Int, card: Card): Int

    abstract fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): CardViewHolder

    abstract fun onBindViewHolder(viewHolder: CardViewHolder, position: Int, card: Card, cardListAdapter: CardListAdapter)
}
