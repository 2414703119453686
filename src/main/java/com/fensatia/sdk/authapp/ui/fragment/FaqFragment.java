/*
 * Builds the FAQ screen from a raw JSON resource. The text is read, JsonLoader parses it into a
 * Faq, and each item becomes a FaqItemView with a heading and body, appended to the faqs container
 * in list order. A watermark view is set up after the items.
 */
package com.fensatia.sdk.authapp.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.fensatia.authapp.sparkasse.R;
import com.fensatia.sdk.authapp.Faq;
import com.fensatia.sdk.authapp.JsonLoader;
import com.fensatia.sdk.authapp.ui.widget.FaqItemView;
import unnamed.ViewUtils;
import unnamed.AppUtils;


public final class FaqFragment extends BaseFragment {

    private static final String tag = "FaqFragment";
    @BindView(R.id.faqs)
    LinearLayout items;
    private Unbinder unbinder;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        View view = inflater.inflate(R.layout.fragment_frequently_asked_questions, container, false);
        unbinder = ButterKnife.bind(this, view);

        String input = AppUtils.readRawResource(getContext(), R.raw.faqs);
        Faq faq = JsonLoader.fromJson(input, Faq.class);

        for (Faq.FaqItem item : faq.items) {
            FaqItemView faqItem = new FaqItemView(getActivity());
            faqItem.setHeadingText(item.title);
            faqItem.setText(item.text);
            items.addView(faqItem);
        }

        ViewUtils.setupWatermark(getContext(), view.findViewById(R.id.fensatia_watermark));

        return view;
    }

    @Override
    public void onDestroyView() {
        // Releases the bound container; items stays null until the next onCreateView binds it
        // again.
        unbinder.unbind();

        super.onDestroyView();
    }
}
