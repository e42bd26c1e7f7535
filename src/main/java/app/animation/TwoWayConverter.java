/*
 * Holds two functions exactly as given, returning first from a() and second from b(), with nothing
 * computed or copied.
 */
package app.animation;

import kotlin.jvm.functions.Function1;
import app.animation.G0_2;

public final class TwoWayConverter implements G0_2 {

    public final Function1 first;
    public final Function1 second;

    public TwoWayConverter(Function1 first, Function1 second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public final Function1 a() {
        return first;
    }

    @Override
    public final Function1 b() {
        return second;
    }
}
