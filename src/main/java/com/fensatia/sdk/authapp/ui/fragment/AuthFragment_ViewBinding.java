/*
 * ButterKnife binding for AuthFragment. The constructor finds the service name, title and message
 * TextViews in the inflated view and assigns them to the fragment's fields, and it fails if a view
 * is missing or of another type. unbind, called from the fragment's onDestroyView, nulls all three
 * fields. Calling it again throws IllegalStateException because target has already been cleared.
 */
package com.fensatia.sdk.authapp.ui.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fensatia.authapp.sparkasse.R;

public class AuthFragment_ViewBinding implements Unbinder {
  private AuthFragment target;

  public AuthFragment_ViewBinding(AuthFragment target, View source) {
    this.target = target;

    target.serviceName = Utils.findRequiredViewAsType(source, R.id.service_name, "field 'serviceName'", TextView.class);
    target.authTitle = Utils.findRequiredViewAsType(source, R.id.auth_title, "field 'authTitle'", TextView.class);
    target.authMessage = Utils.findRequiredViewAsType(source, R.id.auth_message, "field 'authMessage'", TextView.class);
  }

  @Override
  public void unbind() {
    AuthFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.serviceName = null;
    target.authTitle = null;
    target.authMessage = null;
  }
}
