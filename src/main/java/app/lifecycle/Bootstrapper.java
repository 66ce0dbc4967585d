/*
 * Declares one bootstrap step that takes no arguments and returns nothing.
 */
package app.lifecycle;

public interface Bootstrapper {
    void bootstrap();
}
