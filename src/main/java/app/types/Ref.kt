/*
 * Declares Ref as a member-less subtype of RootType for further refinement.
 */
package app.types

interface Ref : RootType
