/*
 * Value object for a merchant name and a long dateUpdated, with equality, hash and text over both
 * fields; a null name is rejected.
 */
package app.whitelist;

import kotlin.jvm.internal.Intrinsics;

public final class WhitelistedMerchant {

    private String merchantName;
    private long dateUpdated;

    public WhitelistedMerchant(String merchantName, long dateUpdated) {
        // Throws on a null name at construction, so equals and hashCode can use merchantName
        // without null checks.
        Intrinsics.checkNotNullParameter(merchantName, "merchantName");
        this.merchantName = merchantName;
        this.dateUpdated = dateUpdated;
    }

    public final long getDateUpdated() {
        return this.dateUpdated;
    }

    public final String getMerchantName() {
        return this.merchantName;
    }

    @Override
    public boolean equals(Object o) {
        if(this == o) return true;

        if (!(o instanceof WhitelistedMerchant)) return false;
        WhitelistedMerchant that = (WhitelistedMerchant) o;
        if (!Intrinsics.areEqual(this.merchantName, that.merchantName)) return false;
        if(dateUpdated != that.dateUpdated) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // The name hash times 31 plus the long's hash, e.g. name "A" (hash 65) with dateUpdated 2
        // gives 65*31+2 = 2017.
        return merchantName.hashCode() * 31 + Long.hashCode(dateUpdated);
    }

    @Override
    public String toString() {
        return "MwsWhitelistedMerchant(merchantName=" + this.merchantName + ", dateUpdated=" + dateUpdated + ')';
    }
}
