/*
 * Holds one shared RouterTaskHandler, built with a null argument when the class first loads.
 */
package app.router;

import com.huawei.location.router.RouterTaskHandler;

public abstract class RouterHandlers {
    public static final RouterTaskHandler routerHandler = new RouterTaskHandler(null);
}
