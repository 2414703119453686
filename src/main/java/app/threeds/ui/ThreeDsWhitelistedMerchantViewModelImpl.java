/*
 * Immutable two-field implementation of the merchant view model, built through its nested builder.
 * Setters reject null immediately and build() lists every unset property, so neither field is ever
 * null, which lets equals, hashCode and toString use the fields directly.
 */
package app.threeds.ui;

final class ThreeDsWhitelistedMerchantViewModelImpl extends ThreeDsWhitelistedMerchantViewModel {

  private final String name;
  private final String formattedDate;

  private ThreeDsWhitelistedMerchantViewModelImpl(String name, String formattedDate) {
    this.name = name;
    this.formattedDate = formattedDate;
  }

  @Override
  public String getFormattedDate() {
    return formattedDate;
  }

  @Override
  public String getName() {
    return name;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Compares through the other object's getters, so any ThreeDsWhitelistedMerchantViewModel with
    // an equal name and date is equal to this one.
    if (o instanceof ThreeDsWhitelistedMerchantViewModel) {
      ThreeDsWhitelistedMerchantViewModel that = (ThreeDsWhitelistedMerchantViewModel) o;
      return (this.name.equals(that.getName()))
          && (this.formattedDate.equals(that.getFormattedDate()));
    }
    return false;
  }

  /**
   * h = (1000003 ^ name hash) * 1000003 ^ formattedDate hash, wrapping on int overflow; equal name
   * and date give equal hashes, as equals requires.
   */
  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= name.hashCode();
    h$ *= 1000003;
    h$ ^= formattedDate.hashCode();
    return h$;
  }

  @Override
  public String toString() {
    return "ThreeDsWhitelistedMerchantViewModel{"
        + "name="
        + name
        + ", "
        + "formattedDate="
        + formattedDate
        + "}";
  }

  static final class ThreeDsWhitelistedMerchantViewModelBuilderImpl
      extends ThreeDsWhitelistedMerchantViewModelBuilder {

    private String name;
    private String formattedDate;

    @Override
    public ThreeDsWhitelistedMerchantViewModel build() {
      // With neither value set the message is "Missing required properties: name formattedDate";
      // each appended name carries its own leading space.
      if (name != null && formattedDate != null) {
        return new ThreeDsWhitelistedMerchantViewModelImpl(name, formattedDate);
      }
      StringBuilder missing = new StringBuilder();
      if (name == null) {
        missing.append(" name");
      }
      if (formattedDate == null) {
        missing.append(" formattedDate");
      }
      throw new IllegalStateException("Missing required properties:" + missing);
    }

    @Override
    public ThreeDsWhitelistedMerchantViewModelBuilder setFormattedDate(String formattedDate) {
      if (formattedDate == null) {
        throw new NullPointerException("Null formattedDate");
      }
      this.formattedDate = formattedDate;
      return this;
    }

    @Override
    public ThreeDsWhitelistedMerchantViewModelBuilder setName(String name) {
      if (name == null) {
        throw new NullPointerException("Null name");
      }
      this.name = name;
      return this;
    }
  }
}
