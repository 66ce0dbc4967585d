/*
 * Holds one fixed map from user attribute keys and the last-known-location key to short codes,
 * built once when the class loads. The field is typed Object, so callers must cast it before using
 * it as a Map.
 */
package core.tracking;

import kotlin.Pair;
import kotlin.collections.MapsKt;

public abstract class AttributeKeyMap {
    public static final Object USER_ATTRIBUTE_KEYS;

    static {
        USER_ATTRIBUTE_KEYS = MapsKt.mapOf(new Pair("USER_ATTRIBUTE_UNIQUE_ID", "uid"), new Pair("USER_ATTRIBUTE_USER_EMAIL", "u_em"), new Pair("USER_ATTRIBUTE_USER_GENDER", "u_gd"), new Pair("USER_ATTRIBUTE_USER_NAME", "u_n"), new Pair("USER_ATTRIBUTE_USER_FIRST_NAME", "u_fn"), new Pair("USER_ATTRIBUTE_USER_LAST_NAME", "u_ln"), new Pair("USER_ATTRIBUTE_USER_MOBILE", "u_mb"), new Pair("USER_ATTRIBUTE_USER_BDAY", "u_bd"), new Pair("last_known_location", "geo"));
    }
}
