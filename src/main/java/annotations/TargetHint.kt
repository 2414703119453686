package annotations

/**
 * Carried by the metadata markers (written from its users, metadata.TypeMarker, TypeMarkerAlt and
 * MethodMarker); declares nothing.
 */
@Target(AnnotationTarget.ANNOTATION_CLASS)
annotation class TargetHint
