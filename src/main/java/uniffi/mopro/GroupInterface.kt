/*
 * Declares the operations Group implements over its member list: adding, removing, updating and
 * finding members, and reading depth and root.
 */
package uniffi.mopro

interface GroupInterface {
    
    fun `addMember`(`member`: ByteArray)
    
    fun `addMembers`(`members`: List<ByteArray>)
    
    fun `depth`(): UInt
    
    fun `indexOf`(`member`: ByteArray): UInt?
    
    fun `members`(): List<ByteArray>
    
    fun `removeMember`(`index`: UInt)
    
    fun `root`(): ByteArray?
    
    fun `updateMember`(`index`: UInt, `member`: ByteArray)
    
    companion object
}
