/*
 * Puts off building a "tag [ name = value ]" string until invoke() runs; kind selects a switch
 * branch, but both branches produce the same format.
 */
package app.campaign2;

import kotlin.jvm.functions.Function0;

public final class KeyValueMessage implements Function0 {

    public final int kind;
    public final String tag;
    public final String name;
    public final Object value;

    public KeyValueMessage(int kind, Object value, String tag, String name) {
        this.kind = kind;
        this.tag = tag;
        this.name = name;
        this.value = value;
    }

    @Override
    public final Object invoke() {

        // With tag "Cart", name "qty" and value 3 the result is "Cart [ qty = 3 ]"; string
        // concatenation prints a null field as "null".
        switch (kind) {

            default:
                return tag + " [ " + name + " = " + value + " ]";

            case 0:
                return tag + " [ " + name + " = " + value + " ]";
        }
    }
}
