/*
 * Settings base with two constructors that do nothing; the int argument is ignored.
 */
package app.config.base;

public class BaseSettings {

    public BaseSettings() {}

    public BaseSettings(int i) {}
}
