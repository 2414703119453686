package app.detector;

/**
 * General math-related and numeric utility functions.
 */
public abstract class MathUtils {
    
    /**
     * Rounds its argument to the nearest int,
     * where ties are rounded away from zero.
     */
    public static int round(float d) {
        // Casting to int truncates toward zero, so adding ±0.5 first rounds ties away from zero:
        // 2.5 gives 3, -2.5 gives -3.
        return (int) (d + (d < 0.0f ? -0.5f : 0.5f));
    }
    
    public static float distance(float x1, float y1, float x2, float y2) {
        float aX = x1 - x2;
        float aY = y1 - y2;
        return (float)Math.sqrt(aX * aX + aY * aY);
    }
    
    public static float distance(int x1, int y1, int x2, int y2) {
        int xDiff = x1 - x2;
        int yDiff = y1 - y2;
        return (float)Math.sqrt(xDiff * xDiff + yDiff * yDiff);
    }
    
    /**
     * @return sum of values of {@code array}
     */
    public static int sum(int[] array) {
        // An empty array sums to 0.
        int count = 0;
        for (int a : array) {
            count += a;
        }
        return count;
    }

}
