package app.maxicode;

import b8.c_2;

import java.util.Map;

import q7.d_2;
import q7.e_2;
import q7.f_2;
import q7.j_2;
import q7.l_2;
import q7.n_2;
import q7.o_2;
import q7.p_2;

import u7.b_2;

/**
 * This implementation can detect and decode a MaxiCode in an image.
 *
 */
public final class MaxiCodeReader implements l_2 {

  private static final p_2[] NO_POINTS = new p_2[0];

  private final c_2 decoder = new c_2();

  /**
   * Locates and decodes a MaxiCode in an image. Only pure barcodes are supported.
   *
   * @return the decoded result
   */
  @Override
  public n_2 b(q7.c_2 image, Map hints)
      throws d_2, f_2, j_2 {

    // Only pure barcodes are decoded, so hints must be present and contain PURE_BARCODE.
    if (hints == null || !hints.containsKey(e_2.PURE_BARCODE)) {
      throw j_2.a();
    }

    b_2 bits = extractMatrix(image.a());

    u7.e_2 decoderResult = decoder.b(bits, hints);
    // The result carries no position points.
    n_2 result = new n_2(decoderResult.h(),
        decoderResult.e(),
        NO_POINTS,
        q7.a_2.MAXICODE);
    String ecLevel = decoderResult.b();
    // The error correction level is attached only when the decoder reports one.
    if (ecLevel != null) {
      result.h(o_2.ERROR_CORRECTION_LEVEL, ecLevel);
    }
    return result;
  }

  @Override
  public void a() {
    // do nothing
  }

  private static b_2 extractMatrix(b_2 image) throws j_2 {
    // Bounding rectangle of the symbol: left, top, width, height
    int[] enclosingRectangle = image.h();

    // Without an enclosing rectangle there is no symbol to sample.
    if (enclosingRectangle == null) {
      throw j_2.a();
    }

    int left = enclosingRectangle[0];
    int top = enclosingRectangle[1];
    int width = enclosingRectangle[2];
    int height = enclosingRectangle[3];

    // Sample a 30 x 33 module grid
    b_2 bits = new b_2(30, 33);
    for (int y = 0; y < 33; y++) {
      // Samples each row at its module centre: with height 330, row 0 reads top + 5.
      int iy = top + (y * height + height / 2) / 33;
      for (int x = 0; x < 30; x++) {
        // Odd rows are shifted by half a module
        int ix = left + (x * width + width / 2 + (y & 0x01) * width / 2) / 30;
        if (image.e(ix, iy)) {
          bits.n(x, y);
        }
      }
    }
    return bits;
  }
}
