package app.ui.home;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * mode 0 renders ScreenComposer.SidebarItem and any other mode renders PlaceholderTextField.
 * source, onResult and enabled change type with mode.
 */
public final class ScreenContent implements Function2 {
    public final int mode;
    public final String query;
    public final Object enabled;
    public final int flagsA;
    public final int flagsB;
    public final boolean extra;
    public final Object source;
    public final Object onResult;

    /**
     * Mode 0 expects obj as q0.d_2, obj2 as Function0 and obj3 as d0.p_2. Other modes expect Function1,
     * String and i0.s_2. A mismatch throws ClassCastException on invoke.
     */
    public ScreenContent(String str, Object obj, Object obj2, boolean z, Object obj3, int i, int i2, int i3) {
        this.mode = i3;
        this.query = str;
        this.source = obj;
        this.onResult = obj2;
        this.extra = z;
        this.enabled = obj3;
        this.flagsA = i;
        this.flagsB = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.mode) {
            case 0:
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                ((Integer) obj2).getClass();
                // Bit 0 of flagsA is set before R.d_2.Q, e.g. 6 becomes 7. flagsB is passed
                // unchanged.
                int defaultFlags = RecomposeScopeImplKt.updateChangedFlags(this.flagsA | 1);
                String str = this.query;
                androidx.compose.ui.graphics.vector.ImageVector channelModel = (androidx.compose.ui.graphics.vector.ImageVector) this.source;
                Function0 action = (Function0) this.onResult;
                boolean z = this.extra;
                androidx.compose.ui.Modifier composeModifier = (androidx.compose.ui.Modifier) this.enabled;
                int i = this.flagsB;
                ScreenComposer.SidebarItem(str, channelModel, action, z, composeModifier, composer, defaultFlags, i);
                return Unit.INSTANCE;
            default:
                androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) obj;
                ((Integer) obj2).getClass();
                int defaultFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.flagsA | 1);
                String str2 = this.query;
                Function1 function1 = (Function1) this.source;
                String str3 = (String) this.onResult;
                boolean z2 = this.extra;
                androidx.compose.ui.focus.FocusRequester focusRequester = (androidx.compose.ui.focus.FocusRequester) this.enabled;
                int i2 = this.flagsB;
                UiComponentsKt.PlaceholderTextField(str2, function1, str3, z2, focusRequester, composer2, defaultFlags2, i2);
                return Unit.INSTANCE;
        }
    }
}
