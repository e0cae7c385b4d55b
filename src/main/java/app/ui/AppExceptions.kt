/*
 * The app's own errors: their messages are what the screens show.
 */
package app.ui

/** A failed call to one of the app's APIs; code is the HTTP status, or 0 when there is none. */
class ApiException(message: String, val code: Int = 0) : Exception(message) {
    constructor(message: String, cause: Throwable) : this(message) {
        initCause(cause)
    }
}

/** A failed call to the stream addon. */
class StreamException(message: String, cause: Throwable? = null) : Exception(message, cause)

/** No stream service found a playable source for a title. */
class SourceNotFoundException(message: String) : Exception(message)
