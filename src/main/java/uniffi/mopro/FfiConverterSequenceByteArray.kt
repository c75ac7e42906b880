/*
 * Serializes a list of ByteArrays as an Int count, then each array as its own Int length and
 * bytes. read rebuilds the list in the order it was written.
 */
package uniffi.mopro

import java.nio.ByteBuffer

/**
 * A list is serialized as its Int count and then its items.
 */
internal object FfiConverterSequenceByteArray: FfiConverterRustBuffer<List<ByteArray>> {
    override fun read(buf: ByteBuffer): List<ByteArray> {
        val len = buf.getInt()
        return List<ByteArray>(len) {
            FfiConverterByteArray.read(buf)
        }
    }

    /**
     * For two 32-byte members this gives 4 + 2 × (4 + 32) = 76 bytes.
     */
    override fun allocationSize(value: List<ByteArray>) =
        4UL + value.sumOf { FfiConverterByteArray.allocationSize(it) }

    override fun write(value: List<ByteArray>, buf: ByteBuffer) {
        buf.putInt(value.size)
        value.forEach {
            FfiConverterByteArray.write(it, buf)
        }
    }
}
