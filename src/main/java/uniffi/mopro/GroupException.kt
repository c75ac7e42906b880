/*
 * A sealed error hierarchy with four cases, each carrying an empty message, thrown by the group
 * calls that can fail.
 */
package uniffi.mopro

sealed class GroupException: Exception() {
        
        
        class InvalidMemberLength : GroupException() {
            override val message
                get() = ""
        }
        
        class AlreadyRemovedMember : GroupException() {
            override val message
                get() = ""
        }
        
        class EmptyLeaf : GroupException() {
            override val message
                get() = ""
        }
        
        class RemovedMember : GroupException() {
            override val message
                get() = ""
        }
        

    /**
     * Group passes this handler to uniffiRustCallWithError; lift turns an error buffer into one of
     * the four cases through FfiConverterTypeGroupError.
     */
    companion object ErrorHandler : UniffiRustCallStatusErrorHandler<GroupException> {
        override fun lift(error_buf: RustBuffer.ByValue): GroupException = FfiConverterTypeGroupError.lift(error_buf)
    }
}
