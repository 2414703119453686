/*
 * Converts whitelisted merchants into view models, one per merchant in input order, formatting
 * each merchant's update timestamp into display text.
 */
package app.threeds.ui;

import java.util.ArrayList;
import java.util.List;

import format.TimestampFormatter;

import threeds2.ThreeDsMerchantWhitelist;

/**
 * Maps whitelisted {@link ThreeDsMerchantWhitelist.Merchant} to {@link ThreeDsWhitelistedMerchantViewModel}
 */
public class ThreeDsWhitelistedMerchantListMapper {

    private final TimestampFormatter formatter;

    public ThreeDsWhitelistedMerchantListMapper(TimestampFormatter formatter) {
        this.formatter = formatter;
    }

    /**
     * Always returns a new ArrayList, empty for an empty input. A null name or a null formatted
     * date makes the builder throw NullPointerException, which aborts the whole mapping.
     */
    public List<ThreeDsWhitelistedMerchantViewModel> mapMerchants(List<ThreeDsMerchantWhitelist.Merchant> merchants) {
        final List<ThreeDsWhitelistedMerchantViewModel> result = new ArrayList<>();
        for (ThreeDsMerchantWhitelist.Merchant merchant : merchants) {
            result.add(
                    ThreeDsWhitelistedMerchantViewModel.builder()
                            .setName(merchant.getName())
                            .setFormattedDate(formatter.format(merchant.getDateUpdated()))
                            .build()
            );
        }
        return result;
    }
}
