package unnamed;

import android.os.Handler;

public final class EventDispatcher{public final Handler handler;
public final androidx.media3.exoplayer.e.b listener;

public EventDispatcher(Handler handler,androidx.media3.exoplayer.e.b listener){
this.handler=handler;this.listener=listener;}
public final void dispatch(final MediaEvent event){
// The empty block acts as a memory barrier on the event.
synchronized(event){}final Handler eventHandler=handler;if(eventHandler!=null)
eventHandler.post(new SwitchRunnable3(1,this,event));}}
