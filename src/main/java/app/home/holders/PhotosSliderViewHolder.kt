/*
 * Wraps a PhotosSliderView as a RecyclerView row.
 */
package app.home.holders

import androidx.recyclerview.widget.RecyclerView

class PhotosSliderViewHolder(val view: PhotosSliderView) : RecyclerView.ViewHolder(view)
