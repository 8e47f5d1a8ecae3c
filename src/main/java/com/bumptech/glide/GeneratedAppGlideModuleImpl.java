package com.bumptech.glide;

import android.content.Context;

import java.util.Collections;
import java.util.Set;

import app.media2.ManagerWrapper;

/**
 * The app's Glide module (what Glide's annotation processor generates), which Glide finds by this
 * name: its request managers are ManagerWrappers, as LoginHelper.glideWith expects.
 */
final class GeneratedAppGlideModuleImpl extends GeneratedAppGlideModule {

    GeneratedAppGlideModuleImpl(Context context) {
    }

    @Override
    public boolean isManifestParsingEnabled() {
        // The manifest is not scanned for Glide modules declared there.
        return false;
    }

    @Override
    Set<Class<?>> getExcludedModuleClasses() {
        return Collections.emptySet();
    }

    @Override
    com.bumptech.glide.manager.RequestManagerRetriever.RequestManagerFactory getRequestManagerFactory() {
        // Every request manager Glide makes is a ManagerWrapper, so casting glideWith's result
        // holds.
        return ManagerWrapper::new;
    }
}
