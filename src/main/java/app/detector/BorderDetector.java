package app.detector;

import com.google.zxing.NotFoundException;
import com.google.zxing.ResultPoint;
import com.google.zxing.common.BitMatrix;

/**
 * Finds four corner points of a dark region by growing a box outward from a small start square.
 */
public final class BorderDetector {

    private final BitMatrix image;
    private final int height;
    private final int width;
    private final int left;
    private final int right;
    private final int top;
    private final int bottom;

    public BorderDetector(BitMatrix image) throws NotFoundException {
        // Uses a start square centred on the image: on a 100x100 image, radius 10 gives left 45,
        // right 55, top 45 and bottom 55.
        this(image, 10, image.getWidth() / 2, image.getHeight() / 2);
    }

    public BorderDetector(BitMatrix BitMatrix,
                          int radius,
                          int atX,
                          int atY) throws NotFoundException {
        this.image = BitMatrix;
        this.height = BitMatrix.getHeight();
        this.width = BitMatrix.getWidth();
        // Integer division, so radius 10 and radius 11 both give halfSize 5. The square spans
        // atX-5..atX+5 inclusive, 11 pixels.
        int halfSize = radius / 2;
        this.left = atX - halfSize;
        this.right = atX + halfSize;
        this.top = atY - halfSize;
        this.bottom = atY + halfSize;

        // The start square must lie fully inside the image, or no detection is attempted.
        if (this.top < 0 || this.left < 0 || this.bottom >= this.height || this.right >= this.width) {
            throw NotFoundException.getNotFoundInstance();
        }
    }

    /**
     * Moves each corner point by one pixel. The direction of the shift
     * depends on whether {@code bottomRight} lies in the left or the right
     * half of the image.
     *
     * @param bottomRight Point found near the bottom right corner.
     * @param bottomLeft  Point found near the bottom left corner.
     * @param topRight    Point found near the top right corner.
     * @param topLeft     Point found near the top left corner.
     * @return The shifted points: top left, bottom left, top right, bottom right.
     */
    private ResultPoint[] offsetCorners(ResultPoint bottomRight, ResultPoint bottomLeft,
                                        ResultPoint topRight, ResultPoint topLeft) {

        float bottomRightX = bottomRight.getX();
        float bottomRightY = bottomRight.getY();
        float bottomLeftX = bottomLeft.getX();
        float bottomLeftY = bottomLeft.getY();
        float topRightX = topRight.getX();
        float topRightY = topRight.getY();
        float topLeftX = topLeft.getX();
        float topLeftY = topLeft.getY();

        // Halved as a float, so an odd width such as 101 compares against 50.5.
        return bottomRightX < this.width / 2.0f
                ? new ResultPoint[]{new ResultPoint(topLeftX - 1.0f, topLeftY + 1.0f),
                new ResultPoint(bottomLeftX + 1.0f, bottomLeftY + 1.0f),
                new ResultPoint(topRightX - 1.0f, topRightY - 1.0f),
                new ResultPoint(bottomRightX + 1.0f, bottomRightY - 1.0f)}
                : new ResultPoint[]{new ResultPoint(topLeftX + 1.0f, topLeftY + 1.0f),
                new ResultPoint(bottomLeftX + 1.0f, bottomLeftY - 1.0f),
                new ResultPoint(topRightX - 1.0f, topRightY + 1.0f),
                new ResultPoint(bottomRightX - 1.0f, bottomRightY - 1.0f)};
    }

    /**
     * Compute whether any image pixel on a row or column segment is black (on).
     *
     * @param from  Start point.
     * @param to    End point, inclusive.
     * @param fixed When {@code horizontal}, {@code fixed} is y coordinate,
     *              otherwise it corresponds to x coordinate.
     * @param horizontal Travelling dimension.
     * @return true if black (on) color is detected, otherwise false.
     */
    private boolean containsDarkInRange(int from, int to, int fixed, boolean horizontal) {
        // When from > to, no pixel is read and the result is false.
        if (horizontal) {
            for (int x = from; x <= to; x++) {
                if (image.get(x, fixed)) {
                    return true;
                }
            }
        } else {
            for (int y = from; y <= to; y++) {
                if (image.get(fixed, y)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Walks the line from {@code aX, aY} towards {@code bX, bY}
     * and returns the first black (on) pixel on it.
     *
     * @param aX X coordinate of source pixel.
     * @param aY Y coordinate of source pixel.
     * @param bX X coordinate of destination pixel.
     * @param bY Y coordinate of destination pixel.
     * @return The first black point, or null if none is found.
     */
    private ResultPoint findDarkPoint(float aX, float aY, float bX, float bY) {
        // Each of the dist steps advances about one pixel. From (0,4) to (4,0), dist rounds 5.66
        // to 6, with steps of 0.667. When dist is 0 the steps are not finite, but the loop does
        // not run and null is returned.
        int dist = MathUtils.round(MathUtils.distance(aX, aY, bX, bY));
        float xStep = (bX - aX) / dist;
        float yStep = (bY - aY) / dist;
        // The destination pixel itself is never tested, because i stops before dist.
        for (int i = 0; i < dist; i++) {
            int x = MathUtils.round(aX + i * xStep);
            int y = MathUtils.round(aY + i * yStep);
            if (this.image.get(x, y)) {
                return new ResultPoint(x, y);
            }
        }
        return null;
    }

    /**
     * Grows a rectangle outwards from the initial square until none of its
     * borders contains a black pixel, then searches for a black point
     * near each of its corners.
     *
     * @return the four corner points, each shifted by one pixel.
     * @throws NotFoundException if the rectangle reaches the image edge,
     *                           no black pixel was found, or a corner point is missing.
     */
    public ResultPoint[] detect() throws NotFoundException {

        // Works on local copies, so the start square stays unchanged and detect() can run again.
        int left = this.left;
        int right = this.right;
        int top = this.top;
        int bottom = this.bottom;
        boolean sizeExceeded = false;
        boolean atLeastOneBlackPointFoundOnBorder = false;
        boolean atLeastOneBlackPointFoundOnRight = false;
        boolean atLeastOneBlackPointFoundOnBottom = false;
        boolean atLeastOneBlackPointFoundOnLeft = false;
        boolean atLeastOneBlackPointFoundOnTop = false;
        // Starts true to enter the loop. Each pass clears it and sets it again only if some side
        // moved because its border held black.
        boolean atLeastOneBlackPointFoundBox = true;

        while (atLeastOneBlackPointFoundBox) {
            atLeastOneBlackPointFoundBox = false;
            // Expand to right.
            boolean rightBorderNotWhite = true;
            // Until a side has met black once, it also steps over white borders. After that it
            // stops at the first all-white border. It never goes past the image edge.
            while ((rightBorderNotWhite || !atLeastOneBlackPointFoundOnRight) && right < width) {
                rightBorderNotWhite = containsDarkInRange(top, bottom, right, false);
                if (rightBorderNotWhite) {
                    right++;
                    atLeastOneBlackPointFoundOnRight = true;
                    atLeastOneBlackPointFoundBox = true;
                } else if (!atLeastOneBlackPointFoundOnRight) {
                    right++;
                }
            }

            // Reaching the edge means the region is not enclosed inside the image, so the search
            // stops.
            if (right >= width) {
                sizeExceeded = true;
                break;
            }

            // Same rule as the right side, scanning the bottom row between the current left and
            // right.
            boolean bottomBorderNotWhite = true;
            while ((bottomBorderNotWhite || !atLeastOneBlackPointFoundOnBottom) && bottom < height) {
                bottomBorderNotWhite = containsDarkInRange(left, right, bottom, true);
                if (bottomBorderNotWhite) {
                    bottom++;
                    atLeastOneBlackPointFoundOnBottom = true;
                    atLeastOneBlackPointFoundBox = true;
                } else if (!atLeastOneBlackPointFoundOnBottom) {
                    bottom++;
                }
            }

            if (bottom >= height) {
                sizeExceeded = true;
                break;
            }

            boolean leftBorderNotWhite = true;
            // Left and top move toward 0, so reaching -1 marks the edge.
            while ((leftBorderNotWhite || !atLeastOneBlackPointFoundOnLeft) && left >= 0) {
                leftBorderNotWhite = containsDarkInRange(top, bottom, left, false);
                if (leftBorderNotWhite) {
                    left--;
                    atLeastOneBlackPointFoundOnLeft = true;
                    atLeastOneBlackPointFoundBox = true;
                } else if (!atLeastOneBlackPointFoundOnLeft) {
                    left--;
                }
            }

            if (left < 0) {
                sizeExceeded = true;
                break;
            }

            boolean topBorderNotWhite = true;
            while ((topBorderNotWhite || !atLeastOneBlackPointFoundOnTop) && top >= 0) {
                topBorderNotWhite = containsDarkInRange(left, right, top, true);
                if (topBorderNotWhite) {
                    top--;
                    atLeastOneBlackPointFoundOnTop = true;
                    atLeastOneBlackPointFoundBox = true;
                } else if (!atLeastOneBlackPointFoundOnTop) {
                    top--;
                }
            }

            if (top < 0) {
                sizeExceeded = true;
                break;
            }

            // Recorded on any pass that grew a side through black. The loop ends on the first pass
            // where none did.
            if (atLeastOneBlackPointFoundBox) {
                atLeastOneBlackPointFoundOnBorder = true;
            }

        }

        if (sizeExceeded || !atLeastOneBlackPointFoundOnBorder) {
            throw NotFoundException.getNotFoundInstance();
        }

        // The box width bounds the length of the diagonal sweeps below.
        int maxSize = right - left;

        // Sweeps diagonals of growing length i that cut off the bottom-left corner. The first
        // black pixel hit is the point closest to that corner.
        ResultPoint z = null;
        for (int i = 1; z == null && i < maxSize; i++) {
            z = findDarkPoint(left, bottom - i, left + i, bottom);
        }

        if (z == null) {
            throw NotFoundException.getNotFoundInstance();
        }

        ResultPoint t = null;
        //go down right
        for (int i = 1; t == null && i < maxSize; i++) {
            t = findDarkPoint(left, top + i, left + i, top);
        }

        if (t == null) {
            throw NotFoundException.getNotFoundInstance();
        }

        ResultPoint x = null;
        //go down left
        for (int i = 1; x == null && i < maxSize; i++) {
            x = findDarkPoint(right, top + i, right - i, top);
        }

        if (x == null) {
            throw NotFoundException.getNotFoundInstance();
        }

        ResultPoint y = null;
        //go up left
        for (int i = 1; y == null && i < maxSize; i++) {
            y = findDarkPoint(right, bottom - i, right - i, bottom);
        }

        if (y == null) {
            throw NotFoundException.getNotFoundInstance();
        }

        // z is bottom-left, t top-left, x top-right and y bottom-right, passed in offsetCorners'
        // parameter order.
        return offsetCorners(y, z, x, t);
    }

}
