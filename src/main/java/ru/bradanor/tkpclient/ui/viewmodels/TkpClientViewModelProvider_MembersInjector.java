/*
 * Sets the ViewModelProvider.Factory on a TkpClientViewModelProvider under Dagger's
 * MembersInjector contract, taking it from a Provider kept since construction.
 */
package ru.bradanor.tkpclient.ui.viewmodels;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TkpClientViewModelProvider_MembersInjector implements MembersInjector<TkpClientViewModelProvider> {
  /**
   * The AndroidX factory is wrapped in a Provider, so it is only obtained when injectMembers runs.
   */
  private final Provider<ViewModelProvider.Factory> viewModelProviderFactoryProvider;

  public TkpClientViewModelProvider_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelProviderFactoryProvider) {
    this.viewModelProviderFactoryProvider = viewModelProviderFactoryProvider;
  }

  public static MembersInjector<TkpClientViewModelProvider> create(
      Provider<ViewModelProvider.Factory> viewModelProviderFactoryProvider) {
    return new TkpClientViewModelProvider_MembersInjector(viewModelProviderFactoryProvider);
  }

  @Override
  public void injectMembers(TkpClientViewModelProvider instance) {
    injectViewModelProviderFactory(instance, viewModelProviderFactoryProvider.get());
  }

  public static void injectViewModelProviderFactory(TkpClientViewModelProvider instance,
      ViewModelProvider.Factory viewModelProviderFactory) {
    // This direct assignment requires the field to be accessible from this package.
    instance.viewModelProviderFactory = viewModelProviderFactory;
  }
}
