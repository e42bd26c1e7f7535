/*
 * Serves as three composable lambdas chosen by variant. Variant 0 draws the current program row
 * labelled AGORA, variant 1 the upcoming row labelled PRÓXIMO, and variant 2 a favorite icon with
 * a text label. The four-argument constructor fills the fields for rows. The three-argument one
 * fixes variant 2 and stores two MutableStates in program and dateFormat. invoke casts those
 * fields back to the types its branch expects, so a field holding the other constructor's kind of
 * value fails the cast.
 */
package app.ui.home

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import com.welnozo.player.data.models.EpgProgram
import java.text.SimpleDateFormat
import theme.ColorTokens
import R.*
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Favorite
import androidx.compose.material.icons.filled.FavoriteBorder
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

class ProgramActionLambda : Function3<Any?, Any?, Any?, Any?> {
    @JvmField val variant: Int
    /**
     * In variants 0 and 1 this is passed to EpgProgramRow; in variant 2 it becomes the label's
     * text size.
     */
    @JvmField val timeMillis: Long
    /**
     * Holds an EpgProgram for the rows, or the favorite state for variant 2. dateFormat likewise
     * holds either the format or the focus state.
     */
    @JvmField val program: Any?
    @JvmField val dateFormat: Any?

    constructor(timeMillis: Long, isFavorite: MutableState<Any?>, isFocused: MutableState<Any?>) {
        this.variant = 2
        this.timeMillis = timeMillis
        this.program = isFavorite
        this.dateFormat = isFocused
    }

    /**
     * Pass variant 0 or 1 here. Any other value reaches the else branch, where casting program to
     * MutableState fails.
     */
    constructor(program: EpgProgram, format: SimpleDateFormat, timeMillis: Long, variant: Int) {
        this.variant = variant
        this.program = program
        this.dateFormat = format
        this.timeMillis = timeMillis
    }

    override fun invoke(scope: Any?, composerArg: Any?, changedArg: Any?): Any? {
        when (variant) {
            0 -> {
                val composer = composerArg as Composer
                val changed = (changedArg as Number).toInt()
                // changed and 0x11 equals 16 for, for example, changed = 16 or 18, and only then,
                // while composer.skipping, is the body skipped. Values such as 0, 1 or 17 always
                // redraw.
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    ChannelComponentsKt.EpgProgramRow(
                        "AGORA",
                        ColorTokens.accent,
                        program as EpgProgram,
                        dateFormat as SimpleDateFormat,
                        ColorTokens.textSecondary,
                        true,
                        true,
                        timeMillis,
                        false,
                        composer,
                        1769478,
                        256,
                    )
                }
            }

            1 -> {
                val composer = composerArg as Composer
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Differs from variant 0 in the label, both colors and the seventh argument,
                    // which is false here and true there.
                    ChannelComponentsKt.EpgProgramRow(
                        "PRÓXIMO",
                        ColorTokens.upcomingLabel,
                        program as EpgProgram,
                        dateFormat as SimpleDateFormat,
                        ColorTokens.muted,
                        true,
                        false,
                        timeMillis,
                        false,
                        composer,
                        1769478,
                        256,
                    )
                }
            }

            else -> {
                val composer = composerArg as Composer
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val isFavorite = program as MutableState<Any?>
                    val icon = if (isFavorite.value as Boolean) Icons.Filled.Favorite else Icons.Filled.FavoriteBorder
                    val favorited = isFavorite.value as Boolean
                    val isFocused = dateFormat as MutableState<Any?>
                    // Favorite wins over focus: favorited gives accent, unfavorited but focused
                    // gives highlight, and neither gives muted. The text tint below follows the
                    // same order.
                    val iconTint = if (favorited) ColorTokens.accent else if (isFocused.value as Boolean) ColorTokens.highlight else ColorTokens.muted
                    androidx.compose.material3.P_2.a(icon, null, null, iconTint, composer, 48, 4)
                    androidx.compose.foundation.layout.j_2.d(
                        composer,
                        Modifier.width(6.dp)
                    )
                    val text = if (isFavorite.value as Boolean) "Favoritado" else "Favoritar"
                    val textTint = if (isFavorite.value as Boolean) ColorTokens.accent else if (isFocused.value as Boolean) ColorTokens.highlight else ColorTokens.muted
                    // timeMillis, set by the three-argument constructor, is used as the text size
                    // in variant 2.
                    val textSize = timeMillis
                    androidx.compose.material3.Q0_2.b(
                        text, null, textTint, textSize, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131058
                    )
                }
            }
        }
        return Unit
    }
}
