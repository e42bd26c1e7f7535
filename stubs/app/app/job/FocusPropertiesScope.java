// Stand-in for the invented name app.job.FocusPropertiesScope: androidx.compose.ui.focus's FocusProperties, here with
// members the real one does not have: the plainest declaration with those FocusProperties.java overrides.
package app.job;

import F.B0_2;

public interface FocusPropertiesScope {
    void setLayoutCoordinates(B0_2 layoutCoordinates);

    boolean isFocused();

    void setRightFocus(FocusRequester requester);

    void setLeftFocus(FocusRequester requester);

    void setDownFocus(FocusRequester requester);

    void setUpFocus(FocusRequester requester);

    void setFocused(boolean focused);

    void setOwnerCoordinates(B0_2 ownerCoordinates);
}
