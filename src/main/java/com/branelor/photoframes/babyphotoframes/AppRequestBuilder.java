/*
 * Re-declares Glide's RequestBuilder chain methods so that each returns AppRequestBuilder, letting
 * a chain started from AppRequestManager keep its app type to the end. Every override calls the
 * superclass method and either casts its result or returns this. A cast holds only when the
 * superclass hands back this builder or an object of the same runtime class. No state is added
 * beyond what RequestBuilder keeps, and no method changes what the superclass does with the option
 * or source it is given.
 */
package com.branelor.photoframes.babyphotoframes;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestListener;

/**
 * TranscodeType is the resource type the request produces, such as Bitmap from
 * AppRequestManager.asBitmap() or Drawable from asDrawable().
 */
public class AppRequestBuilder<TranscodeType> extends RequestBuilder<TranscodeType> implements Cloneable
{
    /**
     * Package-private, so builders come from AppRequestManager.as, which passes its own glide,
     * itself and its context.
     */
    AppRequestBuilder(Glide glide, RequestManager requestManager,
                      Class<TranscodeType> transcodeClass, Context context)
    {
        super(glide, requestManager, transcodeClass, context);
    }

    @Override
    public AppRequestBuilder<TranscodeType> sizeMultiplier(float f) {
        return (AppRequestBuilder<TranscodeType>) super.sizeMultiplier(f);
    }

    @Override
    public AppRequestBuilder<TranscodeType> apply(BaseRequestOptions<?> options) {
        return (AppRequestBuilder<TranscodeType>)super.apply(options);
    }

    @Override
    public AppRequestBuilder<TranscodeType> override(int width, int height)
    {
        return (AppRequestBuilder<TranscodeType>)super.override(width, height);
    }

    @Override
    public AppRequestBuilder<TranscodeType> priority(Priority priority)
    {
        return (AppRequestBuilder<TranscodeType>)super.priority(priority);
    }

    @Override
    public AppRequestBuilder<TranscodeType> diskCacheStrategy(DiskCacheStrategy diskCacheStrategy)
    {
        return (AppRequestBuilder<TranscodeType>)super.diskCacheStrategy(diskCacheStrategy);
    }

    @Override
    public AppRequestBuilder<TranscodeType> downsample(DownsampleStrategy downsampleStrategy)
    {
        return (AppRequestBuilder<TranscodeType>)super.downsample(downsampleStrategy);
    }

    @Override
    @SuppressWarnings("unchecked")
    public AppRequestBuilder<TranscodeType> signature(Key key)
    {
        return (AppRequestBuilder<TranscodeType>)super.signature(key);
    }

    @Override
    public AppRequestBuilder<TranscodeType> skipMemoryCache(boolean skip)
    {
        return (AppRequestBuilder<TranscodeType>)super.skipMemoryCache(skip);
    }

    @Override
    public <Y> AppRequestBuilder<TranscodeType> set(Option<Y> option, Y value)
    {
        return (AppRequestBuilder<TranscodeType>)super.set(option, value);
    }

    @Override
    public AppRequestBuilder<TranscodeType> transform(Transformation<Bitmap> transformation)
    {
        return (AppRequestBuilder<TranscodeType>)super.transform(transformation);
    }

    @Override
    public AppRequestBuilder<TranscodeType> decode(Class<?> decodeClass) {
        return (AppRequestBuilder<TranscodeType>)super.decode(decodeClass);
    }

    @Override
    public AppRequestBuilder<TranscodeType> onlyRetrieveFromCache(final boolean flag)
    {
        return (AppRequestBuilder<TranscodeType>)super.onlyRetrieveFromCache(flag);
    }

    /**
     * The superclass result is not cast; the method returns this builder itself, so the chain
     * always continues on the object the listener was added to.
     */
    @Override
    public AppRequestBuilder<TranscodeType> addListener(RequestListener<TranscodeType> listener) {
        super.addListener(listener);
        return this;
    }

    @Override
    public AppRequestBuilder<TranscodeType> load(Integer i) {
        return (AppRequestBuilder<TranscodeType>)super.load(i);
    }

    @Override
    public AppRequestBuilder<TranscodeType> load(Uri uri)
    {
        // As with addListener, this builder is returned rather than the value super.load gives
        // back, so later chained calls go to this same object.
        super.load(uri);
        return this;
    }

    @Override
    public AppRequestBuilder<TranscodeType> load(Object o)
    {
        // Takes any model, such as a file path or bitmap; the same return-this rule applies as for
        // load(Uri).
        super.load(o);
        return this;
    }

    @Override
    public AppRequestBuilder<TranscodeType> centerCrop()
    {
        return (AppRequestBuilder<TranscodeType>)super.centerCrop();
    }

    @Override
    public AppRequestBuilder<TranscodeType> dontAnimate()
    {
        return (AppRequestBuilder<TranscodeType>)super.dontAnimate();
    }

    /**
     * The copy is a separate builder, so options set on it later do not change this one; the cast
     * needs the copy to be an AppRequestBuilder.
     */
    @Override
    public AppRequestBuilder<TranscodeType> clone()
    {
        return (AppRequestBuilder<TranscodeType>)super.clone();
    }
}
