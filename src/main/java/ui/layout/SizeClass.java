/*
 * Three size categories declared from smallest to largest, so ordinal order matches size order.
 */
package ui.layout;

public enum SizeClass {
    SMALL,
    MEDIUM,
    LARGE
}
