/*
 * Mutable holder of one node's focus settings, filled through the FocusPropertiesScope setters.
 * Each setter stores its argument as given, with no checks or side effects. isFocused returns
 * whatever setFocused last stored, or false if it was never called. Both coordinate setters take
 * B0_2 values but store them in fields typed Object.
 */
package app.job;

import F.B0_2;

public final class FocusProperties implements FocusPropertiesScope {
    public FocusRequester downFocus;
    public FocusRequester enterFocus;
    public FocusRequester exitFocus;
    public boolean isFocusedFlag;
    public Object layoutCoordinates;
    public FocusRequester leftFocus;
    public Object ownerCoordinates;
    public FocusRequester rightFocus;
    public FocusRequester upFocus;
    public FocusRequester nextFocus;
    public FocusRequester previousFocus;

    @Override
    public final void setLayoutCoordinates(B0_2 layoutCoordinates) {
        this.layoutCoordinates = layoutCoordinates;
    }

    @Override
    public final boolean isFocused() {
        return this.isFocusedFlag;
    }

    @Override
    public final void setRightFocus(FocusRequester requester) {
        this.rightFocus = requester;
    }

    @Override
    public final void setLeftFocus(FocusRequester requester) {
        this.leftFocus = requester;
    }

    @Override
    public final void setDownFocus(FocusRequester requester) {
        this.downFocus = requester;
    }

    @Override
    public final void setUpFocus(FocusRequester requester) {
        this.upFocus = requester;
    }

    @Override
    public final void setFocused(boolean focused) {
        this.isFocusedFlag = focused;
    }

    @Override
    public final void setOwnerCoordinates(B0_2 ownerCoordinates) {
        this.ownerCoordinates = ownerCoordinates;
    }
}
