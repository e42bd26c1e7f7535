package app.ui.home

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import com.welnozo.player.data.models.EpgProgram
import java.text.SimpleDateFormat
import theme.ColorTokens
import R.*

/**
 * One class serves three renderers chosen by variant. 0 draws the current program row, 1 draws the
 * next program row, and any other value draws the favorite label.
 */
class ProgramActionLambda : Function3<Any?, Any?, Any?, Any?> {
    @JvmField val variant: Int
    @JvmField val timeMillis: Long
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

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        when (variant) {
            0 -> {
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                // Bits 0x11 of changed equal 16 only when bit 0x10 is set and bit 0x01 is clear.
                // For example, 0x10 qualifies, while 0x11 and 0 do not.
                if ((changed and 0x11) == 16 && composer.t()) {
                    composer.x()
                } else {
                    // Current program: "AGORA" in the accent color, with the seventh argument
                    // true, unlike the next-program row.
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
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && composer.t()) {
                    composer.x()
                } else {
                    // Same call as variant 0, but with its own label and text colors and the
                    // seventh argument false.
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
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && composer.t()) {
                    composer.x()
                } else {
                    val isFavorite = program as MutableState<Any?>
                    val icon = if (isFavorite.value as Boolean) t0.c_2.E() else android.support.v4.media.session.h_2.F()
                    val positio = isFavorite.value as Boolean
                    val isFocused = dateFormat as MutableState<Any?>
                    // Tint precedence: favorited beats focused, which beats muted. The text tint
                    // below follows the same order.
                    val tint2 = if (positio) ColorTokens.accent else if (isFocused.value as Boolean) ColorTokens.highlight else ColorTokens.muted
                    androidx.compose.material3.P_2.a(icon, null, null, tint2, composer, 48, 4)
                    androidx.compose.foundation.layout.j_2.d(
                        composer,
                        androidx.compose.foundation.layout.C0.l(d0.o_2.a, 6f)
                    )
                    // The label follows the favorite state, so it flips together with the icon.
                    val text = if (isFavorite.value as Boolean) "Favoritado" else "Favoritar"
                    val tint3 = if (isFavorite.value as Boolean) ColorTokens.accent else if (isFocused.value as Boolean) ColorTokens.highlight else ColorTokens.muted
                    // In this variant timeMillis holds the value passed as the text size, not a
                    // time.
                    val textSize = timeMillis
                    androidx.compose.material3.Q0_2.b(
                        text, null, tint3, textSize, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131058
                    )
                }
            }
        }
        return Unit
    }
}
