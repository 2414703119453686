package com.albedor.tpmw.card.app;

public final class R$fraction {
  /**
   * Holds the id of a fraction resource with type byte 0x09, not the ratio itself; read the ratio
   * with Resources.getFraction.
   */
  public static int tpmw_card_image_default_corner_radius_to_width_fraction = 0x7f090000;
}
