package app.util4

import android.content.Context
import android.view.View
import android.widget.TableLayout
import android.widget.TableRow
import app.util4.UiHelpers.createCornerDrawable
import com.elmerio.R

/**
 * Table UI helpers. Rounds the first/last corners of a row and builds the
 * divider views that sit between the rows.
 */
object TableRowStyler {

    /**
     * Gives a row an alternating background and rounds only its outer
     * corners, so a stack of rows reads as one rounded box.
     */
    fun styleRowCorners(
        row: TableRow,
        i: Int,
        context: Context,
        ordersItemsTable: TableLayout?,
        oddColorRes: Int,
        evenColorRes: Int
    ) {
        // The 8dp radius is converted to pixels. The same radius is used for the drawable and for
        // the corner arrays below.
        val rowCornerRadius = 8f.toPixels(DimensionUnit.DP)

        // The color follows the parity of the table's current child count, not i. A null table
        // counts as 0. For example, 0 or 2 rows give oddColorRes and 1 row gives evenColorRes.
        val rowDrawable = createCornerDrawable(
            cornerRadius = rowCornerRadius,
            solidColor = if ((ordersItemsTable?.childCount ?: 0) % 2 != 0) {
                context.getColor(evenColorRes)
            } else {
                context.getColor(oddColorRes)
            }
        )
        val childCount = ordersItemsTable?.childCount
        // The last-row check comes first. With childCount 0 and i 1, the first branch wins. A null
        // table matches neither check and gets no rounding.
        when {
            // checking for last row
            childCount == i - 1 -> {
                rowDrawable.cornerRadii = buildCornerRadiiDefault(
                    0f,
                    0f,
                    rowCornerRadius,
                    rowCornerRadius
                )

            }

            childCount == 0 -> {
                rowDrawable.cornerRadii = buildCornerRadiiDefault(
                    rowCornerRadius,
                    rowCornerRadius,
                    0f,
                    0f
                )
            }

            else -> {
                rowDrawable.cornerRadii = buildCornerRadiiDefault(0f, 0f, 0f, 0f)

            }
        }
        row.background = rowDrawable
    }

    /** The same styling called on the row. */
    @JvmName("styleRowCornersOf")
    fun TableRow.styleRowCorners(i: Int, context: Context, ordersItemsTable: TableLayout?, oddColorRes: Int, evenColorRes: Int) =
        styleRowCorners(this, i, context, ordersItemsTable, oddColorRes, evenColorRes)

    //  horizontal divider line
    fun createHorizontalDivider(context: Context): View {
        return View(context).apply {
            // The height is 2 / 2 = 1 pixel by integer division. Layout params take raw pixels.
            layoutParams = TableLayout.LayoutParams(
                TableLayout.LayoutParams.MATCH_PARENT,
                2 / 2
            )
            setBackgroundColor(context.getColor(R.color.shadow))

        }
    }

    //  vertical divider line
    fun createVerticalDivider(context: Context): View {
        return View(context).apply {
            // The width is 3 px, with 40 px top and bottom margins, all raw pixels and not dp.
            layoutParams = TableRow.LayoutParams(3, TableRow.LayoutParams.MATCH_PARENT).apply {
                topMargin = 20 * 2
                bottomMargin = 20 * 2
            }
            setBackgroundColor(context.getColor(R.color.shadow))
        }
    }

    /** The vertical divider, called on the context. */
    @JvmName("createVerticalDividerOf")
    fun Context.createVerticalDivider(): View = createVerticalDivider(this)
}
