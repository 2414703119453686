package localizationsdk;

/**
 * A source that ResourceLocalizer falls back to; the localizer keeps none (its field stays null).
 */
public interface LocalizationSource {
}
