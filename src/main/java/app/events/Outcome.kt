/*
 * Member-less marker; covariant R lets Outcome<Sub> stand in for Outcome<Super>.
 */
package app.events

interface Outcome<out R : Any>
