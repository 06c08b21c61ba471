// Glide's app module hook (written by hand, no annotation processor): makes Glide.with build AppRequestManager.
package com.bumptech.glide;

final class GeneratedAppGlideModuleImpl extends GeneratedAppGlideModule {
    GeneratedAppGlideModuleImpl(android.content.Context context) {}

    @Override
    java.util.Set<Class<?>> getExcludedModuleClasses() { return java.util.Collections.emptySet(); }

    @Override
    com.bumptech.glide.manager.RequestManagerRetriever.RequestManagerFactory getRequestManagerFactory() {
        return com.branelor.photoframes.babyphotoframes.AppRequestManager::new;
    }
}
