/*
 * Holds one three-axis sensor reading with its timestamp, plus a copy method and a readable text
 * form.
 */
package app.sensor;

import locationlog.LocationLogger;

public final class SensorRecord implements Cloneable {
    public float x = 0.0f;
    public float y = 0.0f;
    public float z = 0.0f;
    public long timestamp;

    @Override
    public final Object clone() {
        SensorRecord sensorRecord = new SensorRecord();
        try {
            // Returns the field-for-field copy from Object.clone() when it is a SensorRecord.
            // Otherwise, or if cloning is refused, it returns a new record with zero axes and
            // timestamp 0, and a refusal is logged.
            if (super.clone() instanceof SensorRecord) {
                return (SensorRecord) super.clone();
            }
            return sensorRecord;
        } catch (CloneNotSupportedException unused) {
            LocationLogger.error("SensorRecord", "Clone Not Supported Exception");
            return sensorRecord;
        }
    }

    @Override
    public final String toString() {
        // Prints, for example, as "time: 5 x:1.0 y:0.0 z:-2.5".
        return "time: " + this.timestamp + " x:" + this.x + " y:" + this.y + " z:" + this.z;
    }
}
