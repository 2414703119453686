/*
 * Declares this Holder as another member-less subtype of Scope and Element.
 */
package app.types

interface Holder : Scope
