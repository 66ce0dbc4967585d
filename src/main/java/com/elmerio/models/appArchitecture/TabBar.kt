/*
 * Holds a tab bar setup (background, tab colors, indicator design and tabs) that Gson fills from
 * JSON keys and that Android passes between components as a Parcelable. Each nullable field is
 * written as an int presence flag, 0 for absent and 1 for present, followed by its value. The
 * CREATOR readers consume exactly that sequence, so writer and reader must change together. Enums
 * travel by constant name and are rebuilt with valueOf. The tab list travels as a count followed
 * by each Tab's own parcel form.
 */
package com.elmerio.models.appArchitecture

import android.os.Parcel
import android.os.Parcelable
import com.elmerio.models.appArchitecture.enums.ScreenType
import com.google.gson.annotations.SerializedName

data class TabBar(
    val bg: Long? = null,
    @SerializedName("unselected_tab_color")
    val unselectedTabColor: Long? = null,
    @SerializedName("selected_tab_color")
    val selectedTabColor: Long? = null,
    @SerializedName("element_design")
    val elementDesign: TabBarDesign? = null,
    val tabs: ArrayList<Tab>? = null
) : Parcelable {

    /**
     * JSON uses the SerializedName strings, but the parcel form stores the Kotlin constant name
     * and reads it back with valueOf, so renaming a constant changes the parcel form.
     */
    enum class TabBarDesign {
        @SerializedName("top_dash")
        TopDash,

        @SerializedName("bottom_dash")
        BottomDash,

        @SerializedName("bottom_dot")
        BottomDot,

        @SerializedName("background")
        Background,

        @SerializedName("default")
        Default,

        @SerializedName("none")
        None
    }

    /**
     * Sorts the existing list in place, so callers holding the same list see the new order; null
     * tabs is a no-op. compareBy orders a null position before any number: positions 2, null, 0
     * become null, 0, 2.
     */
    internal fun sortScreen() {
        tabs?.sortWith(compareBy<Tab> { it.position }.thenBy { it.position })
    }

    data class Tab(
        val position: Long? = null,
        val type: ScreenType? = null,
        val text: String? = null,
        val icon: String? = null
    ) : Parcelable {
        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Tab> =
                object : Parcelable.Creator<Tab> {

                    // Reads position and type as a flag then a value, in the order writeToParcel
                    // wrote them. text and icon need no flag because readString returns null when
                    // null was written. An unknown type name makes valueOf throw.
                    override fun createFromParcel(parcel: Parcel) = Tab(
                        position = if (0 == parcel.readInt()) null else parcel.readLong(),
                        type = if (0 != parcel.readInt()) ScreenType.valueOf(parcel.readString()!!) else null,
                        text = parcel.readString(),
                        icon = parcel.readString()
                    )

                    override fun newArray(size: Int): Array<Tab?> = arrayOfNulls(size)

                }
        }

        /**
         * Long and enum values get a flag because writeLong cannot carry null; strings skip it
         * since writeString accepts null.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            position.let { position ->
                if (null == position) {
                    parcel.writeInt(0)
                } else {
                    parcel.writeInt(1)
                    parcel.writeLong(position)
                }
            }

            type.let { type ->
                if (null == type) {
                    parcel.writeInt(0)
                } else {
                    parcel.writeInt(1)
                    parcel.writeString(type.name)
                }
            }

            parcel.writeString(text)
            parcel.writeString(icon)
        }

        /**
         * No file descriptors are written, so no content flags are reported.
         */
        override fun describeContents(): Int {
            return 0
        }

        override fun toString(): String {
            return "Tab(position=$position, type=$type, text=$text, icon=$icon)"
        }

    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TabBar> =
            object : Parcelable.Creator<TabBar> {
                override fun createFromParcel(parcel: Parcel): TabBar {
                    // Field order here must match writeToParcel one for one; reading a long where
                    // a flag was written would shift every later value.
                    return TabBar(
                        bg = if (0 == parcel.readInt()) null else parcel.readLong(),
                        unselectedTabColor = if (0 == parcel.readInt()) null else parcel.readLong(),
                        selectedTabColor = if (0 == parcel.readInt()) null else parcel.readLong(),
                        elementDesign = if (0 == parcel.readInt()) null else TabBarDesign.valueOf(parcel.readString()!!),
                        tabs = if (0 == parcel.readInt()) {
                            null
                        } else {
                            // element count followed by the tabs, each written without a null marker
                            val size = parcel.readInt()
                            // The written count sizes the list up front, and the loop reads
                            // exactly that many tabs from the same parcel position.
                            val list = ArrayList<Tab>(size)
                            for (i in 0 until size) {
                                list.add(Tab.CREATOR.createFromParcel(parcel))
                            }
                            list
                        }
                    )
                }

                override fun newArray(size: Int): Array<TabBar?> = arrayOfNulls(size)

            }
    }

    /**
     * Example: bg set to 5, both colors and the design null, and an empty tab list write the ints
     * and longs 1, 5, 0, 0, 0, 1, 0.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        bg.let { bg ->
            if (null == bg) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeLong(bg)
            }
        }

        unselectedTabColor.let { unselectedTabColor ->
            if (null == unselectedTabColor) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeLong(unselectedTabColor)
            }
        }

        selectedTabColor.let { selectedTabColor ->
            if (null == selectedTabColor) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeLong(selectedTabColor)
            }
        }

        elementDesign.let { elementDesign ->
            if (null == elementDesign) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeString(elementDesign.name)
            }
        }

        tabs.let { tabs ->

            if (null == tabs) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                // An empty list still writes flag 1 and count 0, so it reads back as an empty list
                // rather than null.
                parcel.writeInt(tabs.size)
                tabs.forEach {
                    // Each tab is written inline without its own flag, matching the reader's
                    // direct calls to Tab.CREATOR.
                    it.writeToParcel(parcel, flags)
                }
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }
}
