package pin.entry;

import android.os.Parcelable;

import app.support.StringUtils;

/**
 * This is a simple class to constraint the text for pin input.
 */
public abstract class TextLengthConstraints implements Parcelable {

    /**
     * Minimum is 1, so atMost(0) throws.
     */
    public static TextLengthConstraints atMost(int maxLength) {
        return create(1, maxLength);
    }

    /**
     * No upper limit: maxLength is Integer.MAX_VALUE, as for nonEmpty(); atLeast(0) throws.
     */
    public static TextLengthConstraints atLeast(int minLength) {
        return create(minLength, Integer.MAX_VALUE);
    }

    public static TextLengthConstraints exact(int length) {
        return create(length, length);
    }

    /**
     * Creates constraints that accept any non-empty text.
     *
     * @return constraint for any non-empty text.
     */
    public static TextLengthConstraints nonEmpty() {
        // Integer.MAX_VALUE works as "no upper limit" since no String length can exceed it.
        return create(1, Integer.MAX_VALUE);
    }

    /**
     * Rule: 1 <= minLength <= maxLength, otherwise an IllegalStateException, e.g. exact(0) or
     * create(5, 3).
     */
    private static TextLengthConstraints create(int minLength, int maxLength) {

        if (minLength < 1 || maxLength < minLength) {
            throw new IllegalStateException(
                String.format("Invalid text length range: minLength -> [%s], maxLength -> [%s]", minLength, maxLength));
        }

        return new ParcelableTextLengthConstraints(minLength, maxLength);
    }

    /**
     * Null and empty text are always invalid, which matches minLength never being below 1.
     */
    public boolean isLengthValid(final String text) {

        if (StringUtils.isNullOrEmpty(text)) {
            return false;
        }

        int textLength = text.length();
        return textLength >= getMinLength() && textLength <= getMaxLength();
    }

    public abstract int getMinLength();

    public abstract int getMaxLength();
}
