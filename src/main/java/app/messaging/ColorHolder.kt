/*
 * Base class holding a background color string; only the two-argument constructor accepts null.
 */
package app.messaging

import java.util.Date

abstract class ColorHolder {
    @JvmField
    val backgroundColor: String?

    constructor(backgroundColor: String) {
        this.backgroundColor = backgroundColor
    }

    // date 不会被保存
    constructor(backgroundColor: String?, date: Date?) {
        this.backgroundColor = backgroundColor
    }
}
