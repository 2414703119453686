/*
 * Declares an element-free annotation for types, fields, methods and constructors, carrying
 * MetaAnnotation with default CLASS retention.
 */
package app.meta;

import java.lang.annotation.ElementType;
import java.lang.annotation.Target;

import app.annotation.MetaAnnotation;

@MetaAnnotation
@Target({ElementType.TYPE, ElementType.FIELD, ElementType.METHOD, ElementType.CONSTRUCTOR})
public @interface ApiMarker {}
