/*
 * Holds an int and implements R.Y_2 with a dispose that does nothing, so disposing it has no
 * effect.
 */
package app.ui.home;

public final class IntDisposable implements R.Y_2 {
    public final int value;

    public IntDisposable(int value) {
        this.value = value;
    }

    @Override
    public final void dispose() {
        // Nothing to release.
    }
}
