/*
 * Returns a new list of merchants sorted by name in String natural order, which is case-sensitive;
 * the input list is left unchanged.
 */
package app.merchant;

import com.google.common.collect.Ordering;

import java.util.Comparator;
import java.util.List;

import threeds2.ThreeDsMerchantWhitelist.Merchant;

abstract class MerchantSorter {

  static List sortByName(List list) {
    return Ordering.from(Comparator.comparing(Merchant::getName))
        .sortedCopy(list);
  }
}
