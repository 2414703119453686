/*
 * Marker annotation with no members, kept at runtime and included in Javadoc.
 */
package app.config5;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
@Documented
public @interface ConfigDocumented {

}
