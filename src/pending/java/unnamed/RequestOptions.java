/*
 * Static factories for image request options. Most build a new RequestOptions and apply one
 * setting inherited from BaseImageOptions. The argument-free ones and skipMemoryCacheOf instead
 * build their instance once, pass it through lock(), keep it in a static field and return that
 * same object on later calls. equals adds a type check on top of the base comparison.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import androidx.annotation.CheckResult;
import androidx.annotation.DrawableRes;
import androidx.annotation.FloatRange;
import androidx.annotation.IntRange;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;

public class RequestOptions extends BaseImageOptions<RequestOptions> {
    /**
     * Each of these static fields stays null until its factory is first called, and from then on
     * it holds that factory's one shared instance.
     */
    @Nullable
    private static RequestOptions fitCenterOptions;
    @Nullable
    private static RequestOptions centerInsideOptions;
    @Nullable
    private static RequestOptions centerCropOptions;
    @Nullable
    private static RequestOptions noAnimationOptions;
    @Nullable
    private static RequestOptions skipMemoryCacheFalseOptions;
    @Nullable
    private static RequestOptions skipMemoryCacheTrueOptions;
    @Nullable
    private static RequestOptions onlyRetrieveFromCacheOptions;
    @Nullable
    private static RequestOptions skipDiskCacheOptions;

    @CheckResult
    @NonNull
    public static RequestOptions transformOf(@NonNull ImageTransformation<Bitmap> transformation) {
        return new RequestOptions().transform(transformation);
    }

    /**
     * Built on the first call and reused after that, so every caller of centerCropOf shares one
     * object.
     */
    @CheckResult
    @NonNull
    public static RequestOptions centerCropOf() {
        if (centerCropOptions == null) {
            centerCropOptions = new RequestOptions().centerCrop().lock();
        }
        return centerCropOptions;
    }

    /**
     * Cached in the same way as centerCropOf, applying fitCenter.
     */
    @CheckResult
    @NonNull
    public static RequestOptions fitCenterOf() {
        if (fitCenterOptions == null) {
            fitCenterOptions = new RequestOptions().fitCenter().lock();
        }
        return fitCenterOptions;
    }

    /**
     * Cached in the same way, applying centerInside.
     */
    @CheckResult
    @NonNull
    public static RequestOptions centerInsideOf() {
        if (centerInsideOptions == null) {
            centerInsideOptions = new RequestOptions().centerInside().lock();
        }
        return centerInsideOptions;
    }

    /**
     * Limits decoding to the given resource class on a new instance.
     */
    @CheckResult
    @NonNull
    public static RequestOptions classOf(@NonNull Class<?> resourceClass) {
        return new RequestOptions().decode(resourceClass);
    }

    @CheckResult
    @NonNull
    public static RequestOptions diskCacheOf(@NonNull DiskCachePolicy diskCacheStrategy) {
        return new RequestOptions().diskCacheStrategy(diskCacheStrategy);
    }

    @CheckResult
    @NonNull
    public static RequestOptions downsampleOf(@NonNull DownsampleStrategy strategy) {
        return new RequestOptions().downsample(strategy);
    }

    @CheckResult
    @NonNull
    public static RequestOptions compressFormatOf(@NonNull Bitmap.CompressFormat format) {
        return new RequestOptions().encodeFormat(format);
    }

    /**
     * The 0 to 100 range is an androidx lint annotation, not a runtime check; the value reaches
     * encodeQuality unchanged.
     */
    @CheckResult
    @NonNull
    public static RequestOptions qualityOf(@IntRange(from = 0, to = 100) int value) {
        return new RequestOptions().encodeQuality(value);
    }

    @CheckResult
    @NonNull
    public static RequestOptions placeholderResOf(@DrawableRes int placeholderId) {
        return new RequestOptions().placeholderRes(placeholderId);
    }

    @CheckResult
    @NonNull
    public static RequestOptions placeholderOf(@Nullable Drawable placeholderDrawable) {
        return new RequestOptions().placeholder(placeholderDrawable);
    }

    /**
     * Cached in the same way as centerCropOf, applying dontAnimate.
     */
    @CheckResult
    @NonNull
    public static RequestOptions dontAnimateOf() {
        if (noAnimationOptions == null) {
            noAnimationOptions = new RequestOptions().dontAnimate().lock();
        }
        return noAnimationOptions;
    }

    @CheckResult
    @NonNull
    public static RequestOptions decodeFormatOf(@NonNull DecodeFormat format) {
        return new RequestOptions().format(format);
    }

    /**
     * The frame time is in microseconds and is annotated as non-negative; it is passed to frame as
     * is.
     */
    @CheckResult
    @NonNull
    public static RequestOptions frameTimeOf(@IntRange(from = 0) long frameTimeMicros) {
        return new RequestOptions().frame(frameTimeMicros);
    }

    @CheckResult
    @NonNull
    public static RequestOptions skipMemoryOf() {
        if (skipDiskCacheOptions == null) {
            skipDiskCacheOptions = new RequestOptions().skipDiskCache().lock();
        }
        return skipDiskCacheOptions;
    }

    @CheckResult
    @NonNull
    public static RequestOptions onlyFromCacheOf() {
        // Cached in the same way as centerCropOf, applying onlyRetrieveFromCache.
        if (onlyRetrieveFromCacheOptions == null) {
            onlyRetrieveFromCacheOptions = new RequestOptions().onlyRetrieveFromCache().lock();
        }
        return onlyRetrieveFromCacheOptions;
    }

    /**
     * The type parameter ties the value's type to the option's, so a mismatched pair does not
     * compile.
     */
    @CheckResult
    @NonNull
    public static <T> RequestOptions optionOf(@NonNull ImageOption<T> option, @NonNull T value) {
        return new RequestOptions().set(option, value);
    }

    /**
     * Uses size for both width and height, so 100 gives a 100 by 100 override.
     */
    @CheckResult
    @NonNull
    public static RequestOptions overrideSquareOf(int size) {
        return overrideSizeOf(size, size);
    }

    @CheckResult
    @NonNull
    public static RequestOptions overrideSizeOf(int width, int height) {
        return new RequestOptions().override(width, height);
    }

    @CheckResult
    @NonNull
    public static RequestOptions fallbackResOf(@DrawableRes int value) {
        return new RequestOptions().fallbackRes(value);
    }

    @CheckResult
    @NonNull
    public static RequestOptions fallbackOf(@Nullable Drawable value) {
        return new RequestOptions().fallback(value);
    }

    @CheckResult
    @NonNull
    public static RequestOptions priorityOf(@NonNull Priority priority) {
        return new RequestOptions().priority(priority);
    }

    @CheckResult
    @NonNull
    public static RequestOptions encoderOf(@NonNull ImageEncoder encoder) {
        return new RequestOptions().encoder(encoder);
    }

    /**
     * Annotated for the range 0 to 1 and passed on unchanged.
     */
    @CheckResult
    @NonNull
    public static RequestOptions sizeMultiplierOf(@FloatRange(from = 0, to = 1) float value) {
        return new RequestOptions().sizeMultiplier(value);
    }

    /**
     * Keeps one cached instance for each boolean, so every call with true returns the same object,
     * and every call with false returns the other.
     */
    @CheckResult
    @NonNull
    public static RequestOptions skipMemoryCacheOf(boolean skipMemoryCache) {
        if (skipMemoryCache) {
            if (skipMemoryCacheTrueOptions == null) {
                skipMemoryCacheTrueOptions = new RequestOptions().skipMemoryCache(true).lock();
            }
            return skipMemoryCacheTrueOptions;
        } else {
            if (skipMemoryCacheFalseOptions == null) {
                skipMemoryCacheFalseOptions = new RequestOptions().skipMemoryCache(false).lock();
            }
            return skipMemoryCacheFalseOptions;
        }
    }

    /**
     * Annotated as non-negative; the value reaches timeout unchanged.
     */
    @CheckResult
    @NonNull
    public static RequestOptions timeoutOf(@IntRange(from = 0) int value) {
        return new RequestOptions().timeout(value);
    }

    /**
     * Requiring a RequestOptions on the other side stops a BaseImageOptions of another type with
     * the same settings from comparing equal.
     */
    @Override
    public boolean equals(Object o) {
        return o instanceof RequestOptions && super.equals(o);
    }

    /**
     * Delegates to the base, so objects equal under equals above share a hash code.
     */
    @Override
    public int hashCode() {
        return super.hashCode();
    }
}
