/*
 * Annotation for other annotation classes, itself tagged MetaMarker, kept in bytecode only.
 */
package app.annotations3

@Retention(AnnotationRetention.BINARY)
@Target(AnnotationTarget.ANNOTATION_CLASS)
@MetaMarker
public annotation class MetaAnnotation
