/*
 * The three HTTP methods a RequestBuilder can be built with.
 */
package network

enum class RequestType { GET, POST, PUT }
