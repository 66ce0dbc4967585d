/*
 * Contract for turning an input string into its replaced form.
 */
package text.replace;

public abstract class Replacer {
    public abstract String replace(String str);
}
