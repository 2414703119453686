/*
 * Declares a binary-retained annotation with an empty target list that nests another
 * binary-retained annotation.
 */
package metadata

@Retention(AnnotationRetention.BINARY)
@Target()
internal annotation class ClassOnlyMarker {

    @Retention(AnnotationRetention.BINARY)
    annotation class NestedClassMarker
}
