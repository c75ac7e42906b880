package uniffi.mopro

/**
 * Calls a native function with a fresh call status, then throws what the status reports: the
 * error handler's exception for an error, an InternalException for a panic or an unknown code.
 */
internal inline fun <U, E: kotlin.Exception> uniffiRustCallWithError(errorHandler: UniffiRustCallStatusErrorHandler<E>, callback: (UniffiRustCallStatus) -> U): U {
    val status = UniffiRustCallStatus()
    val returnValue = callback(status)
    uniffiCheckCallStatus(errorHandler, status)
    return returnValue
}

internal fun <E: kotlin.Exception> uniffiCheckCallStatus(errorHandler: UniffiRustCallStatusErrorHandler<E>, status: UniffiRustCallStatus) {
    if (status.isSuccess()) {
        return
    } else if (status.isError()) {
        throw errorHandler.lift(status.error_buf)
    } else if (status.isPanic()) {
        // The error buffer holds the panic's message as UTF-8 text, or nothing.
        val message = if (status.error_buf.len > 0) {
            try {
                Charsets.UTF_8.decode(status.error_buf.asByteBuffer()).toString()
            } finally {
                RustBuffer.free(status.error_buf)
            }
        } else {
            "Rust panic"
        }
        throw InternalException(message)
    } else {
        throw InternalException("Unknown rust call status: ${status.code}")
    }
}

/**
 * For a call that declares no error type.
 */
internal inline fun <U> uniffiRustCall(callback: (UniffiRustCallStatus) -> U): U {
    return uniffiRustCallWithError(UniffiNullRustCallStatusErrorHandler, callback)
}
