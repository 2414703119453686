/*
 * Declares Binding as a member-less subtype of Scope, and so also of Element.
 */
package app.types

interface Binding : Scope
