package melvorio.photoeditor.cartoon.viewmodel;

import unnamed.CloseableViewModel;
import unnamed.FormattedArgs;
import unnamed.PostingLiveData;

public final class EventViewModel extends CloseableViewModel {
   public final PostingLiveData<FormattedArgs> backEvent = new PostingLiveData<>();
   public final PostingLiveData<Integer> pageIndex = new PostingLiveData<>();
   public final PostingLiveData<String> pageTag = new PostingLiveData<>();

   public final void setPageIndex(int index) {
      this.pageIndex.postValue(index);
   }

   public final void setPageTag(String pageTAG) {
      this.pageTag.postValue(pageTAG);
   }

   // Posts the 4096 event unless it is already the current value.
   public final void sendBackEvent() {
      PostingLiveData<FormattedArgs> backEvent = this.backEvent;
      FormattedArgs current = backEvent.getValue();
      if (current == null || current.code != 4096) {
         backEvent.postValue(new FormattedArgs(4096));
      }
   }

   public final void resetPageIndex() {
      PostingLiveData<Integer> pageIndex = this.pageIndex;
      Integer current = pageIndex.getValue();
      if (current == null || current.intValue() != -1) {
         pageIndex.postValue(-1);
      }
   }

   // The templates page's events: its state changes, a template picked with its position, a load that failed for want of a network.
   public final PostingLiveData<unnamed.ViewEvent> templateEvent = new PostingLiveData<>();
   public final PostingLiveData<kotlin.Pair<unnamed.PhotoFilterItem, Integer>> selectEvent = new PostingLiveData<>();
   public final PostingLiveData<Boolean> networkErrorEvent = new PostingLiveData<>();
   // An unlock (pro bought or a rewarded unlock earned) and a refresh of the pro marks, reported back to the edit screens.
   public final PostingLiveData<Object> unlockEvent = new PostingLiveData<>();
   public final PostingLiveData<Object> refreshEvent = new PostingLiveData<>();
   // The unlock pages' events: a change of the pro state or the unlocks (the pages redraw their pro marks),
   // the data of a finished task (the page closes) and a free use claimed (the page shows its count anew).
   public final PostingLiveData<Object> events = new PostingLiveData<>();
   public final PostingLiveData<Object> eventData = new PostingLiveData<>();
   public final PostingLiveData<Object> claimCredit = new PostingLiveData<>();

   public final PostingLiveData<Object> resultEvent = new PostingLiveData<>();
   public final PostingLiveData<Object> editEvent = new PostingLiveData<>();
   public final PostingLiveData<Object> proBannerEvent = new PostingLiveData<>();

   // The cartoon page's events: a change of the pro state (true: pro) and the progress of its task (percent).
   public final PostingLiveData<Boolean> updateEvent = new PostingLiveData<>();
   public final PostingLiveData<Integer> statusEvent = new PostingLiveData<>();

   // The back event was handled: it is replaced by an empty one (code 0) so a new observer does not act on it again.
   public final void clearEvent() {
      this.backEvent.postValue(new FormattedArgs(0));
   }
}
