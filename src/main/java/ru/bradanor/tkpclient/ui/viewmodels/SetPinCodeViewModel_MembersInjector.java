/*
 * Injects a PinCodeManager into a SetPinCodeViewModel under Dagger's MembersInjector contract,
 * taking it from a Provider stored at construction.
 */
package ru.bradanor.tkpclient.ui.viewmodels;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.bradanor.tkpclient.preferences.PinCodeManager;

public final class SetPinCodeViewModel_MembersInjector implements MembersInjector<SetPinCodeViewModel> {
  private final Provider<PinCodeManager> pinCodeManagerProvider;

  public SetPinCodeViewModel_MembersInjector(Provider<PinCodeManager> pinCodeManagerProvider) {
    this.pinCodeManagerProvider = pinCodeManagerProvider;
  }

  public static MembersInjector<SetPinCodeViewModel> create(
      Provider<PinCodeManager> pinCodeManagerProvider) {
    return new SetPinCodeViewModel_MembersInjector(pinCodeManagerProvider);
  }

  @Override
  public void injectMembers(SetPinCodeViewModel instance) {
    // get() runs every time, so repeated injection can swap in a different PinCodeManager unless
    // the provider returns a single shared one.
    injectPinCodeManager(instance, pinCodeManagerProvider.get());
  }

  public static void injectPinCodeManager(SetPinCodeViewModel instance,
      PinCodeManager pinCodeManager) {
    instance.pinCodeManager = pinCodeManager;
  }
}
