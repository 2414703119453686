/*
 * Stateless static helpers for activities; each reads only its arguments and platform services,
 * and none needs another to be called first.
 */
package unnamed;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.fensatia.authapp.sparkasse.R;
import com.fensatia.sdk.authapp.ui.SimpleDialog;

import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.util.Scanner;

/**
 * The sample app's small helpers for its screens.
 */
public final class AppUtils {

    private AppUtils() {
    }

    public static void hideKeyboard(Activity activity) {
        View focus = activity.getCurrentFocus();
        // Without a focused view there is no window token to give the input method, so nothing is
        // hidden.
        if (focus != null) {
            InputMethodManager input = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            input.hideSoftInputFromWindow(focus.getWindowToken(), 0);
        }
    }

    /** The drawable of that name, or 0 when there is none. */
    public static int getDrawableId(String name) {
        try {
            // R.drawable fields are static ints, so the field is read with a null target; a name
            // with no such field throws NoSuchFieldException, which the catch below turns into 0.
            return R.drawable.class.getField(name).getInt(null);
        } catch (ReflectiveOperationException e) {
            return 0;
        }
    }

    public static boolean hasCamera(Activity activity) {
        return activity.getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA_ANY);
    }

    /** True when every permission asked was granted (and there was one). */
    public static boolean isGranted(int[] grantResults) {
        // An empty result array counts as not granted. Otherwise one denial is enough: {GRANTED,
        // DENIED} returns false at the second entry.
        if (grantResults.length == 0) {
            return false;
        }
        for (int result : grantResults) {
            if (result != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    /** Puts the text on the clipboard and tells the user so. */
    public static void copyToClipboard(Activity activity, String title, String content, CharSequence text) {
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        // The title is both the clip's label and the dialog's title; content is only the dialog
        // text.
        clipboard.setPrimaryClip(ClipData.newPlainText(title, text));
        new SimpleDialog(activity).setTitle(title).setContent(content).show();
    }

    public static String readRawResource(Context context, int resId) {
        try (InputStream in = context.getResources().openRawResource(resId);
             Scanner scanner = new Scanner(in, "UTF-8")) {
            // The \A delimiter matches only at the start of input, so the first token is the whole
            // resource; an empty resource has no token and gives an empty string.
            return scanner.useDelimiter("\\A").hasNext() ? scanner.next() : "";
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }
}
