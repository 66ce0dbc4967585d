/*
 * Pull-to-refresh layout whose progress spinner takes its color from getBrandColor, set once in
 * the constructor.
 */
package com.elmerio.views.widgets

import android.content.Context
import android.util.AttributeSet
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.util4.getBrandColor

class ElmerioSwipeToRefreshLayout : SwipeRefreshLayout {
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        setColorSchemeColors(getBrandColor())
    }
}
