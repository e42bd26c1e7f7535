// Stand-in for the R8 name androidx.lifecycle.M_2: lifecycle-viewmodel-ktx ViewModelKt (names.md); i is viewModelScope.
package androidx.lifecycle;

import kotlinx.coroutines.CoroutineScope;

public final class M_2 {
    private M_2() {
    }

    public static CoroutineScope i(ViewModel viewModel) {
        return ViewModelKt.getViewModelScope(viewModel);
    }
}
