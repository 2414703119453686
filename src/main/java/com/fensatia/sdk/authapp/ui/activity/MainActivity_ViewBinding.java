/*
 * ButterKnife binding for MainActivity. The constructor looks up the required offline view in
 * source and stores it in the activity's field. unbind clears that field, and a second unbind
 * throws IllegalStateException.
 */
package com.fensatia.sdk.authapp.ui.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fensatia.authapp.sparkasse.R;

public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  public MainActivity_ViewBinding(MainActivity target, View source) {
    this.target = target;

    target.offline = Utils.findRequiredView(source, R.id.offline, "field 'offline'");
  }

  @Override
  public void unbind() {
    MainActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.offline = null;
  }
}
