/*
 * Connects QrFragment's two button handlers to the scanner layout: enter_code is wired only if
 * present, while faq is required and binding fails without it. unbind clears the target and
 * detaches the listeners, and throws on a second call.
 */
package com.fensatia.sdk.authapp.ui.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fensatia.authapp.sparkasse.R;

public class QrFragment_ViewBinding implements Unbinder {
    private QrFragment target;

    private View enterCodeView;
    private View faqView;

    public QrFragment_ViewBinding(final QrFragment target, View source) {
        this.target = target;

        // Plain findViewById returns null for an absent id, which is what makes this button
        // optional.
        enterCodeView = source.findViewById(R.id.enter_code);
        if (enterCodeView != null) {
            enterCodeView.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    target.registerManually();
                }
            });
        }

        // Unlike enter_code, a missing faq view throws here.
        this.faqView = Utils.findRequiredView(source, R.id.faq, "method 'faq'");
        faqView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.faq();
            }
        });
    }

    @Override
    public void unbind() {
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;

        // Mirrors the constructor: a listener exists only if the view was found.
        if (enterCodeView != null) {
            enterCodeView.setOnClickListener(null);
            enterCodeView = null;
        }
        faqView.setOnClickListener(null);
        faqView = null;
    }
}
