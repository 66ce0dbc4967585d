package app.gnss;

import app.serialnames.SerialName;

/**
 * Serialized under the key "type"; holds "AGNSS" unless input supplies another value.
 */
public final class GnssConfig {

    @SerialName("type")
    private String agnssType = "AGNSS";
}
