package com.albedor.tpmw.mws.v2.statementmanagement;

import com.albedor.tpmw.mws.Endpoint;
import com.albedor.tpmw.mws.Entity;
import com.albedor.tpmw.mws.Request;
import com.albedor.tpmw.mws.v2.SessionExecutorV2;

import d.c.b.j_2;

import java.math.BigDecimal;
import java.util.List;
import java.util.Map;

/**
 * Returns a list of statements for the given issuing account.
 */
public class GetStatementsRequestV2 extends Request<
    Void, GetStatementsRequestV2.RequestBody, GetStatementsRequestV2.ResponseBody> {
  /**
   * This request adds no response validation beyond what the base request does.
   */
  public GetStatementsRequestV2(
      Endpoint<Void, RequestBody, ResponseBody> endpoint) {
    super(endpoint);
  }

  /**
   * Statement fields are not checked on the response, so any of them, and the list itself, may
   * arrive null.
   */
  public static class ResponseBody extends SessionExecutorV2.ResponseBody {
    /**
     * List of statements.
     */
    public List<Statement> statements;

    /**
     * The timestamps are boxed Longs, so an absent period bound or posting time stays null rather
     * than becoming zero.
     */
    public static class Statement implements Entity {
      /**
       * Amount of the statement.
       */
      public BigDecimal amount;

      /**
       * Currency of the amount.
       */
      public String currency;

      /**
       * Id of the statement.
       */
      public String id;

      /**
       * State of the statement.
       */
      public String state;

      /**
       * Start of the period the statement covers, represented by a timestamp.
       */
      public Long timestampFrom;

      /**
       * End of the period the statement covers, represented by a timestamp.
       */
      public Long timestampTo;

      /**
       * Posting time of the statement, represented by a timestamp.
       */
      public Long timestampPosted;

      /**
       * Title of the statement.
       */
      public String title;

      /**
       * List of tags.
       */
      public List<String> tags;

      /**
       * Any additional information.
       */
      public Map<String, j_2> additionalInfo;
    }
  }

  /**
   * The issuing account id is sent as given; nothing here checks it for null or empty.
   */
  public static class RequestBody extends SessionExecutorV2.RequestBody {
    /**
     * Id of the issuing account.
     */
    public String issuingAccountId;
  }
}
