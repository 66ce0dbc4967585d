/*
 * Decorates a RecyclerView in one of three modes, each chosen by the constructor and each storing
 * its own kind of object in content. Mode 0 paints a drawable divider over the items below each
 * attached child except the last, with no offset reserved. Mode 1 reserves a bottom offset and
 * paints a line below each child. Mode 2 keeps a MaterialCalendar and acts only in onDraw on a
 * year grid. Each override switches on mode, casts content to match, and falls back to the
 * superclass for modes it doesn't handle.
 */
package app.decoration

import com.elmerio.R
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.datepicker.MaterialCalendar
import java.util.Calendar
import java.util.TimeZone

/**
 * Item decoration with three modes: 0 draws a drawable divider over the items,
 * 1 draws a painted line below every item, 2 belongs to a [MaterialCalendar].
 */
class MultiDividerDecoration : RecyclerView.ItemDecoration {
    /**
     * Holds a Drawable, Paint or MaterialCalendar; each override casts it only inside the mode
     * whose constructor stored that type.
     */
    private val content: Any
    private val mode: Int

    constructor(mDivider: Drawable) {
        this.mode = 0
        this.content = mDivider
    }

    constructor(context: Context) {
        this.mode = 1
        this.content = Paint().apply {
            color = context.getColor(R.color.new_border_color)
            strokeWidth = 1.5f
        }
    }

    constructor(calendar: MaterialCalendar<*>) {
        this.mode = 2
        this.content = calendar
        // The calendar's first and last day cells are measured in UTC calendars.
        Calendar.getInstance(TimeZone.getTimeZone("UTC"))
        Calendar.getInstance(TimeZone.getTimeZone("UTC"))
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        when (this.mode) {
            1 -> {
                // Every item except the last one leaves room for the line
                val childAdapterPosition = parent.getChildAdapterPosition(view)
                if (childAdapterPosition < (parent.adapter?.itemCount ?: 0) - 1) {
                    // The 1.5 stroke width truncates to 1, so with 5 items positions 0 to 3 get a
                    // 1-pixel bottom offset and position 4 gets none.
                    outRect.bottom = (this.content as Paint).strokeWidth.toInt()
                }
            }
            else -> super.getItemOffsets(outRect, view, parent, state)
        }
    }

    override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        when (this.mode) {
            1 -> {
                val paint = this.content as Paint
                val left = parent.paddingLeft
                val right = parent.width - parent.paddingRight
                val childCount = parent.childCount
                // Unlike the offsets, this loops over every attached child, so a line is also
                // painted below the last visible one.
                for (i in 0 until childCount) {
                    val child = parent.getChildAt(i)
                    val layoutParams = child.layoutParams as RecyclerView.LayoutParams
                    val top = (child.bottom + layoutParams.bottomMargin).toFloat()
                    canvas.drawLine(left.toFloat(), top, right.toFloat(), top + paint.strokeWidth, paint)
                }
            }
            2 -> {
                // The year grid's adapter is internal to the date picker, so it is known by name.
                if (parent.adapter?.javaClass?.simpleName == "YearGridAdapter" && parent.layoutManager is GridLayoutManager) {
                    val adapter = parent.adapter
                    val layoutManager = parent.layoutManager as GridLayoutManager
                    val materialCalendar = this.content as MaterialCalendar<*>
                    materialCalendar.javaClass
                    throw NullPointerException()
                }
            }
            else -> super.onDraw(canvas, parent, state)
        }
    }

    override fun onDrawOver(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        when (this.mode) {
            0 -> {
                val drawable = this.content as Drawable
                val left = parent.paddingLeft
                val right = parent.width - parent.paddingRight
                // No divider after the last child
                for (i in 0..parent.childCount - 2) {
                    val child = parent.getChildAt(i)
                    val layoutParams = child.layoutParams as RecyclerView.LayoutParams
                    val top = child.bottom + layoutParams.bottomMargin
                    // The divider is as tall as the drawable's intrinsic height and starts at the
                    // child's bottom plus margin; because mode 0 reserves no offset, it overlaps
                    // the next item.
                    drawable.setBounds(left, top, right, top + drawable.intrinsicHeight)
                    drawable.draw(canvas)
                }
            }
            else -> super.onDrawOver(canvas, parent, state)
        }
    }
}
