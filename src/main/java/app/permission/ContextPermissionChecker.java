/*
 * Answers whether a whole list of Android runtime permissions is granted to the app, testing each
 * name against the Context it holds.
 */
package app.permission;

import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

import com.google.common.collect.FluentIterable;

import java.util.List;

/**
 * Checks permissions against the given context, one at a time, through ContextCompat.checkSelfPermission.
 */
public class ContextPermissionChecker implements PermissionChecker {

    private Context context;

    public ContextPermissionChecker(Context context) {
        this.context = context;
    }

    private boolean isGranted(String permission) {
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }

    @Override
    public boolean areAllGranted(List<String> permissions) {
        // Stops at the first denied permission, and an empty list yields true.
        return FluentIterable.from(permissions).allMatch(this::isGranted);
    }
}
