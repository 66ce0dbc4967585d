/*
 * Supplies lazily evaluated log messages for the logout flow as a Function0. The id passed at
 * construction selects one of six strings. Some strings mark stages, such as started, completed or
 * SDK disabled. Others are bare prefixes ending in a colon.
 */
package app.sync;

import app.dispatch2.PushActionHandler;

import kotlin.jvm.functions.Function0;

public final class LogoutLogger implements Function0 {
    public final PushActionHandler logoutHandler;
    public final int id;

    public LogoutLogger(final PushActionHandler logoutHandler, final int id) {
        this.id = id;
        this.logoutHandler = logoutHandler;
    }

    @Override
    public final Object invoke() {
        switch (id) {
            // The default is listed first but is only taken for ids outside 0 to 4, for example 5.
            // Those ids get the notifyLogoutCompleteListener prefix.
            default: {
                return "Core_LogoutHandler notifyLogoutCompleteListener() : ";
            }
            case 1: {
                return "Core_LogoutHandler handleLogout() : Logout process completed.";
            }
            case 2: {
                return "Core_LogoutHandler handleLogout() : ";
            }
            case 3: {
                return "Core_LogoutHandler trackLogoutEvent() : SDK disabled.";
            }
            case 4: {
                return "Core_LogoutHandler trackLogoutEvent() : ";
            }
            // Id 0, the start message, pairs with id 1, the completion message, around the same
            // handleLogout step.
            case 0: {
                return "Core_LogoutHandler handleLogout() : Logout process started.";
            }
        }
    }
}
