// Stand-in for the R8 field names of FontWeight.Companion read from Kotlin in app.ui.home (names.md: i = Bold).
package app.ui.home

import androidx.compose.ui.text.font.FontWeight

val FontWeight.Companion.i: FontWeight get() = Bold
