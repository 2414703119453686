/*
 * Defines a disk cache interface whose nested builder gathers a directory, file system, size
 * limits and dispatcher, then creates a DefaultDiskCache from them. The size is either a fixed
 * byte count or a fraction of the volume that holds the directory. The directory must be set
 * through directory or setDirectory before build, which otherwise throws IllegalStateException.
 */
package app.cache

import android.os.StatFs
import api.InternalApi
import java.io.Closeable
import java.io.File
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import okio.FileSystem
import okio.Path
import okio.Path.Companion.toOkioPath

/** A cache kept in a directory on disk. */
interface DiskCache {

    class Builder {
        private var directory: Path? = null
        private var fixedSizeBytes = 0L
        private var fileSystem: FileSystem = FileSystem.SYSTEM
        private var maxSizeFraction = 0.02
        /**
         * Worked example: on a 100 MiB volume, a fraction of 0.02 gives about 2 MiB, which is
         * raised to this 10 MiB floor.
         */
        private var minimumSizeBytes = 10L * 1024 * 1024
        /**
         * Worked example: on a 64 GiB volume, a fraction of 0.02 gives about 1.28 GiB, which is
         * lowered to this 250 MiB ceiling.
         */
        private var maximumSizeBytes = 250L * 1024 * 1024
        private var dispatcher: CoroutineDispatcher = Dispatchers.Default

        fun build(): DiskCache {
            val directory = checkNotNull(directory) { "directory == null" }
            // A positive fraction sizes the cache from the volume, bounded by the minimum and maximum;
            // if the volume can't be read, the minimum is used.
            val maxSize = if (maxSizeFraction > 0.0) {
                try {
                    val dir = directory.toFile()
                    // Creates only the last path segment and ignores the result; a directory that
                    // still does not exist makes StatFs throw, which falls into the catch.
                    dir.mkdir()
                    val stats = StatFs(dir.absolutePath)
                    (maxSizeFraction * stats.blockCountLong * stats.blockSizeLong).toLong()
                        .coerceIn(minimumSizeBytes, maximumSizeBytes)
                } catch (e: Exception) {
                    minimumSizeBytes
                }
            } else {
                // Used only when the fraction is exactly 0.0.
                fixedSizeBytes
            }
            return DefaultDiskCache(maxSize, directory, fileSystem, dispatcher)
        }

        /**
         * Converts the java.io.File to an okio Path and delegates to setDirectory.
         */
        fun directory(file: File): Builder = setDirectory(file.toOkioPath())

        fun setMaxSizeFraction(fraction: Double): Builder {
            require(fraction in 0.0..1.0) { "size must be in the range [0.0, 1.0]." }
            // Setting a fraction clears the fixed byte count, so build uses the fraction.
            fixedSizeBytes = 0L
            maxSizeFraction = fraction
            return this
        }

        fun setDirectory(directory: Path): Builder {
            this.directory = directory
            return this
        }
    }

    @InternalApi
    interface DiskCacheHandle : Closeable

    @InternalApi
    interface Feature
}
