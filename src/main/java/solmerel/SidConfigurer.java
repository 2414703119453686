/*
 * A hand-written requery entity for stored signed documents. Each column is a static attribute
 * whose property reads and writes one slot of the entity's values array, and whose state lives in
 * the same slot of states. The static entityType registers the attributes, a factory and the proxy
 * provider. Every get, set, equals and hashCode goes through the entity's proxy. documentId is the
 * key, and subtitle and signedAtTimestamp are the only nullable columns.
 */
package solmerel;

import io.requery.Persistable;
import io.requery.meta.Attribute;
import io.requery.meta.AttributeBuilder;
import io.requery.meta.NumericAttribute;
import io.requery.meta.StringAttribute;
import io.requery.meta.Type;
import io.requery.meta.TypeBuilder;
import io.requery.proxy.EntityProxy;
import io.requery.proxy.Property;
import io.requery.proxy.PropertyState;

/**
 * Requery entity of one stored signed document (written from SignedDocumentsRepository, its caller: the type
 * and the documentType attribute it queries by; the other columns are what DocumentEntityMapper stores).
 */
public class SidConfigurer implements Persistable {
	/**
	 * The first argument is the array slot, so indices 0 to 6 must stay distinct and below the
	 * arrays' length of 7. Adding a column means adding an index and growing both arrays to match.
	 */
	public static final StringAttribute<SidConfigurer, String> documentId = column(0, "documentId", true, false);
	public static final StringAttribute<SidConfigurer, String> documentType = column(1, "documentType", false, false);
	public static final StringAttribute<SidConfigurer, String> contentType = column(2, "contentType", false, false);
	public static final StringAttribute<SidConfigurer, String> title = column(3, "title", false, false);
	public static final StringAttribute<SidConfigurer, String> content = column(4, "content", false, false);
	public static final StringAttribute<SidConfigurer, String> subtitle = column(5, "subtitle", false, true);
	public static final NumericAttribute<SidConfigurer, Long> signedAtTimestamp = attribute(6, "signedAtTimestamp", Long.class, false, true).buildNumeric();

	/**
	 * Declared after the attributes because static fields initialise in text order; if it were
	 * moved above them, addAttribute would receive null.
	 */
	public static final Type<SidConfigurer> entityType = new TypeBuilder<>(SidConfigurer.class, "signedDocument")
			.setBaseType(SidConfigurer.class)
			.setCacheable(true)
			.setImmutable(false)
			.setReadOnly(false)
			.setStateless(false)
			.setView(false)
			.setFactory(SidConfigurer::new)
			.setProxyProvider(entity -> entity.entityProxy)
			.addAttribute(documentId)
			.addAttribute(documentType)
			.addAttribute(contentType)
			.addAttribute(title)
			.addAttribute(content)
			.addAttribute(subtitle)
			.addAttribute(signedAtTimestamp)
			.build();

	/**
	 * Each instance gets its own proxy over the shared entityType, and transient keeps the proxy
	 * out of Java serialization.
	 */
	private final transient EntityProxy<SidConfigurer> entityProxy = new EntityProxy<>(this, entityType);
	private final Object[] values = new Object[7];
	private final PropertyState[] states = new PropertyState[7];

	/**
	 * Shorthand for a String column, built as a StringAttribute.
	 */
	private static StringAttribute<SidConfigurer, String> column(int index, String name, boolean key, boolean nullable) {
		return attribute(index, name, String.class, key, nullable).buildString();
	}

	/** A column whose value and state are kept at the given index of the entity's arrays. */
	private static <V> AttributeBuilder<SidConfigurer, V> attribute(int index, String name, Class<V> type, boolean key, boolean nullable) {
		return new AttributeBuilder<SidConfigurer, V>(name, type)
				.setProperty(new Property<SidConfigurer, V>() {
					@Override
					public V get(SidConfigurer entity) {
						// Class.cast throws ClassCastException if the slot holds a value of
						// another class, and returns null for an empty slot.
						return type.cast(entity.values[index]);
					}

					@Override
					public void set(SidConfigurer entity, V value) {
						entity.values[index] = value;
					}
				})
				.setPropertyName(name)
				.setPropertyState(new Property<SidConfigurer, PropertyState>() {
					@Override
					public PropertyState get(SidConfigurer entity) {
						return entity.states[index];
					}

					@Override
					public void set(SidConfigurer entity, PropertyState value) {
						entity.states[index] = value;
					}
				})
				.setKey(key)
				.setGenerated(false)
				.setReadOnly(false)
				.setLazy(false)
				.setNullable(nullable)
				.setUnique(false);
	}

	<V> V get(Attribute<SidConfigurer, V> attribute) {
		// These package-private accessors, used by the mapper, go through the proxy rather than
		// touching the arrays directly.
		return entityProxy.get(attribute);
	}

	<V> void set(Attribute<SidConfigurer, V> attribute, V value) {
		entityProxy.set(attribute, value);
	}

	@Override
	public boolean equals(Object object) {
		// Equality and hashCode both come from the proxy, which keeps the two consistent with each
		// other.
		return object instanceof SidConfigurer && ((SidConfigurer) object).entityProxy.equals(entityProxy);
	}

	@Override
	public int hashCode() {
		return entityProxy.hashCode();
	}
}
