/*
 * Empty holder interface with a nested empty Tag marker interface.
 */
package containers

interface Holder {
    interface Tag
}
