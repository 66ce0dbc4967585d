package app.util4

import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView

/**
 * Layout params of a list row. Each side is a LayoutSize or, where that is NONE, the size in
 * pixels that the caller gives for it; the callers name these sides in several ways, so each way
 * has its own form below.
 */
fun createLayoutSizeDefault(
    spacing: Int = 0,
    width: LayoutSize = LayoutSize.NONE,
    height: LayoutSize = LayoutSize.NONE,
): RecyclerView.LayoutParams = createLayoutSizeDefault(
    widthSize = width,
    heightSize = height,
    width = spacing,
    height = spacing,
)

fun createLayoutSizeDefault(
    widthSize: LayoutSize = LayoutSize.NONE,
    heightSize: LayoutSize = LayoutSize.NONE,
    width: Int = 0,
    height: Int = 0,
    marginBottom: Int = 0,
): RecyclerView.LayoutParams {
    val params = RecyclerView.LayoutParams(
        if (widthSize != LayoutSize.NONE) widthSize.value else width,
        if (heightSize != LayoutSize.NONE) heightSize.value else height,
    )
    params.bottomMargin = marginBottom
    return params
}

fun createLayoutSizeDefault(width: LayoutSize, width2: Int, height: Int): RecyclerView.LayoutParams =
    createLayoutSizeDefault(widthSize = width, width = width2, height = height)

fun createLayoutSizeDefault(size: LayoutSize, height: Int): RecyclerView.LayoutParams =
    createLayoutSizeDefault(widthSize = size, height = height)

fun createLayoutSizeDefault(widthSize: Int, height: LayoutSize): RecyclerView.LayoutParams =
    createLayoutSizeDefault(heightSize = height, width = widthSize)

/** Frame layout params given by LayoutSize sides, each falling back to its size in pixels. */
fun createFrameLayoutParams(
    width: Int = 0,
    height: Int = 0,
    widthSize: LayoutSize = LayoutSize.NONE,
    heightSize: LayoutSize = LayoutSize.NONE,
): FrameLayout.LayoutParams = createFrameLayoutParams(
    width = widthSize,
    height = heightSize,
    defaultWidth = width,
    defaultHeight = height,
)

fun createLayoutSizeDefault(widthLayoutSize: LayoutSize, heightLayoutSize: LayoutSize): RecyclerView.LayoutParams =
    createLayoutSizeDefault(widthSize = widthLayoutSize, heightSize = heightLayoutSize)
