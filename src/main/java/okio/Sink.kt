/*
 * Byte destination that takes byteCount bytes from a Buffer, flushes, exposes a Timeout and
 * closes.
 */
package okio

import java.io.Closeable
import java.io.Flushable
import java.io.IOException

interface Sink : Closeable, Flushable {

    fun write(source: Buffer, byteCount: Long)

    @Throws(IOException::class)
    override fun flush()

    fun timeout(): Timeout

    override fun close()
}
