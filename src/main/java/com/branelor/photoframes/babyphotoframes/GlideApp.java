/*
 * Casts Glide's request manager for a context to AppRequestManager; this holds only if Glide is
 * set up to create that class.
 */
package com.branelor.photoframes.babyphotoframes;

import android.content.Context;

import com.bumptech.glide.Glide;

public final class GlideApp
{
    public static AppRequestManager with(Context context)
    {
        return (AppRequestManager) Glide.with(context);
    }
}
