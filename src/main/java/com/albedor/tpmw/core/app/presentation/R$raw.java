package com.albedor.tpmw.core.app.presentation;

/**
 * Raw resource ID, with type byte 0x13 and entry 3. Read its bytes with Resources.openRawResource.
 */
public final class R$raw {
    public static int license_apache_2_0 = 0x7F130003;
}
