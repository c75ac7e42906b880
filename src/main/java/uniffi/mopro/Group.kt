package uniffi.mopro

import com.sun.jna.Pointer
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicLong

open class Group: Disposable, AutoCloseable, GroupInterface
{

    protected val pointer: Pointer?
    protected val cleanable: UniffiCleaner.Cleanable

    private val wasDestroyed: AtomicBoolean = AtomicBoolean(false)
    private val callCounter: AtomicLong = AtomicLong(1)

    constructor(pointer: Pointer) {
        this.pointer = pointer
        // Registering with the cleaner frees the native handle if the object becomes unreachable
        // without destroy or close.
        this.cleanable = UniffiLib.CLEANER.register(this, UniffiCleanAction(pointer))
    }

    /**
     * This constructor can be used to instantiate a fake object. Any
     * attempt to actually use an object constructed this way will fail as there is no
     * connected Rust object.
     */
    @Suppress("UNUSED_PARAMETER")
    constructor(noPointer: NoPointer) {
        this.pointer = null
        // The property named pointer was set to null just above, so the clean action holds null
        // and its run does nothing.
        this.cleanable = UniffiLib.CLEANER.register(this, UniffiCleanAction(pointer))
    }

    // The members list is converted to the native format before the native group is created; the
    // resulting handle goes to the primary constructor.
    constructor(`members`: List<ByteArray>) :
        this(
    uniffiRustCall() { _status ->
    UniffiLib.INSTANCE.uniffi_semaphore_bindings_fn_constructor_group_new(
        FfiConverterSequenceByteArray.lower(`members`),_status)
}
    )

    override fun destroy() {
        // Only allow a single call to this method.
        if (this.wasDestroyed.compareAndSet(false, true)) {
            // This decrement always matches the initial count of 1 given at creation time.
            if (this.callCounter.decrementAndGet() == 0L) {
                // Freeing happens here only when no call is in flight; otherwise the last
                // finishing call frees the handle.
                cleanable.clean()
            }
        }
    }

    @Synchronized
    override fun close() {
        // Repeated close or destroy calls are harmless because destroy acts only on its first
        // call.
        this.destroy()
    }

    internal inline fun <R> callWithPointer(block: (ptr: Pointer) -> R): R {
        // Check and increment the call counter, to keep the object alive.
        // This needs a compare-and-set retry loop in case of concurrent updates.
        do {
            // The counter starts at 1 for the object's own reference; each in-flight call adds
            // one, and reaching 0 means the handle is being freed, so no new call may start.
            val c = this.callCounter.get()
            if (c == 0L) {
                throw IllegalStateException("${this.javaClass.simpleName} object has already been destroyed")
            }
            // Refusing at Long.MAX_VALUE keeps the increment from wrapping to a negative count
            // that would never return to 0.
            if (c == Long.MAX_VALUE) {
                throw IllegalStateException("${this.javaClass.simpleName} call counter would overflow")
            }
        } while (! this.callCounter.compareAndSet(c, c + 1L))
        // Now we can safely do the method call without the pointer being freed concurrently.
        try {
            // The native function receives a fresh clone of the handle, so ownership of that clone
            // passes to the call while the object's own handle stays valid.
            return block(this.uniffiClonePointer())
        } finally {
            // This decrement always matches the increment we performed above.
            if (this.callCounter.decrementAndGet() == 0L) {
                // A call that was running when destroy ran drops the count to 0 and performs the
                // deferred free.
                cleanable.clean()
            }
        }
    }

    // Use a static inner class instead of a closure so as not to accidentally
    // capture `this` as part of the cleanable's action.
    private class UniffiCleanAction(private val pointer: Pointer?) : Runnable {
        override fun run() {
            // A null handle, as held by an object built from NoPointer, is skipped so the native
            // free is never given null.
            pointer?.let { ptr ->
                uniffiRustCall() { status ->
                    UniffiLib.INSTANCE.uniffi_semaphore_bindings_fn_free_group(ptr, status)
                }
            }
        }
    }

    fun uniffiClonePointer(): Pointer {
        return uniffiRustCall() { status ->
            UniffiLib.INSTANCE.uniffi_semaphore_bindings_fn_clone_group(pointer!!, status)
        }
    }

    
    @Throws(GroupException::class) override fun addMember(`member`: ByteArray)
        = 
    callWithPointer {
    uniffiRustCallWithError(GroupException.ErrorHandler) { _status ->
    UniffiLib.INSTANCE.uniffi_semaphore_bindings_fn_method_group_add_member(
        it,
        FfiConverterByteArray.lower(`member`),_status
    )
}
    }

    
    @Throws(GroupException::class) override fun addMembers(`members`: List<ByteArray>)
        = 
    callWithPointer {
    uniffiRustCallWithError(GroupException.ErrorHandler) { _status ->
    UniffiLib.INSTANCE.uniffi_semaphore_bindings_fn_method_group_add_members(
        it,
        FfiConverterSequenceByteArray.lower(`members`),_status
    )
}
    }

    
    override fun `depth`(): UInt
        = 
    callWithPointer {
    uniffiRustCall() { _status ->
    UniffiLib.INSTANCE.uniffi_semaphore_bindings_fn_method_group_depth(
        it,_status
    )
}
    }.let {
        FfiConverterUInt.lift(it)
    }

    
    override fun `indexOf`(`member`: ByteArray): UInt?
        = 
    callWithPointer {
    uniffiRustCall() { _status ->
    UniffiLib.INSTANCE.uniffi_semaphore_bindings_fn_method_group_index_of(
        it,
        FfiConverterByteArray.lower(`member`),_status
    )
}
    }.let {
        // A null result means the member was not found; otherwise it is the member's index as an
        // unsigned value.
        FfiConverterOptionalUInt.lift(it)
    }

    
    override fun `members`(): List<ByteArray>
        = 
    callWithPointer {
    uniffiRustCall() { _status ->
    UniffiLib.INSTANCE.uniffi_semaphore_bindings_fn_method_group_members(
        it,_status
    )
}
    }.let {
        FfiConverterSequenceByteArray.lift(it)
    }

    
    @Throws(GroupException::class) override fun `removeMember`(`index`: UInt)
        = 
    callWithPointer {
    uniffiRustCallWithError(GroupException.ErrorHandler) { _status ->
    UniffiLib.INSTANCE.uniffi_semaphore_bindings_fn_method_group_remove_member(
        it,
        FfiConverterUInt.lower(`index`),_status
    )
}
    }

    
    override fun `root`(): ByteArray?
        = 
    callWithPointer {
    uniffiRustCall() { _status ->
    UniffiLib.INSTANCE.uniffi_semaphore_bindings_fn_method_group_root(
        it,_status
    )
}
    }.let {
        // Returns null when no root is available.
        FfiConverterOptionalByteArray.lift(it)
    }

    
    @Throws(GroupException::class) override fun `updateMember`(`index`: UInt, `member`: ByteArray)
        = 
    callWithPointer {
    uniffiRustCallWithError(GroupException.ErrorHandler) { _status ->
    UniffiLib.INSTANCE.uniffi_semaphore_bindings_fn_method_group_update_member(
        it,
        FfiConverterUInt.lower(`index`),FfiConverterByteArray.lower(`member`),_status
    )
}
    }

    
    companion object
    

}
