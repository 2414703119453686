/*
 * Drives a fingerprint prompt shown in a MaterialDialog whose custom content has a description, a
 * status line and a status icon. The constructor inflates and binds the content, then records a
 * neutral icon and a touch prompt as the resting status. Setters can be chained before build(),
 * which shows the dialog at once with a cancel button and no back-key or outside-tap cancel.
 * showSuccess and showError briefly replace the status with a colored message and icon, and a
 * delayed task then restores the resting text, icon and hint color. build() must run before
 * showSuccess or isShowing, because both use the dialog field directly.
 */
package com.fensatia.sdk.authapp.ui;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fensatia.authapp.sparkasse.R;

import android.support.v4.content.ContextCompat;
import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

public class FingerprintDialog {

    /**
     * The resting status that ResetStatusTask puts back; showStatus changes only the views, so a
     * temporary message never overwrites these fields.
     */
    private CharSequence statusText;
    private Drawable statusIcon;

    private final Context context;

    private final View contentView;

    /**
     * One shared instance, so that showStatus can remove a reset that is still pending before it
     * posts a new one.
     */
    private final ResetStatusTask resetTask;

    @BindView(R.id.fingerprint_description)
    TextView descriptionView;

    @BindView(R.id.fingerprint_status)
    TextView statusView;

    @BindView(R.id.fingerprint_icon)
    ImageView iconView;
    /**
     * Kept so build() can pass it to the builder, since the dialog does not exist until then.
     */
    private CharSequence title;
    private int hintColor;
    private DialogInterface.OnDismissListener dismissListener;
    private MaterialDialog dialog;

    @SuppressLint("InflateParams")
    public FingerprintDialog(Context context) {
        this.context = context;
        this.resetTask = new ResetStatusTask();

        contentView = LayoutInflater.from(context).inflate(R.layout.fingerprint_dialog_content, null);
        // Must run before setStatusIcon and setStatus below, because both write to the bound
        // views.
        ButterKnife.bind(this, contentView);

        setStatusIcon(R.drawable.fingerprint_neutral);
        setStatus(R.string.fingerprint_touch);
        // Text color that a temporary status is reset to; it is read once here and not taken from
        // the layout.
        hintColor = ContextCompat.getColor(context, R.color.hint_color);
    }

    public FingerprintDialog setTitle(CharSequence title) {
        this.title = title;

        // Before build() the title is only stored; afterwards it is also pushed to the visible
        // dialog.
        if(dialog != null)
            dialog.setTitle(title);
        return this;
    }

    public FingerprintDialog setDescription(CharSequence text) {
        descriptionView.setText(text);
        return this;
    }

    public FingerprintDialog setStatus(CharSequence text) {
        statusText = text;
        statusView.setText(statusText);
        return this;
    }

    public FingerprintDialog setStatus(int resId) {
        return setStatus(context.getString(resId));
    }

    public FingerprintDialog setStatusIcon(Drawable drawable) {
        statusIcon = drawable;
        iconView.setImageDrawable(statusIcon);
        return this;
    }

    public FingerprintDialog setStatusIcon(int resId) {
        return setStatusIcon(ContextCompat.getDrawable(context, resId));
    }

    public FingerprintDialog setDismissListener(DialogInterface.OnDismissListener listener) {
        this.dismissListener = listener;
        return this;
    }

    public FingerprintDialog build() {
        // The negative button serves as the cancel action, and cancelable(false) leaves it and
        // dismiss() as the only ways to close.
        final MaterialDialog.Builder builder = new MaterialDialog.Builder(context).title(title).customView(contentView, false).negativeText(R.string.cancel).cancelable(false);
        if(dismissListener != null) {
            builder.dismissListener(dismissListener);
        }
        // show() builds and displays in one step, so calling build() makes the dialog appear
        // immediately.
        dialog = builder.show();
        return this;
    }

    public void dismiss() {
        // Does nothing if build() was never called or the dialog is already hidden.
        if(dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    public void showSuccess() {
        // Cancel is disabled after success, and the reset task does not enable it again.
        dialog.getActionButton(DialogAction.NEGATIVE).setEnabled(false);

        final int color = ContextCompat.getColor(context, R.color.success_fingerprint);
        final String text = context.getString(R.string.fingerprint_recognized);
        showStatus(text, color, R.drawable.fingerprint_success);
    }

    public void showError(final CharSequence error) {
        final int color = ContextCompat.getColor(context, R.color.warning_fingerprint);
        showStatus(error, color, R.drawable.fingerprint_error);
    }

    public boolean isShowing() {
        return dialog.isShowing();
    }

    private void showStatus(CharSequence text, int color, int icon) {
        iconView.setImageResource(icon);
        statusView.setText(text);
        statusView.setTextColor(color);
        // Removing first restarts the 1600 ms window, e.g. an error at 0 ms and another at 1000 ms
        // give a single reset at 2600 ms.
        contentView.removeCallbacks(resetTask);
        contentView.postDelayed(resetTask, 1600);
    }

    /**
     * Posted to contentView, so it runs on the UI thread that owns the views.
     */
    private class ResetStatusTask implements Runnable {
        @Override
        public void run() {
            statusView.setText(statusText);
            statusView.setTextColor(hintColor);
            iconView.setImageDrawable(statusIcon);
        }
    }
}
