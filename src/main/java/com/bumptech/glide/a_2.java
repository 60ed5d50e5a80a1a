package com.bumptech.glide;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

/**
 * The release build's short names for Glide's entry points: c(context) is the request manager
 * retriever (whose b(context) and c(activity) give the request manager of a context or an
 * activity) and g(fragment) the request manager of a fragment. Each answers Glide's own.
 */
public final class a_2 {
    private a_2() {
    }

    public static Retriever c(Context context) {
        return new Retriever(Glide.get(context));
    }

    public static RequestManager g(Fragment fragment) {
        return Glide.with(fragment);
    }

    /** Glide's request manager retriever under its short method names. */
    public static final class Retriever {
        public final Glide glide;

        Retriever(Glide glide) {
            this.glide = glide;
        }

        public RequestManager b(Context context) {
            return glide.getRequestManagerRetriever().get(context);
        }

        public RequestManager c(FragmentActivity activity) {
            return glide.getRequestManagerRetriever().get(activity);
        }
    }
}
