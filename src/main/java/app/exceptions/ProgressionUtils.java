package app.exceptions;

/**
 * Utility methods used in integer progressions.
 */
public abstract class ProgressionUtils {

    private static final int differenceModulo(int a, int b, int c) {
        // Reducing each operand first keeps both values in (-c, c), so the subtraction cannot
        // overflow the way end - start could. Example: a=10, b=0, c=3 gives mod(1 - 0, 3) = 1.
        return positiveMod(positiveMod(a, c) - positiveMod(b, c), c);
    }

    private static final int positiveMod(int a, int b) {
        // Java's % takes the sign of the dividend. For example, -1 % 3 is -1, so b is added to
        // give 2.
        int mod = a % b;
        return mod >= 0 ? mod : mod + b;
    }

    /**
     * Calculates a progression's last element, given {@code start}, an inclusive {@code end}
     * and a non-zero {@code step}.
     *
     * @param start the first element.
     * @param end the last element (inclusive).
     * @param step the non-zero increment of the progression.
     * @return the progression's actual last element, inclusive.
     */
    public static final int progressionLastElement(int start, int end, int step) {
        if (step > 0) {
            // When start is not below end, end is returned unchanged. This covers a single element
            // and an empty progression.
            if (start < end) {
                // Example: start 0, end 10, step 3 gives 10 - 1 = 9, for the elements 0, 3, 6 and
                // 9.
                end -= differenceModulo(end, start, step);
            }
        } else {
            if (step >= 0) {
                throw new IllegalArgumentException("Step is zero.");
            }
            if (start > end) {
                // Example: start 10, end 0, step -3 gives 0 + 1 = 1, for the elements 10, 7, 4 and
                // 1.
                end += differenceModulo(start, end, -step);
            }
        }
        return end;
    }
}
