/*
 * Gson model whose agnssType field maps to the JSON key type and starts as AGNSS when built by its
 * no-argument constructor.
 */
package app.gnss;

import com.google.gson.annotations.SerializedName;

public final class GnssConfig {

    @SerializedName("type")
    private String agnssType = "AGNSS";
}
