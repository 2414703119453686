/*
 * Builds circular progress indicators that animate indeterminately, with size and track thickness
 * taken from the context's spacing dimensions. A single shared instance does the building, and a
 * static bridge supplies a freshly generated view id when the caller's mask asks for one.
 */
package app.progress;

import android.content.Context;
import android.view.View;

import app.dimens.SpacingDimens;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import kotlin.jvm.internal.Intrinsics;

/**
 * Creates indeterminate circular progress indicators.
 */
public final class EmptyItemFactory {
    public static final EmptyItemFactory instance = new EmptyItemFactory();

    private EmptyItemFactory() {}

    /** Default-argument bridge: bit 2 of {@code mask} means a fresh view id is generated. */
    public static CircularProgressIndicator createDefault(EmptyItemFactory receiver, Context context, int id, int mask, Object ignored) {
        // Only bit 2 is tested: with mask 0 and id 5 the indicator gets id 5, while with mask 2
        // the passed id is discarded.
        if ((mask & 2) != 0) {
            id = View.generateViewId();
        }
        return receiver.create(context, id);
    }

    public final CircularProgressIndicator create(Context context, int id) {
        Intrinsics.checkNotNullParameter(context, "context");
        CircularProgressIndicator progress = new CircularProgressIndicator(context);
        progress.setId(id);
        progress.setIndeterminate(true);
        // Both measurements are resolved against the same context: the 20 spacing sets the
        // indicator size and the 2 spacing sets the track thickness.
        progress.setIndicatorSize(SpacingDimens.getSpacing20(context));
        progress.setTrackThickness(SpacingDimens.getSpacing2(context));
        return progress;
    }
}
