/*
 * A suspending step over a list of TabItem beans. It calls BillingPreferences.ensureFlag for each
 * unpurchased bean of unlock type 1 whose stored package time is over a day old, then hands the
 * same list back. o runs it: it makes a fresh copy through q that holds the list, then calls s
 * with WL0.a. s is resumable: label 0 begins a new walk, and label 1 continues after a suspended
 * ensureFlag with the iterator and list saved in the fields.
 */
package melvorio.photoeditor.cartoon.viewmodel;

import java.util.Iterator;
import java.util.List;

import unnamed.TabItem;
import unnamed.BaseConfig;
import unnamed.SuspendDebugMetadata;
import unnamed.BillingPreferences;
import unnamed.KotlinResults;
import unnamed.SuspendFunction2;
import unnamed.ContinuationAlias;
import unnamed.StringDecoder;
import unnamed.WL0;
import unnamed.ow;
import unnamed.SuspendLambdaAlias;

@SuspendDebugMetadata(c = "melvorio.photoeditor.cartoon.viewmodel.ChangeBgViewModel$changeBgBeans$1", f = "ChangeBgViewModel.kt", l = 40, m = "invokeSuspend")
public final class ChangeBgViewModel$a extends SuspendLambdaAlias implements SuspendFunction2 {
   /**
    * These fields survive a suspension; beans first holds the list stored by q, then the same list
    * saved again before each ensureFlag call.
    */
   public Iterator iterator;
   public int label;
   public Object beans;

   public ChangeBgViewModel$a(int arity, ContinuationAlias completion) {
      super(arity, completion);
   }

   @Override
   public final ContinuationAlias q(ContinuationAlias completion, Object value) {
      // A new instance per call gives each walk its own label 0 and iterator.
      ChangeBgViewModel$a lambda = new ChangeBgViewModel$a(2, completion);
      lambda.beans = value;
      return lambda;
   }

   @Override
   public final Object o(Object value, Object completion) {
      List list = (List) value;
      return ((ChangeBgViewModel$a) q((ContinuationAlias) completion, list)).s(WL0.a);
   }

   // Walks the beans and, for items of type 1 that are not purchased, calls ensureFlag once their stored time is more than a day old.
   @Override
   public final Object s(Object result) {
      Object suspended = ow.COROUTINE_SUSPENDED;
      int label = this.label;
      Iterator iterator;
      Iterable beans;
      if (label != 0) {
         if (label != 1) {
            // Reached only when label holds a value that s never sets.
            throw new IllegalStateException(StringDecoder.c("", ""));
         }

         iterator = this.iterator;
         beans = (Iterable) this.beans;
         KotlinResults.b(result);
      } else {
         KotlinResults.b(result);
         beans = (List) this.beans;
         iterator = beans.iterator();
      }

      while (iterator.hasNext()) {
         BaseConfig bean = (TabItem) iterator.next();
         if (bean.unlockType == 1 && !BillingPreferences.isPackagePurchased(bean.packageName)) {
            long time = BillingPreferences.getPackageTime(bean.packageName);
            // 86400000 ms is one day
            if (time != 0L && System.currentTimeMillis() - time > 86400000L) {
               String packageName = bean.packageName;
               // Saving the list, the iterator and label 1 first lets a resume go on with the next
               // bean; if ensureFlag does not suspend, the loop simply continues.
               this.beans = beans;
               this.iterator = iterator;
               this.label = 1;
               if (BillingPreferences.ensureFlag(packageName, true, this) == suspended) {
                  return suspended;
               }
            }
         }
      }

      // No bean is removed or changed here; the result is the same list.
      return beans;
   }
}
