/*
 * Declares the request and response bodies of a peer-to-peer reachability check. The request
 * carries a beneficiary id type and a list of beneficiary ids, and the response returns a list of
 * reachable beneficiary ids with an id type; sending is left to the inherited Request.
 */
package com.albedor.tpmw.mws.v2.p2p;

import com.albedor.tpmw.mws.Endpoint;
import com.albedor.tpmw.mws.Request;
import com.albedor.tpmw.mws.v2.SessionExecutorV2;

import java.util.List;

public class PeerToPeerReachabilityCheckRequestV2 extends Request<Void, PeerToPeerReachabilityCheckRequestV2.RequestBody, PeerToPeerReachabilityCheckRequestV2.ResponseBody> {

  public PeerToPeerReachabilityCheckRequestV2(final Endpoint<Void, RequestBody, ResponseBody> endpoint) {
    super(endpoint);
  }

  public static class ResponseBody extends SessionExecutorV2.ResponseBody {
    public List<String> reachableBeneficiaryIds;
    public String beneficiaryIdType;
  }

  public static class RequestBody extends SessionExecutorV2.RequestBody {
    public String beneficiaryIdType;
    public List<String> beneficiaryIds;
  }
}
