// Stand-in for the R8 name f.u_2: @androidx.annotation.DoNotInline (names.md); Java cannot alias an annotation,
// so this is a bare annotation type.
package f;

public @interface u_2 {
}
