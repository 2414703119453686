/*
 * Decodes PDF417 barcodes from a BitImage. decodeAll runs CodeDetector once. For each point set it
 * finds, decodeAll calls ScanDecoder with the detector's bits, points 4 to 7 and width bounds from
 * minWidth and maxWidth, then wraps the text, raw bytes and points in a ScanResult tagged PDF_417
 * with its error-correction level. decode asks for a single detection and returns the first
 * result, or throws NoCodeFoundException.
 */
package barcode.pdf417;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import barcode.BitImage;
import barcode.CodeFormat;
import barcode.CodeReader;
import barcode.DecodeException;
import barcode.LocatorPoint;
import barcode.MetadataKey;
import barcode.NoCodeFoundException;
import barcode.ReedSolomonException;
import barcode.ScanResult;

import common.DecodedContent;

import decoder.ScanDecoder;

import detector.CodeDetector;
import detector.DetectionOutput;

import multi.MultiCodeReader;

public final class Pdf417Reader implements CodeReader, MultiCodeReader {

    private static ScanResult[] decodeAll(
            BitImage image,
            Map hints,
            boolean multiple
    ) throws ReedSolomonException, DecodeException, NoCodeFoundException {
        List<ScanResult> results = new ArrayList<>();
        DetectionOutput detectorResult = CodeDetector.detect(image, hints, multiple);

        // The raw list is cast to point arrays; each array needs at least eight entries, because
        // indices 0 to 7 are read.
        for (LocatorPoint[] points : (List<LocatorPoint[]>) detectorResult.getPointSets()) {
            DecodedContent decoderResult = ScanDecoder.decode(detectorResult.getBits(),
                    points[4], points[5], points[6], points[7],
                    minWidth(points), maxWidth(points));
            ScanResult result = new ScanResult(decoderResult.getText(),
                    decoderResult.getRawBytes(), points, CodeFormat.PDF_417);
            result.putMetadata(MetadataKey.ERROR_CORRECTION_LEVEL, decoderResult.getErrorCorrectionLevel());
            // Extra metadata is added only when the decoder returned a Pdf417Metadata; a null
            // extra leaves that key unset.
            Pdf417Metadata pdf417ResultMetadata = (Pdf417Metadata) decoderResult.getExtra();
            if (pdf417ResultMetadata != null) {
                result.putMetadata(MetadataKey.PDF417_EXTRA_METADATA, pdf417ResultMetadata);
            }
            results.add(result);
        }
        return results.toArray(new ScanResult[results.size()]);
    }

    private static int maxWidth(LocatorPoint[] p) {
        // Returns the largest horizontal span among four point pairs. The second and fourth spans
        // are scaled by 17/18, with integer division after the multiply, so a span of 36 counts as
        // 34.
        return Math.max(Math.max(pairDistance(p[0], p[4]), pairDistance(p[6], p[2]) * 17 / 18),
                Math.max(pairDistance(p[1], p[5]), pairDistance(p[7], p[3]) * 17 / 18));
    }

    private static int pairDistance(LocatorPoint a, LocatorPoint b) {
        // A missing point counts as 0, so it never raises the maximum.
        if (a == null || b == null) {
            return 0;
        }
        return (int) Math.abs(a.getX() - b.getX());
    }

    private static int minWidth(LocatorPoint[] p) {
        return Math.min(Math.min(pairDistanceOrMax(p[0], p[4]),
                pairDistanceOrMax(p[6], p[2]) * 17 / 18),
                Math.min(pairDistanceOrMax(p[1], p[5]),
                        pairDistanceOrMax(p[7], p[3]) * 17 / 18));
    }

    /**
     * Used for the minimum: a missing point gives Integer.MAX_VALUE, so the p[0]/p[4] and
     * p[1]/p[5] terms are not pulled down by it.
     */
    private static int pairDistanceOrMax(LocatorPoint a, LocatorPoint b) {
        if (a == null || b == null) {
            return Integer.MAX_VALUE;
        }
        return (int) Math.abs(a.getX() - b.getX());
    }

    /**
     * This reader holds no state, so there is nothing to reset.
     */
    @Override
    public void reset() { }

    @Override
    public ScanResult decode(
            BitImage image,
            Map hints
    ) throws ReedSolomonException, DecodeException, NoCodeFoundException {
        ScanResult[] result = decodeAll(image, hints, false);
        if (result != null &&
                result.length != 0 &&
                result[0] != null) {
            return result[0];
        }
        throw NoCodeFoundException.getInstance();
    }

}
