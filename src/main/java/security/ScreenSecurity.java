/*
 * Protects an activity's screen content. FLAG_SECURE blocks screenshots and keeps the window off
 * non-secure displays. On Android S and later, overlay windows from other apps are hidden. On
 * earlier versions, the root view instead drops touches while another window obscures it.
 */
package security;

import static kotlin.jvm.internal.Intrinsics.checkNotNullParameter;

import android.app.Activity;
import android.os.Build;
import android.view.View;
import android.view.WindowManager;

import app.support.SdkVersion;

public abstract class ScreenSecurity {

    public static final void secureScreen(Activity activity, View rootView) {
        checkNotNullParameter(activity, "<this>");
        checkNotNullParameter(rootView, "rootView");
        activity.getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);

        if(SdkVersion.isAtLeast(Build.VERSION_CODES.S)) {
            activity.getWindow().setHideOverlayWindows(true);
        } else {
            rootView.setFilterTouchesWhenObscured(true);
        }
    }
}
