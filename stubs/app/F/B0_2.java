// Stand-in for the R8 name F.B0_2: a Function1 object of androidx.compose.ui.focus (FocusInvalidator's
// onRequestApplyChangesListener; FocusProperties' enter/exit lambdas; names.md: guess).
package F;

import kotlin.jvm.functions.Function1;

public interface B0_2 extends Function1<Object, Object> {
}
