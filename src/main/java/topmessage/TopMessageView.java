/*
 * Builds, styles and animates a banner that slides in at the top of a container found above a
 * given view. TopMessageBuilder collects the settings, and buildView() inflates the layout and
 * applies text, colours, icon and optional buttons. show() attaches the view, arms tap-to-dismiss
 * and an optional countdown, then slides the banner in once its height is known. dismiss() clears
 * the shown flag right away but removes the view only when the slide-out animation ends.
 */
package topmessage;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.os.CountDownTimer;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.ViewCompat;

import app.databinding.TopMessageBinding;
import app.support.StringUtils;

import com.google.common.base.Preconditions;
import com.albedor.tpmw.core.app.presentation.R;

import java.util.Objects;

import localization.Localization;

import androidx.interpolator.view.animation.FastOutSlowInInterpolator;

import theme.ThemeResolver;

public final class TopMessageView {

    /**
     * Passing this null action hides the matching button.
     */
    static final TopMessageAction NO_ACTION = null;

    private final ViewGroup container;
    private final View view;

    private final int durationSeconds;
    private final boolean dismissible;
    /**
     * True from show() until dismiss(), including dismissals started by the timer or a tap.
     */
    private boolean shown = false;

    private TopMessageView(View parentView, View view, int durationSeconds, boolean dismissible) {
        // Runs the same container search, from the same parent view, that buildView() used for
        // inflation.
        this.container = findContainer(parentView);
        this.view = view;
        this.durationSeconds = durationSeconds;
        this.dismissible = dismissible;
    }

    private void slideIn() {

        // Starts one full height above its resting place. The height is only non-zero after
        // layout, which is why show() waits for layout before calling this.
        view.setTranslationY(-view.getHeight());

        // Animates translationY back to 0 over 250 ms.
        ObjectAnimator slideDown = ObjectAnimator.ofFloat(view, "translationY", 0);
        slideDown.setDuration(250);
        slideDown.setInterpolator(new FastOutSlowInInterpolator());

        slideDown.start();

    }

    private void slideOut() {

        ObjectAnimator slideUp = ObjectAnimator.ofFloat(view, "translationY", -view.getHeight());
        slideUp.setDuration(180);
        slideUp.setInterpolator(new FastOutSlowInInterpolator());

        // The view is removed from the container only after the 180 ms slide-up completes, so it
        // stays visible while moving out.
        slideUp.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                container.removeView(view);
            }
        });
        slideUp.start();
    }

    private static TopMessageView buildView(TopMessageView.TopMessageBuilder builder) {
        Preconditions.checkNotNull(builder.view, "parentView must not be null!");

        Context viewContext = builder.view.getContext();

        // Inflated against the container so its layout params fit it, but not attached; show()
        // adds it later.
        TopMessageBinding layout = TopMessageBinding.inflate(LayoutInflater.from(viewContext), findContainer(builder.view), false);

        int backgroundColor = ThemeResolver.resolveAttribute2(viewContext, builder.backgroundColorAttribute);
        int contentColor = ThemeResolver.resolveAttribute2(viewContext, builder.contentColorAttribute);

        // When StringUtils.isNotNullOrEmpty rejects the title, the title view is hidden; the
        // message below follows the same rule.
        if (StringUtils.isNotNullOrEmpty(builder.title)) {
            layout.topMessageTitle.setText(builder.title);
            layout.topMessageTitle.setTextColor(contentColor);
        } else {
            layout.topMessageTitle.setVisibility(View.GONE);
        }

        if (StringUtils.isNotNullOrEmpty(builder.message)) {
            layout.topMessageDescription.setText(builder.message);
            layout.topMessageDescription.setTextColor(contentColor);
        } else {
            layout.topMessageDescription.setVisibility(View.GONE);
        }

        // A button appears only for a non-null action; clicking it runs the action but does not
        // dismiss the banner.
        if (builder.primaryButton != null) {
            layout.primaryButton.setTextColor(contentColor);
            layout.primaryButton.setText(builder.primaryButton.getLabel());
            layout.primaryButton.setOnClickListener(v -> onPrimaryClicked(builder, v));
            layout.primaryButton.setVisibility(View.VISIBLE);
        } else {
            layout.primaryButton.setVisibility(View.GONE);
        }

        if (builder.secondaryButton != null) {
            layout.secondaryButton.setTextColor(contentColor);
            layout.secondaryButton.setText(builder.secondaryButton.getLabel());
            layout.secondaryButton.setOnClickListener(v -> onSecondaryClicked(builder, v));
            layout.secondaryButton.setVisibility(View.VISIBLE);
        } else {
            layout.secondaryButton.setVisibility(View.GONE);
        }

        // The icon is tinted with the same content colour as the text and buttons.
        layout.topMessageImage.setImageResource(builder.icon);
        layout.topMessageImage.setColorFilter(contentColor);

        layout.container.setBackgroundColor(backgroundColor);
        layout.getRoot().setForegroundGravity(Gravity.TOP);

        return new TopMessageView(builder.view, layout.getRoot(), builder.durationSeconds, builder.dismissible);
    }

    /**
     * Create a builder object for a top message
     *
     * @param parentView a view that will be searched for a suitable container for the top message.
     * @return the builder
     */
    public static TopMessageBuilder error(View parentView) {
        return new TopMessageBuilder(parentView, R.drawable.tpmw_ic_error, R.attr.tpmwColorError, R.attr.tpmwColorOnError);
    }

    /**
     * Walks up from parentView and returns the first CoordinatorLayout, or the FrameLayout whose
     * id is android.R.id.content. Failing both, it returns the last other FrameLayout passed,
     * which is the outermost one, or null. Example: a view inside FrameLayout a inside FrameLayout
     * b at the root yields b. A null parentView runs the loop once and returns null.
     */
    @SuppressWarnings({"CastToConcreteClass", "CastCanBeRemovedNarrowingVariableType"})
    private static ViewGroup findContainer(View parentView) {
        View result = parentView;
        ViewGroup frameResult = null;
        do {
            if (result instanceof CoordinatorLayout) {
                return ((CoordinatorLayout) result);
            } else if (result instanceof FrameLayout) {
                if (result.getId() == android.R.id.content) {
                    return ((FrameLayout) result);
                } else {
                    frameResult = (FrameLayout) result;
                }
            }
            if (result != null) {
                ViewParent viewParent = result.getParent();

                if (viewParent instanceof View) {
                    result = (View) viewParent;
                } else {
                    result = null;
                }
            }
        } while (result != null);

        return frameResult;
    }

    public static TopMessageBuilder info(View parentView) {
        return new TopMessageBuilder(parentView, R.drawable.tpmw_ic_info, R.attr.tpmwColorInfo, R.attr.tpmwColorOnInfo);
    }

    /**
     * Looks up the action on each click from the builder captured by the listener.
     */
    private static void onPrimaryClicked(TopMessageView.TopMessageBuilder builder, View view) {
        builder.primaryButton.getAction().execute();
    }

    private static void onSecondaryClicked(TopMessageView.TopMessageBuilder builder, View view) {
        builder.secondaryButton.getAction().execute();
    }

    private void onViewClicked(View v) {
        dismiss();
    }

    public void dismiss() {
        // Cleared before the animation, so isShown() reports false while the banner is still
        // sliding out.
        shown = false;

        slideOut();
    }

    public boolean isShown() {
        return shown;
    }

    public TopMessageView show() {
        shown = true;
        // Call show() only once per instance: afterwards the view has a parent, and Android's
        // addView throws IllegalStateException for a view that already has one.
        container.addView(view);

        // With dismissible set, a tap anywhere on the banner dismisses it.
        if (dismissible) view.setOnClickListener(v -> onViewClicked(v));

        if (durationSeconds > 0) {
            // The interval equals the total, so only onFinish matters: durationSeconds 5 gives a
            // 5000 ms timer that calls dismiss() once. Values of 0 or below start no timer.
            CountDownTimer timer = new CountDownTimer(1000L * durationSeconds, 1000L * durationSeconds) {
                @Override
                public void onTick(long l) {
                    // ignore
                }

                @Override
                public void onFinish() {
                    dismiss();
                }
            };
            timer.start();
        }

        // An already laid-out view has its height and can slide in at once. Otherwise the listener
        // waits for the first layout, slides in and removes itself, so it runs only once.
        if (ViewCompat.isLaidOut(view)) {
            slideIn();
        } else {
            view.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
                @Override
                public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                    TopMessageView.this.slideIn();
                    v.removeOnLayoutChangeListener(this);
                }
            });
        }

        return this;
    }

    /**
     * Defaults are dismissible true, duration 0 (no auto-dismiss), both buttons null (hidden), and
     * title and message null (hidden).
     */
    public static final class TopMessageBuilder {
        private final View view;
        private final int icon;
        private final int contentColorAttribute;
        private final int backgroundColorAttribute;

        private String title;
        private String message;
        private TopMessageView.TopMessageAction primaryButton = NO_ACTION;
        private TopMessageView.TopMessageAction secondaryButton = NO_ACTION;
        private boolean dismissible = true;
        private int durationSeconds;

        /**
         * Parameter order is icon, then background, then content colour attribute; error(), info()
         * and TopMessage.buildView() pass them in that order.
         */
        TopMessageBuilder(View parentView, int icon, int backgroundColorAttribute, int contentColorAttribute) {
            this.view = parentView;
            this.icon = icon;
            this.contentColorAttribute = contentColorAttribute;
            this.backgroundColorAttribute = backgroundColorAttribute;
        }

        public TopMessageBuilder setDurationSeconds(int durationSeconds) {
            this.durationSeconds = durationSeconds;
            return this;
        }

        public TopMessageBuilder setTitle(String title) {
            this.title = title;
            return this;
        }

        public TopMessageBuilder setMessage(String message) {
            this.message = message;
            return this;
        }

        public TopMessageBuilder setPrimaryButton(TopMessageView.TopMessageAction primaryButton) {
            this.primaryButton = primaryButton;
            return this;
        }

        public TopMessageBuilder setSecondaryButton(TopMessageView.TopMessageAction secondaryButton) {
            this.secondaryButton = secondaryButton;
            return this;
        }

        public TopMessageBuilder setDismissible(boolean dismissible) {
            this.dismissible = dismissible;
            return this;
        }

        public TopMessageView build() {
            return buildView(this);
        }
    }

    /**
     * Callback run when an action button is clicked.
     */
    public interface Action {
        void execute();
    }

    /**
     * Pairs a button label with the Action it runs; TopMessageView reads both when the button is
     * built and clicked.
     */
    public static class TopMessageAction {
        private final String label;
        private final Action action;

        public TopMessageAction(String label, Action action) {
            this.label = label;
            this.action = action;
        }

        public static TopMessageAction.ActionBuilder builder() {
            return new TopMessageAction.ActionBuilder();
        }

        public Action getAction() {
            return action;
        }

        public String getLabel() {
            return label;
        }

        public static class ActionBuilder {

            private String label;
            private Action action;

            /**
             * Resolves the label text from a string resource id through Localization when this
             * setter is called.
             */
            public ActionBuilder setLabel(int labelId) {
                this.label = Localization.getString(labelId);
                return this;
            }

            public ActionBuilder setLabel(String label) {
                // A null label or action is rejected with NullPointerException at the setter;
                // build() itself checks nothing.
                Objects.requireNonNull(label);
                this.label = label;
                return this;
            }

            public ActionBuilder setAction(Action action) {
                Objects.requireNonNull(action);

                this.action = action;
                return this;
            }

            public TopMessageAction build() {
                return new TopMessageAction(label, action);
            }
        }
    }
}
