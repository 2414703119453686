/*
 * Holds an array of encoded elements, built from a sequence, from a string parsed by an encoding
 * factory, or from a given array. Equality first compares the two values views and, only when they
 * differ, asks the factory to compare this object with a copy of the other. Hashing and string
 * output are also delegated to the factory, and the hash is computed once per instance and then
 * cached.
 */
package com.fensatia.sdk.internal;

import java.util.Enumeration;

/**
 * Sequence of encoded elements. When the encodings of two sequences differ,
 * equality is decided by the factory's comparison.
 */
public final class EncodedSequence extends AbstractAsn1Encodable implements Marker3 {
	/**
	 * Used by every constructor that is not given a factory.
	 */
	private static EncodingFactory defaultFactory = DefaultFactories.INSTANCE;

	private EncodingFactory factory;
	private boolean hashComputed;
	private int cachedHash;
	public Asn1Element[] elements;

	private EncodedSequence(AsnSequence vector) {
		this(defaultFactory, vector);
	}

	/**
	 * The array is sized from vector.size() and filled in enumeration order; Asn1Element entries
	 * are kept as they are, other non-null objects are wrapped through WriterFactory.wrap, and
	 * null entries stay null at their position.
	 */
	private EncodedSequence(EncodingFactory factory, AsnSequence vector) {
		this.factory = factory;
		this.elements = new Asn1Element[vector.size()];

		int count = 0;
		for (Enumeration en = vector.getObjects(); en.hasMoreElements();) {
			Object next = en.nextElement();
			if (next instanceof Asn1Element) {
				elements[count++] = (Asn1Element) next;
			} else if (next != null) {
				elements[count++] = new Asn1Element(WriterFactory.wrap(next));
			} else {
				elements[count++] = null;
			}
		}
	}

	private EncodedSequence(EncodingFactory factory, String input) {
		// The delegated constructor sets the default factory, so the given factory is assigned
		// again afterwards.
		this(factory.parse(input));
		this.factory = factory;
	}

	public EncodedSequence(EncodingFactory factory, Asn1Element[] elements) {
		// Keeps the given array itself, so later changes made through it are visible here.
		this.elements = elements;
		this.factory = factory;
	}

	public EncodedSequence(String base64String) {
		this(defaultFactory, base64String);
	}

	private EncodedSequence(Asn1Element[] eleme) {
		this(defaultFactory, eleme);
	}

	public final boolean equals(Object o) {
		if (o == this) {
			return true;
		}

		// Anything other than an EncodedSequence or AsnSequence is never equal.
		if (!(o instanceof EncodedSequence || o instanceof AsnSequence)) {
			return false;
		}

		LiteMessage other = ((ValueHolder) o).values();

		if (values().equals(other)) {
			return true;
		}

		try {
			// The other object's values are rebuilt as a new EncodedSequence so the factory
			// compares two sequences; any exception during the rebuild or the comparison gives
			// false.
			return factory.matches(this,
					new EncodedSequence(AsnSequence.fromObject(((ValueHolder) o).values())));
		} catch (Exception e) {
			return false;
		}
	}

	public final int hashCode() {
		// The cached hash is not recomputed, so changes made to elements after the first call do
		// not change it.
		if (hashComputed) {
			return cachedHash;
		}

		hashComputed = true;

		return cachedHash = factory.computeHash(this);
	}

	public final String toString() {
		return factory.describe(this);
	}

	@Override
	public final LiteMessage values() {
		return new EmptyReader(elements);
	}
}
