/*
 * Supplies the MWS request set by resolving the MwsRequestsV2 binding from Koin's root scope on
 * every call, with no qualifier or parameters, so nothing is cached here.
 */
package app.di3;

import org.koin.core.Koin;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;

public final class KoinMwsProvider implements MwsDependency {

  private final Koin koin;

  public KoinMwsProvider(Koin koin) {
    Intrinsics.checkNotNull(koin, "koin");
    this.koin = koin;
  }

  @Override
  public MwsRequestsV2 components() {
    return koin.getScopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(MwsRequestsV2.class), null, null);
  }
}
