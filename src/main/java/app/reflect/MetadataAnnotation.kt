/*
 * Declares another class-only annotation with binary retention, so it is absent at runtime
 * reflection.
 */
package app.reflect

import app.annotations3.StableMarker
import hints.DocumentedHint
import hints.RetentionHint

@Retention(AnnotationRetention.BINARY)
@Target(AnnotationTarget.CLASS)
@DocumentedHint
@RetentionHint
@StableMarker
internal annotation class MetadataAnnotation
