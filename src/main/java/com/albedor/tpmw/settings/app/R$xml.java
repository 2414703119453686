package com.albedor.tpmw.settings.app;

/**
 * These XML resources are read with getXml. A provider's path configuration is referenced by name
 * from the manifest.
 */
public final class R$xml {
  public static int image_share_filepaths = 0x7f170000;
  
  public static int shared_file_provider_paths = 0x7f170001;
}
