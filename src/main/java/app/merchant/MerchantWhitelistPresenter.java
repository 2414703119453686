/*
 * Drives a merchant whitelist screen for one key. Each callback loads the whitelist from the
 * MerchantLookup through an ActionChain and hands the result to listeners through execute. prepare
 * shapes every displayed list by applying the shared MerchantFilter query, sorting by name and
 * mapping to view models. The query is state shared across calls, so a query set by onMessage also
 * narrows later onPause and onResume output. onUpdate removes the selected merchants by name,
 * saves through the WhitelistUpdater and then reloads through onResume. Load failures go to
 * onWarning and save failures to onError.
 */
package app.merchant;

import com.google.common.collect.Collections2;
import com.google.common.collect.ImmutableList;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Set;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import app.errors2.ControlledException;
import app.threeds.ui.ThreeDsWhitelistedMerchantListMapper;
import app.threeds.ui.ThreeDsWhitelistedMerchantViewModel;
import app.util.functional.ActionChain;
import app.callbacks5.Callbacks.BaseCallback;
import app.callbacks5.Callbacks.Listener;

import threeds2.MerchantLookup;
import threeds2.ThreeDsMerchantWhitelist;
import threeds2.ThreeDsMerchantWhitelist.Merchant;
import threeds2.WhitelistUpdater;

public class MerchantWhitelistPresenter extends BaseCallback {

  private final Logger logger = LoggerFactory.getLogger(getClass());

  private final String key;

  private final MerchantLookup store;

  private final WhitelistUpdater persistence;

  private final MerchantFilter filter;

  private final ThreeDsWhitelistedMerchantListMapper converter;

  MerchantWhitelistPresenter(
      String key,
      MerchantLookup store,
      ThreeDsWhitelistedMerchantListMapper converter,
      WhitelistUpdater persistence,
      MerchantFilter filter) {

    this.key = key;
    this.store = store;
    this.converter = converter;
    this.persistence = persistence;
    this.filter = filter;
  }

  public static MerchantWhitelistPresenter create(
      String key,
      MerchantLookup store,
      ThreeDsWhitelistedMerchantListMapper converter,
      WhitelistUpdater persistence) {

    // A fresh filter starts with an empty query, so the first loads show every merchant.
    return new MerchantWhitelistPresenter(key, store, converter, persistence, new MerchantFilter());
  }

  /**
   * Copies into an ArrayList because Collections2.transform returns a lazy view, and
   * removeFromWhitelist needs a list it can remove from.
   */
  private List namesOf(List list) {
    Collection collection = Collections2.transform(list, Merchant::getName);
    return new ArrayList(collection);
  }

  /**
   * Copying once evaluates each view model's name a single time, rather than on every lookup
   * removeAll makes.
   */
  private List toImmutableList(Set set) {
    return ImmutableList.copyOf(Collections2.transform(set, ThreeDsWhitelistedMerchantViewModel::getName));
  }

  private void showAll(ThreeDsMerchantWhitelist whitelist, Listener listener) {
    // All three show methods send the same prepared list and differ only in the Listener callback:
    // onItems here, onRemoved and onAdded below.
    listener.onItems(prepare(whitelist));
  }

  private void showFiltered(ThreeDsMerchantWhitelist whitelist, Listener listener) {
    listener.onRemoved(prepare(whitelist));
  }

  private void showResults(ThreeDsMerchantWhitelist whitelist, Listener listener) {
    listener.onAdded(prepare(whitelist));
  }

  private static void displayError(ControlledException error, Listener listener) {
    listener.onWarning(error);
  }

  private static void displayUpdateError(ControlledException error, Listener listener) {
    listener.onError(error);
  }

  private void renderAll(ThreeDsMerchantWhitelist whitelist) {
    execute(listener -> showAll(whitelist, listener));
  }

  private void renderFiltered(ThreeDsMerchantWhitelist whitelist) {
    execute(listener -> showFiltered(whitelist, listener));
  }

  private void renderResults(ThreeDsMerchantWhitelist whitelist) {
    // Emptiness is checked on the unfiltered merchants. A whitelist whose merchants all fail the
    // current query still goes to onAdded with an empty list; only a whitelist with no merchants
    // at all goes to onCancel.
    if (whitelist.getMerchants()
        .isEmpty()) {
      logger.debug("Merchant list is empty, so show empty view.");
      execute(Listener::onCancel);
    } else {
      execute(listener -> showResults(whitelist, listener));
    }
  }

  private void renderError(ControlledException error) {
    execute(listener -> displayError(error, listener));
  }

  private void onUpdateSuccess() {
    logger.debug("Successfully updated merchant whitelist.");
    // Reloading lets the listener see the stored list after the save, and it sends onStartLoading
    // again.
    onResume();
  }

  private void renderUpdateError(ControlledException error) {
    execute(listener -> displayUpdateError(error, listener));
  }

  private List prepare(ThreeDsMerchantWhitelist whitelist) {
    // Filtering runs before sorting and mapping. For example, merchants Zeta, Alpha and Bolt with
    // query "a" keep Zeta and Alpha, which are then ordered Alpha, Zeta.
    List list = filter.filter(whitelist.getMerchants());
    return converter.mapMerchants(MerchantSorter.sortByName(list));
  }

  private void removeFromWhitelist(Set set) throws ControlledException {
    // Reads the stored whitelist again and matches by name, dropping every occurrence of a
    // selected name. For example, stored A, B, C with B selected saves A, C. A ControlledException
    // from either call reaches renderUpdateError.
    List list = namesOf(store.get(key).getMerchants());
    list.removeAll(toImmutableList(set));
    persistence.updateMerchants(key, list);
  }

  @Override
  public void onPause() {
    // Sends the full prepared list through onItems, with no loading signal and no empty check.
    ActionChain.fromFunction(store::get)
        .withInput(key)
        .onSuccess(this::renderAll)
        .onError(this::renderError)
        .run();
  }

  @Override
  public void onResume() {
    // onStartLoading is signalled before the load begins.
    execute(Listener::onStartLoading);
    ActionChain.fromFunction(store::get)
        .withInput(key)
        .onSuccess(this::renderResults)
        .onError(this::renderError)
        .run();
  }

  @Override
  public void onMessage(String message) {
    // The query is stored before the load starts, so it shapes this result and every later prepare
    // until it is replaced.
    filter.setQuery(message);
    ActionChain.fromFunction(store::get)
        .withInput(key)
        .onSuccess(this::renderFiltered)
        .onError(this::renderError)
        .run();
  }

  @Override
  public void onUpdate(Set set) {
    // onFinished is signalled before the removal runs, whether or not the save then succeeds.
    execute(Listener::onFinished);
    ActionChain.fromConsumer(this::removeFromWhitelist)
        .withInput(set)
        .onComplete(this::onUpdateSuccess)
        .onError(this::renderUpdateError)
        .run();
  }
}
