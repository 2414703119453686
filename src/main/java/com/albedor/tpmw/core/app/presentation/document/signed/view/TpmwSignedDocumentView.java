/*
 * Vertical list of document rows rebuilt from a list of ErrorDetails. Each row shows a title and
 * an optional subtitle, and tapping it opens the document through InfoLauncher.
 */
package com.albedor.tpmw.core.app.presentation.document.signed.view;

import app.info.view.InfoLauncher;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import model.ErrorDetails;

import androidx.annotation.Nullable;

import java.util.List;

import app.databinding.DocumentItemBinding;

public class TpmwSignedDocumentView extends LinearLayout {

    public TpmwSignedDocumentView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TpmwSignedDocumentView(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public TpmwSignedDocumentView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        setOrientation(VERTICAL);
    }

    public void setDocuments(List<ErrorDetails> documents) {
        // Clears earlier rows, so repeated calls replace the list instead of appending; an empty
        // list leaves no rows.
        removeAllViewsInLayout();
        for (ErrorDetails document : documents) {
            // Inflated with this view as parent but not attached, so the root gets this layout's
            // params before addView attaches it.
            DocumentItemBinding binding = DocumentItemBinding.inflate(LayoutInflater.from(getContext()), this, false);
            bindDocument(binding, document);
            addView(binding.getRoot());
        }
    }

    private void bindDocument(DocumentItemBinding binding, ErrorDetails document) {
        binding.title.setText(document.getTitle());
        setTextOrHide(document.getSubtitle(), binding.subtitle);

        binding.getRoot().setOnClickListener(v -> openDocument(document, v));
    }

    /**
     * A null subtitle hides its view; since each row is freshly inflated, the hidden state never
     * carries over to a later call.
     */
    private void setTextOrHide(String text, TextView textView) {
        if (text != null) {
            textView.setText(text);
        } else {
            textView.setVisibility(GONE);
        }
    }

    private static void openDocument(ErrorDetails document, View v) {
        InfoLauncher.launch(v.getContext(), document);
    }
}
