// Stand-in for the R8 name B1.a: lifecycle-viewmodel CreationExtras.Empty (names.md); field b.
package B1;

import androidx.lifecycle.viewmodel.CreationExtras;

public final class a {
    private a() {
    }

    public static final CreationExtras b = CreationExtras.Empty.INSTANCE;
}
