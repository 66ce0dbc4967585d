package inapp.config

// kind selects which variant this instance represents; only kind 0 has its own string form
class ConfigChangeMeta(val kind: Int) {
    @JvmField
    var activityName: String? = null
    @JvmField
    var orientation: Int = 0

    /** The app's version name and code, when this meta describes the app. */
    var versionName: String? = null
    var versionCode: Int = 0

    /**
     * This constructor always sets kind 3, so toString falls back to the default object form.
     */
    constructor(orientation: Int, activityName: String?) : this(kind = 3) {
        this.orientation = orientation
        this.activityName = activityName
    }


    /**
     * This is the only constructor that takes kind explicitly, so a kind 0 instance with printable
     * fields comes from here.
     */
    constructor(
        activityName: String?,
        activityOrientation: Int, kind: Int
    ) : this(kind) {

        this.activityName = activityName
        this.orientation = activityOrientation
    }

    override fun toString(): String {
        return when (kind) {
            0 -> "ConfigChangeMeta(activityName=" + activityName + ", " +
                    "activityOrientation=" + orientation + ")"

            else -> super.toString()
        }
    }
}
