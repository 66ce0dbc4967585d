package app.ui.binding

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

/** Inflates a bound layout by its id, as the adapters call it (parent first). */
object BindingInflater {
    fun inflate(parent: ViewGroup?, inflater: LayoutInflater, attachToParent: Boolean, layoutId: Int): ViewDataBinding =
        DataBindingUtil.inflate(inflater, layoutId, parent, attachToParent)
}
