// Stand-in for the R8 name R.Y_2: androidx.compose.runtime.DisposableEffectResult (names.md).
package R;

import androidx.compose.runtime.DisposableEffectResult;

public interface Y_2 extends DisposableEffectResult {
}
