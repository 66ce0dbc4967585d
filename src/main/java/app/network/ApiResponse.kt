package app.network

import java.net.HttpURLConnection

/**
 * Result of a network request.
 *
 * @param statusCode HTTP status code returned from the request.
 * @param payload The response body.
 * @param throwable An optional associated exception.
 * @param retryAfterSeconds Seconds to wait before a retry is allowed.
 * @param retryLimit Maximum allowed retry attempts.
 */
public class ApiResponse(
  public val statusCode: Int,
  public val payload: String?,
  public val throwable: Throwable? = null,
  public val retryAfterSeconds: Int? = null,
  public val retryLimit: Int? = null,
) {
  /**
   * Returns true if the status code is 200, 201, 202 or 304.
   */
  public fun isSuccess(): Boolean {
    // Only 200, 201, 202 and 304 count as success. Other 2xx codes, such as 204, are reported as
    // failures.
    return statusCode == HttpURLConnection.HTTP_OK ||
           statusCode == HttpURLConnection.HTTP_ACCEPTED ||
           statusCode == HttpURLConnection.HTTP_NOT_MODIFIED ||
           statusCode == HttpURLConnection.HTTP_CREATED
  }
}
