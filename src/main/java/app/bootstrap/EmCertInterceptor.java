/*
 * Adds the current emCertId to identifier sets. process builds a new IdentifiersBase that first
 * holds "emCertId" from the provider and then copies each entry of the input.
 */
package app.bootstrap;

import java.util.Map;

import app.auth4.IdentifiersBase;
import app.auth4.IdentifiersProcessor;
import app.provider3.EmCertIdProvider;

final class EmCertInterceptor implements IdentifiersProcessor {
  private final EmCertIdProvider emCertIdProvider;

  EmCertInterceptor(EmCertIdProvider emCertIdProvider) {
    this.emCertIdProvider = emCertIdProvider;
  }

  @Override
  public IdentifiersBase process(IdentifiersBase identifierValues) {
    IdentifiersBase.IdentifiersBuilderBase builder = IdentifiersBase.builder();
    // The provider is queried on every call, so the id reflects its value at that moment.
    builder.put("emCertId", emCertIdProvider.get().getEmCertId());
    for (Object item : identifierValues.values().entrySet()) {
      Map.Entry entry = (Map.Entry) item;
      builder.put((String) entry.getKey(), (String) entry.getValue());
    }
    return builder.build();
  }
}
