package com.albedor.tpmw.core.app.presentation;

/**
 * Plurals resource ID, with type byte 0x12. Resolve it with getQuantityString so the count selects
 * the grammatical form.
 */
public final class R$plurals {
    public static int mtrl_badge_content_description = 0x7F120000;
}
