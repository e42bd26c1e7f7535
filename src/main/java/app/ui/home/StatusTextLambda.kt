package app.ui.home

import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.font.FontWeight
import R.*
import theme.ColorTokens

/**
 * Draws one status entry, an icon followed by its label in a padded row, styled by isActive.
 */
class StatusTextLambda(
    @JvmField val icon: q0.d_2,
    @JvmField val label: String,
    @JvmField val isActive: MutableState<*>
) : Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val composer = p1 as Composer
        if (((p2 as Number).toInt() and 3) == 2 && composer.t()) {
            composer.x()
        } else {
            val baseModifier = d0.o_2.a
            val rowPadding = androidx.compose.foundation.layout.j_2.q(baseModifier, 14f, 9f)
            val centerVertically = d0.b_2.k
            val rowPolicy = androidx.compose.foundation.layout.x0_2.b(
                androidx.compose.foundation.layout.i_2.g(6f), centerVertically, composer, 54
            )
            val keyHash = composer.E()
            val localMap = composer.A()
            val rowModifier = d0.r_2.c(composer, rowPadding)
            val nodeConstructor = B0.l_2.b
            // Same node emission sequence as the movies screen rows: the check, then create or
            // reuse, then the four setters.
            if (composer.v() !is Applier<*>) {
                R.d_2.A()
                throw NullPointerException()
            }
            composer.s()
            if (composer.l()) {
                composer.w(nodeConstructor)
            } else {
                composer.B()
            }
            R.d_2.M(B0.l_2.f, composer, rowPolicy)
            R.d_2.M(B0.l_2.e, composer, localMap)
            val setKeyHash = B0.l_2.g
            if (composer.l() || composer.f() != keyHash) {
                B0.D_2.C(keyHash, composer, keyHash, setKeyHash)
            }
            R.d_2.M(B0.l_2.d, composer, rowModifier)
            // Active entries are drawn in black on the highlighted background.
            val iconTint = if (isActive.value as Boolean) k0.x_2.b else ColorTokens.accent
            // The icon is sized 20 in both states; only its tint changes.
            val iconModifier = androidx.compose.foundation.layout.C0.i(baseModifier, 20f)
            androidx.compose.material3.P_2.a(icon, null, iconModifier, iconTint, composer, 432, 0)
            val textColor = if (isActive.value as Boolean) k0.x_2.b else ColorTokens.textSecondary
            val fontSize = android.support.v4.media.session.h_2.E(13)
            // Active labels use FontWeight.Bold, the same weight as the movies sidebar title; inactive
            // labels use FontWeight.Medium.
            val fontWeight = if (isActive.value as Boolean) FontWeight.Bold else FontWeight.Medium
            androidx.compose.material3.Q0_2.b(
                label, null, textColor, fontSize, fontWeight, 0L, null, 0L, 0, false, 0, 0, null, composer, 3072, 0,
                131026
            )
            composer.I()
        }
        return Unit
    }
}
