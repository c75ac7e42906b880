package uniffi.mopro

import com.sun.jna.Library

/**
 * The functions that tell whether the loaded library meets these bindings: its contract version
 * and the checksum of each function that Group calls.
 */
internal interface IntegrityCheckingUniffiLib : Library {
    fun ffi_semaphore_bindings_uniffi_contract_version(): Int
    fun uniffi_semaphore_bindings_checksum_constructor_group_new(): Short
    fun uniffi_semaphore_bindings_checksum_method_group_add_member(): Short
    fun uniffi_semaphore_bindings_checksum_method_group_add_members(): Short
    fun uniffi_semaphore_bindings_checksum_method_group_depth(): Short
    fun uniffi_semaphore_bindings_checksum_method_group_index_of(): Short
    fun uniffi_semaphore_bindings_checksum_method_group_members(): Short
    fun uniffi_semaphore_bindings_checksum_method_group_remove_member(): Short
    fun uniffi_semaphore_bindings_checksum_method_group_root(): Short
    fun uniffi_semaphore_bindings_checksum_method_group_update_member(): Short
}
