/*
 * Declares Element as a member-less subtype of RootType in this hierarchy.
 */
package app.types

interface Element : RootType
