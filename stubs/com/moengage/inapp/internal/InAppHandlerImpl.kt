// Stand-in for the engagement SDK's in-app module handler (com.moengage.inapp.internal.InAppHandlerImpl), which
// no registry serves: the app's in-app handler holder builds one, and nothing calls it.
package com.moengage.inapp.internal

class InAppHandlerImpl
