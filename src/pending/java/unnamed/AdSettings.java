/*
 * Declares the contract for configuring an ad slot and reading back its state. It has setters for
 * flags, identifiers, timings and custom parameters, boolean state queries, numeric and string
 * getters, ad request and response objects, and a reset. It holds no behavior; rules such as valid
 * ranges or what reset clears belong to the implementing class.
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.internal.ads.zzbzm;

import org.json.JSONObject;

public interface AdSettings {
  void setAutoPlay(boolean enabled);

  void setUserAgent(String userAgent);

  void attachContext(Context context);

  void setDebugMode(boolean enabled);

  void setAdUnitId(String adUnitId);

  /**
   * Accepts a Runnable to run; when and on which thread it runs is up to the implementation.
   */
  void postTask(Runnable task);

  void setMediationTag(String tag);

  void setRefreshInterval(long interval);

  void setContentUrl(String url);

  void setCustomParam(String key, String value, boolean flag);

  void setTimeout(long timeout);

  void setMaxRetries(int maxRetries);

  void setStartTime(long time);

  void setPriority(int priority);

  void setTestMode(boolean enabled);

  void setEnabled(boolean enabled);

  void setLoadState(int state);

  void setVisible(boolean visible);

  boolean isLoaded();

  boolean isClosed();

  boolean isPaused();

  boolean isMuted();

  boolean isReady();

  int getWidth();

  int getHeight();

  int getErrorCode();

  long getLoadTime();

  long getDuration();

  long getTimestamp();

  zzbzm getAdResponse();

  zzbzm getAdRequest();

  String getAdUnitName();

  String getAdFormat();

  String getAdSource();

  String getMediationName();

  String getContentId();

  JSONObject getExtras();

  void reset();

  void setLabel(String label);

  void setRotation(int rotation);

  void setCookie(String cookie);
}
