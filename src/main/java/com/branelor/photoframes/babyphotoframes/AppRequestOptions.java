/*
 * RequestOptions subclass that re-declares the option chain methods so each returns
 * AppRequestOptions instead of the base type. AppRequestManager wraps every plain RequestOptions
 * into this class, so options built there and reused through apply keep the app type. Each
 * override delegates to RequestOptions and casts the result; the class is final, so no further
 * subclass can change that.
 */
package com.branelor.photoframes.babyphotoframes;

import android.graphics.Bitmap;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;

public final class AppRequestOptions extends RequestOptions implements Cloneable
{
    @Override
    public AppRequestOptions sizeMultiplier(float f) {
        return (AppRequestOptions) super.sizeMultiplier(f);
    }

    /**
     * Copies the settings of the given options onto these; AppRequestManager uses this to convert
     * a plain RequestOptions.
     */
    @Override
    public AppRequestOptions apply(BaseRequestOptions<?> options) {
        return (AppRequestOptions) super.apply(options);
    }

    /**
     * Marks the options so that a later change after locking works on a copy; the copy must still
     * be AppRequestOptions for the cast.
     */
    @Override
    public AppRequestOptions autoClone() {
        return (AppRequestOptions) super.autoClone();
    }

    @Override
    public AppRequestOptions override(int width, int height)
    {
        return (AppRequestOptions)super.override(width, height);
    }

    @Override
    public AppRequestOptions priority(Priority priority)
    {
        return (AppRequestOptions)super.priority(priority);
    }

    @Override
    public AppRequestOptions diskCacheStrategy(DiskCacheStrategy diskCacheStrategy)
    {
        return (AppRequestOptions)super.diskCacheStrategy(diskCacheStrategy);
    }

    @Override
    public AppRequestOptions downsample(DownsampleStrategy strategy)
    {
        return (AppRequestOptions)super.downsample(strategy);
    }

    @Override
    public AppRequestOptions signature(Key key)
    {
        return (AppRequestOptions)super.signature(key);
    }

    @Override
    public AppRequestOptions skipMemoryCache(boolean skip)
    {
        return (AppRequestOptions)super.skipMemoryCache(skip);
    }

    @Override
    public <Y> AppRequestOptions set(Option<Y> option, Y value)
    {
        return (AppRequestOptions)super.set(option, value);
    }

    @Override
    public AppRequestOptions transform(Transformation<Bitmap> transformation)
    {
        return (AppRequestOptions)super.transform(transformation);
    }

    @Override
    public AppRequestOptions decode(Class<?> decodeClass)
    {
        return (AppRequestOptions)super.decode(decodeClass);
    }

    @Override
    public AppRequestOptions onlyRetrieveFromCache(boolean flag)
    {
        return (AppRequestOptions)super.onlyRetrieveFromCache(flag);
    }

    /**
     * Locks these options and returns this object itself rather than casting the superclass
     * result.
     */
    @Override
    public AppRequestOptions lock()
    {
        super.lock();
        return this;
    }

    /**
     * The copy keeps this class, so the cast holds and changes to it leave the original as it was.
     */
    @Override
    public AppRequestOptions clone()
    {
        return (AppRequestOptions)super.clone();
    }
}
