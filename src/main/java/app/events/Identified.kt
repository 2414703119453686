/*
 * Marker refining Marked; declares no members of its own.
 */
package app.events

interface Identified : Marked
