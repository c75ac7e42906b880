/*
 * Declares the JNA binding to the native semaphore_bindings library, one method per exported
 * function for groups, identities, proofs, buffers and futures. INSTANCE loads the library lazily
 * on first access. It first loads it through IntegrityCheckingUniffiLib so the version and
 * checksum checks run, and only after both return loads it again as UniffiLib. Objects cross the
 * boundary as Pointer and structured data as RustBuffer.ByValue. Most calls take a trailing
 * UniffiRustCallStatus for the native side to fill in, which the caller must then inspect. CLEANER
 * is a separate, lazily created UniffiCleaner kept alongside INSTANCE.
 */
package uniffi.mopro

import com.sun.jna.Library
import com.sun.jna.Native
import com.sun.jna.Pointer

/**
 * Method names must match the native symbol names exactly, because JNA's default mapping looks
 * each interface method up by its own name; renaming one makes that call fail to resolve.
 */
internal interface UniffiLib : Library {
    companion object {
        /**
         * Kotlin's lazy is synchronized by default, so concurrent first accesses load and check
         * the library once. If a check or a load throws, the exception reaches the caller and the
         * next access tries again from the start.
         */
        internal val INSTANCE: UniffiLib by lazy {
            // Verify the library against the checksum interface before loading the full one
            Native.load<IntegrityCheckingUniffiLib>(findLibraryName("semaphore_bindings"), IntegrityCheckingUniffiLib::class.java)
            .also { lib: IntegrityCheckingUniffiLib ->
                uniffiCheckContractApiVersion(lib)
                uniffiCheckApiChecksums(lib)
            }
            // The same library name is loaded a second time, now against the full interface; the
            // handle from the integrity-checking load is dropped once the checks return.
            Native.load<UniffiLib>(findLibraryName("semaphore_bindings"), UniffiLib::class.java)
        }
        
        /**
         * Initialized on first access, separately from INSTANCE, and the same object is returned
         * on every later access.
         */
        internal val CLEANER: UniffiCleaner by lazy {
            UniffiCleaner.create()
        }
    }

    /**
     * UniffiRustCallStatus here is a plain Structure, not ByValue, so JNA passes it by reference
     * and the native side can write code and error_buf back into the caller's object; the same
     * holds for every uniffi_out_err below.
     */
    fun uniffi_semaphore_bindings_fn_clone_group(`ptr`: Pointer,
    uniffi_out_err: UniffiRustCallStatus, 
    ): Pointer
    fun uniffi_semaphore_bindings_fn_clone_identity(`ptr`: Pointer,
    uniffi_out_err: UniffiRustCallStatus, 
    ): Pointer
    /**
     * Constructors receive their input as a RustBuffer.ByValue, which JNA copies into the call,
     * and hand back the new object as a Pointer that the clone, method and free functions of the
     * same type accept.
     */
    fun uniffi_semaphore_bindings_fn_constructor_group_new(`members`: RustBuffer.ByValue,
    uniffi_out_err: UniffiRustCallStatus, 
    ): Pointer
    fun uniffi_semaphore_bindings_fn_constructor_identity_new(`privateKey`: RustBuffer.ByValue,
    uniffi_out_err: UniffiRustCallStatus, 
    ): Pointer
    /**
     * Returns Unit, so the call status is the only way a failure in freeing can show up on the
     * Kotlin side.
     */
    fun uniffi_semaphore_bindings_fn_free_group(`ptr`: Pointer,
    uniffi_out_err: UniffiRustCallStatus, 
    ): Unit
    fun uniffi_semaphore_bindings_fn_free_identity(`ptr`: Pointer,
    uniffi_out_err: UniffiRustCallStatus, 
    ): Unit
    /**
     * Takes an identity Pointer and a group Pointer, two buffers, and the depth as a 16-bit Short,
     * so values above 32767 cannot be passed as positive numbers. The result is a
     * RustBuffer.ByValue, the same type verify_semaphore_proof accepts.
     */
    fun uniffi_semaphore_bindings_fn_func_generate_semaphore_proof(`identity`: Pointer,`group`: Pointer,`message`: RustBuffer.ByValue,`scope`: RustBuffer.ByValue,`merkleTreeDepth`: Short,
    uniffi_out_err: UniffiRustCallStatus, 
    ): RustBuffer.ByValue
    fun uniffi_semaphore_bindings_fn_func_mopro_uniffi_hello_world(
    uniffi_out_err: UniffiRustCallStatus, 
    ): RustBuffer.ByValue
    /**
     * The result arrives as a raw Byte rather than a Boolean; JNA does no conversion for a Byte
     * return, so the caller must turn it into a truth value.
     */
    fun uniffi_semaphore_bindings_fn_func_verify_semaphore_proof(`proof`: RustBuffer.ByValue,
    uniffi_out_err: UniffiRustCallStatus, 
    ): Byte
    fun uniffi_semaphore_bindings_fn_method_group_add_member(`ptr`: Pointer,`member`: RustBuffer.ByValue,
    uniffi_out_err: UniffiRustCallStatus, 
    ): Unit
    fun uniffi_semaphore_bindings_fn_method_group_add_members(`ptr`: Pointer,`members`: RustBuffer.ByValue,
    uniffi_out_err: UniffiRustCallStatus, 
    ): Unit
    fun uniffi_semaphore_bindings_fn_method_group_depth(`ptr`: Pointer,
    uniffi_out_err: UniffiRustCallStatus, 
    ): Int
    /**
     * Unlike depth, which returns a plain Int, the result here comes back inside a RustBuffer. The
     * caller must decode that buffer before using it as the Int index that remove_member and
     * update_member take.
     */
    fun uniffi_semaphore_bindings_fn_method_group_index_of(`ptr`: Pointer,`member`: RustBuffer.ByValue,
    uniffi_out_err: UniffiRustCallStatus, 
    ): RustBuffer.ByValue
    fun uniffi_semaphore_bindings_fn_method_group_members(`ptr`: Pointer,
    uniffi_out_err: UniffiRustCallStatus, 
    ): RustBuffer.ByValue
    fun uniffi_semaphore_bindings_fn_method_group_remove_member(`ptr`: Pointer,`index`: Int,
    uniffi_out_err: UniffiRustCallStatus, 
    ): Unit
    fun uniffi_semaphore_bindings_fn_method_group_root(`ptr`: Pointer,
    uniffi_out_err: UniffiRustCallStatus, 
    ): RustBuffer.ByValue
    fun uniffi_semaphore_bindings_fn_method_group_update_member(`ptr`: Pointer,`index`: Int,`member`: RustBuffer.ByValue,
    uniffi_out_err: UniffiRustCallStatus, 
    ): Unit
    /**
     * Every identity accessor returns its value in a RustBuffer.ByValue, which the caller must
     * decode and release.
     */
    fun uniffi_semaphore_bindings_fn_method_identity_commitment(`ptr`: Pointer,
    uniffi_out_err: UniffiRustCallStatus, 
    ): RustBuffer.ByValue
    fun uniffi_semaphore_bindings_fn_method_identity_private_key(`ptr`: Pointer,
    uniffi_out_err: UniffiRustCallStatus, 
    ): RustBuffer.ByValue
    fun uniffi_semaphore_bindings_fn_method_identity_secret_scalar(`ptr`: Pointer,
    uniffi_out_err: UniffiRustCallStatus, 
    ): RustBuffer.ByValue
    fun uniffi_semaphore_bindings_fn_method_identity_to_element(`ptr`: Pointer,
    uniffi_out_err: UniffiRustCallStatus, 
    ): RustBuffer.ByValue
    /**
     * Sizes cross the boundary as 64-bit Long values, both here and in reserve's additional count.
     */
    fun ffi_semaphore_bindings_rustbuffer_alloc(`size`: Long,
    uniffi_out_err: UniffiRustCallStatus, 
    ): RustBuffer.ByValue
    fun ffi_semaphore_bindings_rustbuffer_from_bytes(`bytes`: ForeignBytes.ByValue,
    uniffi_out_err: UniffiRustCallStatus, 
    ): RustBuffer.ByValue
    /**
     * The buffer is passed by copy, so this call cannot clear the caller's own RustBuffer; nothing
     * on the Kotlin side marks it as released.
     */
    fun ffi_semaphore_bindings_rustbuffer_free(`buf`: RustBuffer.ByValue,
    uniffi_out_err: UniffiRustCallStatus, 
    ): Unit
    /**
     * Because the argument is copied into the call, any change to the buffer can only reach Kotlin
     * through the returned RustBuffer.ByValue, not through the one passed in.
     */
    fun ffi_semaphore_bindings_rustbuffer_reserve(`buf`: RustBuffer.ByValue,`additional`: Long,
    uniffi_out_err: UniffiRustCallStatus, 
    ): RustBuffer.ByValue
    /**
     * Every result type from here on has the same four functions on a Long future handle. Poll
     * passes a continuation callback and a callbackData Long; cancel and free take only the
     * handle. Complete returns the typed result along with a call status. Because only complete
     * takes a status, poll, cancel and free report no errors to Kotlin.
     */
    fun ffi_semaphore_bindings_rust_future_poll_i8(`handle`: Long,`callback`: UniffiRustFutureContinuationCallback,`callbackData`: Long,
    ): Unit
    fun ffi_semaphore_bindings_rust_future_cancel_i8(`handle`: Long,
    ): Unit
    fun ffi_semaphore_bindings_rust_future_free_i8(`handle`: Long,
    ): Unit
    fun ffi_semaphore_bindings_rust_future_complete_i8(`handle`: Long,
    uniffi_out_err: UniffiRustCallStatus, 
    ): Byte
    fun ffi_semaphore_bindings_rust_future_poll_i16(`handle`: Long,`callback`: UniffiRustFutureContinuationCallback,`callbackData`: Long,
    ): Unit
    fun ffi_semaphore_bindings_rust_future_cancel_i16(`handle`: Long,
    ): Unit
    fun ffi_semaphore_bindings_rust_future_free_i16(`handle`: Long,
    ): Unit
    fun ffi_semaphore_bindings_rust_future_complete_i16(`handle`: Long,
    uniffi_out_err: UniffiRustCallStatus, 
    ): Short
    fun ffi_semaphore_bindings_rust_future_poll_i32(`handle`: Long,`callback`: UniffiRustFutureContinuationCallback,`callbackData`: Long,
    ): Unit
    fun ffi_semaphore_bindings_rust_future_cancel_i32(`handle`: Long,
    ): Unit
    fun ffi_semaphore_bindings_rust_future_free_i32(`handle`: Long,
    ): Unit
    fun ffi_semaphore_bindings_rust_future_complete_i32(`handle`: Long,
    uniffi_out_err: UniffiRustCallStatus, 
    ): Int
    fun ffi_semaphore_bindings_rust_future_poll_i64(`handle`: Long,`callback`: UniffiRustFutureContinuationCallback,`callbackData`: Long,
    ): Unit
    fun ffi_semaphore_bindings_rust_future_cancel_i64(`handle`: Long,
    ): Unit
    fun ffi_semaphore_bindings_rust_future_free_i64(`handle`: Long,
    ): Unit
    fun ffi_semaphore_bindings_rust_future_complete_i64(`handle`: Long,
    uniffi_out_err: UniffiRustCallStatus, 
    ): Long
    /**
     * Unsigned results use the signed Kotlin type of the same width, because JNA has no unsigned
     * types. A u8 of 255, for example, reads back as the Byte -1, so callers must reinterpret the
     * bits.
     */
    fun ffi_semaphore_bindings_rust_future_poll_u8(`handle`: Long,`callback`: UniffiRustFutureContinuationCallback,`callbackData`: Long,
    ): Unit
    fun ffi_semaphore_bindings_rust_future_cancel_u8(`handle`: Long,
    ): Unit
    fun ffi_semaphore_bindings_rust_future_free_u8(`handle`: Long,
    ): Unit
    fun ffi_semaphore_bindings_rust_future_complete_u8(`handle`: Long,
    uniffi_out_err: UniffiRustCallStatus, 
    ): Byte
    fun ffi_semaphore_bindings_rust_future_poll_u16(`handle`: Long,`callback`: UniffiRustFutureContinuationCallback,`callbackData`: Long,
    ): Unit
    fun ffi_semaphore_bindings_rust_future_cancel_u16(`handle`: Long,
    ): Unit
    fun ffi_semaphore_bindings_rust_future_free_u16(`handle`: Long,
    ): Unit
    fun ffi_semaphore_bindings_rust_future_complete_u16(`handle`: Long,
    uniffi_out_err: UniffiRustCallStatus, 
    ): Short
    fun ffi_semaphore_bindings_rust_future_poll_u32(`handle`: Long,`callback`: UniffiRustFutureContinuationCallback,`callbackData`: Long,
    ): Unit
    fun ffi_semaphore_bindings_rust_future_cancel_u32(`handle`: Long,
    ): Unit
    fun ffi_semaphore_bindings_rust_future_free_u32(`handle`: Long,
    ): Unit
    fun ffi_semaphore_bindings_rust_future_complete_u32(`handle`: Long,
    uniffi_out_err: UniffiRustCallStatus, 
    ): Int
    fun ffi_semaphore_bindings_rust_future_poll_u64(`handle`: Long,`callback`: UniffiRustFutureContinuationCallback,`callbackData`: Long,
    ): Unit
    fun ffi_semaphore_bindings_rust_future_cancel_u64(`handle`: Long,
    ): Unit
    fun ffi_semaphore_bindings_rust_future_free_u64(`handle`: Long,
    ): Unit
    fun ffi_semaphore_bindings_rust_future_complete_u64(`handle`: Long,
    uniffi_out_err: UniffiRustCallStatus, 
    ): Long
    fun ffi_semaphore_bindings_rust_future_poll_f32(`handle`: Long,`callback`: UniffiRustFutureContinuationCallback,`callbackData`: Long,
    ): Unit
    fun ffi_semaphore_bindings_rust_future_cancel_f32(`handle`: Long,
    ): Unit
    fun ffi_semaphore_bindings_rust_future_free_f32(`handle`: Long,
    ): Unit
    fun ffi_semaphore_bindings_rust_future_complete_f32(`handle`: Long,
    uniffi_out_err: UniffiRustCallStatus, 
    ): Float
    fun ffi_semaphore_bindings_rust_future_poll_f64(`handle`: Long,`callback`: UniffiRustFutureContinuationCallback,`callbackData`: Long,
    ): Unit
    fun ffi_semaphore_bindings_rust_future_cancel_f64(`handle`: Long,
    ): Unit
    fun ffi_semaphore_bindings_rust_future_free_f64(`handle`: Long,
    ): Unit
    fun ffi_semaphore_bindings_rust_future_complete_f64(`handle`: Long,
    uniffi_out_err: UniffiRustCallStatus, 
    ): Double
    /**
     * Object-returning futures complete with a Pointer, in the same form the synchronous
     * constructors return.
     */
    fun ffi_semaphore_bindings_rust_future_poll_pointer(`handle`: Long,`callback`: UniffiRustFutureContinuationCallback,`callbackData`: Long,
    ): Unit
    fun ffi_semaphore_bindings_rust_future_cancel_pointer(`handle`: Long,
    ): Unit
    fun ffi_semaphore_bindings_rust_future_free_pointer(`handle`: Long,
    ): Unit
    fun ffi_semaphore_bindings_rust_future_complete_pointer(`handle`: Long,
    uniffi_out_err: UniffiRustCallStatus, 
    ): Pointer
    fun ffi_semaphore_bindings_rust_future_poll_rust_buffer(`handle`: Long,`callback`: UniffiRustFutureContinuationCallback,`callbackData`: Long,
    ): Unit
    fun ffi_semaphore_bindings_rust_future_cancel_rust_buffer(`handle`: Long,
    ): Unit
    fun ffi_semaphore_bindings_rust_future_free_rust_buffer(`handle`: Long,
    ): Unit
    fun ffi_semaphore_bindings_rust_future_complete_rust_buffer(`handle`: Long,
    uniffi_out_err: UniffiRustCallStatus, 
    ): RustBuffer.ByValue
    fun ffi_semaphore_bindings_rust_future_poll_void(`handle`: Long,`callback`: UniffiRustFutureContinuationCallback,`callbackData`: Long,
    ): Unit
    fun ffi_semaphore_bindings_rust_future_cancel_void(`handle`: Long,
    ): Unit
    fun ffi_semaphore_bindings_rust_future_free_void(`handle`: Long,
    ): Unit
    /**
     * A void future has no result, so the filled-in status is the only output of completing it.
     */
    fun ffi_semaphore_bindings_rust_future_complete_void(`handle`: Long,
    uniffi_out_err: UniffiRustCallStatus, 
    ): Unit
    
}
