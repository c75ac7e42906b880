/*
 * Converts GroupException to and from an Int variant number inside a RustBuffer. read turns a
 * native error code into the matching exception subclass. read and write must number the four
 * subclasses the same way.
 */
package uniffi.mopro

import java.nio.ByteBuffer

/**
 * A GroupError is serialized as its Int variant number, from 1, in the order of GroupException's
 * subclasses.
 */
internal object FfiConverterTypeGroupError : FfiConverterRustBuffer<GroupException> {
    override fun read(buf: ByteBuffer): GroupException {
        // An unknown number means the library and these bindings disagree, so this throws rather
        // than picking an exception.
        return when (buf.getInt()) {
            1 -> GroupException.InvalidMemberLength()
            2 -> GroupException.AlreadyRemovedMember()
            3 -> GroupException.EmptyLeaf()
            4 -> GroupException.RemovedMember()
            else -> throw RuntimeException("invalid error enum value, something is very wrong!!")
        }
    }

    /**
     * No variant carries data, so four bytes are always enough.
     */
    override fun allocationSize(value: GroupException) = 4UL

    override fun write(value: GroupException, buf: ByteBuffer) {
        buf.putInt(when (value) {
            is GroupException.InvalidMemberLength -> 1
            is GroupException.AlreadyRemovedMember -> 2
            is GroupException.EmptyLeaf -> 3
            is GroupException.RemovedMember -> 4
        })
    }
}
