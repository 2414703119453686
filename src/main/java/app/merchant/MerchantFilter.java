/*
 * Keeps the merchants whose name contains a stored query, ignoring case. setQuery replaces the
 * query and later filter calls use it. The query starts empty, and while it is empty filter
 * returns the input list itself rather than a copy. Otherwise it returns a new list, and an
 * element that is not a Merchant raises ClassCastException.
 */
package app.merchant;

import java.util.ArrayList;
import java.util.List;

import kotlin.text.StringsKt;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import threeds2.ThreeDsMerchantWhitelist.Merchant;

public final class MerchantFilter {

  public static final Companion Companion2 = new Companion(null);
  private String query = "";

  public final List filter(List merchants) {
    Intrinsics.checkNotNullParameter(merchants, "merchants");

    if (Intrinsics.areEqual(query, "")) {
      return merchants;
    }

    ArrayList list = new ArrayList();
    for (Object merchant : merchants) {
      String name = ((Merchant) merchant).getName();
      Intrinsics.checkNotNullExpressionValue(name, "name(...)");
      // A name matches when it contains the query, ignoring case. Matches keep their input
      // order.
      if (StringsKt.contains(name, query, true)) {
        list.add(merchant);
      }
    }
    return list;
  }

  /**
   * A null argument throws before the query is replaced, so the previous query stays in effect.
   */
  public final void setQuery(String searchCriteria) {
    Intrinsics.checkNotNullParameter(searchCriteria, "searchCriteria");
    query = searchCriteria;
  }

  public static final class Companion {

    private Companion() {
    }

    /**
     * Public constructor used to build Companion2; the marker argument is passed as null and not
     * used.
     */
    public Companion(DefaultConstructorMarker marker) {
      this();
    }
  }
}
