/*
 * Holds an int value with its counts array and two points on the same row. equals and hashCode
 * look only at value, so results with different counts or positions compare equal.
 */
package app.pattern;

import scan.ScanPoint;

public final class ScanResult {

    private final int[] counts;

    private final int value;
    private final ScanPoint[] points;

    public ScanResult(int value, int[] counts, int xStart, int xStop, int yPos) {
        this.value = value;
        // The array is kept by reference, so later changes by the caller show through getCounts.
        this.counts = counts;
        points = new ScanPoint[]{new ScanPoint(xStart, yPos), new ScanPoint(xStop, yPos)};
    }

    public ScanPoint[] getPoints() {
        return points;
    }

    public int[] getCounts() {
        return counts;
    }

    public int getValue() {
        return value;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof ScanResult)) {
            return false;
        }
        ScanResult that = (ScanResult) o;
        return this.value == that.value;
    }

    @Override
    public int hashCode() {
        return value;
    }
}
