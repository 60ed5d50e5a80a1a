/*
 * Runs as a resumable step that decrements a shared countdown and stores the new value under the
 * data store's count key. The label field records progress: 0 starts the work, 1 means a
 * resumption after setData suspended, and any other value is rejected.
 */
package unnamed;

@DebugMetadata(c = "melvorio.photoeditor.cartoon.ui.activity.PortraitDoubleEditActivity$initData$1$1$1$1", f = "PortraitDoubleEditActivity.kt", l = 328, m = "invokeSuspend")
public final class CountdownCoroutine extends SuspendLambda implements Function2 {
        public final IntRef countdown;

        public int label;

        public CountdownCoroutine(IntRef ref, Continuation<? super CountdownCoroutine> continuation) {
            super(2, (Continuation) continuation);
            this.countdown = ref;
        }

        @Override
        public final Object invoke(Object obj, Object continuation) {
            CoroutineScope2 coroutineScope = (CoroutineScope2) obj;
            return ((CountdownCoroutine) create((Continuation) continuation, coroutineScope)).invokeSuspend(Unit.INSTANCE);
        }

        @Override
        public final Continuation create(Continuation continuation, Object obj) {
            return new CountdownCoroutine(this.countdown, continuation);
        }

        @Override
        public final Object invokeSuspend(Object obj) {
            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            final int i = this.label;
            if (i != 0) {
                if (i != 1) {
                    throw new IllegalStateException(StringDecoder.decode("", ""));
                }
                ResultKt.throwOnFailure(obj);
            } else {
                ResultKt.throwOnFailure(obj);
                BasePreferences store = DataStoreHolder.store;
                Preferences.Key countKey = DataStoreHolder.CountKeyProvider.getKey();
                // The IntRef is changed in place, so its holder sees the new value; a stored count
                // of 3 is written back as 2.
                final int i2 = countdown.value - 1;
                countdown.value = i2;
                Object data = new Integer(i2);
                this.label = 1;
                // Label is set to 1 before the call. If setData suspends, the next invokeSuspend
                // then takes the resume branch and returns Unit.
                obj = store.setData(countKey, data, this);
                if (obj == suspended) {
                    return suspended;
                }
            }

            return Unit.INSTANCE;
        }
}
