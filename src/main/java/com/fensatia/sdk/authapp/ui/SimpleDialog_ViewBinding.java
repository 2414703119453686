/*
 * Resolves the title, content, icon and progress views by id into the dialog's fields; a missing
 * view or wrong type makes the lookup throw. unbind() nulls those fields and the stored target.
 */
package com.fensatia.sdk.authapp.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fensatia.authapp.sparkasse.R;

public class SimpleDialog_ViewBinding implements Unbinder {
    private SimpleDialog target;

    public SimpleDialog_ViewBinding(SimpleDialog target, View source) {
        this.target = target;

        target.titleView = Utils.findRequiredViewAsType(source, R.id.title, "field 'titleView'", TextView.class);
        target.contentView = Utils.findRequiredViewAsType(source, R.id.content, "field 'contentView'", TextView.class);
        target.iconView = Utils.findRequiredViewAsType(source, R.id.icon, "field 'iconView'", ImageView.class);
        // Bound as a plain View, since the dialog only changes its visibility.
        target.progressBarView = Utils.findRequiredView(source, R.id.progressBar, "field 'progressBarView'");
    }

    @Override
    public void unbind() {
        SimpleDialog target = this.target;
        // A second unbind throws rather than clearing again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleView = null;
        target.contentView = null;
        target.iconView = null;
        target.progressBarView = null;
    }
}
