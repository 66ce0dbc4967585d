// Stand-in for gRPC's OkHttp client stream (grpc-okhttp, not a dependency here; its stream state is
// package-private) whose headers app.handlers.MultiPurposeHandler writes: only the members that code uses.
package stream

class StreamMethod(@JvmField val fullName: String?)

class TransportState {
    @JvmField val lock = Any()

    @JvmField var started = false
}

class ClientStream(@JvmField val method: StreamMethod, @JvmField val transportState: TransportState) {
    @JvmField var usesGet = false
}
