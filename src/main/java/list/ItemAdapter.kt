package list

import androidx.recyclerview.widget.RecyclerView

/** The adapter of a list whose owner follows its last item. */
typealias ItemAdapter = RecyclerView.Adapter<*>
