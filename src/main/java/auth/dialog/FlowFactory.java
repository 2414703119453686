package auth.dialog;

import app.di5.ExecutorHolder;

import callbacks.Callbacks;

import ui.layout.SizeClass;

/**
 * Gives the request that loads an image: the configured image loader's, on the image loading
 * executor.
 */
public abstract class FlowFactory {

    public static Callbacks.BaseCallback create(String appName, SizeClass sizeClass) {

        return ExecutorHolder.requireConfig().create(appName, sizeClass,
        ExecutorHolder.getExecutor());
    }
}
