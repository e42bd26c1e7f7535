// Stand-in for the R8 name androidx.activity.I_2: the lambdas of findViewTreeOnBackPressedDispatcherOwner
// (ViewTreeOnBackPressedDispatcherOwner): e the parent step, f the tag read (names.md).
package androidx.activity;

import android.view.View;
import android.view.ViewParent;
import kotlin.jvm.functions.Function1;

public final class I_2 {
    private I_2() {
    }

    public static final Function1<View, View> e = view -> {
        ViewParent parent = view.getParent();
        return parent instanceof View ? (View) parent : null;
    };

    public static final Function1<View, OnBackPressedDispatcherOwner> f = view -> {
        Object owner = view.getTag(R.id.view_tree_on_back_pressed_dispatcher_owner);
        return owner instanceof OnBackPressedDispatcherOwner ? (OnBackPressedDispatcherOwner) owner : null;
    };
}
