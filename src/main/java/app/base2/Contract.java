/*
 * Declares an empty contract interface that nests an empty view interface.
 */
package app.base2;

public interface Contract {
    interface View2 {
    }
}
