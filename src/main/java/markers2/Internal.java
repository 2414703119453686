/*
 * Documented marker annotation kept at runtime, with default placement rules.
 */
package markers2;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface Internal { }
