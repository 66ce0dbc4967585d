/*
 * Turns one function into a mode-driven callable. Mode 0 runs it as a drawing step before the
 * scope's own content. Every other mode passes one signed 32-bit half of a SizeValue's packed
 * value to the function and repacks the numeric result.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.density

import app.draw.DrawingScope
import app.node.CartStepCallback
import app.units.InAppConfigChangeHandler
import app.units.SizeValue

// Each mode either draws through the given scope or rewrites one 32-bit half of a packed value.
@PublishedApi
internal class LongConverterFunction(val function: (Any?) -> Any?, val mode: Int) :
    Function1<Any?, Any?> {

    override fun invoke(p1: Any?): Any? {
        when (this.mode) {
            // The argument must be a DrawingScope and also a CartStepCallback, or a cast throws;
            // the function draws first, then drawContent runs.
            0 -> {
                p1 as DrawingScope
                function(p1)
                (p1 as CartStepCallback).drawContent()
                return Unit
            }

            // Keeps the low half and replaces the high half: packed 0x0000000A00000014 with a
            // doubling function becomes 0x0000001400000014; a result that is not a Number throws.
            1 -> {
                p1 as SizeValue
                return SizeValue(
                    (p1.packedValue shr 32).toInt().let { value ->
                        (function(value) as Number).toInt().toLong()
                            .shl(32) or (p1.packedValue and 0xFFFFFFFFL)
                    }
                )
            }

            // Identical to mode 1.
            2 -> {
                p1 as SizeValue
                return SizeValue(
                    (p1.packedValue shr 32).toInt().let { value ->
                        (function(value) as Number).toInt().toLong()
                            .shl(32) or (p1.packedValue and 0xFFFFFFFFL)
                    }
                )
            }

            // The result goes into the high half with the low half zeroed, wrapped in
            // InAppConfigChangeHandler; mode 5 does the same.
            3 -> {
                p1 as SizeValue
                return InAppConfigChangeHandler(
                    (p1.packedValue.shr(32).toInt()).let { value ->
                        (function(value) as Number).toInt().toLong()
                            .shl(32) or (0L and 0xFFFFFFFFL)
                    }
                )
            }

            // Works on the low half with the high half zeroed; masking stops a negative result
            // from sign-extending, so -1 gives 0x00000000FFFFFFFF.
            4 -> {
                p1 as SizeValue
                return InAppConfigChangeHandler(
                    (p1.packedValue and 0xFFFFFFFFL).toInt().let { value ->
                        0L.shl(32) or ((function(value) as Number).toInt().toLong() and 0xFFFFFFFFL)
                    }
                )
            }

            5 -> {
                p1 as SizeValue
                return InAppConfigChangeHandler(
                    (p1.packedValue.shr(32).toInt()).let { value ->
                        (function(value) as Number).toInt().toLong()
                            .shl(32) or (0L and 0xFFFFFFFFL)
                    }
                )
            }

            else -> {
                // Every mode outside 0 to 5 lands here and behaves like mode 4.
                p1 as SizeValue
                return InAppConfigChangeHandler(
                    (p1.packedValue and 0xFFFFFFFFL).toInt().let { value ->
                        0L.shl(32) or ((function(value) as Number).toInt().toLong() and 0xFFFFFFFFL)
                    }
                )
            }
        }
    }
}
