package uniffi.mopro

import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicLong

// The UniffiHandleMap class for mapping opaque handles to foreign implementations
internal class UniffiHandleMap<T: Any> {
    private val map = ConcurrentHashMap<Long, T>()
    /**
     * Handles start at 0 and rise by one per insert; a handle is never reused after removal.
     */
    private val currentHandle = AtomicLong(0L)

    val size: Int
        get() = map.size

    // Insert a new object into the handle map and get a handle for it
    fun insert(obj: T): Long {
        // getAndAdd is atomic, so concurrent inserts always get distinct handles.
        val handle = currentHandle.getAndAdd(1L)
        map.put(handle, obj)
        return handle
    }

    // Get an object from the handle map
    fun get(handle: Long): T {
        // An unknown or already removed handle throws rather than returning null.
        return map.get(handle) ?: throw InternalException("UniffiHandleMap.get: Invalid handle")
    }

    // Remove an entry from the handlemap and get the Kotlin object back
    fun remove(handle: Long): T {
        // Removing twice with the same handle throws on the second call.
        return map.remove(handle) ?: throw InternalException("UniffiHandleMap: Invalid handle")
    }

}
