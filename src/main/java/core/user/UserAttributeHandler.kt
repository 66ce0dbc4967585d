package core.user

import app.models.SdkInstance

/**
 * Tracks the user attributes of one SDK instance, with the instance's identity handler; its log
 * lines (Core_UserAttributeHandler) are built by UserAttributeTrace and UserAttributeLogMessage.
 */
class UserAttributeHandler(val sdkInstance: SdkInstance, val identityHandler: UserIdentityHandler)
