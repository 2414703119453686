/*
 * Provides the base list item behaviour for a RecyclerView adapter. It checks for nulls in the
 * view hooks and mirrors the selected flag onto the bound view. Equality and hashing use only the
 * runtime class and the identifier, so items can be matched across list updates by their id.
 */
package recycler;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import items.Item;
import items.ItemFactory;

import validation.Preconditions;

public abstract class AbstractItem implements Item
{
    private ItemFactory factory;
    /**
     * A value of -1 means no identifier has been set; two items of the same class that both keep
     * it compare as equal.
     */
    private long identifier = -1L;
    private boolean selected;
    private boolean enabled = true;
    private boolean visible = true;

    @Override
    public void onViewAttachedToWindow(RecyclerView.ViewHolder holder)
    {
        Preconditions.checkParameterNotNull(holder, "holder");
    }

    @Override
    public boolean onFailedToRecycleView(RecyclerView.ViewHolder holder)
    {
        Preconditions.checkParameterNotNull(holder, "holder");
        // Returning false tells RecyclerView not to recycle a view whose recycling failed.
        return false;
    }

    @Override
    public void bindView(RecyclerView.ViewHolder holder, List<Object> payloads)
    {
        Preconditions.checkParameterNotNull(holder, "holder");
        Preconditions.checkParameterNotNull(payloads, "payloads");
        View it = holder.itemView;
        Preconditions.checkExpressionValueNotNull(it, "holder.itemView");
        // Binding always writes the selected flag, so a recycled view never keeps the selection
        // state of its previous item.
        it.setSelected(isSelected());
    }

    /**
     * Two items are equal only when their runtime classes match and their identifiers are the
     * same; selection, enabled state and visibility are not compared.
     */
    @Override
    public boolean equals(Object obj)
    {
        if (this == obj)
        {
            return true;
        }
        else if (obj != null && Preconditions.areEqual(getClass(), obj.getClass()))
        {
            // Since the classes already match, this always resolves to obj itself.
            Object other = obj instanceof AbstractItem ? obj : null;
            AbstractItem that = (AbstractItem) other;
            long identifier = getIdentifier();
            return that != null && identifier == that.getIdentifier();
        }
        else
        {
            return false;
        }
    }

    @Override
    public void setIdentifier(long id)
    {
        this.identifier = id;
    }

    @Override
    public void onViewRecycled(RecyclerView.ViewHolder holder)
    {
        Preconditions.checkParameterNotNull(holder, "holder");
    }

    @Override
    public void onViewDetachedFromWindow(RecyclerView.ViewHolder holder)
    {
        Preconditions.checkParameterNotNull(holder, "holder");
    }

    @Override
    public ItemFactory getFactory()
    {
        return factory;
    }

    public boolean isSelected()
    {
        return selected;
    }

    @Override
    public int hashCode()
    {
        long identifier = getIdentifier();
        // Hashes only the identifier, which keeps it consistent with equals.
        return (Long.valueOf(identifier)).hashCode();
    }

    @Override
    public boolean isEnabled()
    {
        return enabled;
    }

    @Override
    public long getIdentifier()
    {
        return identifier;
    }
}
