/*
 * Detects the gender of the face in a media image under a 3 second limit, and keeps a shared flow
 * for detection states. detectGender is a suspending state machine. On first entry it loads the
 * bitmap, shrinks it to fit 1300 px, starts a face-detection job whose callbacks share one
 * IntRef2, and awaits the job under a timeout. On resume it reads that IntRef2. emitLoading pushes
 * State.Loading into the flow. State has three cases: Loading, Done with a gender, and Error with
 * a message.
 */
package melvorio.photoeditor.cartoon.viewmodel;

import android.graphics.Bitmap;
import android.graphics.Matrix;

import melvorio.photoeditor.cartoon.ui.activity.BaseActivity;
import melvorio.photoeditor.cartoon.ui.activity.MelvoRioApplication;

import unnamed.BitmapUtils;
import unnamed.CloseableViewModel;
import unnamed.DetectCallback;
import unnamed.IntRef2;
import unnamed.FaceModelProcess;
import unnamed.MediaFileInfo;
import unnamed.Flow3;
import unnamed.Intrinsics3;
import unnamed.GenderContinuation;
import unnamed.ImageUtils;
import unnamed.KotlinResults;
import unnamed.NetworkUtils;
import unnamed.ContinuationAlias;
import unnamed.ContinuationImplAlias;
import unnamed.ResultSetter;
import unnamed.StringDecoder;
import unnamed.TimeoutBlock;
import unnamed.WL0;
import unnamed.CoroutineScopeAlias;
import unnamed.ow;

public final class FaceDetectViewModel extends CloseableViewModel {
   /**
    * stateFlow and state are the same object, so an emit through one is what collectors of the
    * other see.
    */
   public final Flow3 stateFlow;
   public final Flow3 state;

   public FaceDetectViewModel() {
      Flow3 flow = NetworkUtils.createFlow(6);
      this.stateFlow = flow;
      this.state = flow;
   }

   // Returns the detected gender, or -1 when the bitmap is unusable or detection does not finish within 3 seconds.
   public static final Object detectGender(FaceDetectViewModel model, CoroutineScopeAlias scope, BaseActivity activity, MediaFileInfo faceInfo, ContinuationImplAlias continuation) {
      GenderContinuation frame;
      // A GenderContinuation whose label has the top bit set is a resume into this call, so the
      // bit is cleared and the saved frame reused. Any other continuation gets a new frame
      // starting at label 0.
      resume: {
         if (continuation instanceof GenderContinuation) {
            frame = (GenderContinuation) continuation;
            int label = frame.label;
            if ((label & Integer.MIN_VALUE) != 0) {
               frame.label = label - Integer.MIN_VALUE;
               break resume;
            }
         }

         frame = new GenderContinuation(model, continuation);
      }

      Object result = frame.result;
      Object outcome = ow.COROUTINE_SUSPENDED;
      int label = frame.label;
      kotlinx.coroutines.Job job;
      IntRef2 gender;
      // Label 1 means the timed wait suspended; the job and the gender holder come back from the
      // frame.
      if (label != 0) {
         if (label != 1) {
            throw new IllegalStateException(StringDecoder.c("", ""));
         }

         job = frame.job;
         gender = frame.genderRef;
         KotlinResults.b(result);
      } else {
         KotlinResults.b(result);
         gender = new IntRef2();
         // Starting at -1 makes every path that never receives a gender report -1.
         gender.m = -1;
         BitmapUtils bitmapUtils = BitmapUtils.INSTANCE;
         Bitmap bitmap = unnamed.BitmapUtils3.loadMediaBitmap(unnamed.BitmapUtils3.INSTANCE, MelvoRioApplication.ContextHolder.getContext(), faceInfo);
         if (!ImageUtils.isBitmapValid(bitmap)) {
            gender.m = -1;
            return new Integer(-1);
         }

         Matrix matrix = new Matrix();
         StringDecoder.c("", "");
         // A second validity check; a bitmap failing it is set to null, and the check below turns
         // that into -1.
         if (!BitmapUtils.isBitmapValid(bitmap)) {
            bitmap = null;
         } else {
            int width = bitmap.getWidth();
            int height = bitmap.getHeight();
            // Scaling happens only when a side is over 1300 px, with one factor for both axes. For
            // 2600x1950 the factor is min(0.5, 0.667) = 0.5, so the longer side lands at 1300.
            if (width > 1300 || height > 1300) {
               float maxSize = 1300;
               float scale = Math.min(maxSize / width, maxSize / height);
               matrix.preScale(scale, scale);
               bitmap = BitmapUtils.scaleBitmap(bitmap, scale, scale, false);
            }
         }

         if (!ImageUtils.isBitmapValid(bitmap)) {
            gender.m = -1;
            return new Integer(-1);
         }

         FaceModelProcess detector = new FaceModelProcess(activity, 4);
         // DetectCallback and ResultSetter both get the same gender holder; the value read after
         // the wait comes from that holder.
         job = detector.launchDetectFaceJob(scope, bitmap, new DetectCallback(gender, activity, bitmap), new ResultSetter(gender, 1));
         TimeoutBlock timeoutBlock = new TimeoutBlock(job, null);
         // The holder, the job and label 1 go into the frame before the wait, so a suspended call
         // resumes in the label-1 branch with them.
         frame.genderRef = gender;
         frame.job = job;
         frame.label = 1;
         result = NetworkUtils.runWithTimeout(3000L, timeoutBlock, frame);
         if (result == outcome) {
            return outcome;
         }
      }

      // A null result from the wait cancels the job and gives -1. Otherwise the holder's current
      // value is returned, and it can still be -1.
      if ((Object) result == null) {
         job.cancel(null);
         outcome = new Integer(-1);
      } else {
         outcome = new Integer(gender.m);
      }

      return outcome;
   }

   /**
    * Returns the suspension marker when emit suspends, else WL0.a.
    */
   public final Object emitLoading(ContinuationAlias<? super WL0> continuation) {
      Object result = this.stateFlow.emit(FaceDetectViewModel.State.Loading.INSTANCE, continuation);
      return result == ow.COROUTINE_SUSPENDED ? result : WL0.a;
   }

   public abstract static class State {
      public static final class Done extends FaceDetectViewModel.State {
         public final int gender;

         public Done(int gender) {
            this.gender = gender;
         }

         /**
          * Two Done values are equal when their genders match, and hashCode uses only the gender,
          * so equal values hash alike.
          */
         @Override
         public final boolean equals(Object other) {
            boolean equal;
            if (this == other) {
               equal = true;
            } else {
               if (other instanceof FaceDetectViewModel.State.Done) {
                  FaceDetectViewModel.State.Done done = (FaceDetectViewModel.State.Done) other;
                  if (this.gender == done.gender) {
                     return true;
                  }
               }

               equal = false;
            }

            return equal;
         }

         @Override
         public final int hashCode() {
            return Integer.hashCode(this.gender);
         }

         @Override
         public final String toString() {
            StringBuilder builder = new StringBuilder();
            builder.append("Done(gender=");
            builder.append(this.gender);
            builder.append(')');
            return builder.toString();
         }
      }

      public static final class Error extends FaceDetectViewModel.State {
         public final String errorMsg;

         public Error(String errorMsg) {
            super();
            StringDecoder.c("", "");
            this.errorMsg = errorMsg;
         }

         /**
          * Equality and hashCode both rest on errorMsg alone.
          */
         @Override
         public final boolean equals(Object other) {
            boolean equal;
            if (this == other) {
               equal = true;
            } else {
               if (other instanceof FaceDetectViewModel.State.Error) {
                  FaceDetectViewModel.State.Error error = (FaceDetectViewModel.State.Error) other;
                  if (Intrinsics3.a(this.errorMsg, error.errorMsg)) {
                     return true;
                  }
               }

               equal = false;
            }

            return equal;
         }

         @Override
         public final int hashCode() {
            return this.errorMsg.hashCode();
         }

         @Override
         public final String toString() {
            StringBuilder builder = new StringBuilder();
            builder.append("Error(errorMsg=");
            builder.append(this.errorMsg);
            builder.append(')');
            return builder.toString();
         }
      }

      public static final class Loading extends FaceDetectViewModel.State {
         /**
          * Loading is one shared instance, so it is compared by identity and needs no equals of
          * its own.
          */
         public static final FaceDetectViewModel.State.Loading INSTANCE = new FaceDetectViewModel.State.Loading();
      }
   }
}
