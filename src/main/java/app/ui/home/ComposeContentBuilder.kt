@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package app.ui.home

import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.fillMaxSize
import R.*
import theme.ThemeColors

/**
 * Composable content lambdas: kind 0 is the next/save button label, kind 1 a full-size box
 * around an inner text field, any other kind a text banner read from a state.
 */
class ComposeContentBuilder(
    val kind: Int,
    val payload: Any?
) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(arg1: Any?, composer: Any?, changed: Any?): Any? {
        if (kind == 0) {
            val finalComposer = composer as Composer
            val changedBits = (changed as Number).toInt()
            // 0x11 masked equal to 16 means bit 4 set and bit 0 clear; only then, and if
            // composer.skipping holds, is emission skipped.
            if ((changedBits and 0x11) == 16 && finalComposer.skipping) {
                finalComposer.skipToGroupEnd()
            } else {
                androidx.compose.material3.Q0_2.b(
                    if ((payload as MutableIntState).intValue < 3) "Proximo" else "Salvar", null, ThemeColors.accent, 0L,
                    null, 0L, null, 0L, 0, false, 0, 0, null, finalComposer, 384, 0, 131066
                )
            }
            return Unit
        }

        if (kind == 1) {
            @Suppress("UNCHECKED_CAST")
            val row = arg1 as (Any?, Any?) -> Any?
            val composer = composer as Composer
            var changedBits = (changed as Number).toInt()
            // If the low two bits say nothing about row, they are filled from composer.changedInstance(row): 4
            // when true, 2 when false.
            if ((changedBits and 6) == 0) {
                changedBits = changedBits or (if (composer.changedInstance(row)) 4 else 2)
            }
            // 0x13 masked equal to 18 means bits 1 and 4 set and bit 0 clear.
            if ((changedBits and 0x13) == 18 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                val fillModifier: androidx.compose.ui.Modifier = Modifier.fillMaxSize()
                val measurePolicy = androidx.compose.foundation.layout.o_2.e(Alignment.CenterStart, false)
                val compositeKeyHash = composer.compoundKeyHash
                val localMap = composer.currentCompositionLocalMap
                val modifier = d0.r_2.c(composer, fillModifier)
                val factory = B0.l_2.b
                // Any composer whose applier is not an Applier<*> ends here with a NullPointerException, so
                // this box needs that type.
                if (composer.applier !is Applier<*>) {
                    R.d_2.A()
                    throw NullPointerException()
                }
                composer.startReusableNode()
                if (composer.inserting) composer.createNode(factory) else composer.useNode()
                R.d_2.M(B0.l_2.f, composer, measurePolicy)
                R.d_2.M(B0.l_2.e, composer, localMap)
                val setKeyHash = B0.l_2.g
                // The key hash is written when inserting or when rememberedValue() differs from the current hash.
                if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                    B0.D_2.C(compositeKeyHash, composer, compositeKeyHash, setKeyHash)
                }
                R.d_2.M(B0.l_2.d, composer, modifier)
                composer.startReplaceGroup(1042415617)
                (payload as String).length
                composer.endReplaceGroup()
                // Only bits 0xe reach row, e.g. changed 0x16 becomes 0x6.
                row.invoke(composer, changedBits and 0xe)
                composer.endNode()
            }
            return Unit
        }

        // Every kind other than 0 or 1 lands here; payload must then be an MutableState holding a
        // String.
        val finalComposer = composer as Composer
        @Suppress("UNCHECKED_CAST")
        val text = (payload as MutableState<String>).value
        androidx.compose.material3.Q0_2.b(
            text,
            androidx.compose.foundation.layout.j_2.q(
                androidx.compose.foundation.a.b(Modifier, k0.x_2.b(0.6f, k0.x_2.b), E.e_2.a(12f)),
                28f, 12f
            ),
            k0.x_2.c, android.support.v4.media.session.h_2.E(34), FontWeight.Bold, 0L, null, 0L, 0, false, 0, 0, null,
            finalComposer, 200064, 0, 131024
        )
        return Unit
    }
}
