/*
 * Keeps six fixed-size arrays that subclasses reach through final getters, which return the live
 * arrays, so callers write straight into shared instance state. The static helpers act on width
 * counts: two move one count by one step according to its variance, one checks the overall shape
 * of the counts, and one picks a matching pattern index.
 */
package app.pattern;

import reader.RowPatternReader;

import scan.PatternNotFoundException;

public abstract class PatternRowAnalyzer extends RowPatternReader {

    private final int[] patternCounts = new int[4];
    private final int[] sampleCounts = new int[8];
    private final float[] patternVariances = new float[4];
    private final float[] patternScores = new float[4];
    /**
     * Both this array and oddCounts hold half as many entries as sampleCounts, four each.
     */
    private final int[] evenCounts = new int[sampleCounts.length / 2];
    private final int[] oddCounts = new int[sampleCounts.length / 2];

    protected final int[] getSampleCounts() {
        return sampleCounts;
    }

    protected final int[] getPatternCounts() {
        return patternCounts;
    }

    protected final int[] getOddCounts() {
        return oddCounts;
    }

    protected final float[] getPatternScores() {
        return patternScores;
    }

    protected final int[] getEvenCounts() {
        return evenCounts;
    }

    protected final float[] getPatternVariances() {
        return patternVariances;
    }

    protected PatternRowAnalyzer() {
    }

    /**
     * Lowers by one the count at the index of the smallest variance. On ties the first such index
     * wins, and only the first patternCounts.length variances are examined.
     */
    protected static void decrementSmallest(int[] patternCounts, float[] patternVariances) {
        float smallest = patternVariances[0];
        int index = 0;
        for (int i = 1; i < patternCounts.length; i++) {
            if (patternVariances[i] < smallest) {
                index = i;
                smallest = patternVariances[i];
            }
        }
        patternCounts[index]--;
    }

    /**
     * Mirror of decrementSmallest: raises the count at the first index holding the largest
     * variance.
     */
    protected static void incrementLargest(int[] patternCounts, float[] patternVariances) {
        float largest = patternVariances[0];
        int index = 0;
        for (int i = 1; i < patternCounts.length; i++) {
            if (patternVariances[i] > largest) {
                index = i;
                largest = patternVariances[i];
            }
        }
        patternCounts[index]++;
    }

    /**
     * Requires the first two counts to make up between 0.7916667 and 0.89285713 of the total, and
     * the largest count to be under ten times the smallest. Example {10, 10, 2, 2}: 20 / 24 ≈
     * 0.833 passes and 10 < 20 passes. All-zero counts give 0/0 = NaN, which fails the range test.
     */
    protected static boolean isPlausibleRatio(int[] patternCounts) {
        int wideBarSize = patternCounts[0] + patternCounts[1];
        int size = wideBarSize + patternCounts[2] + patternCounts[3];
        float ratio = (float) wideBarSize / size;
        if (!(ratio >= 0.7916667f && ratio <= 0.89285713f)) {
            return false;
        }
        int smallestBarSize = Integer.MAX_VALUE;
        int biggestBarSize = Integer.MIN_VALUE;
        for (int patternCount : patternCounts) {
            if (patternCount > biggestBarSize) {
                biggestBarSize = patternCount;
            }
            if (patternCount < smallestBarSize) {
                smallestBarSize = patternCount;
            }
        }
        return biggestBarSize < smallestBarSize * 10;
    }

    /**
     * Returns the first pattern index whose variance is below 0.2, which is not necessarily the
     * lowest variance, passing 0.45 as the third argument. If no pattern qualifies it throws
     * whatever getInstance supplies.
     */
    protected static int findBestPattern(int[] counters, int[][] patterns) throws PatternNotFoundException {
        for (int bestMatch = 0; bestMatch < patterns.length; bestMatch++) {
            float variance = RowPatternReader.patternMatchVariance(counters, patterns[bestMatch], 0.45f);

            if (variance < 0.2f) {
                return bestMatch;
            }
        }
        throw PatternNotFoundException.getInstance();
    }
}
