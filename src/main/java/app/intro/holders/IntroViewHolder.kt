package app.intro.holders

import androidx.recyclerview.widget.RecyclerView
import app.intro.views.IntroView

/** Holds one intro page. */
class IntroViewHolder(val view: IntroView) : RecyclerView.ViewHolder(view)
