/*
 * Builds the help and about screen: a fixed version label, terms and privacy rows that are hidden
 * when their resource strings are empty, and taps that open other screens. ButterKnife fills the
 * view, color and string fields in onCreateView and clears the view fields in onDestroyView, so
 * the views are usable only between those calls. Icon taps are counted to reveal a version dialog.
 * The privacy policy opens through a chooser of installed web viewers for links ending in pdf, or
 * in a Custom Tab otherwise.
 */
package com.fensatia.sdk.authapp.ui.fragment;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.LabeledIntent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindColor;
import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.fensatia.authapp.sparkasse.R;
import com.fensatia.sdk.authapp.ui.SimpleDialog;
import com.fensatia.sdk.authapp.ui.activity.WelcomeActivity;

import java.util.ArrayList;
import java.util.List;

import com.fensatia.sdk.internal.ApiLevelCheck;
import com.fensatia.sdk.internal.AppInfo;
import android.support.customtabs.CustomTabsIntent;
import com.afollestad.materialdialogs.MaterialDialog;
import unnamed.ViewUtils;

public final class HelpAndAboutFragment extends BaseFragment {

    private static final String TAG = "HelpAndAboutFragment";

    @BindView(R.id.version)
    TextView versionView;

    @BindView(R.id.terms_and_conditions)
    View conditionsView;

    @BindView(R.id.privacy_policy)
    View privacyPolicyView;

    @BindColor(R.color.primary)
    int primaryColor;

    @BindString(R.string.terms_and_conditions_text)
    String conditionsContent;

    @BindString(R.string.privacy_policy_url)
    String privacyPolicyUrl;

    private Unbinder unbinder;
    private int clickCount = 0;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View v =  inflater.inflate(R.layout.fragment_help_and_about, container, false);
        // Runs the generated binding, which fills the view, color and string fields. It must come
        // before those fields are read below, and the returned Unbinder is kept for onDestroyView.
        unbinder = ButterKnife.bind(this, v);

        versionView.setText("1.1.7 (175)");

        // An empty resource string removes the row with GONE, so its click handler can no longer
        // be reached; the same holds for the privacy URL below.
        if (conditionsContent.isEmpty()) {
            conditionsView.setVisibility(View.GONE);
        }
        if (privacyPolicyUrl.isEmpty()) {
            privacyPolicyView.setVisibility(View.GONE);
        }

        ViewUtils.setupWatermark(getContext(), v.findViewById(R.id.fensatia_watermark));

        return v;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound view fields and click listeners; a second unbind on the same Unbinder
        // throws IllegalStateException.
        unbinder.unbind();
    }

    // Shows the build details after every fifth tap on the icon.
    @OnClick(R.id.about_icon)
    public void versionInfo() {
        // The count lives on the fragment instance rather than the view, so taps keep counting if
        // the view is recreated. Setting it back to 0 starts the next group of five.
        clickCount++;
        if (clickCount == 5) {
            clickCount = 0;

            // cancelable(false) means the dialog closes only through its OK button, not by Back or
            // a tap outside it.
            new MaterialDialog.Builder(getActivity())
                    .title("Version Info")
                    .content(buildVersionInfo())
                    .positiveText(R.string.ok)
                    .cancelable(false)
                    .show();
        }
    }

    private String buildVersionInfo() {

        // The arguments are positional, so their order must match the placeholders in the
        // version_info string; a mismatched type makes String.format throw. Only the SDK version
        // is read at runtime, through AppInfo with the device API level.
        return String.format(
                getString(R.string.version_info),
                "1.1.7 (175)", 175,
                "257c494", 88,
                "7d3e282", new AppInfo(getContext(), new ApiLevelCheck(Build.VERSION.SDK_INT)).getSdkVersion(),
                "20",
                "1",
                "1",
                "0"
        );
    }

    @OnClick(R.id.view_welcome_screens)
    public void welcomeScreens() {
        Intent intent = new Intent(getContext(), WelcomeActivity.class);
        startActivity(intent);
    }

    @OnClick(R.id.frequently_asked_questions)
    public void faqs() {
        // Swaps the shared fragments container to the FAQ screen, tagged with its localized title,
        // and adds the change to the back stack so Back returns here. termsAndConditions below
        // does the same for TermsFragment.
        getFragmentManager().beginTransaction()
                .replace(R.id.fragments, new FaqFragment(), getString(R.string.faqs))
                .addToBackStack(null).commit();
    }

    @OnClick(R.id.terms_and_conditions)
    public void termsAndConditions() {
        getFragmentManager().beginTransaction()
                .replace(R.id.fragments, new TermsFragment(), getString(R.string.terms_and_conditions))
                .addToBackStack(null).commit();
    }

    @OnClick(R.id.privacy_policy)
    public void privacyPolicy() {

        // Holds one intent per installed web viewer, each pointed at the policy URL. It is empty
        // when none is installed, which is the error case below.
        List<LabeledIntent> chooserIntents = findPrivacyPolicyIntents(getContext(), privacyPolicyUrl);

        if (chooserIntents.isEmpty()) {
            new SimpleDialog(getActivity())
                    .setTitle(R.string.auth_error_title)
                    .setContent(R.string.privacy_policy_chooser_error)
                    .setIcon(R.drawable.ic_alert_error)
                    .show();
        } else {
            // The last three characters decide the route, compared in upper case: a URL ending in
            // policy.pdf yields pdf, then PDF, and goes to the chooser. Any other ending opens in
            // a Custom Tab with the primary toolbar color, and there the list only serves as a
            // gate.
            String extension = privacyPolicyUrl.substring(privacyPolicyUrl.length() - 3);

            if (extension.toUpperCase().equals("PDF")) {
                Intent chooserIntent = createChooserIntent(chooserIntents, getString(R.string.privacy_policy_chooser_text));
                this.startActivity(chooserIntent);
            } else {
                CustomTabsIntent customTabIntent = new CustomTabsIntent.Builder().setToolbarColor(primaryColor).build();
                customTabIntent.launchUrl(getContext(), Uri.parse(privacyPolicyUrl));
            }
        }
    }

    private Intent createChooserIntent(List<LabeledIntent> chooserIntents, String title) {
        // The first intent becomes the chooser's main target and is removed from the caller's
        // list, so the rest go in as extra initial choices. With viewers A, B and C, A is the
        // target and B and C are extras. The list must not be empty; privacyPolicy checks this
        // before calling.
        Intent chooserIntent = Intent.createChooser(chooserIntents.get(0), title);
        chooserIntents.remove(0);
        chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, chooserIntents.toArray(new LabeledIntent[chooserIntents.size()]));
        return chooserIntent;
    }

    // Lists every app that can open a web link, each aimed at the given address.
    private List<LabeledIntent> findPrivacyPolicyIntents(Context context, String privacyPolicyUrl) {

        // This fixed web address is used only to find which activities handle a plain web view
        // action. The real policy URL is set on each intent built in the loop.
        Intent refIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.google.co.za"));

        List<LabeledIntent> chooserIntents = new ArrayList<LabeledIntent>();
        List<ResolveInfo> resInfo = context.getPackageManager().queryIntentActivities(refIntent, PackageManager.MATCH_DEFAULT_ONLY);
        if (resInfo != null) {
            PackageManager pm = context.getPackageManager();
            for (ResolveInfo curInfo : resInfo) {
                Intent intent = new Intent();
                intent.setAction(android.content.Intent.ACTION_VIEW);
                intent.setData(Uri.parse(privacyPolicyUrl));
                String packageName = curInfo.activityInfo.packageName;
                intent.setPackage(packageName);
                // Naming the exact component makes each intent open in that one app, and the
                // chooser shows it with the label and icon from ResolveInfo.
                intent.setComponent(new ComponentName(packageName, curInfo.activityInfo.name));
                chooserIntents.add(new LabeledIntent(intent, packageName, curInfo.loadLabel(pm), curInfo.icon));
            }
        }
        return chooserIntents;
    }
}
