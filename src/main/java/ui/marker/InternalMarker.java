/*
 * Marker annotation kept only in source; it does not reach the compiled class files.
 */
package ui.marker;

import f.f0_2;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@f0_2
@Retention(RetentionPolicy.SOURCE)
public @interface InternalMarker {
}
