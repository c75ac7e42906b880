package uniffi.mopro

/**
 * Thrown for a native panic, an unknown call status or an error that a call did not declare.
 */
internal class InternalException(message: String) : kotlin.Exception(message)
