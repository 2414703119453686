package com.albedor.tpmw.core.app.presentation;

/**
 * XML resource IDs, with type byte 0x17 and entries 0 and 1. Open them with Resources.getXml.
 */
public final class R$xml {
    public static int image_share_filepaths = 0x7F170000;
    public static int shared_file_provider_paths = 0x7F170001;
}
