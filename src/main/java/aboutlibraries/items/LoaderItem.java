/*
 * Describes a loading-indicator row for the list. It gives its own view type id and layout, and
 * its holder binds no data.
 */
package aboutlibraries.items;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.mikepenz.aboutlibraries.R;

import recycler.LayoutItem;

import kotlin.jvm.internal.Intrinsics;

public final class LoaderItem extends LayoutItem {
  @Override
  public int getType() {
    return R.id.loader_item_id;
  }

  @Override
  public int getLayoutRes() {
    return R.layout.listloader_opensource;
  }

  @Override
  public LoaderViewHolder newViewHolder(View v) {
    Intrinsics.checkNotNullParameter(v, "v");
    return new LoaderViewHolder(v);
  }

  /**
   * Only wraps the inflated view. There are no fields to fill on bind.
   */
  public static final class LoaderViewHolder extends RecyclerView.ViewHolder {
    public LoaderViewHolder(View headerView) {
      super(headerView);
      Intrinsics.checkNotNullParameter(headerView, "headerView");
    }
  }
}
