/*
 * Writes the preference repository and period formatter helper into a ForgotPasswordFragment. The
 * constructor or create captures the two Providers once; each injectMembers call pulls one value
 * from each, preferences first, and passes it to a static setter.
 */
package ru.bradanor.tkpclient.ui.fragments;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.bradanor.tkpclient.preferences.IPreferenceRepository;
import ru.bradanor.tkpclient.ui.utils.PeriodFormatterHelper;

public final class ForgotPasswordFragment_MembersInjector implements MembersInjector<ForgotPasswordFragment> {
  private final Provider<IPreferenceRepository> preferenceRepositoryProvider;

  /**
   * Asked only inside injectMembers, never at construction, so building the injector does not
   * create a PeriodFormatterHelper.
   */
  private final Provider<PeriodFormatterHelper> periodFormatterHelperProvider;

  public ForgotPasswordFragment_MembersInjector(
      Provider<IPreferenceRepository> preferenceRepositoryProvider, 
      Provider<PeriodFormatterHelper> periodFormatterHelperProvider) {
    this.preferenceRepositoryProvider = preferenceRepositoryProvider;
    this.periodFormatterHelperProvider = periodFormatterHelperProvider;
  }

  public static MembersInjector<ForgotPasswordFragment> create(
      Provider<IPreferenceRepository> preferenceRepositoryProvider, 
      Provider<PeriodFormatterHelper> periodFormatterHelperProvider) {    return new ForgotPasswordFragment_MembersInjector(preferenceRepositoryProvider, periodFormatterHelperProvider);
  }

  @Override
  public void injectMembers(ForgotPasswordFragment instance) {
    injectPreferenceRepository(instance, preferenceRepositoryProvider.get());
    injectPeriodFormatterHelper(instance, periodFormatterHelperProvider.get());
  }

  public static void injectPreferenceRepository(ForgotPasswordFragment instance, IPreferenceRepository preferenceRepository) {
    instance.preferenceRepository = preferenceRepository;
  }

  /**
   * Static and public so a caller holding a ready PeriodFormatterHelper can set it without going
   * through a Provider; the field must be visible to this package.
   */
  public static void injectPeriodFormatterHelper(ForgotPasswordFragment instance, PeriodFormatterHelper periodFormatterHelper) {
    instance.periodFormatterHelper = periodFormatterHelper;
  }
}
