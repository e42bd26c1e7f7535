/*
 * Twelve fixed surface scaling choices; reordering them would change each constant's ordinal.
 */
package app.video;

public enum SurfaceScale {
    SURFACE_BEST_FIT,
    SURFACE_FIT_SCREEN,
    SURFACE_FILL,
    SURFACE_16_9,
    SURFACE_4_3,
    SURFACE_16_10,
    SURFACE_2_1,
    SURFACE_221_1,
    SURFACE_235_1,
    SURFACE_239_1,
    SURFACE_5_4,
    SURFACE_ORIGINAL
}
