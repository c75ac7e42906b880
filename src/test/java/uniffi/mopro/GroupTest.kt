/*
 * Exercises Group end to end through the native library. The tests cover construction, adding,
 * lookup, update, removal and the errors each step can raise. Members are 32-byte little-endian
 * encodings, and expected roots are fixed constants. assertGroup checks members, root and depth
 * together, so each step verifies the whole visible state. The last test checks the order of
 * close, a running call and destroy.
 */
package uniffi.mopro

import java.math.BigInteger
import kotlin.test.Test
import kotlin.test.assertContentEquals
import kotlin.test.assertEquals
import kotlin.test.assertFailsWith
import kotlin.test.assertNull
import kotlin.test.assertTrue

/** The 32-byte little-endian encoding of a field element. */
private fun member(value: String): ByteArray = BigInteger(value).toByteArray().reversedArray().copyOf(32)

private fun member(value: Int) = member(value.toString())

private fun members(vararg values: Int) = values.map(::member)

// Roots computed once outside the project, by an independent LeanIMT with the circom Poseidon.
private val ROOT_1_2 = member("7853200120776062878684798364095072458815029376092732009249414926327459813530")
private val ROOT_1_2_3_4 = member("3330844108758711782672220159612173083623710937399719017074673646455206473965")
private val ROOT_1_2_7 = member("11822338866665028990359846283029371096421751577324803952407150984434510105213")
private val ROOT_1_0 = member("18423194802802147121294641945063302532319431080857859605204660473644265519999")

class GroupTest {
    // ByteArray equality is by identity, so members are compared as lists. assertContentEquals
    // accepts null for both roots.
    private fun assertGroup(group: Group, members: List<ByteArray>, root: ByteArray?, depth: Int) {
        assertEquals(members.map { it.toList() }, group.members().map { it.toList() })
        assertContentEquals(root, group.root())
        assertEquals(depth.toUInt(), group.depth())
    }

    @Test
    fun createsAndReadsAGroup() {
        Group(members(1, 2)).use { assertGroup(it, members(1, 2), ROOT_1_2, 1) }
        // An empty group has no root and depth 0.
        Group(emptyList()).use { assertGroup(it, emptyList(), null, 0) }
        // A single member is its own root at depth 0.
        Group(members(5)).use { assertGroup(it, members(5), member(5), 0) }
    }

    @Test
    fun addsMembers() = Group(members(1)).use { group ->
        group.addMember(member(2))
        assertGroup(group, members(1, 2), ROOT_1_2, 1)
        group.addMembers(members(3, 4))
        // Four members give depth 2, and three members also give depth 2.
        assertGroup(group, members(1, 2, 3, 4), ROOT_1_2_3_4, 2)
    }

    @Test
    fun findsAMember() = Group(members(1, 2, 3)).use { group ->
        assertEquals(2u, group.indexOf(member(3)))
        assertNull(group.indexOf(member(9)))
    }

    @Test
    fun updatesAMemberButNotARemovedOne() = Group(members(1, 2, 3)).use { group ->
        group.updateMember(2u, member(7))
        assertGroup(group, members(1, 2, 7), ROOT_1_2_7, 2)
        group.removeMember(0u)
        val before = group.root()
        // Updating a removed slot throws RemovedMember and leaves the root unchanged.
        assertFailsWith<GroupException.RemovedMember> { group.updateMember(0u, member(8)) }
        assertContentEquals(before, group.root())
    }

    @Test
    fun removesAMemberOnce() = Group(members(1, 2)).use { group ->
        group.removeMember(1u)
        // Removal keeps the slot as 32 zero bytes, so the member count and depth stay the same.
        assertGroup(group, listOf(member(1), ByteArray(32)), ROOT_1_0, 1)
        assertFailsWith<GroupException.AlreadyRemovedMember> { group.removeMember(1u) }
        assertGroup(group, listOf(member(1), ByteArray(32)), ROOT_1_0, 1)
    }

    @Test
    fun refusesBadMembersAndIndicesLeavingTheGroupAsItWas() = Group(members(1, 2)).use { group ->
        assertFailsWith<GroupException.InvalidMemberLength> { group.addMember(ByteArray(31)) }
        assertFailsWith<GroupException.InvalidMemberLength> { group.updateMember(0u, ByteArray(33)) }
        // The 32 zero bytes that a removal leaves are refused as a new member. In a batch, one
        // such member rejects the whole call.
        assertFailsWith<GroupException.EmptyLeaf> { group.addMember(ByteArray(32)) }
        assertFailsWith<GroupException.EmptyLeaf> { group.addMembers(listOf(member(3), ByteArray(32))) }
        // An index past the end is a native panic. The call status turns it into an
        // InternalException carrying the panic message.
        val panic = assertFailsWith<InternalException> { group.removeMember(2u) }
        assertTrue("out of bounds" in panic.message!!)
        // None of the refused calls changed the group.
        assertGroup(group, members(1, 2), ROOT_1_2, 1)
    }

    @Test
    fun freesTheGroupOnceAfterTheRunningCall() {
        val group = Group(members(1, 2))
        group.callWithPointer {
            // close while a call holds the pointer does not free the group mid-call, so depth
            // still answers. Later calls throw IllegalStateException, and a further destroy must
            // not fail.
            group.close()
            assertEquals(1u, group.depth())
        }
        assertFailsWith<IllegalStateException> { group.depth() }
        group.destroy()
    }
}
