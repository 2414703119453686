/*
 * Immutable whitelist implementation and its builder. WhitelistBuilderImpl creates a Guava list
 * builder on the first addMerchant call, and build freezes it into the list that the whitelist
 * holds, or uses an empty list when nothing was added.
 */
package threeds2;

import com.google.common.collect.ImmutableList;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

final class ThreeDsMerchantWhitelistImpl extends ThreeDsMerchantWhitelist {
  private final ImmutableList merchants;
  
  private ThreeDsMerchantWhitelistImpl(@NotNull ImmutableList merchants) {
    this.merchants = merchants;
  }
  
  @Override
  @NotNull
  public ImmutableList getMerchants() {
    return merchants;
  }
  
  @Override
  public boolean equals(Object object) {
    if (object == this) {
      return true;
    }
    // Any ThreeDsMerchantWhitelist can match, compared by its merchant list in order.
    if (!(object instanceof ThreeDsMerchantWhitelist)) {
      return false;
    }
    if (!(merchants.equals(((ThreeDsMerchantWhitelist) object).getMerchants()))) {
      return false;
    }
    return true;
  }
  
  @Override
  public int hashCode() {
    // The seed 1000003 is XORed with the list's hash.
    int result = 1000003;
    result ^= merchants.hashCode();
    return result;
  }
  
  @Override
  public String toString() {
    return "ThreeDsMerchantWhitelist{merchants=" + merchants + "}";
  }
  
  static final class WhitelistBuilderImpl extends WhitelistBuilder {
    @Nullable
    private ImmutableList merchants;
    
    @Nullable
    private ImmutableList.Builder builder;
    
    public WhitelistBuilderImpl() {
      super();
    }
    
    @Override
    @NotNull
    public ThreeDsMerchantWhitelist build() {
      // If any merchant was added, the list is rebuilt from the builder on every build call, so a
      // later build still includes earlier merchants.
      if (builder != null) {
        merchants = builder.build();
      } else if (merchants == null) {
        merchants = ImmutableList.of();
      }
      return new ThreeDsMerchantWhitelistImpl(merchants);
    }
    
    @Override
    @NotNull
    ImmutableList.Builder merchantsBuilder() {
      // The builder is created once, on the first add, and reused after that.
      if (builder == null) {
        builder = ImmutableList.builder();
      }
      return builder;
    }
  }
}
