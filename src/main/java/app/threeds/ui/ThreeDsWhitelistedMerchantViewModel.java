/*
 * Abstract value type holding a merchant name and an already formatted date string. builder()
 * returns the package-private implementation's builder, so instances come only from the setters
 * and build().
 */
package app.threeds.ui;

/**
 * View model for whitelisted merchants.
 */
public abstract class ThreeDsWhitelistedMerchantViewModel {

    public static ThreeDsWhitelistedMerchantViewModelBuilder builder() {
        return new ThreeDsWhitelistedMerchantViewModelImpl.ThreeDsWhitelistedMerchantViewModelBuilderImpl();
    }

    public abstract String getName();

    public abstract String getFormattedDate();

    public abstract static class ThreeDsWhitelistedMerchantViewModelBuilder {

        public abstract ThreeDsWhitelistedMerchantViewModel build();

        public abstract ThreeDsWhitelistedMerchantViewModelBuilder setName(String name);

        public abstract ThreeDsWhitelistedMerchantViewModelBuilder setFormattedDate(String formattedDate);
    }
}
