package com.albedor.tpmw.core.app.presentation;

/**
 * Navigation graph resource ID, with type byte 0x11. It is entry 0 of that type.
 */
public final class R$navigation {
    public static int aboutlibs_navigation = 0x7F110000;
}
