package localizationsdk;

/**
 * Looks up the text of a string resource id. Written from its caller (ResourceLocalizer).
 */
public interface ResourceResolver {

    String get(int id);
}
