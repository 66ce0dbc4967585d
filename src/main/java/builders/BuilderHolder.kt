package builders

/** A builder that can be turned on and off (the last kind of app.tasks.DispatchRunnable). */
class BuilderHolder {
    @JvmField
    var enabled = true

    companion object {
        @JvmStatic
        fun setEnabled(holder: BuilderHolder, enabled: Boolean) {
            holder.enabled = enabled
        }
    }
}
