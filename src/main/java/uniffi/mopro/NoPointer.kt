package uniffi.mopro

/**
 * Passed to an object's constructor to build a fake one with no native object behind it.
 */
object NoPointer
