/*
 * Byte source that is also a ReadableByteChannel, offering typed reads of bytes, shorts, ints,
 * longs, strings, ByteStrings and byte arrays, plus skipping, peeking, InputStream access and
 * Options matching. Several methods carry @Throws(EOFException::class), so Java callers must catch
 * or declare that exception, while readByte, readInt and b0 declare none.
 */
package okio

import java.io.EOFException
import java.io.InputStream
import java.nio.channels.ReadableByteChannel
import java.nio.charset.Charset

interface g_2 : Source, ReadableByteChannel {

    fun f(): Buffer

    fun x(): Boolean

    fun v0(byteCount: Long)

    fun V(byteCount: Long): Boolean

    fun readByte(): Byte

    @Throws(EOFException::class)
    fun readShort(): Short

    @Throws(EOFException::class)
    fun i0(): Short

    fun readInt(): Int

    fun b0(): Int

    @Throws(EOFException::class)
    fun readLong(): Long

    @Throws(EOFException::class)
    fun skip(byteCount: Long)

    fun P(charset: Charset): String

    @Throws(EOFException::class)
    fun G(byteCount: Long): String

    @Throws(EOFException::class)
    fun a0(): String

    fun j(byteCount: Long): String

    fun O(offset: Long, bytes: ByteString): Boolean

    fun U(): ByteString

    fun m(byteCount: Long): ByteString

    fun m0(sink: Sink): Long

    fun u(): ByteArray

    fun c0(byteCount: Long): ByteArray

    @Throws(EOFException::class)
    fun z(sink: Buffer, byteCount: Long)

    @Throws(EOFException::class)
    fun readFully(sink: ByteArray)

    fun peek(): g_2

    fun z0(): InputStream

    fun A0(options: Options): Int

    @Throws(EOFException::class)
    fun F(): Long

    @Throws(EOFException::class)
    fun y0(): Long

    @Throws(EOFException::class)
    fun l0(): Long
}
