package lookup

/** Looks up the value that stands for [newValue] under [input]; null when there is none. */
interface ValueLookup {
    fun lookupValue(input: Any?, newValue: Any?): String?
}
