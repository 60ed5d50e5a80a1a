/*
 * Overrides the inherited a hook and, when it runs, calls c on its third argument with ImageModel,
 * InputStream and a newly created StreamFactory.
 */
package melvorio.photoeditor.cartoon.ui.widget;

import android.content.Context;

import com.bumptech.glide.Glide;

import java.io.InputStream;

import unnamed.ImageModel;
import unnamed.Mq0;
import unnamed.StreamFactory;
import unnamed.id;

public class AppGlideModule extends id {
   @Override
   public final void a(Context context, Glide glide, Mq0 registry) {
      registry.c(ImageModel.class, InputStream.class, new StreamFactory());
   }
}
