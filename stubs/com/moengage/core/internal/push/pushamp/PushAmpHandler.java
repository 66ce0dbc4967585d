// Stand-in for the engagement SDK's push-amp module handler type (com.moengage.core.internal.push.pushamp.PushAmpHandler),
// which no registry serves: the type the core's push-amp manager holds the module's handler under. It declares nothing.
package com.moengage.core.internal.push.pushamp;

public interface PushAmpHandler {
}
