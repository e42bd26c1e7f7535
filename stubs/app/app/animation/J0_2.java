// Stand-in for the R8 name app.animation.J0_2: animation-core's VectorizedFiniteAnimationSpec (names.md), the result
// type of E_2.a: the plainest declaration (a type only).
package app.animation;

public interface J0_2 {
}
