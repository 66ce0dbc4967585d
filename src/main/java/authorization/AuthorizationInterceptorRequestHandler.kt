package authorization

import android.content.Context
import app.models.SdkInstance

/** Hands out the authorization token of one SDK instance for its requests. */
class AuthorizationInterceptorRequestHandler(val context: Context, val sdkInstance: SdkInstance)
