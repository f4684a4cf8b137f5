/*
 * Gives a RefillTransportCardViewModel its PurchaseRepository: the Provider kept since
 * construction is queried once per injectMembers call, and the value is stored through
 * injectPurchaseRepository.
 */
package ru.bradanor.tkpclient.ui.viewmodels;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.bradanor.tkpclient.client.repository.PurchaseRepository;

public final class RefillTransportCardViewModel_MembersInjector implements MembersInjector<RefillTransportCardViewModel> {
  private final Provider<PurchaseRepository> purchaseRepositoryProvider;

  public RefillTransportCardViewModel_MembersInjector(
      Provider<PurchaseRepository> purchaseRepositoryProvider) {
    this.purchaseRepositoryProvider = purchaseRepositoryProvider;
  }

  public static MembersInjector<RefillTransportCardViewModel> create(
      Provider<PurchaseRepository> purchaseRepositoryProvider) {
    return new RefillTransportCardViewModel_MembersInjector(purchaseRepositoryProvider);
  }

  @Override
  public void injectMembers(RefillTransportCardViewModel instance) {
    injectPurchaseRepository(instance, purchaseRepositoryProvider.get());
  }

  /**
   * Writes the field straight from the argument, so the field must be accessible from this
   * package; calling it again replaces the earlier repository.
   */
  public static void injectPurchaseRepository(RefillTransportCardViewModel instance,
      PurchaseRepository purchaseRepository) {
    instance.purchaseRepository = purchaseRepository;
  }
}
