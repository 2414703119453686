package meta;

import java.lang.annotation.ElementType;
import java.lang.annotation.Target;

/**
 * Marks the generic marker interfaces of markers3 (written from its users, ParamMarkerA/B).
 */
@Target(ElementType.TYPE)
public @interface MarkerAnnotation {
}
