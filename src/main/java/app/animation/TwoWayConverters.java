/*
 * Builds every shared TwoWayConverter once, during class initialization, and exposes each as a
 * public static final field that all callers reuse.
 */
package app.animation;

import app.animation.q0_2;

/** Shared converter instances. */
public abstract class TwoWayConverters {
    public static final TwoWayConverter sizeConverter;
    public static final TwoWayConverter insetsConverter;
    public static final TwoWayConverter colorConverter;
    public static final TwoWayConverter ratioConverter;
    public static final TwoWayConverter dpSizeConverter;
    public static final TwoWayConverter pixelBoundsConverter;
    public static final TwoWayConverter dpOffsetConverter;
    public static final TwoWayConverter offsetConverter;
    public static final TwoWayConverter rectConverter;


    static {
        // Each converter pairs two neighbouring q0_2 fields in order: the first is returned by a()
        // and the second by b(), so swapping an argument pair swaps those results.
        pixelBoundsConverter = new TwoWayConverter(q0_2.l, q0_2.m);
        sizeConverter = new TwoWayConverter(q0_2.r, q0_2.s);
        offsetConverter = new TwoWayConverter(q0_2.j, q0_2.k);
        rectConverter = new TwoWayConverter(q0_2.h, q0_2.i);
        insetsConverter = new TwoWayConverter(q0_2.x, q0_2.y);
        dpOffsetConverter = new TwoWayConverter(q0_2.t, q0_2.u);
        dpSizeConverter = new TwoWayConverter(q0_2.n, q0_2.o);
        ratioConverter = new TwoWayConverter(q0_2.p, q0_2.q_3);
        colorConverter = new TwoWayConverter(q0_2.v, q0_2.w);
    }

}
