package app.animation;

import app.animation.G0_2;

/**
 * Holds two l_2 instances as given; a() returns first and b() returns second.
 */
public final class TwoWayConverter implements G0_2 {

    public final K2.l_2 first;
    public final K2.l_2 second;

    public TwoWayConverter(K2.l_2 first, K2.l_2 second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public final K2.l_2 a() {
        return first;
    }

    @Override
    public final K2.l_2 b() {
        return second;
    }
}
