// Stand-in for the R8 name f.T_2: @androidx.annotation.Nullable (names.md); Java cannot alias an annotation,
// so this is a bare annotation type.
package f;

public @interface T_2 {
}
