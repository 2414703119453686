/*
 * Shows a short toast-like dialog with a title, content and either an icon or a progress spinner.
 * The static activeDialog allows only one at a time, because show() first dismisses any earlier
 * one. A shown dialog closes on any touch or after 3500 ms. dismissActive clears all pending
 * handler work, so an old auto-dismiss cannot close a newer dialog.
 */
package com.fensatia.sdk.authapp.ui;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.DialogInterface;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fensatia.authapp.sparkasse.R;

import com.afollestad.materialdialogs.MaterialDialog;

public class SimpleDialog {
    private static MaterialDialog activeDialog;
    /**
     * Created when the class loads, on that thread's Looper.
     */
    private static Handler handler = new Handler();

    private final Activity activity;

    private final View dialogView;

    @BindView(R.id.title)
    TextView titleView;

    @BindView(R.id.content)
    TextView contentView;

    @BindView(R.id.icon)
    ImageView iconView;

    @BindView(R.id.progressBar)
    View progressBarView;
    private DialogInterface.OnDismissListener dismissListener;

    @SuppressLint("InflateParams")
    public SimpleDialog(Activity activity) {
        this.activity = activity;

        dialogView = LayoutInflater.from(activity).inflate(R.layout.widget_toast, null);
        ButterKnife.bind(this, dialogView);
    }

    public SimpleDialog setTitle(CharSequence title) {
        titleView.setText(title);
        return this;
    }

    public SimpleDialog setTitle(int title) {
        titleView.setText(title);
        return this;
    }

    public SimpleDialog setContent(CharSequence content) {
        contentView.setText(content);
        return this;
    }

    public SimpleDialog setContent(int content) {
        contentView.setText(content);
        return this;
    }

    public SimpleDialog setIcon(int icon) {
        iconView.setImageResource(icon);
        return this;
    }

    /**
     * The icon stays hidden afterwards, since nothing here makes it visible again.
     */
    public SimpleDialog showProgress() {
        iconView.setVisibility(View.GONE);
        progressBarView.setVisibility(View.VISIBLE);
        return this;
    }

    public SimpleDialog setDismissListener(DialogInterface.OnDismissListener listener) {
        this.dismissListener = listener;
        return this;
    }

    public void show() {
        show(activity);
    }

    public void show(Activity activity) {
        // Runs before the finishing check, so any earlier dialog is closed even when nothing new
        // is shown.
        dismissActive();

        // A finishing activity gets no new dialog window.
        if (activity.isFinishing()) {
            return;
        }

        final MaterialDialog.Builder builder = new MaterialDialog.Builder(activity).customView(dialogView, false);
        if(dismissListener != null) {
            builder.dismissListener(dismissListener);
        }

        activeDialog = builder.show();

        activeDialog.getView().setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(final View view, final MotionEvent event) {
                dismissActive();
                return true;
            }
        });

        // For example, if A is shown at 0 ms and B at 2000 ms, A's timer is removed by
        // dismissActive and B closes at 5500 ms.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                dismissActive();
            }
        }, 3500L);
    }

    /**
     * Dismiss activated dialog
     *
     * @return True if {@code activeDialog} was not {@code null}; false otherwise
     */
    public static boolean dismissActive() {
        handler.removeCallbacksAndMessages(null);
        if (activeDialog == null) {
            return false;
        }
        // An IllegalArgumentException from dismiss is only printed; finally still clears the
        // reference and the method returns true.
        try {
            activeDialog.dismiss();
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        } finally {
            activeDialog = null;
        }

        return true;
    }
}
