package rpc

/** gRPC's call headers. */
typealias CallMetadata = io.grpc.Metadata
