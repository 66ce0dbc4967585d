/*
 * Settings subclass whose two constructors both pass 0 to the base, never their own argument.
 */
package app.config.base;

public class DefaultSettings extends BaseSettings {

    public DefaultSettings() {
        super(0);
    }

    public DefaultSettings(int i) {
        super(0);
    }
}
