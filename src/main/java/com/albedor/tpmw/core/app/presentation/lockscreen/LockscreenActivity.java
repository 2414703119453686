/*
 * Runs the device credential check on request and reports the outcome to listeners through a
 * shared notifier. launch registers the listener with the notifier singleton and starts this
 * activity with title and description extras. onCreate asks KeyguardManager for the
 * confirm-credential intent and starts it for a result. The result, or a missing intent, becomes
 * one boolean sent to every registered listener, after which all listeners are removed and the
 * activity finishes.
 */
package com.albedor.tpmw.core.app.presentation.lockscreen;

import android.app.KeyguardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.google.common.base.Preconditions;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import observable.ObservableBase;

/**
 * Activity to wrap the Android lock screen so it can be executed on request.
 */
public class LockscreenActivity extends AppCompatActivity {

    private final Logger log = LoggerFactory.getLogger(getClass());
    
    /**
     * The listener is registered before the activity starts, so it is already observing when the
     * result is broadcast.
     */
    static void launch(Context context, LockscreenAuthNotifier.AuthListener listener, CharSequence title, CharSequence description) {
	LockscreenAuthNotifier.getInstance().addObserver(listener);
	Intent intent = new Intent(context, LockscreenActivity.class);
	intent.putExtra("lockscreenTitleKey", title);
	intent.putExtra("lockscreenDescriptionKey", description);
	context.startActivity(intent);
    }
    
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
	super.onActivityResult(requestCode, resultCode, data);
	// This code matches the request code passed in onCreate. Any result code other than RESULT_OK,
	// including a cancel, counts as not accepted.
	if (requestCode == 6523) {
	    boolean accepted = (resultCode == RESULT_OK);
	    log.debug("Lock screen authentication " + (accepted ? "successful" : "canceled"));
	    LockscreenAuthNotifier notifier = LockscreenAuthNotifier.getInstance();
	    notifier.notifyAuthResult(accepted);
	    // Observers are cleared after each result, so a listener is not called again by a later
	    // authentication.
	    notifier.removeObservers();
	    finish();
	}
    }
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
	super.onCreate(savedInstanceState);
	log.debug("Start lock screen activity for result by using the confirm credential API");
	CharSequence title = getIntent().getCharSequenceExtra("lockscreenTitleKey");
	CharSequence description = getIntent().getCharSequenceExtra("lockscreenDescriptionKey");
	// checkNotNull throws NullPointerException if the keyguard service is unavailable.
	KeyguardManager keyguardManager = Preconditions.checkNotNull((KeyguardManager)getSystemService(KEYGUARD_SERVICE));
	// This intent can be null when no secure lock screen is set; that counts as failed authentication.
	Intent intent = keyguardManager.createConfirmDeviceCredentialIntent(title, description);
	if (intent == null) {
	    LockscreenAuthNotifier notifier = LockscreenAuthNotifier.getInstance();
	    notifier.notifyAuthResult(false);
	    notifier.removeObservers();
	    finish();
	    return;
	}
	// The outcome arrives in onActivityResult, which notifies the listeners and finishes this
	// activity.
	startActivityForResult(intent, 6523);
    }
    
    static final class LockscreenAuthNotifier extends ObservableBase<LockscreenAuthNotifier.AuthListener> {

	private final Logger log = LoggerFactory.getLogger(LockscreenAuthNotifier.class);

	private static LockscreenAuthNotifier instance;
	
	private LockscreenAuthNotifier() {
	    
	}
	
	private static void notifyListener(boolean authResult, AuthListener listener) {
	    listener.onAuthResult(authResult);
	}
	/**
	 * Created lazily under the class lock, so concurrent first calls still share a single
	 * instance.
	 */
	static synchronized LockscreenAuthNotifier getInstance() {
	    if (instance == null) {
		instance = new LockscreenAuthNotifier();
	    }
	    return instance;
	}
	
	void notifyAuthResult(boolean authResult) {
	    log.debug("Notifying observers about lock screen authentication " + (authResult ? "success" : "failed"));
	    notifyObservers(listener -> notifyListener(authResult, listener));
	}
	
	interface AuthListener {
	    void onAuthResult(boolean authResult);
	}
    }
}
