// Stand-in for gRPC's OkHttp stream start (see ClientStream): it marks the stream started and sends nothing.
package stream

import io.grpc.Metadata

object StreamState {
    @JvmStatic
    fun startStream(state: TransportState, headers: Metadata, path: String) {
        state.started = true
    }
}
