/*
 * Marks a list item as a section header. The renderer receives the parent and the SectionItem
 * itself, so what it draws can depend on the item.
 */
package com.albedor.tpmw.core.app.presentation.keyvalues;

import android.view.View;
import android.view.ViewGroup;

import items.KeyValuesListItem;

/**
 * A section header row of a {@link KeyValuesView}; it brings the renderer that makes its view.
 * Written from its caller.
 */
public interface SectionItem extends KeyValuesListItem {

    Renderer getRenderer();

    interface Renderer {
        View render(ViewGroup parent, SectionItem item);
    }
}
