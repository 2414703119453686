/*
 * Hosts a scanning screen: it inflates the scan layout, sets a toolbar with an up button, and
 * builds a ScanPresenter whose listener maps a result to Optional.of(data) and a cancel or failure
 * to Optional.absent() before calling deliverResult. The presenter is first built in
 * onViewCreated, dropped in onPause along with any fragment tagged "ScanCardFragment", and rebuilt
 * in onResume. The saved state bundle is parked in the activity intent so that rebuild can reuse
 * it.
 */
package app.scan;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.google.common.base.Optional;
import com.google.common.base.Preconditions;
import com.albedor.threeds.identification.app.R;

import app.binding2.ScanCardBinding;

import scanner.ScanConfig;
import scanner.ScanEvents;
import scanner.ScanPresenter;

public class ScanFragment extends BaseScanFragment
{
    private ScanCardBinding binding;

    private ScanPresenter scanPresenter;

    /**
     * Cancel and failure both produce absent, so whatever receives deliverResult cannot tell them
     * apart.
     */
    private ScanEvents.ScanListener scanCallback = new ScanEvents.ScanListener()
    {
        @Override
        public void onCancelled()
        {
            deliverResult(Optional.absent());
        }

        @Override
        public void onResult(final String data)
        {
            deliverResult(Optional.of(data));
        }

        @Override
        public void onFailed()
        {
            deliverResult(Optional.absent());
        }
    };

    private void onScanClick(final View view)
    {
        // Tapping the scan view asks the presenter to scan; between onPause and the next onResume
        // the presenter is null.
        scanPresenter.scan(1);
    }

    public static ScanFragment newInstance()
    {
        return new ScanFragment();
    }

    private void startScan(final Bundle instanceState)
    {
        scanPresenter = new ScanPresenter();
        // The cast relies on the AppCompatActivity check in onViewCreated; containerId is the
        // layout view the scanner is placed into.
        scanPresenter.init(scanCallback, ScanConfig.builder()
                .activity((AppCompatActivity) getActivity())
                .containerId(R.id.scanView)
                .savedState(instanceState)
                .build());
    }

    private void setupToolbar()
    {
        final FragmentActivity appCompatActivity = getActivity();
        if (appCompatActivity != null)
        {
            final AppCompatActivity activity = (AppCompatActivity) appCompatActivity;
            activity.setSupportActionBar(binding.toolbar);
            final ActionBar toolbar = activity.getSupportActionBar();
            // Without this the fragment would not receive the home item in onOptionsItemSelected.
            setHasOptionsMenu(true);
            if (toolbar != null)
            {
                toolbar.setDisplayHomeAsUpEnabled(true);
                toolbar.setDisplayShowHomeEnabled(true);
                // The empty title keeps the activity's title off the scan toolbar.
                toolbar.setTitle("");
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        super.onCreateView(inflater, container, savedInstanceState);

        binding = ScanCardBinding.inflate(inflater, container, false);
        binding.scanView.setOnClickListener(view -> onScanClick(view));

        setupToolbar();

        return binding.getRoot();
    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem menuItem)
    {
        boolean returnValue;
        switch (menuItem.getItemId())
        {
            case android.R.id.home:
                // home is the up arrow enabled in setupToolbar; other items fall through to the
                // parent.
                navigateBack();
                returnValue = true;
                break;
            default:
                returnValue = super.onOptionsItemSelected(menuItem);
        }
        return returnValue;
    }

    @Override
    public void onPause()
    {
        final FragmentManager fragmentManager = requireActivity().getSupportFragmentManager();
        // If a fragment tagged ScanCardFragment is attached it is removed; with the presenter
        // nulled below, onResume then builds a fresh scanner.
        final Fragment fragment = fragmentManager.findFragmentByTag("ScanCardFragment");
        if (fragment != null)
        {
            fragmentManager.beginTransaction().remove(fragment).commit();
        }
        scanPresenter = null;
        super.onPause();
    }

    @Override
    public void onResume()
    {
        super.onResume();
        // On the first resume onViewCreated has already built the presenter, so this skips; after
        // onPause it is null and is rebuilt from the bundle kept in the intent.
        if (scanPresenter == null)
        {
            startScan(requireActivity().getIntent().getBundleExtra("savedInstanceState"));
        }
    }

    @Override
    public void onViewCreated(final View view, final Bundle savedInstanceState)
    {
        super.onViewCreated(view, savedInstanceState);
        // Fails fast before startScan casts the activity to AppCompatActivity.
        Preconditions.checkArgument(requireActivity() instanceof AppCompatActivity);
        // Kept in the intent so that onResume() can restart the scan with it
        requireActivity().getIntent().putExtra("savedInstanceState", savedInstanceState);
        // Builds the first presenter, which the null check in onResume then leaves in place.
        startScan(savedInstanceState);
    }
}
