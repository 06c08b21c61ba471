/*
 * Glide request manager whose builders are AppRequestBuilder and whose default options are
 * AppRequestOptions. as() is the one place a builder is created; asBitmap, asDrawable and both
 * load overloads cast what the superclass returns and so depend on it. setRequestOptions turns any
 * plain RequestOptions into the app type before storing it.
 */
package com.branelor.photoframes.babyphotoframes;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.RequestManagerTreeNode;
import com.bumptech.glide.request.RequestOptions;

public class AppRequestManager extends RequestManager
{
    public AppRequestManager(Glide glide, Lifecycle lifecycle, RequestManagerTreeNode treeNode, Context context)
    {
        super(glide, lifecycle, treeNode, context);
    }

    @Override
    public AppRequestBuilder<Bitmap> asBitmap() {
        return (AppRequestBuilder<Bitmap>) super.asBitmap();
    }

    @Override
    protected void setRequestOptions(RequestOptions options)
    {
        // Options already of the app type are stored as given; any others are copied onto a fresh
        // AppRequestOptions, so the stored options always have the app type.
        if (options instanceof AppRequestOptions) {
            super.setRequestOptions(options);
        } else {
            super.setRequestOptions(new AppRequestOptions().apply(options));
        }
    }
    @Override
    public <ResourceType> AppRequestBuilder<ResourceType> as(Class<ResourceType> resourceType)
    {
        // The casts in asBitmap(), load and asDrawable() succeed only if the superclass builds its builders
        // through this method.
        return new AppRequestBuilder<>(glide, this, resourceType, context);
    }
    /**
     * Gives a Drawable builder, the type the superclass uses for a bare load.
     */
    @Override
    public AppRequestBuilder<Drawable> load(Uri uri) {
        return (AppRequestBuilder<Drawable>) super.load(uri);
    }
    @Override
    public AppRequestBuilder<Drawable> load(Integer resourceId) {
        return (AppRequestBuilder<Drawable>) super.load(resourceId);
    }
    @Override
    public AppRequestBuilder<Drawable> asDrawable() {
        return (AppRequestBuilder<Drawable>) super.asDrawable();
    }
}
