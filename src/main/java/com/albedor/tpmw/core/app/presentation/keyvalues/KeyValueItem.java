/*
 * Marks a list item as a key-value row. Its renderer is handed both the parent and the item, so
 * one renderer can draw many items.
 */
package com.albedor.tpmw.core.app.presentation.keyvalues;

import android.view.View;
import android.view.ViewGroup;

import items.KeyValuesListItem;

/**
 * A key-value row of a {@link KeyValuesView}; it brings the renderer that makes its view. Written
 * from its caller.
 */
public interface KeyValueItem extends KeyValuesListItem {

    Renderer getRenderer();

    interface Renderer {
        View render(ViewGroup parent, KeyValueItem item);
    }
}
