/*
 * Fetches the pending business transactions from MWS and maps each DTO to a PendingBusinessTrx.
 * fetch sends an empty request body through the CallExecutor with a deferred Retrofit call.
 * toPendingBusinessTrxs then walks the response list, checks each id through MwsErrors and maps
 * each type string through parseType.
 */
package com.albedor.tpmw.mws.v2.businesstrx;

import app.errors2.ControlledException;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import kotlin.collections.CollectionsKt;

import app.request.CallExecutor;
import app.request.MwsError;
import app.request.MwsErrors;

import retrofit2.Call;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

/**
 * Fetches the currently pending business transactions.
 */
public final class PendingBusinessTrxFetcher {
  private final CallExecutor executor;
  private final FetchPendingBusinessTrxsCall call;

  public PendingBusinessTrxFetcher(CallExecutor executor, FetchPendingBusinessTrxsCall call) {
    this.executor = executor;
    this.call = call;
  }

  /**
   * Fetches the currently pending business transactions.
   *
   * @return pending business transactions
   */
  public List fetch() throws ControlledException {
    FetchPendingBusinessTrxsCall.RequestBody request = new FetchPendingBusinessTrxsCall.RequestBody();

    final class FetchCall extends Lambda implements Function0 {
      FetchCall() {
        super(0);
      }

      @Override // functions.Function0
      public final Call invoke() {
        return call.fetchPendingBusinessTrxs(request);
      }
    }

    return toPendingBusinessTrxs((FetchPendingBusinessTrxsCall.ResponseBody) executor.execute(request, new FetchCall()).getBody());
  }

  private List toPendingBusinessTrxs(FetchPendingBusinessTrxsCall.ResponseBody resp) throws ControlledException {
    Iterable trxDtos = resp.getBusinessTransactions();
    // A missing transaction list yields an empty list rather than an error. A present list is
    // presized from its size, or to 10 if it is not a Collection.
    if (trxDtos != null) {
      ArrayList pendingBusinessTrxs = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(trxDtos, 10));
      Iterator it = trxDtos.iterator();
      while (it.hasNext()) {
        FetchPendingBusinessTrxsCall.BusinessTrxDto trxDto = (FetchPendingBusinessTrxsCall.BusinessTrxDto) it.next();
        String id = MwsErrors.requireNonEmptyString(trxDto.getId(), "id");
        PendingBusinessTrx.BusinessTrxType type = parseType(trxDto.getType());
        pendingBusinessTrxs.add(new PendingBusinessTrx(id, type));
      }
      return pendingBusinessTrxs;
    }
    return CollectionsKt.emptyList();
  }

  /**
   * Only the exact, case-sensitive strings BLOCK_CARD and UNBLOCK_CARD are mapped. Any other
   * value, including null, builds a ControlledException with the invalid-response error and a
   * message naming that value, so "block_card" fails.
   */
  private PendingBusinessTrx.BusinessTrxType parseType(String name) {
    try {
      if (Objects.equals(name, "BLOCK_CARD")) {
        return PendingBusinessTrx.BusinessTrxType.BLOCK_CARD;
      }
      if (Objects.equals(name, "UNBLOCK_CARD")) {
        return PendingBusinessTrx.BusinessTrxType.UNBLOCK_CARD;
      }
      ControlledException exception = ControlledException.builder(MwsError.Companion.invalidResponse()).setMessage("Backend sent unknown business transaction type: " + name).build();
      throw exception;
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  /** Rethrows the given throwable without declaring it as a checked exception. */
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // The cast is erased at runtime, so the original throwable is thrown unchanged. The
    // RuntimeException return type only lets callers write throw sneakyThrow(...).
    throw (T) thrown;
  }
}
