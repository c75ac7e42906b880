package uniffi.mopro

import java.nio.ByteBuffer

/**
 * An optional is serialized as one byte, 0 for none and 1 for some, and then the value.
 */
internal open class FfiConverterOptional<T: Any>(private val inner: FfiConverter<T, *>): FfiConverterRustBuffer<T?> {
    override fun read(buf: ByteBuffer): T? {
        if (buf.get().toInt() == 0) {
            return null
        }
        return inner.read(buf)
    }

    override fun allocationSize(value: T?) = if (value == null) 1UL else 1UL + inner.allocationSize(value)

    override fun write(value: T?, buf: ByteBuffer) {
        if (value == null) {
            buf.put(0)
        } else {
            buf.put(1)
            inner.write(value, buf)
        }
    }
}
