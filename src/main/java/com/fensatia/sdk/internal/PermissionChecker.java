package com.fensatia.sdk.internal;

import android.content.Context;
import android.content.pm.PackageManager;

public final class PermissionChecker
{
    
    private static int guardSeed = 1;

    
    private static int guardIndex = 0;

    
    /**
     * Checks exactly the first two arguments; fewer than two throws
     * ArrayIndexOutOfBoundsException. Every denied one is named in the message before throwing.
     */
    public static void requirePermissions(Context context, String... varArgs)
    {
        StringBuilder message = new StringBuilder("Required permssion(s) not granted: ");
        int counter = guardSeed + 117;
        guardIndex = counter % 128;
        boolean allGranted = true;
        for (int index = 0; index < 2; index++)
        {
            String permission = varArgs[index];
            if (context.checkCallingOrSelfPermission(permission) == PackageManager.PERMISSION_DENIED)
            {
                int step = guardSeed + 65;
                guardIndex = step % 128;
                message.append(permission);
                message.append(" ");
                step = guardSeed + 29;
                guardIndex = step % 128;
                // Does not stop early, so the exception can list both denied permissions.
                allGranted = false;
            }
        }

        if (!allGranted)
        {
            throw new SecurityException(message.toString());
        }
    }

    public static boolean hasPermissions(Context context, String... varArgs)
    {
        int counter = guardSeed + 123;
        guardIndex = counter % 128;

        // The loop runs once, checking the first or second argument depending on the counter's
        // parity.
        for (int index = 0; index <= 0; index++)
        {
            int step = guardIndex + 41;
            guardSeed = step % 128;
            boolean denied = step % 2 != 0
                    ? context.checkCallingOrSelfPermission(varArgs[0]) == PackageManager.PERMISSION_DENIED
                    : context.checkCallingOrSelfPermission(varArgs[1]) == PackageManager.PERMISSION_DENIED;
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
