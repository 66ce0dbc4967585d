/*
 * Supplies one of three fixed log texts about device attribute tracking, chosen by the integer
 * given at construction, so the string is only produced when invoke is called.
 */
package app.log.device;

import app.push.logging.PushActionHandler;

import kotlin.jvm.functions.Function0;

public final class DeviceAttributeLogMessage implements Function0 {

    public final int mode;
    public final PushActionHandler handler;

    public DeviceAttributeLogMessage(PushActionHandler deviceAttributeHandler, int i2) {
        this.mode = i2;
        this.handler = deviceAttributeHandler;
    }

    @Override
    public final Object invoke() {

        // Modes 0 and 1 have their own texts; any other value, including a negative one, falls to
        // the bare prefix text.
        switch (this.mode) {
            case 0:
                return "Core_DeviceAttributeHandler trackDeviceAttribute() : Device attribute already sent once will not be sent again.";
            case 1:
                return "Core_DeviceAttributeHandler trackDeviceAttribute() : Device attribute will be sent to server";
            default:
                return "Core_DeviceAttributeHandler trackDeviceAttribute() : ";
        }
    }
}
