package annotations

/**
 * Carried by metadata.RuntimeTypeOrMethodMarker (written from it); declares nothing.
 */
@Target(AnnotationTarget.ANNOTATION_CLASS)
annotation class SignatureEngine
