/*
 * Stores min and max length for TextLengthConstraints and gives them value semantics. equals
 * matches any TextLengthConstraints with the same two ints, and hashCode and toString use that
 * same pair. It does no range checking of its own; TextLengthConstraints.create validates before
 * any instance is made.
 */
package pin.entry;

abstract class TextLengthConstraintsBase extends TextLengthConstraints {

    TextLengthConstraintsBase(
        int minLength,
        int maxLength) {
        this.minLength = minLength;
        this.maxLength = maxLength;

    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Compares through the getters, so any TextLengthConstraints implementation with equal
        // bounds matches.
        if (o instanceof TextLengthConstraints) {
            TextLengthConstraints that = (TextLengthConstraints) o;
            return (this.minLength == that.getMinLength())
                && (this.maxLength == that.getMaxLength());
        }
        return false;
    }

    @Override
    public int getMaxLength() {
        return maxLength;
    }

    @Override
    public int hashCode() {
        int h$ = 1;
        h$ *= 1000003;
        // Multiplies and then XORs each raw int in turn, so swapping min and max gives a different
        // hash.
        h$ ^= minLength;
        h$ *= 1000003;
        h$ ^= maxLength;
        return h$;
    }

    @Override
    public int getMinLength() {
        return minLength;
    }

    @Override
    public String toString() {
        return "TextLengthConstraints{"
            + "minLength=" + minLength + ", "
            + "maxLength=" + maxLength
            + "}";
    }

    private final int minLength;
    private final int maxLength;
}
