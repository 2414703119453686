/*
 * Resolves the three views by id in the inflated content and stores them in the dialog's
 * package-private fields; findRequiredViewAsType throws if a view is absent or of another type.
 * unbind() clears those fields and the stored target.
 */
package com.fensatia.sdk.authapp.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fensatia.authapp.sparkasse.R;

public class FingerprintDialog_ViewBinding implements Unbinder {
    private FingerprintDialog target;

    public FingerprintDialog_ViewBinding(FingerprintDialog target, View source) {
        this.target = target;

        target.descriptionView = Utils.findRequiredViewAsType(source, R.id.fingerprint_description, "field 'descriptionView'", TextView.class);
        target.statusView = Utils.findRequiredViewAsType(source, R.id.fingerprint_status, "field 'statusView'", TextView.class);
        target.iconView = Utils.findRequiredViewAsType(source, R.id.fingerprint_icon, "field 'iconView'", ImageView.class);
    }

    @Override
    public void unbind() {
        FingerprintDialog target = this.target;
        // A second unbind throws rather than clearing again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.descriptionView = null;
        target.statusView = null;
        target.iconView = null;
    }
}
