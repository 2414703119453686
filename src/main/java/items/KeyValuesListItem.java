package items;

/**
 * A row of a key-values list (KeyValuesView renders key-value, section and error rows). Written
 * from its caller.
 */
public interface KeyValuesListItem {
}
