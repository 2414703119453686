/*
 * Byte sink that is also a WritableByteChannel, adding writes of byte arrays, ByteStrings,
 * strings, shorts, ints and longs. Most methods return an f_2, so calls can be chained, while S
 * takes a Source and returns a Long.
 */
package okio

import java.io.IOException
import java.nio.channels.WritableByteChannel

interface f_2 : Sink, WritableByteChannel {

    fun f(): Buffer

    fun g0(byteString: ByteString): f_2

    fun write(source: ByteArray): f_2

    fun write(source: ByteArray, offsetParam: Int, byteCountParam: Int): f_2

    fun S(source: Source): Long

    fun D(): f_2

    fun o(): f_2

    @Throws(IOException::class)
    override fun flush()

    fun M(string: String): f_2

    fun writeByte(b: Int): f_2

    fun writeShort(s: Int): f_2

    fun writeInt(i: Int): f_2

    fun T(v: Long): f_2

    fun w0(v: Long): f_2
}
