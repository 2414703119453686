/*
 * Generic interface with one type parameter and no methods.
 */
package ui.layout;

public interface ResultCallback<T> {

}
