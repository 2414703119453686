/*
 * Fills a help layout from a HelpConfig whose fields are all optional. inflate sets the fixed
 * localized texts (the toolbar title and the call and email button labels) once, and bind must
 * then be called to apply the config. Each text field falls back to a localized default when null,
 * while each action field hides its button, icon or section when null. Click listeners resolve
 * their StringConfig only when tapped, using the context of the root view.
 */
package com.albedor.tpmw.core.app.presentation.help.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.albedor.tpmw.core.app.presentation.R;

import app.databinding.HelpBinding;

import help.HelpConfig;

import localization.Localization;

import app.marker2.ToolbarSetup;

import app.external.IntentLauncher;
import app.external.PhoneLauncher;

import app.browser.BrowserLauncher;

import text.StringConfig;

/**
 * Binds a {@link HelpConfig} to a {@link HelpViewBinding#getRoot() view}.
 */
public class HelpViewBinding {
    private final HelpBinding binding;
    /**
     * Used by bindUnderlinedLink to underline the link text.
     */
    private final UnderlineFormatter styler;

    private HelpViewBinding(HelpBinding binding, UnderlineFormatter styler) {
        this.binding = binding;
        this.styler = styler;
    }

    public static HelpViewBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // attachToParent is false, so the caller decides where the root view goes; HelpActivity
        // passes a null parent and sets the root as its content.
        HelpBinding binding = HelpBinding.inflate(inflater, parent, false);
        UnderlineFormatter styler = new UnderlineFormatter();

        binding.toolbar.setTitle(Localization.getString(R.string.core_help_title));
        binding.phoneButton.setText(Localization.getString(R.string.core_help_callAction));
        binding.emailButton.setText(Localization.getString(R.string.core_help_emailAction));

        // Pads the toolbar for the status bar before the binding is handed out.
        ToolbarSetup.applyStatusBarPadding(binding.toolbar);
        return new HelpViewBinding(binding, styler);
    }

    /**
     * The trailing View parameter matches the click listener's argument and is not read. This
     * overload is chosen only when the config has an email subject.
     */
    private static void sendEmail(
            Context context,
            StringConfig email,
            StringConfig subject,
            View ignored
    ) {
        IntentLauncher.sendEmail(context, email.resolve(), subject.resolve());
    }

    private static void sendEmail(Context context, StringConfig email, View ignored) {
        IntentLauncher.sendEmail(context, email.resolve());
    }

    private static void openDialer(Context context, StringConfig number, View ignored) {
        PhoneLauncher.dialNumber(context, number.resolve());
    }

    private static void openBrowser(Context context, StringConfig url, View ignored) {
        BrowserLauncher.openUriString(context, url.resolve());
    }

    private void bindLinkMessage(StringConfig linkMessage) {
        if (linkMessage != null) {
            binding.bottomDescription.setText(linkMessage.resolve());
        } else {
            binding.bottomDescription.setText(Localization.getString(R.string.core_help_linkMessage));
        }
    }

    private void bindLinks(
            StringConfig phone,
            StringConfig email,
            StringConfig subject,
            Context context
    ) {
        // The whole contact section and the divider above it are hidden only when both phone and
        // email are missing. With one present, each action hides just its own button and icon; for
        // example, phone only leaves the email button and icon gone.
        if (phone == null && email == null) {
            binding.lineDividerTop.setVisibility(View.GONE);
            binding.contactSection.setVisibility(View.GONE);
            return;
        } else {
            bindCallAction(phone, context);
            bindEmailAction(email, subject, context);
        }
    }

    private void bindEmailAction(StringConfig email, StringConfig subject, Context context) {
        if (email != null) {
            if (subject != null) {
                // email and subject are resolved inside the listener, so their values are read at
                // tap time rather than at bind time.
                binding.emailButton.setOnClickListener(v -> {
                    sendEmail(context, email, subject, v);
                });
            } else {
                binding.emailButton.setOnClickListener(v -> {
                    sendEmail(context, email, v);
                });
            }
        } else {
            binding.emailButton.setVisibility(View.GONE);
            binding.emailIcon.setVisibility(View.GONE);
        }
    }

    private void bindCallAction(StringConfig phone, Context context) {
        if (phone != null) {
            binding.phoneButton.setOnClickListener(v -> {
                openDialer(context, phone, v);
            });
        } else {
            binding.phoneButton.setVisibility(View.GONE);
            binding.phoneIcon.setVisibility(View.GONE);
        }
    }

    private void bindUnderlinedLink(
            StringConfig url,
            StringConfig linkDescription,
            Context context
    ) {
        // Without a URL the link view is hidden. With one, the shown text is the link description
        // if given, otherwise the resolved URL itself, and it is underlined either way.
        if (url == null) {
            binding.link.setVisibility(View.GONE);
        } else {
            String description = linkDescription != null ?
                    linkDescription.resolve() :
                    url.resolve();
            binding.link.setText(styler.underline(description));
            binding.link.setOnClickListener(v -> {
                openBrowser(context, url, v);
            });
        }
    }

    private void bindSubtitle(StringConfig subtitle) {
        if (subtitle != null) {
            binding.title.setText(subtitle.resolve());
        } else {
            binding.title.setText(Localization.getString(R.string.core_help_subtitle));
        }
    }

    private void bindMessage(StringConfig message) {
        if (message != null) {
            binding.topDescription.setText(message.resolve());
        } else {
            binding.topDescription.setText(Localization.getString(R.string.core_help_message));
        }
    }

    public View getRoot() {
        return binding.getRoot();
    }

    void bind(HelpConfig config) {
        // Each call below sets a different set of views, so none overrides another. bindLinks and
        // bindUnderlinedLink take the root view's context for their click actions.
        Context context = binding.getRoot().getContext();
        bindSubtitle(config.getSubtitle());
        bindMessage(config.getMessage());
        bindLinks(config.getPhone(), config.getEmail(), config.getEmailSubject(), context);
        bindLinkMessage(config.getLinkMessage());
        bindUnderlinedLink(config.getLink(), config.getLinkDescription(), context);
    }
}
