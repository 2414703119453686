package annotations.typeuse;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import javax.annotation.meta.TypeQualifier;
import javax.annotation.meta.TypeQualifierNickname;
import annotations.meta.ValidatorMarker;
import annotations.meta.ValidatorRef;

/**
 * Indicates a type is validated.
 */
@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target(value = {ElementType.TYPE_USE, ElementType.TYPE_PARAMETER})
@TypeQualifierNickname
@TypeQualifier
@ValidatorMarker
@ValidatorRef
public @interface ValidatedType {
}
