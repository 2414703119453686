/*
 * Abstract class with no members and no behaviour of its own.
 */
package com.albedor.tpmw.threeds.registration.app.presentation.merchantwhitelist.view;

public abstract class MerchantWhitelistItemBase {

}
