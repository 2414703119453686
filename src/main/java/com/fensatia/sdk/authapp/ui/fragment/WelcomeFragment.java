/*
 * Runs the first-run welcome pager, where a ViewPager with a page indicator shows the adapter's
 * pages and a skip button ends the screen at any time. Arriving on the second-to-last page changes
 * the button label to the done string. Scrolling on from that page fades the content out. Reaching
 * the last page finishes the activity, so that page acts as an exit rather than content. The
 * listener reads rootView and pagerAdapter, which onCreateView sets before attaching it.
 */
package com.fensatia.sdk.authapp.ui.fragment;

import android.os.Build;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.widget.TextView;

import com.fensatia.authapp.sparkasse.R;
import com.fensatia.sdk.authapp.ui.widget.CirclePageIndicatorWidget;
import unnamed.WelcomePagerAdapter;


/**
 * First run experience. Shows the welcome pages along with a button that skips them and closes the screen.
 */
public class WelcomeFragment extends android.support.v4.app.Fragment {

    private static final String TAG = "WelcomeFragment";

    /**
     * Kept as a field because the page listener, setContentAlpha and finishWelcome all reach the
     * layout through it.
     */
    View rootView;
    WelcomePagerAdapter pagerAdapter;
    ViewPager viewPager;
    CirclePageIndicatorWidget pageIndicator;

    @Override public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        rootView = inflater.inflate(R.layout.fragment_welcome, container, false);
        // Uses the child fragment manager because the pages are fragments nested inside this one.
        pagerAdapter = new WelcomePagerAdapter(getChildFragmentManager());

        viewPager = (ViewPager) rootView.findViewById(R.id.pager);
        viewPager.setAdapter(pagerAdapter);

        pageIndicator = (CirclePageIndicatorWidget) rootView.findViewById(R.id.indicator);
        pageIndicator.setViewPager(viewPager);

        // onPageSelected resets alpha to 1 first, undoing any fade left by a partial scroll that
        // settled back on a page.
        pageIndicator.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override public void onPageSelected(int position) {
                setContentAlpha(1.0f);
                TextView skipButton = (TextView) rootView.findViewById(R.id.skip);
                // With 4 pages, selecting index 2 shows done, index 3 finishes, and indices 0 and
                // 1 show skip.
                if (position == pagerAdapter.getCount() - 2) {
                    skipButton.setText(R.string.done);
                } else if (position == pagerAdapter.getCount() - 1) {
                    finishWelcome();
                } else {
                    skipButton.setText(R.string.skip);
                }
            }

            // With 4 pages, a scroll from index 2 at offset 0.25 gives alpha 0.75, which falls to
            // 0 as the last page arrives.
            @Override public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // fade out while scrolling from the second-to-last page towards the last one
                if (position == pagerAdapter.getCount() - 2) {
                    setContentAlpha(1.0f - positionOffset);
                }
            }

            @Override public void onPageScrollStateChanged(int state) {
            }
        });

        rootView.findViewById(R.id.skip).setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                finishWelcome();
            }
        });

        return rootView;
    }

    /**
     * View.setAlpha does not exist before Honeycomb, so there a zero-length AlphaAnimation with
     * fillAfter holds the view at the given alpha instead.
     */
    private void setContentAlpha(float alpha) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            rootView.setAlpha(alpha);
        } else {
            AlphaAnimation anim = new AlphaAnimation(alpha, alpha);
            anim.setDuration(0);
            anim.setFillAfter(true);
            rootView.startAnimation(anim);
        }
    }

    /**
     * The root is hidden before finish so nothing shows while the activity closes; this ends the
     * whole hosting activity, not just this fragment.
     */
    public void finishWelcome() {
        rootView.setVisibility(View.INVISIBLE);
        getActivity().finish();
    }
}
