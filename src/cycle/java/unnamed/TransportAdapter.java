package unnamed;

import com.google.firebase.datatransport.TransportRegistrar;

import java.nio.charset.Charset;

import melvorio.photoeditor.cartoon.ui.activity.MelvoRioApplication;

public final class TransportAdapter implements ObjectMapper, ValueTransformer, ListenerRegistry.ListenerEvent, InstanceFactory {
   public final int kind;

   public TransportAdapter(int kind) {
      this.kind = kind;
   }

   public TransportAdapter(Na.a_2 eventTime, String name) {
      this.kind = 3;
   }

   public static Integer toPixelsInteger(float value) {
      return DensityUtil.dp2px(MelvoRioApplication.Companion.getContext(), value);
   }

   public static String concat(String first, String second, String third, String fourth) {
      return first + second + third + fourth;
   }

   public static void checkNotNull(int value, String name) {
      if (value == 0) {
         NullPointerException exception = new NullPointerException(Preconditions.createMessage(name));
         Preconditions.sanitizeStackTrace(exception, Preconditions.class.getName());
         throw exception;
      }
   }

   public static void logMessage(String first, String second, String tag) {
      Logger2.log(tag, first + second);
   }

   @Override
   public Object apply(Object value) {
      switch (this.kind) {
         case 1:
            return ((aJ)value).b().getClass().getSimpleName();
         default:
            ReportModel report = (ReportModel)value;
            ReportFormat.DEFAULT.getClass();
            return ReportEncoder.INSTANCE.encode(report).getBytes(Charset.forName("UTF-8"));
      }
   }

   @Override
   public void invoke(Object listener) {
      ((Na)listener).getClass();
   }

   @Override
   public Object create(DependencyContainer container) {
      return TransportRegistrar.a(container);
   }
}
