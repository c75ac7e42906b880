/*
 * Converts a failed call's error buffer into a value of type E.
 */
package uniffi.mopro

internal interface UniffiRustCallStatusErrorHandler<E> {
    fun lift(error_buf: RustBuffer.ByValue): E
}
