/*
 * Push platforms, each carrying a fixed integer code returned by getValue, independent of
 * declaration order.
 */
package app.push.platform;

public enum PushPlatform {
    Fire(2),
    Android(1),
    Huawei(13);

    private final int value;

    PushPlatform(int i) {
        this.value = i;
    }

    public final int getValue() {
        return this.value;
    }
}
