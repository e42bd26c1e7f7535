// Stand-in for the R8 name androidx.lifecycle.U_2 (names.md): q is an R8 outline of
// endReplaceGroup(); startReplaceGroup(key); rememberedValue().
package androidx.lifecycle

import androidx.compose.runtime.Composer

object U_2 {
    @JvmStatic
    fun q(key: Int, composer: Composer): Any? {
        composer.endReplaceGroup()
        composer.startReplaceGroup(key)
        return composer.rememberedValue()
    }
}
