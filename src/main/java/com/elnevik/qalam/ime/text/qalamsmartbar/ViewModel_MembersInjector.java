/*
 * Fills the repository field of a smartbar ViewModel that has already been constructed.
 * injectMembers() pulls a repository from the provider on each call and delegates to the static
 * injectMyRepository(), which assigns the field directly. ViewModel_Factory calls that static
 * method itself after construction, so both paths end in the same assignment.
 */
package com.elnevik.qalam.ime.text.qalamsmartbar;

import com.elnevik.qalam.domain.repository.QalamSmartbarRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ViewModel_MembersInjector implements MembersInjector<ViewModel> {
  private final Provider<QalamSmartbarRepository> myRepositoryProvider;

  public ViewModel_MembersInjector(Provider<QalamSmartbarRepository> myRepositoryProvider) {
    this.myRepositoryProvider = myRepositoryProvider;
  }

  public static MembersInjector<ViewModel> create(
      Provider<QalamSmartbarRepository> myRepositoryProvider) {
    return new ViewModel_MembersInjector(myRepositoryProvider);
  }

  @Override
  public void injectMembers(ViewModel instance) {
    injectMyRepository(instance, myRepositoryProvider.get());
  }

  public static void injectMyRepository(ViewModel instance,
      QalamSmartbarRepository myRepository) {
    instance.myRepository = myRepository;
  }
}
