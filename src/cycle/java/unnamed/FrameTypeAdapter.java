package unnamed;

import android.content.Intent;
import android.util.JsonReader;

import com.google.android.gms.internal.ads.zzgym;
import com.google.android.gms.internal.measurement.zzbk;
import com.google.android.gms.internal.measurement.zzh;
import com.google.firebase.concurrent.ExecutorsRegistrar;
import com.google.firebase.sessions.FirebaseSessionsRegistrar;

import java.io.IOException;
import java.util.List;
import java.util.concurrent.ScheduledExecutorService;

// One class serves several callbacks; kind selects the behaviour
public final class FrameTypeAdapter implements ExtractorsFactory, JsonListReader.ItemReader, ListenerRegistry.Event, ComponentCreator, TaskContinuation {
   public final int kind;

   public FrameTypeAdapter(int kind) {
      this.kind = kind;
   }

   public FrameTypeAdapter(AnalyticsListener.EventTime eventTime, PlaybackParams params) {
      this.kind = 3;
   }

   public FrameTypeAdapter(AnalyticsListener.EventTime eventTime, Format format, DecoderReuseInfo reuseInfo) {
      this.kind = 4;
   }

   public static int sumSizes(int value, int first, int second) {
      return zzgym.zzD(value) + first + second;
   }

   public static Object getListItem(zzbk command, int count, List args, int index) {
      zzh.zza(command.name(), count, args);
      return args.get(index);
   }

   public static StringBuilder newBuilder(String text) {
      return new StringBuilder().append(text);
   }

   public static void copyExtra(String value, String key, Intent source, Intent target, String name) {
      target.putExtra(name, source.getStringExtra(StringDecoder.decode(value, key)));
   }

   public static void appendFloat(StringBuilder builder, float number, String value, String key) {
      builder.append(number);
      builder.append(StringDecoder.decode(value, key));
   }

   @Override
   public Object read(JsonReader reader) throws IOException {
      reader.beginObject();
      String name = null;
      byte setFlags = 0;
      int importance = 0;
      List frames = null;

      while(reader.hasNext()) {
         String field = reader.nextName();
         field.getClass();
         switch (field) {
            case "name":
               name = reader.nextString();
               if (name == null) {
                  throw new NullPointerException("Null name");
               }
               break;
            case "importance":
               importance = reader.nextInt();
               setFlags |= 1;
               break;
            case "frames":
               frames = JsonListReader.readList(reader, new FrameReader());
               if (frames == null) {
                  throw new NullPointerException("Null frames");
               }
               break;
            default:
               reader.skipValue();
               break;
         }
      }

      reader.endObject();
      if (setFlags == 1 && name != null && frames != null) {
         return new ThreadEntry(name, importance, frames);
      } else {
         StringBuilder missing = new StringBuilder();
         if (name == null) {
            missing.append(" name");
         }

         if ((setFlags & 1) == 0) {
            missing.append(" importance");
         }

         if (frames == null) {
            missing.append(" frames");
         }

         throw new IllegalStateException(TextUtil.concat("Missing required properties:", missing));
      }
   }

   @Override
   public void accept(Object listener) {
      int kind = this.kind;
      AnalyticsListener analyticsListener = (AnalyticsListener)listener;
      switch (kind) {
         case 3: {
            analyticsListener.getClass();
            return;
         }
         default: {
            analyticsListener.getClass();
            return;
         }
      }
   }

   @Override
   public Object create(ComponentLookup container) {
      switch (this.kind) {
         case 5: {
            LazyValue<ScheduledExecutorService> executor = ExecutorsRegistrar.a;
            return UiThreadExecutor.INSTANCE;
         }
         default:
            return FirebaseSessionsRegistrar.a(container);
      }
   }

   @Override
   public MediaExtractor[] getComponents() {
      return new MediaExtractor[]{new Mp3Extractor()};
   }

   @Override
   public Object then(Task task) {
      return -1;
   }
}
