/*
 * Main screen: it hosts the fragment container, starting with HomeFragment, and routes SDK events
 * to other screens. Auth notifications launch AuthActivity with a STANDARD or OFFLINE type. PIN
 * enrolment and PIN entry events reach navigator objects that are registered once the SDK is
 * ready, and these replace the visible fragment. Device and transaction listeners are registered
 * only between onResume and onPause, and each resume queries the SDK again to set the offline
 * banner and to open any pending auth request. A back stack listener keeps the action bar title
 * equal to the tag of the top fragment, which is why fragments are pushed with display titles as
 * their tags.
 */
package com.fensatia.sdk.authapp.ui.activity;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.v4.app.FragmentManager;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fensatia.authapp.sparkasse.R;
import com.fensatia.sdk.authapp.ui.SimpleDialog;
import com.fensatia.sdk.authapp.ui.fragment.AuthFragment;
import com.fensatia.sdk.authapp.ui.fragment.HelpAndAboutFragment;
import com.fensatia.sdk.authapp.ui.fragment.HomeFragment;
import com.fensatia.sdk.authapp.ui.fragment.PinEntryFragment;
import com.fensatia.sdk.authapp.ui.fragment.PinEnrolFragment;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.InstanceIdResult;

import app.auth.sdk.ClientConfig;
import app.auth.sdk.AppPinListener;
import app.auth.sdk.AuthRequest;
import app.auth.sdk.ConnectionContract;
import app.auth.sdk.ConnectionListener;
import app.auth.sdk.PinResponseEvent;
import app.auth.sdk.PinSyncEvent;
import app.auth.sdk.PinContext;
import app.auth.sdk.DefaultAuthClient;
import app.auth.sdk.Notifier;
import app.auth.sdk.SdkCallback;
import app.auth.sdk.AuthStatus;
import com.google.android.gms.tasks.OnSuccessListener;
import app.auth.sdk.AuthListener;
import unnamed.SdkReadyListener;
import unnamed.AppUtils;

public class MainActivity extends BaseActivity implements AuthListener, ConnectionListener {

    /**
     * Banner that is visible while the SDK reports failure; MainActivity_ViewBinding assigns it.
     */
    @BindView(R.id.offline)
    View offline;
    /**
     * Optional hook that runs on every back press before the default handling; setBackHandler sets
     * it.
     */
    protected BackHandler backHandler;
    /**
     * This and pinNavigator are two instances with identical behaviour; both are added in
     * onSdkReady and removed in onDestroy.
     */
    private final AppPinListener navigator = new AuthNavigator();
    private final AppPinListener pinNavigator = new PinNavigator();
    /**
     * SDK instance captured in whenSdkReady. It stays null until then, and onDestroy checks for
     * null so it only unregisters listeners that were actually added.
     */
    private DefaultAuthClient pinSdk;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_main);

        ButterKnife.bind(this);

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        if (null != toolbar) {
            toolbar.setTitle(R.string.app_long_name);
            setSupportActionBar(toolbar);
        }

        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);
        // The flag is written right after the launch, so WelcomeActivity appears only while the
        // preference is unset, which is the first start unless preferences are cleared.
        if (!prefs.getBoolean("welcome_screen_shown", false)) {
            startActivity(new Intent(this, WelcomeActivity.class));
            prefs.edit().putBoolean("welcome_screen_shown", true).apply();
        }

        createNotificationChannel();

        //Get FCM Token
        FirebaseInstanceId.getInstance().getInstanceId().addOnSuccessListener(new OnSuccessListener<InstanceIdResult>() {
            @Override
            public void onSuccess(InstanceIdResult instanceIdResult) {
                // Hands the Firebase instance ID token to the SDK's Notifier as its identifier,
                // through a change that is built and then applied.
                String token = instanceIdResult.getToken();
                Notifier notifier = DefaultAuthClient.getInstance(getApplication()).getNotifier();
                notifier.apply(notifier.createChange().setIdentifier(token));
            }
        });

        // Only on first creation: after a recreate the fragment manager restores its own
        // fragments, and adding HomeFragment again would put a second copy in the container.
        if (null == savedInstanceState) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.fragments, new HomeFragment())
                    .commit();
        }

        getSupportFragmentManager().addOnBackStackChangedListener(new FragmentManager.OnBackStackChangedListener() {
            @Override
            public void onBackStackChanged() {
                FragmentManager fm = getSupportFragmentManager();
                ActionBar actionBar = getSupportActionBar();

                if (actionBar != null) {
                    // An empty back stack means the home screen is showing, so the app name is
                    // shown and up navigation is hidden. Otherwise the title is the tag of the
                    // fragment in R.id.fragments; for example, after opening help it is the
                    // help_and_about string.
                    if (fm.getBackStackEntryCount() == 0) {
                        actionBar.setTitle(R.string.app_long_name);
                        actionBar.setDisplayHomeAsUpEnabled(false);
                        actionBar.setHomeButtonEnabled(false);
                    } else {
                        actionBar.setTitle(fm.findFragmentById(R.id.fragments).getTag());
                        actionBar.setDisplayHomeAsUpEnabled(true);
                        actionBar.setHomeButtonEnabled(true);
                    }
                }
            }
        });

        application.whenSdkReady(new SdkReadyListener() {
            @Override
            public void onSdkReady(DefaultAuthClient sdk) {
                // Listeners can be added only once the SDK instance exists, so registration waits
                // for this callback; onDestroy undoes it.
                pinSdk = sdk;
                sdk.addAppPinListener(navigator);
                sdk.addAppPinListener(pinNavigator);
            }
        });
    }

    @Override
    protected void onDestroy() {
        if (null != pinSdk) {
            pinSdk.removeAppPinListener(navigator);
            pinSdk.removeAppPinListener(pinNavigator);
            pinSdk = null;
        }
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        application.addDeviceListener(this);
        application.addTransactionListener(this);
        refreshOfflineState();
    }

    @Override
    protected void onPause() {
        application.removeDeviceListener(this);
        application.removeTransactionListener(this);
        super.onPause();
    }

    @Override
    public void onBackPressed() {
        // The handler runs even when the press only closes a dialog. The default back handling
        // runs only when no dialog was dismissed.
        if (null != backHandler) {
            backHandler.handleBack();
        }
        if (!SimpleDialog.dismissActive()) {
            super.onBackPressed();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.dalsalio, menu);

        super.onCreateOptionsMenu(menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The keyboard is hidden before every menu action, including up navigation.
        AppUtils.hideKeyboard(this);
        switch (item.getItemId()) {
            case android.R.id.home:
                // The up arrow follows the same path as the back key, including the BackHandler
                // and the dialog check.
                onBackPressed();
                return true;
            case R.id.action_help:
                // Pushed onto the back stack with the help_and_about title as its tag; the back
                // stack listener then shows that title and enables up.
                getSupportFragmentManager().beginTransaction()
                        .replace(R.id.fragments, new HelpAndAboutFragment(), getString(R.string.help_and_about))
                        .addToBackStack((String) null)
                        .commit();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }


    /**
     * Called when a standard auth request is received; opens the auth screen.
     *
     * @param authEvent   the event that delivered the request
     * @param authRequest object containing the properties of the auth request
     */
    @Override
    public void notifyAuthStarted(ClientConfig authEvent, AuthRequest authRequest) {
        // With FLAG_ACTIVITY_CLEAR_TOP, an AuthActivity already in the task has the activities
        // above it cleared instead of another copy being stacked. The type extra becomes
        // AuthFragment's arguments through the intent extras.
        SimpleDialog.dismissActive();

        Intent intent = new Intent(this, AuthActivity.class)
                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("AUTH_IDENTIFIER", AuthFragment.AuthType.STANDARD);
        startActivity(intent);
    }

    /**
     * Called when an offline auth request is received; opens the auth screen for a result.
     *
     * @param authEvent   the event that delivered the request
     * @param authRequest object containing the properties of the auth request
     */
    @Override
    public void notifyAuthFinished(ClientConfig authEvent, AuthRequest authRequest) {
        SimpleDialog.dismissActive();

        Intent intent = new Intent(this, AuthActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("AUTH_IDENTIFIER", AuthFragment.AuthType.OFFLINE);
        // Request code 2. AuthFragment's offline path finishes with result code 3.
        startActivityForResult(intent, 2);
    }


    @Override
    public void onConnectionEvent(ConnectionContract device) {
        offline.setVisibility(View.GONE);

        // run standard processing onStandardAuth() if there is an auth request pending
        if (app.getAuthRequest() != null) {
            // notifyAuthStarted ignores its arguments, so passing nulls is enough here.
            notifyAuthStarted(null, null);
        }
    }

    @Override
    public void onConnectionUpdate(ConnectionContract device) {
        offline.setVisibility(View.VISIBLE);
    }


    /**
     * ensure that the online/offline status is up to date for the app.
     */
    private void refreshOfflineState() {
        // The banner is hidden first. The SDK callback then decides: success keeps it hidden and
        // may open a pending request, and failure shows it.
        offline.setVisibility(View.GONE);

        application.addSdkCallback(new SdkCallback() {
            @Override
            public void onSuccess() {
                // Both callbacks post to the UI thread because onConnectionEvent and
                // onConnectionUpdate change view visibility, and one of them may start an
                // activity.
                MainActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        onConnectionEvent(null);
                    }
                });
            }

            @Override
            public void onFailure(AuthStatus sdkError) {
                MainActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        onConnectionUpdate(null);
                    }
                });
            }
        });
    }

    /**
     * Creates the notification channel on Android O and later.
     */
    private void createNotificationChannel() {
        // Notification channels exist only from API 26 (O). Creating a channel that already exists
        // with the same values does nothing, so calling this on every onCreate leaves one channel.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            CharSequence name = getString(R.string.app_name);
            NotificationChannel channel = new NotificationChannel("default_auth_channel", name, NotificationManager.IMPORTANCE_HIGH);
            NotificationManager notificationManager = getSystemService(NotificationManager.class);
            if (notificationManager != null) {
                notificationManager.createNotificationChannel(channel);
            }
        }
    }

    /**
     * Replaces any previous handler; passing null turns the hook off.
     */
    public void setBackHandler(BackHandler backHandler) {
        this.backHandler = backHandler;
    }

    /**
     * Shows the PIN enrolment and PIN entry screens, swapping the currently visible
     * fragment for the requested one.
     */
    private class AuthNavigator implements AppPinListener {

        @Override
        public void onPinSync(PinSyncEvent pinEnrolment, PinContext pinSession) {
            // commitAllowingStateLoss lets the swap go ahead even if the SDK event arrives after
            // the activity has saved its state, where commit would throw IllegalStateException.
            // The title string used as the tag becomes the action bar title.
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.fragments, PinEnrolFragment.newInstance(pinEnrolment, pinSession), getString(R.string.app_pin_enrol_title))
                    .addToBackStack((String) null)
                    .commitAllowingStateLoss();
        }

        @Override
        public void onPinResponse(PinResponseEvent pinEntry, PinContext pinSession) {
            // Same pattern as onPinSync: the PIN entry screen is pushed with its title as the tag,
            // and back returns to the previous fragment.
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.fragments, PinEntryFragment.newInstance(pinEntry, pinSession), getString(R.string.app_pin_enter_title))
                    .addToBackStack((String) null)
                    .commitAllowingStateLoss();
        }
    }

    /**
     * Adds nothing to AuthNavigator; it is a second instance with the same navigation.
     */
    private class PinNavigator extends AuthNavigator implements AppPinListener {
    }

    /**
     * Hook that MainActivity calls from onBackPressed before its own dialog check and default
     * handling.
     */
    public interface BackHandler {
        void handleBack();
    }
}
