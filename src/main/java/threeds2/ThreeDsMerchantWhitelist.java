/*
 * Abstract merchant whitelist that supplies builders for both the whitelist and the merchant;
 * their implementations are ThreeDsMerchantWhitelistImpl and MerchantImpl. addMerchant appends to
 * a list builder that the subclass provides on request, and build turns the collected entries into
 * the whitelist.
 */
package threeds2;

import com.google.common.collect.ImmutableList;

import org.jetbrains.annotations.NotNull;

import app.time.Timestamp;

/**
 * List of Merchants from users whitelist.		*/
public abstract class ThreeDsMerchantWhitelist {

  @NotNull
  public static WhitelistBuilder builder() {
    return new ThreeDsMerchantWhitelistImpl.WhitelistBuilderImpl();
  }

  /**
   * A raw ImmutableList is returned, so its element type is not checked.
   */
  @NotNull
  public abstract ImmutableList getMerchants();

  /**
   * Merchant object.
   */
  public abstract static class Merchant {

    public static MerchantEditor builder() {
      return new MerchantImpl.MerchantBuilder();
    }

    public abstract Timestamp getDateUpdated();

    public abstract String getName();

    /**
     * Sets the attributes of a Merchant.	*/
    public abstract static class MerchantEditor {
      public abstract Merchant build();

      public abstract MerchantEditor setDateUpdated(Timestamp paramTimestamp);

      public abstract MerchantEditor setName(String paramString);
    }
  }
  public abstract static class WhitelistBuilder {
    public abstract ThreeDsMerchantWhitelist build();

    public WhitelistBuilder addMerchant(ThreeDsMerchantWhitelist.Merchant m) {
      // merchantsBuilder is called on every add and returns the same builder each time, so
      // merchants collect in insertion order; Guava's builder throws NullPointerException on a
      // null element.
      merchantsBuilder().add(m);
      return this;
    }

    abstract ImmutableList.Builder merchantsBuilder();
  }
}
