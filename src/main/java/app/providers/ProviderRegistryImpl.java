/*
 * Registry that keeps value providers by key in registration order. snapshot calls each provider
 * once and returns a new map of key to value, leaving out keys whose value is null or blank.
 */
package app.providers;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.text.StringsKt;

public final class ProviderRegistryImpl implements ProviderRegistry {

  private final Map providers = new LinkedHashMap();

  /** @noinspection rawtypes*/
  private final void putIfValid(Map map, String key, ProviderRegistry.ValueProvider provider) {
    String value = provider.get();
    // only non-blank values are taken over
    if (value != null && !StringsKt.isBlank(value)) {
      map.put(key, value);
    }
  }

  @Override
  public void register(String key, ProviderRegistry.ValueProvider provider) {
    // Registering an existing key replaces its provider but keeps the key's original position.
    this.providers.put(key, provider);
  }

  @Override
  public Map snapshot() {
    Map map = new LinkedHashMap<>();

    for (Object item : this.providers.entrySet()) {
      Map.Entry entry = (Map.Entry) item;
      putIfValid(map, (String) entry.getKey(), (ProviderRegistry.ValueProvider) entry.getValue());
    }

    return map;
  }
}
