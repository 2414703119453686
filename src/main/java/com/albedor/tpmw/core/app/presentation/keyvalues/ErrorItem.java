/*
 * Marks a list item as an error row and supplies a renderer that returns the row's View for a
 * given parent.
 */
package com.albedor.tpmw.core.app.presentation.keyvalues;

import android.view.View;
import android.view.ViewGroup;

import items.KeyValuesListItem;

/**
 * An error row of a {@link KeyValuesView}; its renderer needs nothing but the parent. Written from
 * its caller.
 */
public interface ErrorItem extends KeyValuesListItem {

    Renderer getRenderer();

    interface Renderer {
        View render(ViewGroup parent);
    }
}
