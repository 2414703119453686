/*
 * Creates a key-value view for a parent ViewGroup by taking the parent's context and delegating to
 * HorizontalKeyValueView's factory.
 */
package app.views;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import kotlin.jvm.internal.Intrinsics;

public abstract class KeyValueViews {
    /**
     * The parent only supplies the context; the built view is returned without being added to the
     * parent.
     */
    public static final View createView(com.albedor.tpmw.core.app.presentation.keyvalues.KeyValue.HorizontalKeyValue horizontalKeyValue, ViewGroup viewGroup) {
        Intrinsics.checkNotNullParameter(horizontalKeyValue, "<this>");
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        HorizontalKeyValueView.Factory factory = HorizontalKeyValueView.FACTORY;
        Context context = viewGroup.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
        return factory.create(context, horizontalKeyValue).getView();
    }
}
