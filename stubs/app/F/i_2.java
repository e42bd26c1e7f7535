// Stand-in for the R8 name F.i_2: the private predicate lambda of DragAndDropNode's firstChildOrNull in
// androidx.compose.ui.draganddrop (names.md): the plainest declaration, a traversal step that matches nothing and
// goes on.
package F;

import kotlin.jvm.functions.Function1;

public final class i_2 implements Function1<Object, Boolean> {
    public i_2(Object ref, Object node, Object event, int kind) {
    }

    @Override
    public Boolean invoke(Object child) {
        return Boolean.TRUE;
    }
}
