/*
 * On each get(), pulls a SessionManager and a SettingsStore from its two providers and wraps them
 * in a new SessionHandle, so each call yields a distinct handle.
 */
package unnamed;

public final class SessionProviderFactory implements InstanceFactory {
  public final InstanceProvider<SessionManager> sessionManagerProvider;
  public final InstanceProvider<SettingsStore> settingsProvider;

  public SessionProviderFactory(InstanceProvider<SessionManager> sessionManagerProvider, InstanceProvider<SettingsStore> settingsProvider) {
    this.sessionManagerProvider = sessionManagerProvider;
    this.settingsProvider = settingsProvider;
  }

  @Override
  public final Object get() {
    SessionManager sessionManager = this.sessionManagerProvider.get();
    return new SessionHandle(sessionManager, this.settingsProvider.get());
  }
}
