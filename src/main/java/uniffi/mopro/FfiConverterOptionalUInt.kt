/*
 * Serializes a nullable UInt as a presence byte, then four bytes when present.
 */
package uniffi.mopro

internal object FfiConverterOptionalUInt: FfiConverterOptional<UInt>(FfiConverterUInt)
