package melvorio.photoeditor.cartoon.ui.activity.main;

import unnamed.Listener;

/**
 * No-op {@link Listener} implementation.
 */
public final class EmptyListener implements Listener {}
