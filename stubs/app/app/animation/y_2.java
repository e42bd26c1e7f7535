// Stand-in for the R8 name app.animation.y_2: animation-core's Easing (names.md), called as a (transform): the plainest
// declaration.
package app.animation;

public interface y_2 {
    float a(float fraction);
}
