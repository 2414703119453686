/*
 * Decodes a bit stream into text by moving between numeric, alphanumeric and mixed modes. A shared
 * BitCursor holds the position and mode, and a shared StringBuilder collects the characters.
 * decode calls decodeFrom repeatedly; decodeFrom clears the buffer, seeds it with any carried
 * trailing character, and runs decodeLoop. decodeLoop dispatches to the reader for the current
 * mode until a segment is final or a pass consumes no bits. Each reader takes symbols while its
 * latch test accepts the next bits, then looks for a terminator or a switch pattern.
 */
package lanrolio;

import bits.BitSource;
import decoding.DecodeException;
import decoding.FormatException;

final class BitStreamDecoder {

    private final BitSource bits;
    /**
     * Shared by all readers to track the read position and mode. decodeFrom sets its position but
     * leaves the mode as the previous segment left it.
     */
    private final BitCursor cursor = new BitCursor();
    /**
     * Accumulates the text of the current segment and is cleared at the start of each decodeFrom.
     */
    private final StringBuilder result = new StringBuilder();

    BitStreamDecoder(BitSource bitSource) {
        bits = bitSource;
    }

    /**
     * A five-bit value of 5..14 maps to '0'..'9' (7 gives '2'), and 15 maps to '$'. Otherwise six
     * bits are read: 32..57 add 33 to give 'A'..'Z' (40 gives 'I'), and 58..62 map to '*', ',',
     * '-', '.', '/'. The returned position advances by the width that was used.
     */
    private DecodedChar readAlphanumeric(int position) {
        int i = readBitsAt(position, 5);
        if (i == 15) {
            return new DecodedChar(position + 5, '$');
        }

        if (i >= 5 && i < 15) {
            return new DecodedChar(position + 5, (char) (i + 48 - 5));
        }

        i = readBitsAt(position, 6);

        if (i >= 32 && i < 58) {
            return new DecodedChar(position + 6, (char) (i + 33));
        }

        switch (i) {
            case 58:
                i = 42;
                break;
            case 59:
                i = 44;
                break;
            case 60:
                i = 45;
                break;
            case 61:
                i = 46;
                break;
            case 62:
                i = 47;
                break;
            default:
                throw new IllegalStateException("Decoding invalid alphanumeric value: " + i);
        }
        return new DecodedChar(position + 6, (char) i);
    }

    /**
     * The five-bit digit and '$' codes are the same as in readAlphanumeric. Seven-bit 64..89 add 1
     * to give 'A'..'Z', and 90..115 add 7 to give 'a'..'z' (90 gives 'a'). Eight-bit 232..252 come
     * from the punctuation and space table. Each character consumes 5, 7 or 8 bits.
     */
    private DecodedChar readMixed(int position) throws DecodeException {

        int i = readBitsAt(position, 5);

        if (i == 15) {
            return new DecodedChar(position + 5, '$');
        }

        if (i >= 5 && i < 15) {
            return new DecodedChar(position + 5, (char) (i + 48 - 5));
        }

        i = readBitsAt(position, 7);

        if (i >= 64 && i < 90) {
            return new DecodedChar(position + 7, (char) (i + 1));
        }

        if (i >= 90 && i < 116) {
            return new DecodedChar(position + 7, (char) (i + 7));
        }
        switch (readBitsAt(position, 8)) {
            case 232:
                i = 33;
                break;
            case 233:
                i = 34;
                break;
            case 234:
                i = 37;
                break;
            case 235:
                i = 38;
                break;
            case 236:
                i = 39;
                break;
            case 237:
                i = 40;
                break;
            case 238:
                i = 41;
                break;
            case 239:
                i = 42;
                break;
            case 240:
                i = 43;
                break;
            case 241:
                i = 44;
                break;
            case 242:
                i = 45;
                break;
            case 243:
                i = 46;
                break;
            case 244:
                i = 47;
                break;
            case 245:
                i = 58;
                break;
            case 246:
                i = 59;
                break;
            case 247:
                i = 60;
                break;
            case 248:
                i = 61;
                break;
            case 249:
                i = 62;
                break;
            case 250:
                i = 63;
                break;
            case 251:
                i = 95;
                break;
            case 252:
                i = 32;
                break;
            default:
                // Eight-bit values outside 232..252 have no character and abort decoding with a
                // DecodeException.
                throw DecodeException.create();
        }

        return new DecodedChar(position + 8, (char) i);
    }


    /**
     * Reads a pair of digit values. With at least seven bits left, a value v gives (v-8)/11 and
     * (v-8)%11, so v=45 gives 37, that is 3 and 4, consuming seven bits. With fewer bits left,
     * four bits are read: 0 gives 10 and 10, n gives n-1 and 10, and the position jumps to the
     * stream end.
     */
    private NumericResult readDigits(int i) throws DecodeException {
        int lastPosition = i + 7;

        if (lastPosition > bits.size()) {

            int chunk = readBitsAt(i, 4);

            if (chunk == 0) {
                return new NumericResult(bits.size(), 10, 10);
            }

            return new NumericResult(bits.size(), chunk - 1, 10);
        }


        int chunk = readBitsAt(i, 7) - 8;
        return new NumericResult(lastPosition, chunk / 11, chunk % 11);
    }

    // Reads length bits starting at startFrom, most significant bit first.
    static int readBits(BitSource source, int startFrom, int length) {
        int result = 0;
        // Bit i of the window lands at bit length-1-i, so the bits 1,0,1 read with length 3 give
        // 5.
        for (int i = 0; i < length; i++) {
            if (source.get(startFrom + i)) {
                int offset = (length - i - 1);
                result |= 1 << offset;
            }
        }
        return result;
    }

    /**
     * True only when at least three bits remain and all three are zero; a shorter tail never
     * counts.
     */
    private boolean isTerminator(int i) {
        int end = i + 3;
        if (end > bits.size()) {
            return false;
        }
        for (; i < end; i++) {
            if (bits.get(i)) {
                return false;
            }
        }
        return true;
    }

    /**
     * Matches the pattern 0,0,1,0,0 starting at startFrom. If the stream ends first, only the bits
     * present must match, so a tail of just 0,0 counts, while an empty tail does not.
     */
    private boolean isUpperLatch(int startFrom) {
        if (startFrom + 1 > bits.size()) return false;
        for (int i = 0; i < 5; i++) {
            int position = startFrom + i;
            if (position >= bits.size()) {
                break;
            }
            if (i == 2) {
                if (!bits.get(startFrom + 2)) {
                    return false;
                }
            } else if (bits.get(position)) {
                return false;
            }
        }
        return true;
    }

    /**
     * True when the next four bits are zero, or when fewer remain and all of them are zero; at
     * least one bit is required.
     */
    private boolean isPadding(int i) {

        if (i + 1 > bits.size()) {
            return false;
        }
        for (int x = 0; x < 4; x++) {
            int position = x + i;
            if (position >= bits.size()) {
                break;
            }
            if (bits.get(position)) {
                return false;
            }
        }
        return true;
    }

    /**
     * Accepts exactly the prefixes readAlphanumeric decodes: a five-bit 5..15, or else a six-bit
     * 16..62. Each width is tested only if enough bits remain, so with five bits left the six-bit
     * test returns false.
     */
    private boolean isAlphanumericLatch(int pos) {
        int shift5length = pos + 5;
        if (shift5length > bits.size()) {
            return false;
        }

        int nextBits = readBitsAt(pos, 5);
        if (nextBits >= 5 && nextBits < 16) return true;

        shift5length = pos + 6;
        if (shift5length > bits.size()) {
            return false;
        }
        nextBits = readBitsAt(pos, 6);
        return nextBits >= 16 && nextBits < 63;
    }

    /**
     * Tries the same widths readMixed uses (5, 7, then 8 bits) and returns false as soon as a
     * wider test would run past the end.
     */
    private boolean isMixedLatch(int pos) {
        int shift5length = pos + 5;
        if (shift5length > bits.size()) {
            return false;
        }

        int nextBits = readBitsAt(pos, 5);
        if (nextBits >= 5 && nextBits < 16) return true;

        shift5length = pos + 7;
        if (shift5length > bits.size()) {
            return false;
        }
        nextBits = readBitsAt(pos, 7);
        if (nextBits >= 64 && nextBits < 116) {
            return true;
        }
        shift5length = pos + 8;
        if (shift5length > bits.size()) {
            return false;
        }
        nextBits = readBitsAt(pos, 8);
        return nextBits >= 232 && nextBits < 253;
    }

    /**
     * With seven or more bits left, a digit pair follows unless the first four bits are all zero,
     * which leaves them to isPadding. With fewer bits left, any tail of at least four bits is read
     * as a short pair.
     */
    private boolean isNumericLatch(int from) {
        if (from + 7 > bits.size()) {
            int shift5length = from + 4;
            return shift5length <= bits.size();
        }
        for (int i = from; i < from + 3; ++i) {
            if (bits.get(i)) {
                return true;
            }
        }
        return bits.get(from + 3);
    }

    /**
     * Appends characters while the latch holds, and a DecodedChar flagged as the end closes a
     * final segment. Afterwards, three zero bits finish the cursor, and the 0,0,1,0,0 pattern
     * skips five bits, clamped to the stream end, then switches to mixed mode. With neither,
     * nothing more moves, and decodeLoop stops on its next pass.
     */
    private SegmentResult readAlphanumericSegment() {
        while (isAlphanumericLatch(cursor.position())) {
            DecodedChar decoded = readAlphanumeric(cursor.position());
            cursor.setPosition(decoded.position());
            if (decoded.isEnd()) {
                DecodedSegment segment = new DecodedSegment(cursor.position(), result.toString());
                return new SegmentResult(segment, true);
            }
            result.append(decoded.value());
        }
        // The terminator needs a third bit of 0 and the switch pattern a third bit of 1, so both
        // cannot match when three bits are present.
        if (isTerminator(cursor.position())) {
            cursor.skip(3);
            cursor.finish();
        }
        else if (isUpperLatch(cursor.position())) {
            if (cursor.position() + 5 < bits.size()) {
                cursor.skip(5);
            }
            else {
                cursor.setPosition(bits.size());
            }
            cursor.switchToMixed();
        }
        return new SegmentResult(false);
    }

    // Runs the segment readers until one yields a final segment or no bits are consumed.
    private DecodedSegment decodeLoop() throws DecodeException {
        while (true) {
            int oldPosition = cursor.position();
            SegmentResult segmentResult;
            if (cursor.isAlphanumeric()) {
                segmentResult = readAlphanumericSegment();
            }
            else if (cursor.isMixed()) {
                segmentResult = readMixedSegment();
            }
            else {
                segmentResult = readNumericSegment();
            }

            // A non-final SegmentResult(false) is built without a segment, which is why decodeFrom
            // checks the returned segment for null.
            if (segmentResult.isFinal() || oldPosition == cursor.position()) {
                return segmentResult.segment();
            }
        }
    }

    /**
     * Same flow as readAlphanumericSegment, except that the 0,0,1,0,0 pattern switches back to
     * alphanumeric mode.
     */
    private SegmentResult readMixedSegment() throws DecodeException {
        while (isMixedLatch(cursor.position())) {
            DecodedChar decoded = readMixed(cursor.position());
            cursor.setPosition(decoded.position());
            if (decoded.isEnd()) {
                DecodedSegment segment = new DecodedSegment(cursor.position(), result.toString());
                return new SegmentResult(segment, true);
            }
            result.append(decoded.value());
        }
        if (isTerminator(cursor.position())) {
            cursor.skip(3);
            cursor.finish();
        }
        else if (isUpperLatch(cursor.position())) {
            if (cursor.position() + 5 < bits.size()) {
                cursor.skip(5);
            }
            else {
                cursor.setPosition(bits.size());
            }
            cursor.switchToAlphanumeric();
        }
        return new SegmentResult(false);
    }

    /**
     * Appends digit pairs while isNumericLatch holds. An end result closes the segment, carrying
     * secondPart as a trailing char when there is one. A pair without a second part appends its
     * first part and closes the segment. Four zero bits after the loop count as padding, which
     * switches to alphanumeric mode and skips them.
     */
    private SegmentResult readNumericSegment() throws DecodeException {
        while (isNumericLatch(cursor.position())) {
            NumericResult numericResult = readDigits(cursor.position());
            cursor.setPosition(numericResult.position());
            if (numericResult.isEnd()) {
                // decode feeds the trailing char back as the prefix of the next segment's text.
                DecodedSegment segment = numericResult.hasNoSecondPart()
                    ? new DecodedSegment(cursor.position(), result.toString())
                    : new DecodedSegment(cursor.position(), this.result.toString(), numericResult.secondPart());
                return new SegmentResult(segment, true);
            }
            result.append(numericResult.firstPart());

            if (numericResult.hasNoSecondPart()) {
                DecodedSegment segment = new DecodedSegment(cursor.position(), result.toString());
                return new SegmentResult(segment, true);
            }

            result.append(numericResult.secondPart());
        }
        if (isPadding(cursor.position())) {
            cursor.switchToAlphanumeric();
            cursor.skip(4);
        }
        return new SegmentResult(false);
    }

    /**
     * Decodes segment after segment from initialPosition, converts each segment's text, and
     * appends every non-null conversion to resultTrailer. A trailing char left by one segment
     * starts the text of the next. The method returns once a segment ends where it began, for
     * example a call from position 40 that consumes nothing.
     */
    String decode(StringBuilder resultTrailer, int initialPosition) throws DecodeException, FormatException {
        String extra = null;
        while (true) {
            DecodedSegment segment = decodeFrom(initialPosition, extra);
            String segmentResult = SegmentTextConverter.toText(segment.text());
            if (segmentResult != null) {
                resultTrailer.append(segmentResult);
            }
            extra = segment.hasTrailingChar() ? String.valueOf(segment.trailingChar()) : null;
            if (initialPosition == segment.position()) {
                return resultTrailer.toString();
            }
            initialPosition = segment.position();
        }
    }

    /**
     * Reuses the shared buffer and cursor, so calls must not overlap. The result takes the
     * cursor's final position and the buffer text, plus the loop segment's trailing char when it
     * has one.
     */
    DecodedSegment decodeFrom(int from, String prefix) throws DecodeException{
        result.setLength(0);
        if (prefix != null) {
            result.append(prefix);
        }
        cursor.setPosition(from);

        DecodedSegment segment = decodeLoop();
        if (segment != null && segment.hasTrailingChar()) {
            return new DecodedSegment(cursor.position(), result.toString(), segment.trailingChar());
        }
        return new DecodedSegment(cursor.position(), result.toString());
    }

    int readBitsAt(int startFrom, int length) {
        return readBits(bits, startFrom, length);
    }
}
