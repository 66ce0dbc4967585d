/*
 * Gson model with one serialized field, type, which defaults to AGNSS.
 */
package app.location.config;

import com.google.gson.annotations.SerializedName;

public final class AgnssConfig {
    @SerializedName("type")
    private String type = "AGNSS";
}
