/*
 * Serializes a nullable ByteArray as a presence byte, then the length-prefixed bytes.
 */
package uniffi.mopro

internal object FfiConverterOptionalByteArray: FfiConverterOptional<ByteArray>(FfiConverterByteArray)
