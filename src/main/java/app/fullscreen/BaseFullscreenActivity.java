/*
 * Base activity for fullscreen info screens. onCreate inflates the shared layout, subclasses call
 * showFullscreenInfo to place a configured fragment in the container, and finishOk or
 * finishCanceled close the screen with a result code.
 */
package app.fullscreen;

import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.appcompat.app.AppCompatActivity;

import app.databinding.FullscreenInfoBinding;

import com.albedor.tpmw.core.app.presentation.R;

import fullscreeninfo.FullscreenInfoConfig;

/**
 * Base class for simple fullscreen views.
 * <p>
 * To show such a view, extend this class and call the
 * {@link BaseFullscreenActivity#showFullscreenInfo(FullscreenInfoConfig)} method.
 */
public abstract class BaseFullscreenActivity extends AppCompatActivity {

  protected void finishOk() {
    // The result is set before finish so that it is delivered to the caller.
    setResult(RESULT_OK);
    finish();
  }


  protected void finishCanceled() {
    setResult(RESULT_CANCELED);
    finish();
  }


  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    FullscreenInfoBinding binding = FullscreenInfoBinding.inflate(LayoutInflater.from(this));
    setContentView(binding.getRoot());
  }

  protected void showFullscreenInfo(FullscreenInfoConfig config) {
    FullscreenInfoFragment fragment = new FullscreenInfoFragment();
    fragment.setConfig(config);

    // replace removes any fragment already in the container, so repeated calls leave only the
    // newest config on screen.
    getSupportFragmentManager().beginTransaction()
        .replace(R.id.container, fragment, "fullscreen-info-fragment")
        .commit();
  }
}
