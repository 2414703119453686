package annotations.typeuse;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import annotations.meta.Marker;
import javax.annotation.meta.TypeQualifier;
import javax.annotation.meta.TypeQualifierNickname;

/**
 * Marks a type as nullable.
 */
@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target(value = {ElementType.TYPE_USE, ElementType.TYPE_PARAMETER})
@TypeQualifierNickname
@Marker
@TypeQualifier
public @interface NullableType {
}
