package com.bumptech.glide;

import android.content.Context;

import com.bumptech.glide.manager.RequestManagerRetriever;

import java.util.Collections;
import java.util.Set;

import unnamed.ImageRequests;

/**
 * The piece Glide's annotation processor writes for an app that uses the generated API: Glide looks
 * it up by this name when it starts, and its request manager factory makes every request manager an
 * {@link ImageRequests}. The app adds no components or options of its own here, so Glide's defaults
 * (and the modules named in the manifest) stay as they were.
 */
@SuppressWarnings("unused")
final class GeneratedAppGlideModuleImpl extends GeneratedAppGlideModule {

    GeneratedAppGlideModuleImpl(Context context) {
    }

    @Override
    Set<Class<?>> getExcludedModuleClasses() {
        return Collections.emptySet();
    }

    @Override
    RequestManagerRetriever.RequestManagerFactory getRequestManagerFactory() {
        return ImageRequests::new;
    }
}
