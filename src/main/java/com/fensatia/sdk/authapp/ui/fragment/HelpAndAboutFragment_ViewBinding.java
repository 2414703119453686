/*
 * Binds HelpAndAboutFragment to its inflated view. The constructor looks up each required view,
 * stores the views the fragment declares, attaches click listeners that call the fragment's
 * handlers, and reads the color and strings from resources. unbind undoes the view and listener
 * wiring and can run only once.
 */
package com.fensatia.sdk.authapp.ui.fragment;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fensatia.authapp.sparkasse.R;

import android.support.v4.content.ContextCompat;

public final class HelpAndAboutFragment_ViewBinding implements Unbinder {
  private HelpAndAboutFragment target;

  /**
   * Every clicked view gets its own reference here so unbind can remove its listener; the icon,
   * welcome and FAQ views have no field on the fragment at all.
   */
  private View termsAndConditionsView;

  private View privacyPolicyClickView;

  private View aboutIconView;

  private View welcomeScreensView;

  private View faqsView;

  public HelpAndAboutFragment_ViewBinding(final HelpAndAboutFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException when the layout lacks the id, naming the field
    // or method from the given text.
    target.versionView = Utils.findRequiredViewAsType(source, R.id.version, "field 'versionView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.terms_and_conditions, "field 'conditionsView' and method 'termsAndConditions'");
    target.conditionsView = view;
    termsAndConditionsView = view;
    // ButterKnife's debouncing listener drops a click that arrives before the previous one has
    // been handled, so a quick double tap does not run termsAndConditions twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.termsAndConditions();
      }
    });
    view = Utils.findRequiredView(source, R.id.privacy_policy, "field 'privacyPolicyView' and method 'privacyPolicy'");
    target.privacyPolicyView = view;
    privacyPolicyClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.privacyPolicy();
      }
    });
    view = Utils.findRequiredView(source, R.id.about_icon, "method 'versionInfo'");
    aboutIconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.versionInfo();
      }
    });
    view = Utils.findRequiredView(source, R.id.view_welcome_screens, "method 'welcomeScreens'");
    welcomeScreensView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.welcomeScreens();
      }
    });
    view = Utils.findRequiredView(source, R.id.frequently_asked_questions, "method 'faqs'");
    faqsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.faqs();
      }
    });
    Context context = source.getContext();
    Resources res = context.getResources();
    // Resource values are read once here. unbind leaves these fields set, so they stay usable
    // after the views are cleared.
    target.primaryColor = ContextCompat.getColor(context, R.color.primary);
    target.conditionsContent = res.getString(R.string.terms_and_conditions_text);
    target.privacyPolicyUrl = res.getString(R.string.privacy_policy_url);
  }

  @Override
  public void unbind() {
    HelpAndAboutFragment target = this.target;
    // target doubles as the bound flag. It is cleared first, so a second unbind throws instead of
    // touching views that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.versionView = null;
    target.conditionsView = null;
    target.privacyPolicyView = null;

    termsAndConditionsView.setOnClickListener(null);
    termsAndConditionsView = null;
    privacyPolicyClickView.setOnClickListener(null);
    privacyPolicyClickView = null;
    aboutIconView.setOnClickListener(null);
    aboutIconView = null;
    welcomeScreensView.setOnClickListener(null);
    welcomeScreensView = null;
    faqsView.setOnClickListener(null);
    faqsView = null;
  }
}
