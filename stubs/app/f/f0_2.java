// Stand-in for the R8 name f.f0_2: an androidx.annotation annotation, which one is unknown (names.md);
// Java cannot alias an annotation, so this is a bare annotation type.
package f;

public @interface f0_2 {
}
