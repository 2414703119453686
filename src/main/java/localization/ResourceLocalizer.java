/*
 * Resolves string ids against the Android resources of the context given at creation, through a
 * ResourceResolver lambda that wraps that context.
 */
package localization;

import android.content.Context;

import localizationsdk.LocalizationSource;
import localizationsdk.ResourceResolver;

public final class ResourceLocalizer {

  private final ResourceResolver resolver;
  private final LocalizationSource fallback;

  private ResourceLocalizer(Context client) {
    // The lambda keeps the context and reads its resources on each lookup, so an unknown id makes
    // Resources.getString throw Resources.NotFoundException.
    this.resolver = (x) -> getResourceString(client, x);
    this.fallback = null;
  }

  public static ResourceLocalizer create(Context client) {
    return new ResourceLocalizer(client);
  }

  private static String getResourceString(Context c, int x) {
    return c.getResources().getString(x);
  }

  public String lookup(int id) {
    return resolver.get(id);
  }
}
