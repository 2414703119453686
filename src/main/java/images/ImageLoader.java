/*
 * A single method that turns an image url, a size class and an executor into one request object,
 * which the caller owns and drives.
 */
package images;

import java.util.concurrent.Executor;

import callbacks.Callbacks;
import ui.layout.SizeClass;

/**
 * Makes the request that loads one remote image (a card design) in the given size class, run on
 * the image loading executor. Written from its callers: ExecutorHolder's config gives it, and
 * auth.dialog.FlowFactory asks it for the request that TpmwCardImageView creates, finishes and
 * destroys.
 */
public interface ImageLoader {

    Callbacks.BaseCallback create(String url, SizeClass sizeClass, Executor executor);
}
