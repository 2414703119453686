/*
 * Fragment that hosts a FullscreenInfoView and binds its config in whichever order things happen.
 * If setConfig comes before the view exists, the config is stored for onViewCreated; if it comes
 * afterwards, the config is bound at once.
 */
package app.fullscreen;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import fullscreeninfo.FullscreenInfoConfig;

public class FullscreenInfoFragment extends Fragment {

  private FullscreenInfoConfig config;
  private FullscreenInfoView infoView;


  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    infoView = new FullscreenInfoView(requireContext());
    return infoView;
  }


  protected void setConfig(FullscreenInfoConfig config) {
    this.config = config;

    // the view may already exist, in which case the new config is bound right away
    if (infoView != null) {
      infoView.bind(config);
    }
  }


  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);

    // Skipped when no config has been set yet; a later setConfig call binds it directly.
    if (config != null) {
      infoView.bind(config);
    }
  }
}
