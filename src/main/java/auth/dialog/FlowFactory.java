package auth.dialog;

import app.di5.ExecutorHolder;

import callbacks.Callbacks;

import ui.layout.SizeClass;

/**
 * Never returns a dialog: it checks the executor config and then always throws.
 */
public abstract class FlowFactory {

    public static Callbacks.LockUnavailableDialog create(String appName, SizeClass sizeClass) {

        ExecutorHolder.requireConfig();
        ExecutorHolder.getExecutor();

        // Always ends with a NullPointerException.
        throw null;
    }
}
