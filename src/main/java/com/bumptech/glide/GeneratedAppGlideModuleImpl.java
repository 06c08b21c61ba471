// Glide's app module hook (written by hand, no annotation processor): makes Glide.with build AppRequestManager.
package com.bumptech.glide;

import android.content.Context;

import com.branelor.photoframes.babyphotoframes.AppRequestManager;
import com.bumptech.glide.manager.RequestManagerRetriever;

import java.util.Collections;
import java.util.Set;

final class GeneratedAppGlideModuleImpl extends GeneratedAppGlideModule {
    GeneratedAppGlideModuleImpl(Context context) {}

    @Override
    Set<Class<?>> getExcludedModuleClasses() { return Collections.emptySet(); }

    @Override
    RequestManagerRetriever.RequestManagerFactory getRequestManagerFactory() {
        return AppRequestManager::new;
    }
}
