/*
 * Supplies the tutorial pages to the pager. Each view holder is inflated with its guideline set
 * from the configured value. Binding then fills the holder's image, localized title and message
 * from the page at that position. The holder keeps its generated binding so that rebinding reuses
 * the same view references.
 */
package com.albedor.tpmw.core.app.presentation.tutorial.view;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.TutorialItemBinding;

import java.util.List;

import localization.Localization;

import tutorial.TutorialConfig.Page;

class TutorialPageAdapter extends RecyclerView.Adapter {
    private final List<Page> pages;
    /**
     * Applied to each page's guideline once, when the holder is created, not on every bind.
     */
    private final float guidelinePercent;

    TutorialPageAdapter(List<Page> pages, float guidelinePercent) {
        this.pages = pages;
        this.guidelinePercent = guidelinePercent;
    }

    private void bindTutorialPage(TutorialItemBinding binding, Page page) {
        binding.image.setImageResource(page.getImage());
        binding.title.setText(Localization.getString(page.getTitle()));
        binding.message.setText(Localization.getString(page.getMessage()));
    }

    /**
     * Looks up the page at the position and writes it into the views of the holder's binding.
     */
    public void bindPage(PageViewHolder holder, int position) {
        final Page item = pages.get(position);
        final TutorialItemBinding binding = PageViewHolder.getBinding(holder);

        bindTutorialPage(binding, item);
    }

    @Override
    public PageViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final TutorialItemBinding binding = TutorialItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        // Set at inflation only, because the value is the same for every page.
        binding.guideline.setGuidelinePercent(guidelinePercent);
        return new PageViewHolder(binding.getRoot(), binding);
    }

    @Override
    public int getItemCount() {
        return pages.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only creates PageViewHolder instances.
        bindPage((PageViewHolder) holder, position);
    }

    public static class PageViewHolder extends RecyclerView.ViewHolder {
        private final TutorialItemBinding binding;

        PageViewHolder(final View itemView, TutorialItemBinding binding) {
            super(itemView);
            this.binding = binding;
        }

        /**
         * Static accessor that lets the adapter reach the holder's private binding.
         */
        static TutorialItemBinding getBinding(PageViewHolder holder) {
            return holder.binding;
        }
    }
}
