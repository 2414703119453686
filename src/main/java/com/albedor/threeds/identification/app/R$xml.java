package com.albedor.threeds.identification.app;

/**
 * XML resource IDs use type byte 0x17. The two entries hold consecutive indices 0 and 1 because
 * their names sort next to each other.
 */
public final class R$xml {
  public static int image_share_filepaths = 0x7f170000;

  public static int shared_file_provider_paths = 0x7f170001;
}
