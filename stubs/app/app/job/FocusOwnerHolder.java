// Stand-in for the invented name app.job.FocusOwnerHolder: the focusProperties { } element of androidx.compose.ui.focus
// that holds the block (no candidate in names.md): the plainest declaration with the field FocusNodeDelegate reads.
package app.job;

import kotlin.jvm.functions.Function1;

public class FocusOwnerHolder {
    public Function1<Object, Object> block;
}
