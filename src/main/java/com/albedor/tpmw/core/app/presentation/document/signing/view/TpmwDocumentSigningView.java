/*
 * Screen section where the user ticks each document before continuing. setItems adds one row per
 * DocumentItem with a title, an optional subtitle and a checkbox. Each checkbox change rechecks
 * all rows and enables the continue button only when every box is ticked, and tapping a row opens
 * its document. enableSigning and disableSigning switch rows and checkboxes between usable and
 * locked. Pressing continue notifies the registered SigningFinishedListener if one is set.
 */
package com.albedor.tpmw.core.app.presentation.document.signing.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import app.info.view.InfoLauncher;
import signingdocument.DocumentItem;

import com.google.common.collect.FluentIterable;
import com.albedor.tpmw.core.app.presentation.R;
import com.albedor.tpmw.core.app.presentation.elevatedframelayout.ElevatedFrameLayout;
import com.albedor.tpmw.ui.components.button.TpmwProgressButton;

import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import java.util.ArrayList;
import java.util.List;

public class TpmwDocumentSigningView extends ConstraintLayout {
    private ElevatedFrameLayout continueButtonContainer;
    private TpmwProgressButton continueButton;
    private FrameLayout headerContainer;
    private TextView descriptionView;
    private LinearLayout documentsContainer;
    private NestedScrollView scrollContainer;
    private SigningFinishedListener signingListener;

    public TpmwDocumentSigningView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // Views are looked up right after inflation, so the view fields are set before any public
        // method runs.
        initViews(context);
    }

    public void enableSigning() {
        setItemsEnabled(true);
        continueButton.enable();
        // Runs after continueButton.enable(), so the button ends up enabled only if every box is
        // ticked; with 2 of 3 ticked it is disabled again.
        updateContinueButton();
    }

    public void setItems(List<DocumentItem> items) {
        // Rows are appended to any already present; nothing is cleared here.
        for (DocumentItem item : items) {
            View documentViewItem = LayoutInflater.from(getContext())
                    .inflate(R.layout.tpmw_layout_document_signing_item, this, false);
            bindDocumentItem(documentViewItem, item);
            documentsContainer.addView(documentViewItem);
        }

        // With no items there is no checkbox to tick, so the button is enabled directly; this
        // matches allDocumentsChecked, which is true for an empty list.
        if (items.size() <= 0) {
            continueButton.setEnabled(true);
        }

        continueButtonContainer.attachScrollView(scrollContainer);
    }

    public void disableSigning() {
        setItemsEnabled(false);
        // The button state is not recomputed here; enableSigning does that when signing is
        // switched back on.
        continueButton.disable();
    }

    public void setDescription(@StringRes int descriptionResource) {
        this.descriptionView.setText(descriptionResource);
    }

    public void setHeader(View header) {
        // Replaces any previous header, so only one header view is shown.
        headerContainer.removeAllViews();
        headerContainer.addView(header);
    }

    private void initViews(Context context) {
        LayoutInflater.from(context).inflate(R.layout.tpmw_layout_document_signing, this, true);
        continueButtonContainer = findViewById(R.id.continueButtonContainer);
        continueButton = findViewById(R.id.continueButton);
        headerContainer = findViewById(R.id.header);
        descriptionView = findViewById(R.id.description);
        documentsContainer = findViewById(R.id.documents);
        scrollContainer = findViewById(R.id.scrollableContainer);
        continueButton.setOnClickListener(new ContinueClickListener());
    }

    /**
     * Clicks are ignored while no listener is registered.
     */
    private class ContinueClickListener implements OnClickListener {
        @Override
        public void onClick(View v) {
            if (signingListener != null) {
                signingListener.onSigningFinished();
            }
        }
    }

    private void bindDocumentItem(View documentItemView, DocumentItem item) {
        TextView title = documentItemView.findViewById(R.id.title);
        title.setText(item.getTitle());
        TextView subtitle = documentItemView.findViewById(R.id.subtitle);
        if (item.getSubtitle() != null) {
            subtitle.setVisibility(View.VISIBLE);
            subtitle.setText(item.getSubtitle());
        } else {
            subtitle.setVisibility(GONE);
        }

        CheckBox checkBox = findCheckbox(documentItemView);
        checkBox.setTag(item.getTitle());
        // Each check change rechecks every row, not just this one.
        checkBox.setOnCheckedChangeListener(this::onCheckedChanged);

        documentItemView.setOnClickListener(v -> openDocumentFromItem(item, v));
    }

    private static CheckBox findCheckbox(View documentItemView) {
        return documentItemView.findViewById(R.id.checkbox);
    }

    private void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        updateContinueButton();
    }

    private static void openDocumentFromItem(DocumentItem item, View v) {
        InfoLauncher.launch(v.getContext(), item);
    }

    private void updateContinueButton() {
        // allMatch over an empty row list is true, so the button is enabled when there are no
        // rows.
        continueButton.setEnabled(allDocumentsChecked());
    }

    private boolean allDocumentsChecked() {
        return FluentIterable.from(getDocumentItems())
                .transform(TpmwDocumentSigningView::findCheckbox)
                .allMatch(CheckBox::isChecked);
    }

    private List<View> getDocumentItems() {
        List<View> documentItems = new ArrayList<>();
        // Snapshot of the container's current children, taken fresh on each call so rows added
        // later are included.
        for (int index = 0; index < this.documentsContainer.getChildCount(); index++) {
            documentItems.add(this.documentsContainer.getChildAt(index));
        }
        return documentItems;
    }

    private void setItemsEnabled(final boolean isEnabled) {
        // The transform is lazy, so setClickable on each row happens as forEach pulls it; making
        // rows unclickable also stops a tap from opening the document.
        FluentIterable.from(getDocumentItems())
                .transform(documentItem -> findCheckboxAndSetClickable(isEnabled, documentItem))
                .forEach(checkBox -> setCheckboxEnabled(isEnabled, checkBox));
    }

    private static CheckBox findCheckboxAndSetClickable(boolean isEnabled, View documentItem) {
        documentItem.setClickable(isEnabled);
        return findCheckbox(documentItem);
    }

    private static void setCheckboxEnabled(boolean isEnabled, CheckBox checkBox) {
        checkBox.setEnabled(isEnabled);
    }

    public void setSigningFinishedListener(SigningFinishedListener signingListener) {
        this.signingListener = signingListener;
    }

    public interface SigningFinishedListener {
        void onSigningFinished();
    }
}
