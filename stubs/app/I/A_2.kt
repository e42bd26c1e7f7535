// Stand-in for the R8 name I.A_2: runtime-saveable Saver(save, restore) (kind 12 of the merged class) (names.md).
package I

import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.SaverScope

@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
fun <Original, Saveable : Any> A_2(save: Any, restore: Any, kind: Int): Saver<Original, Saveable> =
    Saver(save as SaverScope.(Original) -> Saveable?, restore as (Saveable) -> Original?)

/** The NavControllerSaver of rememberNavController (save H1.r_2, restore B.c0_2). */
@Suppress("UNUSED_PARAMETER")
fun A_2(save: H1.r_2, restore: B.c0_2, kind: Int): Saver<androidx.navigation.NavHostController, android.os.Bundle> =
    Saver({ save(this, it) }, restore)
