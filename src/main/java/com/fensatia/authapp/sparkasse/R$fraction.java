package com.fensatia.authapp.sparkasse;

public final class R$fraction {
  /**
   * Type byte 0x09 marks a fraction resource. Read it with Resources.getFraction, not
   * getDimension.
   */
  public static int tpmw_card_image_default_corner_radius_to_width_fraction = 0x7f090000;
}
