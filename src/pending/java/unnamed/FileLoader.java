/*
 * Loads data of type Data from a File model through a FileOpener that decides how to open, close
 * and type that data. buildRequest pairs a ModelKey for the file with a FileFetcher, which opens
 * the file when loadData is called, keeps the result for cleanup, and reports success or
 * FileNotFoundException to the callback. The factories build loaders that share one opener, with
 * fixed variants for ParcelFileDescriptor and InputStream.
 */
package unnamed;

import android.os.ParcelFileDescriptor;
import android.util.Log;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;

public final class FileLoader<Data> implements ModelDataLoader {
   public final FileOpener<Data> opener;

   public FileLoader(FileOpener<Data> opener) {
      this.opener = opener;
   }

   public final boolean canHandle(Object model) {
      // Every model is accepted; buildRequest then casts it to File, so a non-File model fails
      // there with ClassCastException.
      return true;
   }

   public final ModelDataLoader.LoadRequest buildRequest(Object model, int width, int height, DecodeOptions options) {
      File file = (File)model;
      return new ModelDataLoader.LoadRequest(new ModelKey(file), new FileLoader.FileFetcher(file, this.opener));
   }

   public interface FileOpener<Data> {
      Class<Data> getDataClass();

      void close2(Data data) throws IOException;

      Data open(File file) throws FileNotFoundException;
   }

   public static final class FileDescriptorLoaderFactory extends FileLoader.FileLoaderFactory<ParcelFileDescriptor> {
      public FileDescriptorLoaderFactory(FileLoader.FileOpener<ParcelFileDescriptor> opener) {
         super(opener);
      }
   }

   public static final class FileFetcher<Data> implements DataFetch<Data> {
      public Data data;
      public final File file;
      public final FileLoader.FileOpener<Data> opener;

      public FileFetcher(File file, FileLoader.FileOpener<Data> opener) {
         this.file = file;
         this.opener = opener;
      }

      public final Class<Data> getDataClass() {
         return this.opener.getDataClass();
      }

      public final void cleanup() {
         // Only data from a successful loadData is closed, and an IOException from closing is
         // ignored.
         Data current = this.data;
         if (current != null) {
            try {
               this.opener.close2(current);
            } catch (IOException e) {
            }
         }
      }

      public final void loadData(LoadPriority priority, DataFetch.Callback<? super Data> callback) {
         try {
            Data opened = this.opener.open(this.file);
            this.data = opened;
            callback.onDataReady(opened);
         } catch (FileNotFoundException e) {
            // Logs at DEBUG level (3) only when that level is enabled for the tag, but always
            // passes the failure on to the callback; other exceptions from open are not caught
            // here.
            if (Log.isLoggable("FileLoader", 3)) {
               Log.d("FileLoader", "Failed to open file", e);
            }

            callback.onLoadFailed(e);
         }

      }

      /**
       * Nothing to stop, as loadData opens the file synchronously on the calling thread.
       */
      public final void cancel() {
      }

      public final DataOrigin getDataSource() {
         return DataOrigin.LOCAL;
      }
   }

   public static final class InputStreamLoaderFactory extends FileLoader.FileLoaderFactory<InputStream> {
      public InputStreamLoaderFactory(FileLoader.FileOpener<InputStream> opener) {
         super(opener);
      }
   }

   public static class FileLoaderFactory<Data> implements LoaderFactory<File, Data> {
      public final FileLoader.FileOpener<Data> opener;

      public FileLoaderFactory(FileLoader.FileOpener<Data> opener) {
         this.opener = opener;
      }

      /**
       * The registry is not consulted; each call returns a new loader over the same opener.
       */
      public final ModelDataLoader<File, Data> build(LoaderRegistry registry) {
         return new FileLoader<>(this.opener);
      }
   }
}
