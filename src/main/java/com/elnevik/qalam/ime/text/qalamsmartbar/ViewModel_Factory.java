/*
 * Builds smartbar ViewModel instances for Dagger. get() first constructs a bare ViewModel with the
 * no-argument constructor. It then writes the repository field through ViewModel_MembersInjector,
 * using a value pulled from the provider on every call.
 */
package com.elnevik.qalam.ime.text.qalamsmartbar;

import com.elnevik.qalam.domain.repository.QalamSmartbarRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ViewModel_Factory implements Factory<ViewModel> {
  private final Provider<QalamSmartbarRepository> myRepositoryProvider;

  public ViewModel_Factory(Provider<QalamSmartbarRepository> myRepositoryProvider) {
    this.myRepositoryProvider = myRepositoryProvider;
  }

  @Override
  public ViewModel get() {
    ViewModel instance = newInstance();
    ViewModel_MembersInjector.injectMyRepository(instance, myRepositoryProvider.get());
    return instance;
  }

  public static ViewModel_Factory create(Provider<QalamSmartbarRepository> myRepositoryProvider) {
    return new ViewModel_Factory(myRepositoryProvider);
  }

  public static ViewModel newInstance() {
    return new ViewModel();
  }
}
