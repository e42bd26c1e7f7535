/*
 * Draws one status entry as a row node holding an icon and its label, spaced 6 dp apart, centered
 * vertically, and padded 14 dp horizontally and 9 dp vertically. isActive is read for the icon
 * tint, the text color and the font weight, so one Boolean switches all three. The row node keeps
 * the same order as other nodes: applier check, start, create or reuse, set policy, local map, key
 * hash and modifier, then children and endNode.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package app.ui.home

import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.font.FontWeight
import R.*
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.dp
import theme.ColorTokens

class StatusTextLambda(
    @JvmField val icon: ImageVector,
    @JvmField val label: String,
    @JvmField val isActive: MutableState<*>
) : Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val composer = p1 as Composer
        // Only the low two bits of p2 matter. A value of 2 with composer.skipping true skips the
        // row; any other value draws it.
        if (((p2 as Number).toInt() and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val baseModifier = Modifier
            val rowPadding = baseModifier.padding(horizontal = 14.dp, vertical = 9.dp)
            val centerVertically = Alignment.CenterVertically
            val rowPolicy = androidx.compose.foundation.layout.x0_2.b(
                Arrangement.spacedBy(6.dp), centerVertically, composer, 54
            )
            val keyHash = composer.compoundKeyHash
            val localMap = composer.currentCompositionLocalMap
            val rowModifier = d0.r_2.c(composer, rowPadding)
            val nodeConstructor = B0.l_2.b
            if (composer.applier !is Applier<*>) {
                R.d_2.A()
                throw NullPointerException()
            }
            // Opened here and closed by the endNode at the end of the else branch, so the icon and
            // the text are its children.
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(nodeConstructor)
            } else {
                composer.useNode()
            }
            R.d_2.M(B0.l_2.f, composer, rowPolicy)
            R.d_2.M(B0.l_2.e, composer, localMap)
            val setKeyHash = B0.l_2.g
            // The hash is written on insert or when the remembered value differs, so an unchanged
            // hash is not written again.
            if (composer.inserting || composer.rememberedValue() != keyHash) {
                B0.D_2.C(keyHash, composer, keyHash, setKeyHash)
            }
            R.d_2.M(B0.l_2.d, composer, rowModifier)
            // Active entries are drawn in black on the highlighted background.
            val iconTint = if (isActive.value as Boolean) k0.x_2.b else ColorTokens.accent
            val iconModifier = baseModifier.size(20.dp)
            androidx.compose.material3.P_2.a(icon, null, iconModifier, iconTint, composer, 432, 0)
            // Inactive labels use textSecondary, while inactive icons use accent; active icons and
            // labels share one color.
            val textColor = if (isActive.value as Boolean) k0.x_2.b else ColorTokens.textSecondary
            val fontSize = android.support.v4.media.session.h_2.E(13)
            // Active labels are bold, the same weight as the movies sidebar title; inactive
            // labels are medium.
            val fontWeight = if (isActive.value as Boolean) FontWeight.Bold else FontWeight.Medium
            androidx.compose.material3.Q0_2.b(
                label, null, textColor, fontSize, fontWeight, 0L, null, 0L, 0, false, 0, 0, null, composer, 3072, 0,
                131026
            )
            composer.endNode()
        }
        return Unit
    }
}
