package app.controller

/**
 * One key's entry in TypedHolder's grouped linked map (kind 12): the values stored under the key
 * and its neighbours in the map's circular list. A new entry is linked only to itself.
 */
class LinkedEntry(@JvmField val key: Any?) {
    @JvmField
    var values: ArrayList<Any?>? = null

    @JvmField
    var next: LinkedEntry = this

    @JvmField
    var prev: LinkedEntry = this
}
