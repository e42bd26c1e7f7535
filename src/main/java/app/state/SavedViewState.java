/*
 * Base for a view's saved state that wraps the parent's Parcelable superState. EMPTY_STATE serves
 * as a sentinel for a missing parent state.
 */
package app.state;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.recyclerview.widget.h0_2;

public abstract class SavedViewState implements Parcelable {
    public static final Parcelable.Creator<SavedViewState> CREATOR = new h0_2(1);
    // Stands in for a missing super state.
    public static final EmptySavedState EMPTY_STATE = new EmptySavedState();

    public final Parcelable superState;

    /**
     * A null argument throws, and passing EMPTY_STATE stores null, so EMPTY_STATE never ends up in
     * the field through this constructor.
     */
    public SavedViewState(Parcelable superState) {
        if (superState == null) {
            throw new IllegalArgumentException("superState must not be null");
        }
        this.superState = superState != EMPTY_STATE ? superState : null;
    }

    public SavedViewState(Parcel parcel, ClassLoader classLoader) {
        Parcelable readParcelable = parcel.readParcelable(classLoader);
        // The conversion is inverted here: a null read from the parcel is stored as EMPTY_STATE,
        // not as null.
        this.superState = readParcelable == null ? EMPTY_STATE : readParcelable;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // superState may be null here, which comes back from the parcel as EMPTY_STATE.
        out.writeParcelable(this.superState, flags);
    }

    public SavedViewState() {
        this.superState = null;
    }
}
