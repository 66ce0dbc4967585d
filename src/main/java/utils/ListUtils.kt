package utils

/** Replaces the contents of [target] with [items]; null leaves it empty. */
fun <T> refreshList(target: MutableList<T>, items: List<T>?) {
    target.clear()
    if (items != null) target.addAll(items)
}
