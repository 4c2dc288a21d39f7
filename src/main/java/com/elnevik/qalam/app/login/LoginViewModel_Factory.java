/*
 * Builds LoginViewModel instances from four use-case providers. get() takes one value from each
 * provider and passes them to newInstance, so each call yields a new view model. Whether the use
 * cases are also new depends on how their providers are scoped. create() only wraps the providers,
 * while newInstance() builds from values that are already resolved, without touching any provider.
 */
package com.elnevik.qalam.app.login;

import com.elnevik.qalam.domain.usecases.DoEmailLoginUseCase;
import com.elnevik.qalam.domain.usecases.GetAppConfigUseCase;
import com.elnevik.qalam.domain.usecases.GetRefreshTokensUseCase;
import com.elnevik.qalam.domain.usecases.GetUserInitInfoUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginViewModel_Factory implements Factory<LoginViewModel> {
  /**
   * The class stores providers rather than values, so no use case is resolved until get() runs.
   */
  private final Provider<DoEmailLoginUseCase> doEmailLoginUseCaseProvider;

  private final Provider<GetUserInitInfoUseCase> getUserInitInfoUseCaseProvider;

  private final Provider<GetRefreshTokensUseCase> getRefreshTokensUseCaseProvider;

  private final Provider<GetAppConfigUseCase> appConfigUseCaseProvider;

  public LoginViewModel_Factory(Provider<DoEmailLoginUseCase> doEmailLoginUseCaseProvider,
      Provider<GetUserInitInfoUseCase> getUserInitInfoUseCaseProvider,
      Provider<GetRefreshTokensUseCase> getRefreshTokensUseCaseProvider,
      Provider<GetAppConfigUseCase> appConfigUseCaseProvider) {
    this.doEmailLoginUseCaseProvider = doEmailLoginUseCaseProvider;
    this.getUserInitInfoUseCaseProvider = getUserInitInfoUseCaseProvider;
    this.getRefreshTokensUseCaseProvider = getRefreshTokensUseCaseProvider;
    this.appConfigUseCaseProvider = appConfigUseCaseProvider;
  }

  @Override
  public LoginViewModel get() {
    // The argument order must match LoginViewModel's constructor: email login, user init info,
    // refresh tokens, then app config.
    return newInstance(doEmailLoginUseCaseProvider.get(), getUserInitInfoUseCaseProvider.get(), getRefreshTokensUseCaseProvider.get(), appConfigUseCaseProvider.get());
  }

  public static LoginViewModel_Factory create(
      Provider<DoEmailLoginUseCase> doEmailLoginUseCaseProvider,
      Provider<GetUserInitInfoUseCase> getUserInitInfoUseCaseProvider,
      Provider<GetRefreshTokensUseCase> getRefreshTokensUseCaseProvider,
      Provider<GetAppConfigUseCase> appConfigUseCaseProvider) {
    // This only stores the providers; nothing is resolved until get() is called.
    return new LoginViewModel_Factory(doEmailLoginUseCaseProvider, getUserInitInfoUseCaseProvider, getRefreshTokensUseCaseProvider, appConfigUseCaseProvider);
  }

  public static LoginViewModel newInstance(DoEmailLoginUseCase doEmailLoginUseCase,
      GetUserInitInfoUseCase getUserInitInfoUseCase,
      GetRefreshTokensUseCase getRefreshTokensUseCase, GetAppConfigUseCase appConfigUseCase) {
    return new LoginViewModel(doEmailLoginUseCase, getUserInitInfoUseCase, getRefreshTokensUseCase, appConfigUseCase);
  }
}
