/*
 * Colour holder with a font size; toString prints it as a ButtonStyle when styleType is 0 and as a
 * TextStyle otherwise.
 */
package app.style

import app.messaging.ColorHolder

internal class StyleSpec(backgroundColor: String, val fontSize: Int, val styleType: Int) :
    ColorHolder(backgroundColor) {

    override fun toString(): String = when (styleType){
        0->"ButtonStyle(fontSize=$fontSize, backgroundColor=$backgroundColor)"
        else->"TextStyle(backgroundColor='$backgroundColor', fontSize=$fontSize)"
    }


}
