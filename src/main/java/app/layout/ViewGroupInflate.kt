package app.layout

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

/** Inflates [layoutId] with this group's context; [root] and [attachToRoot] as LayoutInflater.inflate takes them. */
fun ViewGroup.inflate(layoutId: Int, root: ViewGroup?, attachToRoot: Boolean): View =
    LayoutInflater.from(context).inflate(layoutId, root, attachToRoot)
