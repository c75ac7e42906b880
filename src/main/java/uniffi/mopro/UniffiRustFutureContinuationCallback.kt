/*
 * JNA callback for native code to invoke with a Long and a poll-result byte.
 */
package uniffi.mopro

import com.sun.jna.Callback

internal fun interface UniffiRustFutureContinuationCallback : Callback {
    fun callback(`data`: Long,`pollResult`: Byte,)
}
