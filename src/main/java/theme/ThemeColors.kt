package theme

import androidx.compose.ui.graphics.Color

val BackgroundColor = Color(0xFF0F0A1E)

val GlowColor = Color(0x553A2D6B)
