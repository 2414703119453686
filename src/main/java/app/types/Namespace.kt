/*
 * Declares Namespace and its nested Member, both member-less subtypes of RootType.
 */
package app.types

interface Namespace : RootType {
    interface Member : RootType
}
