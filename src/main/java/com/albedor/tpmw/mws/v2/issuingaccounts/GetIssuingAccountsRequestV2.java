/*
 * Declares the reply shape for listing issuing accounts. The class adds no send helper and no
 * response check, so callers rely on the inherited request flow. Each IssuingAccount carries
 * identifying and bank fields plus a TpmwBalance that groups available, current and reserved
 * amounts.
 */
package com.albedor.tpmw.mws.v2.issuingaccounts;

import com.albedor.tpmw.mws.Entity;
import com.albedor.tpmw.mws.Request;
import com.albedor.tpmw.mws.Endpoint;
import com.albedor.tpmw.mws.v2.SessionExecutorV2;

import d.c.b.j_2;

import java.math.BigDecimal;
import java.util.List;
import java.util.Map;

/**
 * Request for obtaining a list of issuing accounts.
 */
public class GetIssuingAccountsRequestV2 extends Request<Void, GetIssuingAccountsRequestV2.RequestBody, GetIssuingAccountsRequestV2.ResponseBody> {

  public GetIssuingAccountsRequestV2(Endpoint<Void, RequestBody, ResponseBody> endpoint) {
    super(endpoint);
  }

  public static class ResponseBody extends SessionExecutorV2.ResponseBody {
    public List<IssuingAccount> issuingAccounts;
    public static class IssuingAccount implements Entity {
      public TpmwBalance accountBalance;
      /**
       * Extra attributes keyed by name, held as j_2 values.
       */
      public Map<String, j_2> additionalInfo;

      /**
       * Business Identifier Code of the bank.
       */
      public String bic;
      public String currency;

      /**
       * International Bank Account Number.
       */
      public String iban;
      public String id;
      public String name;
      public String originalName;
      public String state;
      public String type;
    }

    public static class TpmwBalance implements Entity {
      /**
       * BigDecimal keeps decimal amounts exact instead of rounding them through binary floating
       * point.
       */
      public BigDecimal available;
      public BigDecimal current;
      /**
       * Boxed Boolean, so this can be null when the reply omits it, unlike a primitive boolean.
       */
      public Boolean currentOverLimit;
      public BigDecimal reserved;
      public String type;
    }
  }

  public static class RequestBody extends SessionExecutorV2.RequestBody {
  }
}
