package uniffi.mopro

/**
 * An object that holds a native resource, freed by destroy.
 */
interface Disposable {
    fun destroy()
}
