package localizationsdk;

/**
 * A source of localized texts that ResourceLocalizer may fall back on; its caller holds none yet,
 * so it has no members. Written from its caller (ResourceLocalizer).
 */
public interface LocalizationSource {
}
