/*
 * Starts an empty character-to-string map with the upper character bound fixed at 65535, the
 * largest char value.
 */
package text.replace;

import java.util.HashMap;

public final class CharMapBuilder {
    public final char maxChar;
    public final HashMap<Character, String> mappings = new HashMap<>();

    public CharMapBuilder() {
        maxChar = 65535;
    }
}
