package interceptor

/** Decrypts an encrypted response body with the request's network data key. */
class DataDecryptor
