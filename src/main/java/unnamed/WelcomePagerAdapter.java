/*
 * Builds two pages from one Page fragment class. Each page reads from its arguments whether it is
 * the last one, and the last shows an empty text view.
 */
package unnamed;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.fensatia.authapp.sparkasse.R;

/**
 * The welcome pages, then an empty last page: settling on it closes the welcome screen
 * (WelcomeFragment).
 */
public class WelcomePagerAdapter extends FragmentPagerAdapter {

    public WelcomePagerAdapter(FragmentManager fragmentManager) {
        super(fragmentManager);
    }

    @Override
    public Fragment getItem(int position) {
        Page page = new Page();
        Bundle arguments = new Bundle();
        // With getCount 2, position 0 gets LAST false, and position 1 gets 1 == 2 - 1, which is
        // true.
        arguments.putBoolean("LAST", position == getCount() - 1);
        // The flag goes in the arguments, which the fragment manager keeps when it recreates the
        // page.
        page.setArguments(arguments);
        return page;
    }

    @Override
    public int getCount() {
        return 2;
    }

    /** A welcome page shows the app's name; the last page shows nothing. */
    public static class Page extends Fragment {
        /**
         * Page stays a public static class with a no-argument constructor so that the fragment
         * manager can recreate it.
         */
        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            TextView view = new TextView(getContext());
            view.setGravity(Gravity.CENTER);
            if (!getArguments().getBoolean("LAST")) {
                view.setText(R.string.app_long_name);
            }
            return view;
        }
    }
}
