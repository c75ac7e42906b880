/*
 * Checks that the loaded native library matches these bindings: first its contract version, then
 * one checksum per Group function. Each check throws RuntimeException on the first mismatch.
 * findLibraryName returns the component name unchanged.
 */
package uniffi.mopro

/**
 * The name JNA loads the native library by.
 */
internal fun findLibraryName(componentName: String): String = componentName

/**
 * Fails on any difference, whether the library reports a lower or a higher version.
 */
internal fun uniffiCheckContractApiVersion(lib: IntegrityCheckingUniffiLib) {
    // The contract version these bindings were generated for.
    val bindingsContractVersion = 29
    val scaffoldingContractVersion = lib.ffi_semaphore_bindings_uniffi_contract_version()
    if (bindingsContractVersion != scaffoldingContractVersion) {
        throw RuntimeException("UniFFI contract version mismatch: try cleaning and rebuilding your project")
    }
}

/**
 * Each entry pairs the checksum the library reports with the value these bindings expect. Entries
 * are keyed by function name, so the error message can name the function that differs.
 */
internal fun uniffiCheckApiChecksums(lib: IntegrityCheckingUniffiLib) {
    val checksums = mapOf(
        "constructor_group_new" to (lib.uniffi_semaphore_bindings_checksum_constructor_group_new() to 52307),
        "method_group_add_member" to (lib.uniffi_semaphore_bindings_checksum_method_group_add_member() to 10331),
        "method_group_add_members" to (lib.uniffi_semaphore_bindings_checksum_method_group_add_members() to 24106),
        "method_group_depth" to (lib.uniffi_semaphore_bindings_checksum_method_group_depth() to 3770),
        "method_group_index_of" to (lib.uniffi_semaphore_bindings_checksum_method_group_index_of() to 30216),
        "method_group_members" to (lib.uniffi_semaphore_bindings_checksum_method_group_members() to 44594),
        "method_group_remove_member" to (lib.uniffi_semaphore_bindings_checksum_method_group_remove_member() to 35144),
        "method_group_root" to (lib.uniffi_semaphore_bindings_checksum_method_group_root() to 44358),
        "method_group_update_member" to (lib.uniffi_semaphore_bindings_checksum_method_group_update_member() to 16541),
    )
    for ((name, checksum) in checksums) {
        val (actual, expected) = checksum
        // The expected values are Int literals, but the library returns Short. toShort keeps their
        // low 16 bits, so 52307 compares as -13229.
        if (actual != expected.toShort()) {
            throw RuntimeException("UniFFI API checksum mismatch for $name: try cleaning and rebuilding your project")
        }
    }
}
