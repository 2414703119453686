package com.albedor.tpmw.mws.v2.threeds.registration;

import com.albedor.tpmw.mws.Entity;

/**
 * ID type.
 */
public enum MwsEntityIdType implements Entity {
  /**
   * ID type is Identity.
   */
  IDENTITY,
  /**
   * ID type is IssuingAccount.
   */
  ISSUINGACCOUNT,
  /**
   * ID type is PaymentCard.
   */
  PAYMENTCARD,
  /**
   * ID type is Statement.
   */
  STATEMENT
}
