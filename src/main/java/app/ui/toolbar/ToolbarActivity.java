/*
 * Base activity that sets up a toolbar from a ToolbarConfig and makes it the support action bar
 * with an up button; pressing up finishes the activity.
 */
package app.ui.toolbar;

import android.os.Parcelable;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.albedor.tpmw.core.app.presentation.R;

public abstract class ToolbarActivity extends AppCompatActivity {

    @Override
    public boolean onSupportNavigateUp() {
        finish();
        // The method returns false after finishing, which reports that no up navigation was done
        // here.
        return false;
    }

    protected void setupToolbar(Toolbar toolbar, ToolbarConfig config) {
        Integer titleRes = config.getTitleRes();
        // A title resource, when set, takes precedence over the plain title string.
        if (titleRes != null) {
            toolbar.setTitle(titleRes);
        } else {
            toolbar.setTitle(config.getTitle());
        }
        // Must be called before getSupportActionBar() so the action bar returned there wraps this toolbar.
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        Integer navigationIconRes = config.getNavigationIconRes();
        // Without a configured icon, the up button shows the tpmw_ic_close drawable.
        int navigationIcon = navigationIconRes != null ? navigationIconRes : R.drawable.tpmw_ic_close;
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setHomeAsUpIndicator(navigationIcon);
        }
    }

    public interface ToolbarConfig extends Parcelable {
        Integer getTitleRes();

        String getTitle();

        Integer getNavigationIconRes();
    }
}
