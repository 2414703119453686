package com.albedor.tpmw.mws.v2.issuingaccounts;

import com.albedor.tpmw.mws.Endpoint;
import com.albedor.tpmw.mws.v2.RequestV2;
import com.albedor.tpmw.mws.v2.SessionExecutorV2;

/**
 * Request for obtaining the issuing account image.
 */
public class GetIssuingAccountImageRequestV2 extends RequestV2<Void, GetIssuingAccountImageRequestV2.RequestBody, GetIssuingAccountImageRequestV2.ResponseBody> {

  public GetIssuingAccountImageRequestV2(Endpoint<Void, RequestBody, ResponseBody> endpoint) {
    super(endpoint);
  }

  /**
   * Also based on RequestV2, like the card image request; height and width describe the returned
   * image.
   */
  public static class ResponseBody extends SessionExecutorV2.ResponseBody {
    public int height;
    // The image of the issuing account.
    public String image;
    public int width;
  }

  public static class RequestBody extends SessionExecutorV2.RequestBody {
    /**
     * The issuingAccountId parameter identifies the account for which the image should be obtained.
     */
    public String issuingAccountId;
    // The requested width of the image.
    public int width;
  }
}
