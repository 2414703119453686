/*
 * Generic interface with no members, usable only as a type tag over R.
 */
package app.annotations3

public interface Holder<R>
