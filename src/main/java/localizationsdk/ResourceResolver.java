/*
 * One-method lookup from a resource id to its text.
 */
package localizationsdk;

/**
 * Looks up the text of a string resource by its id.
 */
public interface ResourceResolver {

    String get(int id);
}
