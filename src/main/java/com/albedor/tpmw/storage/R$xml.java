package com.albedor.tpmw.storage;

/**
 * Each id refers to an XML resource file, such as the path configuration a file provider uses.
 */
public final class R$xml
{
    /**
     * The 0x7f17 prefix is the xml resource type.
     */
    public static int image_share_filepaths = 0x7f170000;
    public static int shared_file_provider_paths = 0x7f170001;
}
