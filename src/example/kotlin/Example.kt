/*
 * Builds a group of three encoded members, then adds, updates and removes one before printing the
 * root, depth, members and two lookups. use closes the group after the block, even when a call
 * throws.
 */
package example

import uniffi.mopro.Group
import java.math.BigInteger

/** A member is the 32-byte little-endian encoding of a field element. */
fun member(value: Long): ByteArray =
    BigInteger.valueOf(value).toByteArray().reversedArray().copyOf(32)

/**
 * %02x prints each byte as two lowercase hex digits, and a negative byte as its unsigned value, so
 * -1 prints as ff.
 */
fun ByteArray.toHex(): String = joinToString("") { "%02x".format(it) }

fun main() {
    Group(listOf(member(1), member(2), member(3))).use { group ->
        group.addMember(member(4))
        group.updateMember(0u, member(5))
        group.removeMember(1u)
        println("root: ${group.root()?.toHex()}")
        println("depth: ${group.depth()}")
        println("members: ${group.members().map { it.toHex() }}")
        println("indexOf(member 3): ${group.indexOf(member(3))}")
        println("indexOf(member 9): ${group.indexOf(member(9))}")
    }
}
