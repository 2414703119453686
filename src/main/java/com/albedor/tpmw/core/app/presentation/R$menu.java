package com.albedor.tpmw.core.app.presentation;

/**
 * Menu resource ID, with type byte 0x0F. Inflate it with MenuInflater.
 */
public final class R$menu {
    public static int menu_aboutlibs = 0x7F0F0000;
}
