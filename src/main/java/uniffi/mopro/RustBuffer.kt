package uniffi.mopro

import com.sun.jna.Pointer
import com.sun.jna.Structure
import java.nio.ByteBuffer
import java.nio.ByteOrder

/**
 * A buffer that the native side allocates and frees; its bytes are read and written big-endian.
 * The field order must match the native layout.
 */
@Structure.FieldOrder("capacity", "len", "data")
open class RustBuffer : Structure() {
    @JvmField var capacity: Long = 0
    @JvmField var len: Long = 0
    @JvmField var data: Pointer? = null

    class ByValue: RustBuffer(), Structure.ByValue

    companion object {
        internal fun alloc(size: ULong) = uniffiRustCall() { status ->
            UniffiLib.INSTANCE.ffi_semaphore_bindings_rustbuffer_alloc(size.toLong(), status)
        }

        internal fun free(buf: RustBuffer.ByValue) = uniffiRustCall() { status ->
            UniffiLib.INSTANCE.ffi_semaphore_bindings_rustbuffer_free(buf, status)
        }
    }

    internal fun asByteBuffer(size: Long = this.len): ByteBuffer =
        this.data!!.getByteBuffer(0, size).order(ByteOrder.BIG_ENDIAN)
}
