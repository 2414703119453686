/*
 * Declares a class-only marker annotation kept in compiled classes but hidden from reflection.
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
internal annotation class FileMetadata
