// Stand-in for the invented name app.ui.compose.Composables (names.md): activity-compose's private
// DefaultActivityContentLayoutParams, ViewGroup.LayoutParams(WRAP_CONTENT, WRAP_CONTENT).
package app.ui.compose

import android.view.ViewGroup

object Composables {
    val layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
}
