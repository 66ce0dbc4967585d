package core.user

import app.models.SdkInstance

/**
 * Keeps the user's identifiers of one SDK instance; its log lines (Core_UserIdentityHandler) are
 * built by UserIdentityTrace, UserIdentityLogMessage and IdentifierLogMessage.
 */
class UserIdentityHandler(val sdkInstance: SdkInstance)
