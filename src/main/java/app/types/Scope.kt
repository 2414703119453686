/*
 * Declares Scope as a member-less subtype of Element, and hence of RootType.
 */
package app.types

interface Scope : Element
