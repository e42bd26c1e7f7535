// Stand-in for the R8 name androidx.recyclerview.widget.h0_2: a merged ClassLoaderCreator; kind 1 is
// androidx.customview.view.AbsSavedState.CREATOR (names.md).
package androidx.recyclerview.widget;

import android.os.Parcel;
import android.os.Parcelable;
import androidx.customview.view.AbsSavedState;

public final class h0_2 implements Parcelable.ClassLoaderCreator {
    /**
     * The kind argument is ignored, so every instance reads and builds AbsSavedState whatever kind
     * it is given.
     */
    public h0_2(int kind) {
    }

    @Override
    public Object createFromParcel(Parcel in, ClassLoader loader) {
        return ((Parcelable.ClassLoaderCreator<AbsSavedState>) AbsSavedState.CREATOR).createFromParcel(in, loader);
    }

    @Override
    public Object createFromParcel(Parcel in) {
        return AbsSavedState.CREATOR.createFromParcel(in);
    }

    @Override
    public Object[] newArray(int size) {
        return AbsSavedState.CREATOR.newArray(size);
    }
}
