@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package telmeren

import l3.H_2
import l3.M_2
import l3.l_2
import l3.*

/** ASCII bytes of the lowercase hexadecimal digits. */
internal val hexDigitBytes: ByteArray = "0123456789abcdef".toByteArray(Charsets.UTF_8)

/**
 * Returns true if the bytes starting at `fromIndex` in this segment (and the segments after it)
 * match `bytes` from index 1 up to `bytesLimit`.
 */
internal fun M_2.rangeEquals(
    fromIndex: Int,
    bytes: ByteArray,
    bytesLimit: Int,
): Boolean {
    var segment = this
    var segmentPos = fromIndex
    var segmentLimit = segment.c
    var segmentData = segment.a

    var i = 1
    while (i < bytesLimit) {
        if (segmentPos == segmentLimit) {
            segment = segment.f!!
            segmentPos = segment.b
            segmentLimit = segment.c
            segmentData = segment.a
        }

        if (segmentData[segmentPos] != bytes[i]) {
            return false
        }

        segmentPos++
        i++
    }
    return true
}

/** Reads the line that ends at `newline` and skips its '\n' or '\r\n' terminator. */
internal fun l_2.readUtf8Line(newline: Long): String =
    if (newline > 0 && p(newline - 1) == '\r'.code.toByte()) {
        // Read everything until '\r\n', then skip the '\r\n'.
        val result = F(newline - 1, Charsets.UTF_8)
        A(2L)
        result
    } else {
        // Read everything until '\n', then skip the '\n'.
        val result = F(newline, Charsets.UTF_8)
        A(1L)
        result
    }

/**
 * Walks the trie in `options` over the buffered bytes. Returns the index of the matched option,
 * -1 if none matched, or -2 if `selectTruncated` is set and the buffer ran out first.
 */
internal fun l_2.selectPrefix(
    options: H_2,
    selectTruncated: Boolean,
): Int {
    val head = this.d ?: return if (selectTruncated) -2 else -1

    var pos = head.b
    var limit = head.c
    var data = head.a

    var segment: M_2? = head
    var triePosition = 0
    var selectedIndex = -1
    loopOverTrie@
    while (true) {
        val trie = options.e
        val trieValue = trie[triePosition]
        val nextStep = trie[triePosition + 1]
        triePosition += 2

        // Remember the option that matches up to this point.
        if (nextStep != -1) {
            selectedIndex = nextStep
        }

        if (segment == null) {
            break@loopOverTrie
        }

        var nextPos = pos
        var target = 0
        if (trieValue < 0) {
            // A scan: the next -trieValue bytes must all match.
            val scanLimit = triePosition + trieValue * -1

            while (true) {
                nextPos = pos + 1
                val byte = data[pos].toInt() and 0xff
                val nextPosition = triePosition + 1

                if (byte != trie[triePosition]) {
                    // This was not a match.
                    return selectedIndex
                }

                val scanComplete = nextPosition == scanLimit

                if (nextPos == limit) {
                    // End of this segment, continue with the next one.
                    segment = segment!!.f!!
                    nextPos = segment.b
                    limit = segment.c
                    data = segment.a
                    if (segment === head) {
                        // Back at the head: the buffer is exhausted.
                        if (!scanComplete) break@loopOverTrie
                        segment = null
                    }
                }

                if (scanComplete) {
                    target = trie[nextPosition]
                    break
                }

                pos = nextPos
                triePosition = nextPosition
            }
        } else {
            // A select: follow the branch whose byte matches.
            nextPos = pos + 1
            val byte = data[pos].toInt() and 0xff
            val selectLimit = triePosition + trieValue

            while (true) {
                if (triePosition == selectLimit) {
                    // No branch matched.
                    return selectedIndex
                }

                if (byte == trie[triePosition]) {
                    target = trie[triePosition + trieValue]

                    if (nextPos == limit) {
                        // End of this segment, continue with the next one.
                        segment = segment!!.f!!
                        nextPos = segment.b
                        limit = segment.c
                        data = segment.a
                        if (segment === head) {
                            segment = null
                        }
                    }
                    break
                }

                triePosition++
            }
        }

        // A non-negative target is the matched option; a negative one points to the next trie node.
        if (target >= 0) {
            return target
        }
        triePosition = -target
        pos = nextPos
    }

    if (selectTruncated) {
        return -2
    }

    return selectedIndex
}
