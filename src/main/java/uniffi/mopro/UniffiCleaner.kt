package uniffi.mopro

/**
 * Runs an object's clean-up task once, when it is cleaned or becomes unreachable.
 */
interface UniffiCleaner {
    fun interface Cleanable {
        fun clean()
    }

    fun register(value: Any, cleanUpTask: Runnable): UniffiCleaner.Cleanable

    companion object {
        internal fun create(): UniffiCleaner = JavaLangRefCleaner()
    }
}
