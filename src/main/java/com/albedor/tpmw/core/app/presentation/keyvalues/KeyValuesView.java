/*
 * Vertical list that rebuilds all its children from a list of items, asking each item's own
 * renderer for its view.
 */
package com.albedor.tpmw.core.app.presentation.keyvalues;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import java.util.List;

import items.KeyValuesListItem;

public class KeyValuesView extends LinearLayout {

	public KeyValuesView(Context context, @Nullable AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public KeyValuesView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		setOrientation(LinearLayout.VERTICAL);
	}

	public void renderItems(List<KeyValuesListItem> items) {
		// Old rows are removed first, so an empty list leaves the view empty, and a null list
		// throws when iterated.
		clearItems();

		for (KeyValuesListItem item : items) {
			View view;

			if (item instanceof KeyValueItem) {
				KeyValueItem keyValueItem = (KeyValueItem)item;
				view = keyValueItem.getRenderer().render(this, (KeyValueItem)item);
			} else if (item instanceof SectionItem) {
				SectionItem sectionItem = (SectionItem)item;
				view = sectionItem.getRenderer().render(this, (SectionItem)item);
			} else if (item instanceof ErrorItem) {
				ErrorItem errorItem = (ErrorItem)item;
				view = errorItem.getRenderer().render(this);
			} else {
				// Only the three known item kinds are accepted; an unknown one throws after the
				// rows before it have already been added.
				throw new IllegalArgumentException(String.format("Unknown item: %s.", item.getClass()));
			}
			addView(view);
		}
	}

	public void clearItems() {
		removeAllViews();
	}
}
