// Stand-in for the engagement SDK's public data-center enum (com.moengage.core.DataCenter), which
// no registry serves; only the values the app's files name.
package com.moengage.core

enum class DataCenter {
    DATA_CENTER_1,
    DATA_CENTER_2,
    DATA_CENTER_3,
    DATA_CENTER_4,
    DATA_CENTER_5,
    DATA_CENTER_6,
}
