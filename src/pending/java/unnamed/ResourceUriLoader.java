/*
 * Turns an Integer Android resource id into an android.resource URI built from the id's package,
 * type and entry names. It then hands that URI to a delegate loader that takes Uri models. Each
 * nested factory builds one of these loaders. The Uri factory pairs it with ZL0.a, and the other
 * two ask the MultiModelLoaderFactory for a Uri loader that yields InputStream or
 * AssetFileDescriptor.
 */
package unnamed;

import android.content.res.AssetFileDescriptor;
import android.content.res.Resources;
import android.net.Uri;
import android.util.Log;

import java.io.InputStream;

public final class ResourceUriLoader<Data> implements ModelLoader {

	public final ModelLoader<Uri, Data> uriLoader;
	public final Resources resources;

	@Override
	public final boolean handles(Object model) {
		// Accepts every model without inspecting it. A non-Integer fails here with
		// ClassCastException.
		Integer resourceId = (Integer) model;
		return true;
	}

	@Override
	public final ModelLoader.LoadData buildLoadData(Object model, int width, int height, Options options) {
		Integer resourceId = (Integer) model;
		Resources resources = this.resources;
		ModelLoader.LoadData loadData;
		Uri uri;
		try {
			String packageName = resources.getResourcePackageName(resourceId.intValue());
			String typeName = resources.getResourceTypeName(resourceId.intValue());
			String entryName = resources.getResourceEntryName(resourceId.intValue());
			uri = Uri.parse((new StringBuilder()).append("android.resource://").append(packageName).append('/').append(typeName).append('/').append(entryName).toString());
		} catch (android.content.res.Resources.NotFoundException e) {
			// An invalid id is logged as a warning, when that log level is enabled, and yields
			// null load data instead of an exception.
			if (Log.isLoggable("ResourceLoader", 5))
				Log.w("ResourceLoader", (new StringBuilder()).append("Received invalid resource id: ").append(resourceId).toString(), e);
			uri = null;
		}
		// A null model has already failed at intValue above with NullPointerException, which the
		// catch does not handle.
		if (uri != null)
			loadData = ((ModelLoader) uriLoader).buildLoadData(uri, width, height, options);
		else
			loadData = null;
		return loadData;
	}

	public ResourceUriLoader(Resources resources, ModelLoader<Uri, Data> uriLoader) {
		this.resources = resources;
		this.uriLoader = uriLoader;
	}

	public static final class ResourceUriFactory implements ModelLoaderFactory<Integer, Uri> {

		public final Resources resources;

		@Override
		public final ModelLoader<Integer, Uri> build(MultiModelLoaderFactory multiFactory) {
			ZL0 uriLoader = ZL0.a;
			Resources resources = this.resources;
			return new ResourceUriLoader(resources, (ModelLoader) uriLoader);
		}

		public ResourceUriFactory(Resources resources) {
			this.resources = resources;
		}

	}


	public static final class ResourceInputStreamFactory implements ModelLoaderFactory<Integer, InputStream> {

		public final Resources resources;

		@Override
		public final ModelLoader<Integer, InputStream> build(MultiModelLoaderFactory multiFactory) {
			// The delegate is fetched from the registry when build is called, so whichever
			// Uri-to-InputStream loader is registered at that moment is used.
			ModelLoader uriLoader = multiFactory.build(Uri.class, InputStream.class);
			Resources resources = this.resources;
			return (ModelLoader) (new ResourceUriLoader(resources, uriLoader));
		}

		public ResourceInputStreamFactory(Resources resources) {
			this.resources = resources;
		}

	}


	public static final class ResourceAssetFileDescriptorFactory implements ModelLoaderFactory<Integer, AssetFileDescriptor> {

		public final Resources resources;

		@Override
		public final ModelLoader<Integer, AssetFileDescriptor> build(MultiModelLoaderFactory multiFactory) {
			ModelLoader uriLoader = multiFactory.build(Uri.class, AssetFileDescriptor.class);
			Resources resources = this.resources;
			return (ModelLoader) (new ResourceUriLoader(resources, uriLoader));
		}

		public ResourceAssetFileDescriptorFactory(Resources resources) {
			this.resources = resources;
		}

	}

}
