// Stand-in for the engagement SDK's RTT module handler (com.moengage.rtt.internal.RttHandleImpl), which no
// registry serves: only the type the core's module holder names. It holds nothing and does nothing.
package com.moengage.rtt.internal;

public class RttHandleImpl {
    public RttHandleImpl() {
    }
}
