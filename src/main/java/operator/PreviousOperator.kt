/*
 * Holds a name and an end Instant as a value; equals, hashCode and toString all use both fields,
 * name first.
 */
package operator

import java.time.Instant

class PreviousOperator(val name: String, val endDate: Instant) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PreviousOperator) return false

        if (this.name != other.name) return false
        if (this.endDate != other.endDate) return false

        return true
    }

    override fun hashCode(): Int {
        var result = name.hashCode()
        // Combines as 31 times the name's hash plus the end date's hash, so objects that are equal
        // get the same hash.
        result = 31 * result + endDate.hashCode()
        return result
    }

    override fun toString(): String {
        return "PreviousOperator(name=$name, endDate=$endDate)"
    }
}
