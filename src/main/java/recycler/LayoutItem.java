/*
 * Creates item views from a layout resource: onCreateViewHolder inflates the layout that
 * getLayoutRes names into the RecyclerView parent and wraps it with newViewHolder. Subclasses
 * supply only those two methods.
 */
package recycler;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import items.ItemFactory;
import items.ViewHolderCreator;

import validation.Preconditions;

/**
 * A partial implementation for the item factory.
 *
 */
public abstract class LayoutItem extends AbstractItem implements ItemFactory, ViewHolderCreator
{
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent)
    {
        Preconditions.checkParameterNotNull(parent, "parent");
        Context context = parent.getContext();
        Preconditions.checkExpressionValueNotNull(context, "parent.context");
        // The parent's context is used so the inflated view gets the parent's theme.
        return newViewHolder(inflateView(context, parent));
    }

    public View inflateView(Context ctx, ViewGroup parent)
    {
        Preconditions.checkParameterNotNull(ctx, "ctx");
        View view;
        // Passing parent gives the view correct layout params, and attachToRoot is false because
        // RecyclerView attaches the view itself.
        view = LayoutInflater.from(ctx).inflate(getLayoutRes(), parent, false);
        Preconditions.checkExpressionValueNotNull(view,
                "LayoutInflater.from(ctx)\u2026layoutRes, parent, false)");
        return view;
    }

    /**
     * Gets the layout resource.
     */
    public abstract int getLayoutRes();

    /**
     * Returns the new view holder for the item.
     */
    public abstract RecyclerView.ViewHolder newViewHolder(View view);
}
