/*
 * ButterKnife binding that assigns the faqs LinearLayout to FaqFragment.items and requires the
 * view to exist with that type. unbind nulls the field and throws IllegalStateException if it is
 * called twice.
 */
package com.fensatia.sdk.authapp.ui.fragment;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fensatia.authapp.sparkasse.R;

public final class FaqFragment_ViewBinding implements Unbinder {
  private FaqFragment target;

  public FaqFragment_ViewBinding(FaqFragment target, View source) {
    this.target = target;

    target.items = Utils.findRequiredViewAsType(source, R.id.faqs, "field 'items'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    FaqFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.items = null;
  }
}
