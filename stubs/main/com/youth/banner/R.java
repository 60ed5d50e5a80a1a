package com.youth.banner;

/* STAND-IN for the resource class of the banner library (com.youth.banner; no registry here serves
 * it): in a merged build a library's R ids are the app's ids of the same names, so the ids the app
 * names through it are the app's own. */
public final class R {
    private R() {
    }

    public static final class id {
        public static final int title = melvorio.photoeditor.cartoon.cartoonphotoeditor.R.id.title;

        private id() {
        }
    }
}
