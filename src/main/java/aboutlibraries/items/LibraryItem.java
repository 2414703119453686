/*
 * Builds one list row for a library: it shows the library's name and, when clicked, shows the
 * library's license. bindView sets the title and adds a click listener only when the library has a
 * license and either a license website or license dialogs turned on. A click first goes to the
 * shared action handler in CallbackHolder, if one is set, and it can take the click. Otherwise
 * openLicense shows the license text in a dialog or opens the license website. The shared bind
 * listener is called after each bind. The view holder uses the row's root view as the title and
 * colors it from a theme attribute.
 */
package aboutlibraries.items;

import android.content.Context;
import android.content.Intent;
import android.content.res.TypedArray;
import android.net.Uri;
import android.text.Html;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.mikepenz.aboutlibraries.R;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import recycler.LayoutItem;

import libs.LibsBuilder;
import app.touch.CallbackHolder;

import entity.Library;
import entity.LibraryInfo;

import app.task2.ThemeUtils;

public final class LibraryItem extends LayoutItem {
  private final Library library;

  private final LibsBuilder libsBuilder;

  public LibraryItem(Library library, LibsBuilder libsBuilder) {
    super();
    Intrinsics.checkNotNullParameter(library, "library");
    Intrinsics.checkNotNullParameter(libsBuilder, "libsBuilder");
    this.library = library;
    this.libsBuilder = libsBuilder;
  }

  /**
   * The click is taken only when an action handler exists and its canDrag returns true for this
   * view and library. If there is no handler, or it returns false, the license is opened.
   */
  private static final void onItemClick(LibraryItem item, Context context, View view) {
    Intrinsics.checkNotNullParameter(item, "this$0");
    CallbackHolder.ViewFilter actionHandler = CallbackHolder.Companion.getActionHandler();
    boolean handled;
    if (actionHandler == null) {
      handled = false;
    } else {
      Intrinsics.checkNotNullExpressionValue(view, "view");
      handled = actionHandler.canDrag(view, item.getLibrary());
    }

    if (!handled) {
      Intrinsics.checkNotNullExpressionValue(context, "ctx");
      item.openLicense(context, item.libsBuilder, item.getLibrary());
    }

  }

  /**
   * Picks a dialog or the website. For example, with dialogs on and a non-empty description, the
   * description is rendered as HTML in a dialog and the method returns. With dialogs on but an
   * empty description, it falls through to the website intent.
   */
  private final void openLicense(Context context, LibsBuilder libsBuilder, Library library) {
    try {
      if (libsBuilder.getShowLicenseDialog()) {
        LibraryInfo license = library.getLicense();
        boolean hasDescription = false;
        if (license != null) {
          CharSequence description = license.getLicenseDescription();
          if (description != null && description.length() > 0) {
            hasDescription = true;
          }
        }
        if (hasDescription) {
          AlertDialog.Builder builder = new AlertDialog.Builder(context);
          LibraryInfo dialogLicense = library.getLicense();
          builder.setMessage(Html.fromHtml(dialogLicense != null ? dialogLicense.getLicenseDescription() : null));
          builder.create().show();
          return;
        }
      }
      // Reached when dialogs are off or the license has no description text.
      LibraryInfo websiteLicense = library.getLicense();
      context.startActivity(new Intent("android.intent.action.VIEW",
          Uri.parse(websiteLicense != null ? websiteLicense.getLicenseWebsite() : null)));
    } catch (Exception e) {
      // Failures to show or open the license are ignored.
    }
  }

  /**
   * The title is set on every bind. The click listener is set only if the license is non-null and
   * either the website is non-empty or dialogs are on. Nothing here removes a listener set by an
   * earlier bind of the same holder.
   */
  public void bindView(LibraryViewHolder holder, List payloads) {
    Intrinsics.checkNotNullParameter(holder, "holder");
    Intrinsics.checkNotNullParameter(payloads, "payloads");
    // This calls the parent's bindViewHolder, not this class's override, so the override's call
    // back into bindView does not loop.
    super.bindViewHolder(holder, payloads);
    // The context is captured here for use by the click lambda.
    Context context = holder.itemView.getContext();
    holder.getTitleView().setText(library.getLibraryName());
    if (library.getLicense() != null) {
      LibraryInfo license = library.getLicense();
      boolean hasWebsite = false;
      if (license != null) {
        CharSequence website = license.getLicenseWebsite();
        if (website != null && website.length() > 0) {
          hasWebsite = true;
        }
      }
      if (hasWebsite || libsBuilder.getShowLicenseDialog()) {
        holder.itemView.setOnClickListener(view -> onItemClick(this, context, view));
      }
    }
    // Runs after this item's own binding, so a shared listener sees the title and listener already
    // set.
    CallbackHolder.BindListener bindListener = CallbackHolder.Companion.getBindListener();
    if (bindListener != null) {
      bindListener.onBindViewHolder(holder);
    }
  }

  /**
   * This view type id keeps library rows apart from loader rows in the same list.
   */
  @Override
  public int getType() {
    return R.id.library_simple_item_id;
  }

  public final Library getLibrary() {
    return this.library;
  }

  @Override
  public int getLayoutRes() {
    return R.layout.listitem_minimal_opensource;
  }

  @Override
  public LibraryViewHolder newViewHolder(View v) {
    Intrinsics.checkNotNullParameter(v, "v");
    return new LibraryViewHolder(v);
  }

  /**
   * The adapter's entry point. The cast needs a holder made by newViewHolder.
   */
  @Override
  public void bindViewHolder(final RecyclerView.ViewHolder holder, final List payloads) {
    this.bindView(((LibraryViewHolder) holder), payloads);
  }

  /**
   * The item's root view is itself the title, so the root of listitem_minimal_opensource must be a
   * TextView or the constructor's cast fails.
   */
  public static final class LibraryViewHolder extends RecyclerView.ViewHolder {
    private TextView titleView;

    public LibraryViewHolder(View itemView) {
      super(itemView);
      Intrinsics.checkNotNullParameter(itemView, "itemView");
      titleView = (TextView) itemView;
      Context context = itemView.getContext();
      Intrinsics.checkNotNullExpressionValue(context, "ctx");
      // The callback receives the resolved TypedArray and sets the title's color state list from
      // the open-source title attribute.
      ThemeUtils.resolveStyledValue(context, null, 0, 0, new Function1<TypedArray, Unit>() {
        @Override
        public Unit invoke(TypedArray it) {
          Intrinsics.checkNotNullParameter(it, "it");
          LibraryViewHolder.this.getTitleView()
              .setTextColor(it.getColorStateList(R.styleable.AboutLibraries_aboutLibrariesOpenSourceTitle));
          return Unit.INSTANCE;
        }
      }, 7, null);
    }

    public final TextView getTitleView() {
      return this.titleView;
    }
  }
}
