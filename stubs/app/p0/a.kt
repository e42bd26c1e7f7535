// Stand-in for the R8 name p0.a: androidx.compose.ui.graphics.painter.BitmapPainter(image, srcSize), srcSize packed
// (names.md).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package p0

import androidx.compose.ui.graphics.FilterQuality
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.painter.BitmapPainter
import androidx.compose.ui.unit.IntSize

typealias a = BitmapPainter

fun a(image: ImageBitmap, srcSize: Long): BitmapPainter = BitmapPainter(image, srcSize = IntSize(srcSize))

/** `filterQuality` */
var BitmapPainter.f: Int
    get() = filterQuality.value
    set(value) {
        filterQuality = FilterQuality(value)
    }
