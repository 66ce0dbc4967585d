// Stand-in for the engagement SDK's inbox-UI module handler (com.moengage.inbox.ui.internal), which no registry
// serves: the app's card log supplier instantiates it by its class (no-argument constructor), and nothing calls it.
package com.moengage.inbox.ui.internal

class CyvoVioHandlerImpl
