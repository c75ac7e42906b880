package uniffi.mopro

/**
 * The UniffiCleaner of the JVM: java.lang.ref.Cleaner runs each task at most once.
 */
internal class JavaLangRefCleaner : UniffiCleaner {
    private val cleaner = java.lang.ref.Cleaner.create()

    override fun register(value: Any, cleanUpTask: Runnable): UniffiCleaner.Cleanable =
        UniffiCleaner.Cleanable(cleaner.register(value, cleanUpTask)::clean)
}
