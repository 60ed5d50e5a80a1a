/*
 * Receives the result of one fetch attempt for a SourceLoader. Both outcomes are ignored unless
 * this attempt is still the loader's current one, so a late result from a replaced attempt does
 * nothing. A failure goes to the dispatcher. A non-null result from a cacheable source is held on
 * the loader and the dispatcher is rescheduled to the source service; any other result goes
 * straight to the dispatcher as ready.
 */
package unnamed;

public final class SourceLoadCallback implements Fetcher.Callback<Object> {
  public final SourceLoader loader;
  public final ModelSource.Attempt attempt;

  public SourceLoadCallback(SourceLoader loader, ModelSource.Attempt attempt) {
    this.loader = loader;
    this.attempt = attempt;
  }

  @Override
  public final void onFailure(Exception e) {
    SourceLoader loader = this.loader;
    ModelSource.Attempt attempt = this.attempt;
    ModelSource.Attempt attempt2 = loader.current;
    if (attempt2 != null && attempt2 == attempt) {
      SourceLoader loader2 = this.loader;
      ModelSource.Attempt attempt3 = this.attempt;
      loader2.dispatcher.onFetchFailed(loader2.key, e, attempt3.request, attempt3.request.getDataSource());
    }
  }

  @Override
  public final void onSuccess(Object data) {
    SourceLoader loader = this.loader;
    ModelSource.Attempt attempt = this.attempt;
    ModelSource.Attempt attempt2 = loader.current;
    if (attempt2 != null && attempt2 == attempt) {
      SourceLoader loader2 = this.loader;
      ModelSource.Attempt attempt3 = this.attempt;
      CachePolicy policy = loader2.owner.policy;
      // Null data is never held on the loader and always goes through onFetchReady.
      if (data != null && policy.isCacheable(attempt3.request.getDataSource())) {
        loader2.result = data;
        loader2.dispatcher.reschedule(DecodeDispatcher.Mode.SWITCH_TO_SOURCE_SERVICE);
        return;
      }
      loader2.dispatcher.onFetchReady(attempt3.digestKey, data, attempt3.request, attempt3.request.getDataSource(), loader2.key);
    }
  }
}
