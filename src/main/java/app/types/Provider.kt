/*
 * Declares Provider as a member-less refinement of Ref, hence of RootType.
 */
package app.types

interface Provider : Ref
