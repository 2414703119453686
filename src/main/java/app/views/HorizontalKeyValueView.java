/*
 * Wraps a View built from a horizontal key-value model. The factory creates a
 * ui.view.HorizontalKeyValueView from a context, binds the model to it, and returns it inside this
 * holder. getView returns that same view.
 */
package app.views;

import android.content.Context;
import android.view.View;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class HorizontalKeyValueView {
    public static final Factory FACTORY = new Factory(null);
    private final View view;

    private HorizontalKeyValueView(View view) {
        this.view = view;
    }

    /**
     * The marker is ignored; it exists so the factory can reach the private constructor through a
     * public one.
     */
    public HorizontalKeyValueView(View view, DefaultConstructorMarker marker) {
        this(view);
    }

    public final View getView() {
        return this.view;
    }

    public static final class Factory {
        public Factory(DefaultConstructorMarker marker) {
            this();
        }

        private Factory() {
        }

        /**
         * Passes null attributes and style 0 to the view constructor, then binds the model before
         * wrapping. The returned view already shows the model's data.
         */
        public final HorizontalKeyValueView create(Context context, com.albedor.tpmw.core.app.presentation.keyvalues.KeyValue.HorizontalKeyValue horizontalKeyValue) {
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(horizontalKeyValue, "horizontalKeyValue");
            ui.view.HorizontalKeyValueView horizontalKeyValueView2 = new ui.view.HorizontalKeyValueView(context, null, 0);
            horizontalKeyValueView2.bind(horizontalKeyValue);
            return new HorizontalKeyValueView(horizontalKeyValueView2, null);
        }
    }
}
