// Stand-in for the R8 names of package l3 (okio; names.md): H_2 Options, I_2 Path, M_2 Segment, l_2 Buffer,
// v_2 FileSystem, with their members as BufferUtil.kt reads them (Segment, Buffer.head and Options.trie are
// okio-internal: reached here through the compiler's visibility suppression, as Java would reach them).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_PROPERTY_TYPE")

package l3

import java.nio.charset.Charset

typealias H_2 = okio.Options
typealias I_2 = okio.Path
typealias M_2 = okio.Segment
typealias l_2 = okio.Buffer
typealias v_2 = okio.FileSystem

/** Options.trie */
val okio.Options.e: IntArray get() = trie

/** Segment.data, pos, limit, next */
val okio.Segment.a: ByteArray get() = data
val okio.Segment.b: Int get() = pos
val okio.Segment.c: Int get() = limit
val okio.Segment.f: okio.Segment? get() = next

/** Buffer.head, getByte, readString, skip */
val okio.Buffer.d: okio.Segment? get() = head

fun okio.Buffer.p(pos: Long): Byte = get(pos)

fun okio.Buffer.F(byteCount: Long, charset: Charset): String = readString(byteCount, charset)

fun okio.Buffer.A(byteCount: Long) = skip(byteCount)
