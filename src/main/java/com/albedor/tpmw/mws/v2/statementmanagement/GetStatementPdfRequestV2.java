/*
 * Builds a request that sends a statement id and expects back that statement's PDF content as a
 * string. Validation runs the inherited response checks first and then requires the pdf field to
 * be non-null.
 */
package com.albedor.tpmw.mws.v2.statementmanagement;

import com.albedor.tpmw.core.exception.ApiException;
import com.albedor.tpmw.mws.Checks;
import com.albedor.tpmw.mws.Endpoint;
import com.albedor.tpmw.mws.Response;
import com.albedor.tpmw.mws.v2.RequestV2;
import com.albedor.tpmw.mws.v2.SessionExecutorV2;

/**
 * Returns the pdf associated to a particular statement.
 */
public class GetStatementPdfRequestV2 extends RequestV2<
    Void, GetStatementPdfRequestV2.RequestBody, GetStatementPdfRequestV2.ResponseBody> {
  public GetStatementPdfRequestV2(
      Endpoint<Void, RequestBody, ResponseBody> endpoint) {
    super(endpoint);
  }

  @Override
  protected void validateResponse(
      Response<ResponseBody> response) throws ApiException {
    super.validateResponse(response);
    // The check is given the label statementPdf rather than the field name pdf.
    Checks.requireNotNull(response.getBody().pdf, "statementPdf");
  }

  public static class ResponseBody extends SessionExecutorV2.ResponseBody {
    /**
     * PDF content.
     */
    public String pdf;
  }

  /**
   * The statement id is the only field this request adds to the base request body.
   */
  public static class RequestBody extends SessionExecutorV2.RequestBody {
    /**
     * Statement id.
     */
    public String statementId;
  }
}
