/*
 * Shows the tutorial pages from a parcelled config in a pager, with a tab indicator, a next/finish
 * button and an optional close button. The config is read in onCreate. onCreateView then builds
 * the adapter, the pager, the close button and the next button in that order, because later steps
 * read the adapter and binding that earlier steps set. Each page selection recomputes the button's
 * label and action and re-tints the close icon for that page, and finishing is reported through a
 * listener set by the host.
 */
package com.albedor.tpmw.core.app.presentation.tutorial.view;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import app.databinding.TutorialFragmentBinding;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.google.common.base.Preconditions;
import com.albedor.tpmw.core.app.presentation.R;

import localization.Localization;

import app.marker2.IntentExtras;
import app.marker2.ToolbarSetup;

import theme.ThemeColors;

import tutorial.TutorialConfig;
import tutorial.TutorialConfig.Page;

public class TutorialFragment extends Fragment {
    private TutorialFragmentBinding binding;
    private TutorialConfig config;
    private TutorialFinishListener listener;
    private TutorialPageAdapter adapter;

    /**
     * Advances one page from the position captured when the button was last configured, and the
     * view argument is unused.
     */
    private void goToNextPage(int currentPagePosition, View view) {
        binding.tutorialScreens.setCurrentItem(currentPagePosition + 1);
    }

    public static TutorialFragment newInstance(TutorialConfig config) {
        final Bundle args = new Bundle();
        // Stored under "config" so that onCreate can read it back from the arguments.
        args.putParcelable("config", config);
        final TutorialFragment fragment = new TutorialFragment();
        fragment.setArguments(args);
        return fragment;
    }

    private void createAdapter() {
        // Must run before setupPager, which reads the adapter for the page count and offscreen
        // limit.
        this.adapter = new TutorialPageAdapter(config.getPages(), config.getImageSizeOnScreenInPercent());
    }

    /**
     * The click handler is attached only if a listener is already set at this point, so a listener
     * set after onCreateView leaves the close button without a click action.
     */
    private void setupSkipButton() {
        if (config.isCloseable()) {
            binding.close.setVisibility(View.VISIBLE);
            if (listener != null) {
                binding.close.setOnClickListener(this::onSkipClicked);
            }
        } else {
            binding.close.setVisibility(View.GONE);
        }
    }

    private void setupPager() {
        binding.tutorialScreens.setAdapter(adapter);
        // A single page hides the indicator. Otherwise the mediator creates one tab per page and
        // keeps it in step with the pager, and configureTab leaves each tab as created.
        if (config.getPages().size() == 1) {
            binding.tabLayout.setVisibility(View.GONE);
        } else {
            new TabLayoutMediator(binding.tabLayout, binding.tutorialScreens, TutorialFragment::configureTab)
                    .attach();
        }
        // Keeps every page built at once: with 4 pages, the limit is 4.
        binding.tutorialScreens.setOffscreenPageLimit(adapter.getItemCount());

        binding.tutorialScreens.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                // Each selection rebinds the next button, because its label and target depend on
                // the current position.
                TutorialFragment.this.updateNextButton();
                TutorialFragment.this.updateIndicator(position);
            }
        });

        binding.tutorialScreens.setCurrentItem(0);
        // Called directly so that the first page's close-icon tint is applied without relying on a
        // page-change callback.
        updateIndicator(0);

        // Tabs become indicator-only, so pages change only by swiping or by the next button.
        disableTabTouches();
    }

    private void updateNextButton()
    {
        int currentPage = binding.tutorialScreens.getCurrentItem();
        int numberOfPages = adapter.getItemCount();
        // With 3 pages, position 2 shows "finish" and positions 0 and 1 show "next". A count of 0
        // or 1 always shows "finish".
        if (currentPage == numberOfPages - 1 || numberOfPages <= 1) {
            binding.next.setText(Localization.getString(R.string.general_action_finish));
            binding.next.setOnClickListener(this::onFinishClicked);
        } else {
            binding.next.setText(Localization.getString(R.string.general_action_next));
            // currentPage is captured now and is refreshed on every page selection, so each click
            // advances from the page shown.
            binding.next.setOnClickListener((View view) -> TutorialFragment.this.goToNextPage(currentPage, view));
        }
    }

    private void updateIndicator(int position)
    {
        // Guards against a position outside the page list.
        if (position < config.getPages().size()) {
            final Page page = (Page) config.getPages().get(position);
            final Drawable closeButtonColor = binding.close.getDrawable();
            // Uses the page's own close-button color when present, otherwise the theme's
            // on-background color.
            closeButtonColor.setTint((Integer) page.getCloseButtonColor().or(ThemeColors.colorOnBackground(getContext())));
            binding.close.setImageDrawable(closeButtonColor);
        }
    }

    private void disableTabTouches() {
        binding.tabLayout.clearOnTabSelectedListeners();

        for (View view: binding.tabLayout.getTouchables()) {
            view.setEnabled(false);
        }
    }

    /**
     * Reached only when a listener was set at setup, so there is no null check here.
     */
    private void onSkipClicked(View unused) {
        listener.onTutorialFinished();
    }

    private static void configureTab(TabLayout.Tab tab, int position) {
    }

    private void onFinishClicked(View unused) {
        if (listener != null) {
            listener.onTutorialFinished();
        }
    }

    public void setListener(TutorialFinishListener listener) {
        this.listener = listener;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requireArguments throws when no arguments were set, and checkNotNull throws when the
        // config is missing, so pages are always available to later steps.
        config = Preconditions.checkNotNull(IntentExtras.getParcelableFromBundle(requireArguments(), "config", TutorialConfig.class), "TpmwTutorialFragment does not work without the config.");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = TutorialFragmentBinding.inflate(inflater, container, false);
        ToolbarSetup.applyStatusBarPadding(binding.getRoot());
        createAdapter();
        setupPager();
        setupSkipButton();
        updateNextButton();
        return binding.getRoot();
    }

    /**
     * Called when the user closes the tutorial or taps finish on the last page.
     */
    public interface TutorialFinishListener {
        void onTutorialFinished();
    }
}
