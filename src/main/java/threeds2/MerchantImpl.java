/*
 * Immutable Merchant value and the builder that creates it. MerchantBuilder collects a name and an
 * update timestamp, rejects nulls in its setters, and build throws IllegalStateException naming
 * whichever of the two is still unset. equals accepts any ThreeDsMerchantWhitelist.Merchant and
 * compares name and dateUpdated through its getters.
 */
package threeds2;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.time.Timestamp;

final class MerchantImpl extends ThreeDsMerchantWhitelist.Merchant {
  private final String name;
  private final Timestamp dateUpdated;
  
  private MerchantImpl(@NotNull String name, @NotNull Timestamp dateUpdated) {
    this.name = name;
    this.dateUpdated = dateUpdated;
  }
  
  @Override
  @NotNull
  public Timestamp getDateUpdated() {
    return dateUpdated;
  }
  
  @Override
  @NotNull
  public String getName() {
    return name;
  }
  
  @Override
  public boolean equals(Object object) {
    if (object == this) {
      return true;
    }
    // Any Merchant subtype can match, because the other object's fields are read through its
    // getters.
    if (!(object instanceof ThreeDsMerchantWhitelist.Merchant)) {
      return false;
    }
    ThreeDsMerchantWhitelist.Merchant other = (ThreeDsMerchantWhitelist.Merchant) object;
    if (!(name.equals(other.getName()))) {
      return false;
    }
    if (!(dateUpdated.equals(other.getDateUpdated()))) {
      return false;
    }
    return true;
  }
  
  @Override
  public int hashCode() {
    // The hash starts from 1000003, XORs in the name's hash, multiplies by 1000003, then XORs in
    // the timestamp's hash.
    int result = 1000003;
    result ^= name.hashCode();
    result *= 1000003;
    result ^= dateUpdated.hashCode();
    return result;
  }
  
  @Override
  public String toString() {
    return "Merchant{name=" + name + ", dateUpdated=" + dateUpdated + "}";
  }
  
  static final class MerchantBuilder extends ThreeDsMerchantWhitelist.Merchant.MerchantEditor {
    @Nullable
    private Timestamp dateUpdated;
    
    @Nullable
    private String name;
    
    public MerchantBuilder() {
      super();
    }
    
    @Override
    @NotNull
    public ThreeDsMerchantWhitelist.Merchant build() {
      // Because the setters reject null, a null field here means its setter was never called; for
      // example, with only setName called, the message reads "Missing required properties:
      // dateUpdated".
      if (this.name == null || this.dateUpdated == null) {
        StringBuilder builder = new StringBuilder();
        if (name == null) {
          builder.append(" name");
        }
        if (dateUpdated == null) {
          builder.append(" dateUpdated");
        }
        throw new IllegalStateException("Missing required properties:" + builder);
      }
      return new MerchantImpl(name, dateUpdated);
    }
    
    @Override
    @NotNull
    public ThreeDsMerchantWhitelist.Merchant.MerchantEditor setDateUpdated(@NotNull Timestamp dateUpdated) {
      // Rejecting null here reports the failure at the bad call rather than later in build.
      if (dateUpdated == null) {
        throw new NullPointerException("Null dateUpdated");
      }
      this.dateUpdated = dateUpdated;
      return this;
    }
    
    @Override
    @NotNull
    public ThreeDsMerchantWhitelist.Merchant.MerchantEditor setName(@NotNull String name) {
      // Same null check as setDateUpdated.
      if (name == null) {
        throw new NullPointerException("Null name");
      }
      this.name = name;
      return this;
    }
  }
}
