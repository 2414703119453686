/*
 * Sums binomial-coefficient terms over the entries of counts. countPatterns walks every entry but
 * the last, tries each width from 1 up to one below that entry's count, and subtracts terms for
 * widths above n1. binomial computes each coefficient in int arithmetic.
 */
package app.pattern;

public abstract class CombinatoricsUtil {

    // Binomial coefficient, dividing while multiplying to keep intermediate values small
    private static int binomial(int maxIndex, int size) {
        int spin, up, down;

        // Size becomes the larger of size and maxIndex - size, so the loop multiplies the fewest
        // factors. Dividing by up as it goes stays exact, because a product of k consecutive
        // integers is divisible by k!. Example binomial(5, 2): size becomes 3 and down 2, and spin
        // goes 5, then 20 / 2 = 10.
        down = maxIndex - size;
        if (down > size) {
            spin = down;
            down = size;
            size = spin;
        }
        spin = 1;
        up = 1;
        while (maxIndex > size) {
            spin *= maxIndex;
            if (up <= down) {
                spin /= up;
                up++;
            }
            maxIndex--;
        }
        while (up <= down) {
            spin /= up;
            up++;
        }
        return spin;
    }

    public static int countPatterns(int[] counts, int n1, boolean computeB) {
        int remDigits = 0;
        for (int count : counts) {
            remDigits += count;
        }
        int totalDigits = 0;
        int combinations = 0;

        for (int i = 0; i < counts.length - 1; i++) {
            totalDigits |= 1 << i;

            int ad;
            for (ad = 1; ad < counts[i]; ad++) {
                int remNumDigits = remDigits - ad;
                int localCombinations = binomial(remNumDigits - 1, counts.length - i - 2);
                // totalDigits is zero here only from an entry's second width on, and only if every
                // earlier entry had its bit cleared. An earlier count of 1 or less leaves its bit
                // set, which turns this correction off for the rest of the call. Example counts
                // {2, 1}, n1 10: the one width tried gives binomial(1, 0) = 1.
                if (computeB && totalDigits == 0) {
                    int LenC = counts.length - i - 1;
                    if (remNumDigits - LenC >= LenC) {
                        int localCombinations2 = binomial(remNumDigits - (counts.length - i), counts.length - i - 2);
                        localCombinations = localCombinations - localCombinations2;
                    }
                }
                if (counts.length - i - 1 > 1) {
                    int sub = 0;
                    for (int j = remNumDigits - (counts.length - i - 2); j > n1; j--) {
                        sub += binomial(remNumDigits - j - 1, counts.length - i - 3);
                    }
                    localCombinations = localCombinations - (counts.length - i - 1) * sub;
                } else if (remNumDigits > n1) {
                    localCombinations = localCombinations - 1;
                }
                combinations += localCombinations;
                // the element's bit stays set only for its first width
                totalDigits &= ~(1 << i);
            }

            remDigits -= ad;
        }

        return combinations;
    }
}
