/*
 * Gives an AuthV2InputPinCodeFragment its PinCodeManager, IPreferenceRepository and
 * PeriodFormatterHelper. Three providers are stored at construction. injectMembers asks each in
 * turn and passes the result to a static setter that assigns the fragment field directly. Those
 * setters can also be used alone to set one field.
 */
package ru.bradanor.tkpclient.ui.fragments;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.bradanor.tkpclient.preferences.IPreferenceRepository;
import ru.bradanor.tkpclient.preferences.PinCodeManager;
import ru.bradanor.tkpclient.ui.utils.PeriodFormatterHelper;

public final class AuthV2InputPinCodeFragment_MembersInjector implements MembersInjector<AuthV2InputPinCodeFragment> {
  private final Provider<PinCodeManager> pinCodeManagerProvider;

  private final Provider<IPreferenceRepository> preferenceRepositoryProvider;

  private final Provider<PeriodFormatterHelper> periodFormatterHelperProvider;

  public AuthV2InputPinCodeFragment_MembersInjector(
      Provider<PinCodeManager> pinCodeManagerProvider,
      Provider<IPreferenceRepository> preferenceRepositoryProvider,
      Provider<PeriodFormatterHelper> periodFormatterHelperProvider) {
    this.pinCodeManagerProvider = pinCodeManagerProvider;
    this.preferenceRepositoryProvider = preferenceRepositoryProvider;
    this.periodFormatterHelperProvider = periodFormatterHelperProvider;
  }

  public static MembersInjector<AuthV2InputPinCodeFragment> create(
      Provider<PinCodeManager> pinCodeManagerProvider,
      Provider<IPreferenceRepository> preferenceRepositoryProvider,
      Provider<PeriodFormatterHelper> periodFormatterHelperProvider) {
    // Same injector as the constructor, with the providers in the same order.
    return new AuthV2InputPinCodeFragment_MembersInjector(
        pinCodeManagerProvider,
        preferenceRepositoryProvider,
        periodFormatterHelperProvider);
  }

  @Override
  public void injectMembers(AuthV2InputPinCodeFragment instance) {
    // The order is pin manager, repository, formatter helper, and a failing get() stops the rest.
    // A throw from the repository provider, for instance, leaves a new pin manager but the old
    // repository and helper. A null fragment fails with NullPointerException after the pin
    // provider has already been called.
    injectPinCodeManager(instance, pinCodeManagerProvider.get());
    injectPreferenceRepository(instance, preferenceRepositoryProvider.get());
    injectPeriodFormatterHelper(instance, periodFormatterHelperProvider.get());
  }

  public static void injectPinCodeManager(
      AuthV2InputPinCodeFragment instance, PinCodeManager pinCodeManager) {
    instance.pinCodeManager = pinCodeManager;
  }

  public static void injectPreferenceRepository(
      AuthV2InputPinCodeFragment instance, IPreferenceRepository preferenceRepository) {
    instance.preferenceRepository = preferenceRepository;
  }

  public static void injectPeriodFormatterHelper(
      AuthV2InputPinCodeFragment instance, PeriodFormatterHelper periodFormatterHelper) {
    instance.periodFormatterHelper = periodFormatterHelper;
  }
}
