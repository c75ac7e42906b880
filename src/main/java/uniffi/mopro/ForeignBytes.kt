package uniffi.mopro

import com.sun.jna.Pointer
import com.sun.jna.Structure

/**
 * Bytes owned by the JVM that the native side copies into a new RustBuffer.
 */
@Structure.FieldOrder("len", "data")
internal open class ForeignBytes : Structure() {
    @JvmField var len: Int = 0
    @JvmField var data: Pointer? = null

    class ByValue : ForeignBytes(), Structure.ByValue
}
