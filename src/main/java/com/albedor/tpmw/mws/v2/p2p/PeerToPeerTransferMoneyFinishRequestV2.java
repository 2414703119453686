/*
 * Declares the bodies for the finishing step of a peer-to-peer money transfer. The request names
 * an entity by id and type, a beneficiary, an amount, a currency, a message, a request id and a
 * signed app instance challenge, and the response returns a payment id.
 */
package com.albedor.tpmw.mws.v2.p2p;

import com.albedor.tpmw.mws.Endpoint;
import com.albedor.tpmw.mws.Request;
import com.albedor.tpmw.mws.v2.SessionExecutorV2;

import java.math.BigDecimal;

public class PeerToPeerTransferMoneyFinishRequestV2 extends Request<Void, PeerToPeerTransferMoneyFinishRequestV2.RequestBody, PeerToPeerTransferMoneyFinishRequestV2.ResponseBody> {

  public PeerToPeerTransferMoneyFinishRequestV2(final Endpoint<Void, RequestBody, ResponseBody> endpoint) {
    super(endpoint);
  }

  public static class ResponseBody extends SessionExecutorV2.ResponseBody {
    public String p2pPaymentId;
  }

  public static class RequestBody extends SessionExecutorV2.RequestBody {
    public String entityId;
    public String entityIdType;
    /**
     * BigDecimal keeps the decimal amount exact, with no binary floating-point rounding; the
     * currency travels separately as a string.
     */
    public BigDecimal amount;
    public String signedAppInstanceChallenge;
    public String beneficiaryId;
    public String message;
    public String requestId;
    public String currency;
  }
}
