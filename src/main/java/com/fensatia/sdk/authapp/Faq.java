/*
 * Gson fills these public fields by name, so renaming one stops it from being read.
 */
package com.fensatia.sdk.authapp;

import java.util.List;

/**
 * The FAQ as raw/faqs holds it: {"items": [{"title": ..., "text": ...}]}.
 */
public class Faq {
    public List<FaqItem> items;

    public static class FaqItem {
        public String title;
        public String text;
    }
}
