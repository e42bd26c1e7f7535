/*
 * Gathers helpers for a Compose UI on Android: composables that draw a layered background, scope
 * saveable state and add scrolling with overscroll, plus plain functions for velocity samples,
 * polynomial fitting, range checks and array conversion. The abstract class itself only maps an
 * item index to a key through whatever settingsPanel() returns, so each subclass must supply that.
 * solveLeastSquares builds on dotProduct and throwIllegalArgument. updateVelocityTracker is the
 * one helper that mutates state, writing into the trackers and timestamp held by the object passed
 * in. The composables read composition locals, so they can run only during composition.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")
@file:OptIn(androidx.compose.foundation.ExperimentalFoundationApi::class, androidx.compose.ui.ExperimentalComposeUiApi::class)

package ui

import B.u_2
import K.*
import I.A_2
import K.i_2
import U0.n_2
import android.app.UiModeManager
import android.content.Context
import android.content.res.Configuration
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Build
import android.view.ActionMode
import android.widget.TextView
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.text.selection.*
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.LocalSaveableStateRegistry
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.v0_2
import java.io.BufferedInputStream
import java.io.Serializable
import k0.g0_2
import p0.*
import kotlin.math.sqrt
import r.a
import r.j0_2
import r.l0_2
import r.m0_2
import r.m_2
import r.v_2
import r.z_2
import theme.BackgroundColor
import theme.GlowColor
import v.V_2
import v.Z_2
import v.y0
import v0.*
import v0.q_2
import w.o_2
import z.Q_2
import z.S_2
import z.T_2

/**
 * Subclasses supply settingsPanel(); itemKey may be overridden, but by default every key is
 * derived from it.
 */
public abstract class ComposeUtils {
  /**
   * Looks up h for the index, then calls the key function of h.c, if there is one, with index
   * minus h.a; with no key function the key comes from z.f_2(index). For example, with h.a = 10,
   * index 12 is passed as 2.
   */
  public open fun itemKey(index: Int): Any {
    val h = this.settingsPanel().f(index)
    return h.c.getKey()?.invoke(index - h.a) ?: z.f_2(index)
  }

  /**
   * Called again on every itemKey call, so its result is not cached here.
   */
  public abstract fun settingsPanel(): androidx.compose.foundation.text.selection.k_2

  public companion object {
    @Composable
    @JvmStatic
    public fun BackgroundScreen(modifier: Modifier = Modifier, content: @Composable () -> Unit) {
      val context = LocalContext.current
      val isTelevision = remember {
        val uiModeManager = context.getSystemService(Context.UI_MODE_SERVICE) as UiModeManager
        uiModeManager.currentModeType == Configuration.UI_MODE_TYPE_TELEVISION
      }

      // Decoded once and kept across recompositions. inSampleSize 2 halves both dimensions (a
      // 1920x1080 file becomes 960x540, a quarter of the pixels), and RGB_565 uses 2 bytes per
      // pixel with no alpha. Any exception, such as a missing bg.jpg, and any undecodable stream
      // both yield null.
      val bitmap = remember {
        try {
          val stream = BufferedInputStream(context.assets.open("bg.jpg"))
          val opts = BitmapFactory.Options().apply {
            inSampleSize = 2
            inPreferredConfig = Bitmap.Config.RGB_565
          }
          val bmp = BitmapFactory.decodeStream(stream, null, opts)
          stream.close()
          bmp?.asImageBitmap()
        } catch (e: Exception) {
          null
        }
      }

      // Children stack in declaration order, so each later Box paints over the earlier ones: solid
      // color, the photo at 55% opacity, a 35% color veil, two glows, a vertical shade, and
      // finally the content.
      Box(Modifier.fillMaxSize()) {
        Box(Modifier.fillMaxSize().background(BackgroundColor))
        // With no bitmap only the color layers are drawn, so the screen still renders.
        if (bitmap != null) {
          Image(bitmap, null, Modifier.fillMaxSize(), contentScale = ContentScale.Crop, alpha = 0.55f)
        }
        Box(Modifier.fillMaxSize().background(BackgroundColor.copy(alpha = 0.35f)))
        // Glow from the top-left corner
        Box(
          Modifier.fillMaxSize().background(
            Brush.radialGradient(
              listOf(GlowColor.copy(alpha = 0.18f), GlowColor.copy(alpha = 0.06f), Color.Transparent),
              Offset(0f, 0f),
              1400f,
            ),
          ),
        )
        // Glow from the bottom-right corner
        Box(
          Modifier.fillMaxSize().background(
            Brush.radialGradient(
              listOf(Color(0x553A2D6B), Color(0x222A1F4E), Color.Transparent),
              Offset(Float.POSITIVE_INFINITY, Float.POSITIVE_INFINITY),
              1600f,
            ),
          ),
        )
        // Darkens the top edge at 25% and the bottom at 35% alpha, with a clear middle; the three
        // colors are spread evenly over the height.
        Box(
          Modifier.fillMaxSize().background(
            Brush.verticalGradient(
              listOf(BackgroundColor.copy(alpha = 0.25f), Color.Transparent, BackgroundColor.copy(alpha = 0.35f)),
            ),
          ),
        )
        // Wrapping the content in its own full-size Box puts it above every layer and lets it size
        // against the whole screen.
        Box(Modifier.fillMaxSize()) {
          content()
        }
      }
    }

    @JvmStatic
    public fun createParagraphInfo(settings: ImageBitmap, f: Int): p0.a {
      // P2.l_2.c receives the bitmap's width and height, and its result is passed together with
      // the bitmap to the p0.a constructor.
      val c = P2.l_2.c(settings.width, settings.height)
      val e = p0.a(settings, c)
      // The f argument is written into the new object's f field after construction.
      e.f = f
      return e
    }

    @JvmStatic
    public fun createColorStop(f: Float, l: Color): v_2 = v_2(f, g0_2(l))

    @JvmStatic
    public fun toLongWithHighBits(`value`: Int): Long {
      val V = t0.a.p
      // Shifts the value into the upper 32 bits; the lower word is 0 and 0xFFFFFFFF, which is
      // always 0. For example, 3 gives 0x3_0000_0000 (12884901888), and -1 gives
      // 0xFFFFFFFF_00000000 because the sign-extended bits above bit 31 are shifted out.
      return `value`.toLong() shl 32 or (0L and 0xFFFFFFFFL)
    }

    @Composable
    @JvmStatic
    public fun SaveableStateProvider(content: @Composable (T_2) -> Unit) {
      val registry = LocalSaveableStateRegistry.current
      // Keyed on registry, so a different outer registry creates a new T_2; the holder itself is
      // saved and restored with the A_2 saver.
      val holder = rememberSaveable(registry, saver = A_2(S_2.d, Q_2(registry, 1), 12)) {
        T_2(registry)
      }
      // Content below sees holder as its LocalSaveableStateRegistry, so its rememberSaveable calls
      // register with holder rather than with the outer registry; for this to compile, T_2 must be
      // a SaveableStateRegistry.
      CompositionLocalProvider(LocalSaveableStateRegistry provides holder) {
        content(holder)
      }
    }

    @JvmStatic
    public fun rectFromOffsetAndSize(l1: Offset, l2: Size): Rect {
      val left = l1.x
      val top = l1.y
      val right = l1.x + l2.width
      val bottom = l1.y + l2.height
      return Rect(left, top, right, bottom)
    }

    @JvmStatic
    public fun updateVelocityTracker(state: i_2, event: q_2) {
      // When v0.o_2.a(event) is true, both trackers are emptied (c filled with null, b set to 0)
      // and d is cleared before this event is used.
      val isHover = v0.o_2.a(event)
      val yTracker = state.f
      val xTracker = state.e
      if (isHover) {
        xTracker.c.fill(null)
        xTracker.b = 0
        yTracker.c.fill(null)
        yTracker.b = 0
        state.d = 0L
      }
      // Positions reach the trackers only when v0.o_2.c(event) is false. Each history entry goes
      // first, with its own time a, and then the current position l at time b.
      val isScroll = v0.o_2.c(event)
      val t = event.b
      if (!isScroll) {
        // A null history is treated as empty.
        val history = event.k ?: emptyList()
        val size = history.size
        for (index in 0 until size) {
          val touchPointInternal = history[index]
          val eventTime = touchPointInternal.a
          val position = touchPointInternal.c
          xTracker.a(position.x, eventTime)
          yTracker.a(position.y, eventTime)
        }
        val position = event.l
        xTracker.a(position.x, t)
        yTracker.a(position.y, t)
      }
      // When v0.o_2.c(event) holds and more than 40 time units have passed since d, the trackers
      // are emptied. For example, d = 100 and t = 150 clears them, while t = 130 keeps them.
      // Nothing was passed to them in this case, so only older data is dropped.
      if (v0.o_2.c(event) && t - state.d > 40) {
        xTracker.c.fill(null)
        xTracker.b = 0
        yTracker.c.fill(null)
        yTracker.b = 0
        state.d = 0L
      }
      // d always ends as this event's time, so the next call measures its gap from here.
      state.d = t
    }

    @JvmStatic
    public fun checkRangeBounds(fromIndex: Int, toIndex: Int, size: Int) {
      if (fromIndex < 0 || toIndex > size) {
        throw IndexOutOfBoundsException(
          "fromIndex: $fromIndex, toIndex: $toIndex, size: $size",
        )
      }
      if (fromIndex > toIndex) {
        throw IllegalArgumentException("fromIndex: $fromIndex > toIndex: $toIndex")
      }
    }

    @JvmStatic
    public fun toLongArray(array: Serializable): LongArray? {
      when {
        array is IntArray -> {
          return LongArray(array.size) { index -> array[index].toLong() }
        }
        array is LongArray -> {
          return array
        }
        else -> {
          return null
        }
      }
    }

    @JvmStatic
    public fun dotProduct(vec1: FloatArray, vec2: FloatArray): Float {
      var sum = 0f
      for (i in vec1.indices) {
        sum += vec1[i] * vec2[i]
      }
      return sum
    }

    /**
     * Fits y as a polynomial in x over the first degree samples. Here degree is the sample count,
     * and the fitted order is min(2, degree - 1), so one point gives a constant, two a line, and
     * three or more a quadratic. coefficients[k] receives the factor of x^k for each k up to that
     * order, so x, y and coefficients must be long enough for those indices.
     */
    @JvmStatic
    public fun solveLeastSquares(
      x: FloatArray,
      y: FloatArray,
      degree: Int,
      coefficients: FloatArray,
    ) {
      if (degree == 0) {
        throwIllegalArgument("At least one point must be provided")
      }
      val maxDegree = minOf(2, degree - 1)
      // Row j of basis holds x^j for each sample, which is the transposed Vandermonde matrix.
      val basis = Array(maxDegree + 1) { FloatArray(degree) }
      for (i in 0 until degree) {
        basis[0][i] = 1f
        var j = 1
        while (j <= maxDegree) {
          basis[j][i] = basis[j - 1][i] * x[i]
          j++
        }
      }
      // Modified Gram-Schmidt: ortho becomes the orthonormal rows of Q and r the upper triangular
      // R of a QR factorization of basis, with each projection taken from the running v.
      val ortho = Array(maxDegree + 1) { FloatArray(degree) }
      val r = Array(maxDegree + 1) { FloatArray(maxDegree + 1) }
      var j = 0
      while (j <= maxDegree) {
        val v = ortho[j]
        basis[j].copyInto(v)
        for (i in 0 until j) {
          val u = ortho[i]
          val proj = dotProduct(v, u)
          for (ii in 0 until degree) {
            v[ii] -= proj * u[ii]
          }
        }
        val norm = sqrt(dotProduct(v, v))
        // A column that depends on earlier ones, e.g. when every x is equal, is left out: its
        // vector is zeroed, so its diagonal in R is 0 and back substitution gives it coefficient 0.
        val scale = if (norm < 1e-6f) 0f else 1.0f / norm
        for (ii in 0 until degree) {
          v[ii] *= scale
        }
        val row = r[j]
        for (ii in 0..maxDegree) {
          // R[j][ii] = q_j · basis_ii for ii >= j; entries left of the diagonal stay zero.
          row[ii] = if (ii < j) 0f else dotProduct(v, basis[ii])
        }
        j++
      }
      // Back substitution runs from the highest order down: coefficients[j] = (q_j · y minus the
      // sum of R[j][ii] * coefficients[ii] for ii > j) / R[j][j]. For x = [0, 1], y = [1, 3] and
      // degree 2, R = [[√2, 1/√2], [0, 1/√2]], which gives 2 and then 1, so y = 1 + 2x.
      var j0 = maxDegree
      while (j0 >= 0) {
        var acc = dotProduct(ortho[j0], y)
        for (ii in maxDegree downTo (j0 + 1)) {
          acc -= r[j0][ii] * coefficients[ii]
        }
        coefficients[j0] = if (r[j0][j0] == 0f) 0f else acc / r[j0][j0]
        j0--
      }
    }

    @Composable
    @JvmStatic
    public fun Modifier.scrollableWithOverscroll(
      state: y0,
      orientation: Z_2,
      enabled: Boolean,
      flingBehavior: V_2?,
      interactionSource: o_2?,
      bringIntoView: u_2? = null,
    ): Modifier {
      val context = LocalContext.current
      // A null from l0_2.a.current selects the fixed j0_2.f; otherwise one m_2 is built and
      // remembered for each pair of context and config.
      val config = l0_2.a.current
      val overscroll: m0_2 = if (config != null) {
        remember(context, config) { m_2(context, config) }
      } else {
        j0_2.f
      }
      // z_2.c is chained for vertical orientation and z_2.b for any other, followed by whatever
      // overscroll.a() returns.
      val modified = this.then(if (orientation == Z_2.Vertical) z_2.c else z_2.b).then(overscroll.a())
      // reverse is false only when v0_2.l.current is n_2.Rtl and the orientation is not vertical;
      // vertical with Rtl, for example, still gives true.
      val reverse = !(v0_2.l.current == n_2.Rtl && orientation != Z_2.Vertical)
      // Every argument, including the chosen overscroll and reverse, is forwarded to
      // androidx.compose.foundation.gestures.a.b along with the modified chain.
      return androidx.compose.foundation.gestures.a.b(
        modified,
        state,
        orientation,
        overscroll,
        enabled,
        reverse,
        flingBehavior,
        interactionSource,
        bringIntoView,
      )
    }

    @JvmStatic
    public fun throwIllegalArgument(message: String): Nothing = throw IllegalArgumentException(message)

    @JvmStatic
    public fun throwIllegalState(message: String): Nothing = throw IllegalStateException(message)

    @JvmStatic
    public fun throwIllegalStateForMessage(message: String): Nothing = throw IllegalStateException(message)

    @JvmStatic
    public fun wrapActionModeCallback(callback: ActionMode.Callback?, textView: TextView): ActionMode.Callback? {
      // Below API 26 (O) the callback is returned unchanged. Only API 26 and 27 (O and O_MR1) get
      // the TextViewCompat wrapper, and API 28 and later receive the callback as it was passed.
      if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) return callback
      return if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.O_MR1) {
        androidx.core.widget.TextViewCompat.wrapCustomSelectionActionModeCallback(textView, callback)
      } else {
        callback
      }
    }
  }
}
