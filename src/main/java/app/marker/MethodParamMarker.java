/*
 * Declares an empty annotation that is kept in class files but not at runtime and may be placed
 * only on parameters and methods.
 */
package app.marker;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.CLASS)
@Target({ElementType.PARAMETER, ElementType.METHOD})
public @interface MethodParamMarker {
}
