/*
 * Builds and installs Coil image loaders. createImageLoader returns a builder with all three cache
 * policies enabled and with memory and disk caches created lazily. installImageLoader sets a
 * loader as Coil's global one. installImageLoaderDefault uses a bit mask to choose between a given
 * loader and a freshly built default.
 */
package app.marker2;

import android.app.Application;
import android.content.Context;

import coil.disk.DiskCache;
import coil.request.CachePolicy;

import kotlin.jvm.functions.Function0;

import coil.Coil;
import coil.ImageLoader;

import java.io.File;

import coil.memory.MemoryCache;

import kotlin.io.FilesKt;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

/** Exposes utility methods for {@link Coil}. */
public abstract class ImageLoaderKt {

    /**
     * Provides a prepared builder for custom image loaders i.e. install via
     * {@link #installImageLoader(Coil, Application, ImageLoader)}.
     */
    public static final ImageLoader.Builder createImageLoader(final Context context) {
        Intrinsics.checkNotNullParameter(context, "context");

        // One policy value turns on reading and writing for the memory cache, the disk cache and
        // network responses alike.
        CachePolicy CACHE_POLICY = CachePolicy.ENABLED;
        // Hardware bitmaps are disabled, so decoded images stay in ordinary memory where software
        // drawing and pixel reads work.
        ImageLoader.Builder builder = new ImageLoader.Builder(context)
                .memoryCachePolicy(CACHE_POLICY)
                .diskCachePolicy(CACHE_POLICY)
                .networkCachePolicy(CACHE_POLICY)
                .allowHardware(false)
                .crossfade(false);

        // Coil calls this factory only when it first needs the memory cache, not when the builder
        // is created.
        final class MemoryCacheFactory extends Lambda<MemoryCache> implements Function0<MemoryCache> {
            MemoryCacheFactory() {
                super(0);
            }

            @Override
            public MemoryCache invoke() {
                // Sized at a quarter of the memory Coil treats as available to the app.
                return (new MemoryCache.Builder(context)).maxSizePercent(0.25).build();
            }
        }
        builder.memoryCache(new MemoryCacheFactory());

        final class DiskCacheFactory extends Lambda<DiskCache> implements Function0<DiskCache> {
            DiskCacheFactory() {
                super(0);
            }

            @Override
            public final DiskCache invoke() {
                // Resolved inside the factory, so the cache directory is also looked up only when
                // the disk cache is first needed.
                File cacheDir = context.getCacheDir();
                Intrinsics.checkNotNullExpressionValue(cacheDir, "getCacheDir(...)");
                // Stored in an image_cache folder under the app cache directory and capped at 2
                // percent of disk space, as Coil measures it.
                return (new DiskCache.Builder())
                        .directory(FilesKt.resolve(cacheDir, "image_cache"))
                        .maxSizePercent(0.02D)
                        .build();
            }
        }
        builder.diskCache(new DiskCacheFactory());

        // Returned unbuilt so callers can change settings before calling build.
        return builder;
    }

    /** Install custom image loader. */
    public static void installImageLoader(
            final Coil $this$installImageLoaderDefault, final Application application, final ImageLoader imageLoader) {
        Intrinsics.checkNotNullParameter($this$installImageLoaderDefault, "<this>");
        Intrinsics.checkNotNullParameter(application, "application");
        Intrinsics.checkNotNullParameter(imageLoader, "imageLoader");
        // Replaces the loader Coil used before, for every later request made through Coil.
        Coil.setImageLoader(imageLoader);
    }

    /**
     * Installs the given image loader, or one with caching enabled when bit 1 of the mask requests the default.
     */
    public static void installImageLoaderDefault(
            final Coil $this$installImageLoaderDefault,
            final Application application,
            ImageLoader imageLoader,
            int mask,
            Object marker) {
        // Example: mask 2 ignores imageLoader and installs createImageLoader(application).build();
        // mask 0 installs imageLoader as given.
        installImageLoader($this$installImageLoaderDefault, application,
                (mask & 2) != 0 ? createImageLoader(application).build() : imageLoader);
    }
}
