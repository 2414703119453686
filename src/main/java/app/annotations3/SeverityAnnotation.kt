/*
 * Annotation for annotation classes that nests a Severity enum with WARNING and ERROR.
 */
package app.annotations3

@Retention(AnnotationRetention.BINARY)
@Target(AnnotationTarget.ANNOTATION_CLASS)
@StableMarker
public annotation class SeverityAnnotation {
    public enum class Severity { WARNING, ERROR }
}
