/*
 * A final subclass of SavedViewState that declares no members of its own.
 */
package app.state;

public final class EmptySavedState extends SavedViewState {
}
