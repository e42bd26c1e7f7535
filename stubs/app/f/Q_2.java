// Stand-in for the R8 name f.Q_2: @androidx.annotation.NonNull (names.md); Java cannot alias an annotation,
// so this is a bare annotation type.
package f;

public @interface Q_2 {
}
