/*
 * Checks permissions with Context.checkCallingOrSelfPermission, which covers the calling process
 * or the app itself. requirePermissions throws a SecurityException that names every denied
 * permission. hasPermissions only returns whether none of them is denied. Both methods update two
 * static counters as they loop.
 */
package com.fensatia.sdk.internal;

import android.content.Context;
import android.content.pm.PackageManager;

public final class PermissionChecker
{
    
    private static int guardSeed = 1;

    
    private static int guardIndex = 0;

    
    /**
     * Checks every argument. Every denied one is named in the message before throwing.
     */
    public static void requirePermissions(Context context, String... permissions)
    {
        // The message grows as denials are found. For example, denied permissions A and B give
        // this prefix followed by "A B ", including the trailing space.
        StringBuilder message = new StringBuilder("Required permssion(s) not granted: ");
        int counter = guardSeed + 117;
        guardIndex = counter % 128;
        boolean allGranted = true;
        for (int index = 0; index < permissions.length; index++)
        {
            String permission = permissions[index];
            if (context.checkCallingOrSelfPermission(permission) == PackageManager.PERMISSION_DENIED)
            {
                int step = guardSeed + 65;
                guardIndex = step % 128;
                message.append(permission);
                message.append(" ");
                step = guardSeed + 29;
                guardIndex = step % 128;
                // Does not stop early, so the exception can list every denied permission.
                allGranted = false;
            }
        }

        // With no permissions passed, the loop never runs and the method returns without throwing.
        if (!allGranted)
        {
            throw new SecurityException(message.toString());
        }
    }

    /**
     * An empty argument list returns true.
     */
    public static boolean hasPermissions(Context context, String... permissions)
    {
        int counter = guardSeed + 123;
        guardIndex = counter % 128;

        // The loop checks every argument and stops at the first denied one.
        for (int index = 0; index < permissions.length; index++)
        {
            int step = guardIndex + 41;
            guardSeed = step % 128;
            // Only PERMISSION_DENIED counts as a failure; any other result of the check is treated
            // as granted.
            boolean denied = context.checkCallingOrSelfPermission(permissions[index]) == PackageManager.PERMISSION_DENIED;
            if (denied)
            {
                int next = guardIndex + 67;
                guardSeed = next % 128;
                return false;
            }
        }

        int last = guardIndex + 61;
        guardSeed = last % 128;
        return true;
    }
}
