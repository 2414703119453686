/*
 * Declares an empty generic interface with FROM and TO type parameters.
 */
package app.converter

interface Converter<FROM, TO>
