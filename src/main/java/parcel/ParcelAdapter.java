package parcel;

/**
 * Marks a class that writes a field type to a Parcel and reads it back (app.faq.ImmutableListSerializer).
 * Written from its one implementer, which is called directly; no member is called through this type.
 */
public interface ParcelAdapter {
}
