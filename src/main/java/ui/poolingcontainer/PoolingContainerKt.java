/*
 * Keeps per-view data in view tags: a PoolingContainerListenerHolder under one tag ID and a
 * Boolean flag under another. The two release methods go through the views yielded by r1_2.a or
 * q1_2.a and call dispatchRelease on each view's holder, creating a holder when a view has none.
 */
package ui.poolingcontainer;

import android.view.View;
import android.view.ViewGroup;

import androidx.core.view.q1_2;
import androidx.core.view.r1_2;
import androidx.customview.poolingcontainer.R;

import java.util.Iterator;

public abstract class PoolingContainerKt {

    private static final int listenerHolderTag = R.id.pooling_container_listener_holder_tag;

    private static final int isPoolingContainerTag = R.id.is_pooling_container_tag;

    private static final PoolingContainerListenerHolder getOrCreateListenerHolder(View view) {
        PoolingContainerListenerHolder holder;
        // The holder is created on first access and stored back in the tag, so later calls on the
        // same view reuse it.
        if ((holder = (PoolingContainerListenerHolder) view.getTag(listenerHolderTag)) == null) {
            holder = new PoolingContainerListenerHolder();
            view.setTag(listenerHolderTag, holder);
        }
        return holder;
    }

    public static final void releaseViewTree(View view) {
        for (Iterator iterator = r1_2.a(view).iterator(); iterator.hasNext();) {
            getOrCreateListenerHolder((View) iterator.next()).dispatchRelease();
        }
    }

    public static final void releaseViewGroupTree(ViewGroup viewGroup) {
        for (Iterator iterator = q1_2.a(viewGroup).iterator(); iterator.hasNext();) {
            getOrCreateListenerHolder((View) iterator.next()).dispatchRelease();
        }
    }

    public static final void setPoolingContainer(View view, boolean value) {
        view.setTag(isPoolingContainerTag, Boolean.valueOf(value));
    }
}
