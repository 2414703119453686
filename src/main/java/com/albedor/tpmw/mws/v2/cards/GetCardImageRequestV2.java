package com.albedor.tpmw.mws.v2.cards;

import com.albedor.tpmw.mws.Endpoint;
import com.albedor.tpmw.mws.v2.RequestV2;
import com.albedor.tpmw.mws.v2.SessionExecutorV2;

/**
 * Request for obtaining the card image.
 */
public class GetCardImageRequestV2 extends RequestV2<Void, GetCardImageRequestV2.RequestBody, GetCardImageRequestV2.ResponseBody> {

  public GetCardImageRequestV2(Endpoint<Void, RequestBody, ResponseBody> endpoint) {
    super(endpoint);
  }

  /**
   * Extends RequestV2 rather than Request, so any response handling it adds applies here; the
   * image travels as a string, with its height and width.
   */
  public static class ResponseBody extends SessionExecutorV2.ResponseBody {
    // The image of the card front side.
    public String frontSide;
    public int height;
    public int width;
  }

  /**
   * Width is a plain int, so leaving it unset sends zero.
   */
  public static class RequestBody extends SessionExecutorV2.RequestBody {
    // The card Id to get the image for.
    public String  cardId;
    // The requested width of the image.
    public int width;
  }
}
