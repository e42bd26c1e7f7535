package app.animation;

import app.animation.q0_2;

/** Shared converter instances. */
public abstract class TwoWayConverters {
    /**
     * All instances are built once in the static block and shared; none depends on another, so
     * their creation order does not matter.
     */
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
        // Each converter pairs two q0_2 fields, first then second; a() returns the first and b()
        // the second, so swapping them reverses the conversion.
        q0_2 pixelBoundsFirst = q0_2.l;
        q0_2 pixelBoundsSecond = q0_2.m;
        pixelBoundsConverter = new TwoWayConverter(pixelBoundsFirst, pixelBoundsSecond);

        q0_2 sizeFirst = q0_2.r;
        q0_2 sizeSecond = q0_2.s;
        sizeConverter = new TwoWayConverter(sizeFirst, sizeSecond);

        q0_2 offsetFirst = q0_2.j;
        q0_2 offsetSecond = q0_2.k;
        offsetConverter = new TwoWayConverter(offsetFirst, offsetSecond);

        q0_2 rectFirst = q0_2.h;
        q0_2 rectSecond = q0_2.i;
        rectConverter = new TwoWayConverter(rectFirst, rectSecond);

        q0_2 insetsFirst = q0_2.x;
        q0_2 insetsSecond = q0_2.y;
        insetsConverter = new TwoWayConverter(insetsFirst, insetsSecond);

        q0_2 dpOffsetFirst = q0_2.t;
        q0_2 dpOffsetSecond = q0_2.u;
        dpOffsetConverter = new TwoWayConverter(dpOffsetFirst, dpOffsetSecond);

        q0_2 dpSizeFirst = q0_2.n;
        q0_2 dpSizeSecond = q0_2.o;
        dpSizeConverter = new TwoWayConverter(dpSizeFirst, dpSizeSecond);

        q0_2 ratioFirst = q0_2.p;
        q0_2 ratioSecond = q0_2.q_3;
        ratioConverter = new TwoWayConverter(ratioFirst, ratioSecond);

        q0_2 colorFirst = q0_2.v;
        q0_2 colorSecond = q0_2.w;
        colorConverter = new TwoWayConverter(colorFirst, colorSecond);
    }

}
