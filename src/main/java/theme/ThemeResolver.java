/*
 * Resolves one theme attribute to its data int against the branding style applied over the given
 * context's theme.
 */
package theme;

import android.content.Context;
import android.content.res.Resources;
import android.util.TypedValue;
import android.view.ContextThemeWrapper;

import com.albedor.tpmw.branding.R;

public abstract class ThemeResolver {

    public static int resolveAttribute2(Context context, int resolved) {
        ContextThemeWrapper wrapper = new ContextThemeWrapper(context, R.style.Tpmw_AppTheme);
        Resources.Theme theme = wrapper.getTheme();
        TypedValue outValue = new TypedValue();
        // With resolveRefs true, references are followed to the final value; if the lookup fails,
        // outValue keeps its default data of 0.
        theme.resolveAttribute(resolved, outValue, true);
        return outValue.data;
    }
}
