/*
 * Builds and wires the app's object graph with Dagger and Hilt. A root component holds app-wide
 * singletons, and child components cover services, retained activity state, activities, fragments,
 * views and view models. The root's initialize step wraps each binding in a caching provider
 * backed by one id-switched SwitchingProvider, so nothing is built until first requested and the
 * same instance is reused afterwards. Asking for the smartbar repository pulls in a data source,
 * an endpoint, a Retrofit instance and an OkHttp client. That client's authenticator in turn pulls
 * in the login repository and its two further Retrofit stacks. Child components keep references to
 * every enclosing component and read singletons from the root, so the root must be fully
 * constructed before any child is made.
 */
package com.elnevik.qalam;

import android.app.Activity;
import android.app.Service;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;

import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;
import com.localebro.okhttpprofiler.OkHttpProfilerInterceptor;
import com.elnevik.qalam.app.AppPrefs;
import com.elnevik.qalam.app.FlorisAppActivity;
import com.elnevik.qalam.app.ext.ImportFileActivity;
import com.elnevik.qalam.app.login.LoginViewModel;
import com.elnevik.qalam.app.login.LoginViewModel_HiltModules_KeyModule_ProvideFactory;
import com.elnevik.qalam.data.api.KeyboardAuthenticator;
import com.elnevik.qalam.data.api.login.LoginEndPoint;
import com.elnevik.qalam.data.api.login.RefreshTokenEndPoint;
import com.elnevik.qalam.data.api.qalamsmartbar.QalamEndPoint;
import com.elnevik.qalam.data.datasource.appconfig.AppConfigLocalDataSource;
import com.elnevik.qalam.data.datasource.login.LoginLocaleDataSource;
import com.elnevik.qalam.data.datasource.login.LoginRemoteDataSource;
import com.elnevik.qalam.data.datasource.smartbar.SmartbarRemoteDataSource;
import com.elnevik.qalam.di.AppModule;
import com.elnevik.qalam.di.AppModule_ProvideAppPrefsFactory;
import com.elnevik.qalam.di.DataSourceModule;
import com.elnevik.qalam.di.DataSourceModule_ProvideAppConfigLocalDataSourceFactory;
import com.elnevik.qalam.di.DataSourceModule_ProvideLoginLocaleDataSourceFactory;
import com.elnevik.qalam.di.DataSourceModule_ProvideLoginRemoteDataSourceFactory;
import com.elnevik.qalam.di.DataSourceModule_ProvideSmartbarRemoteDataSourceFactory;
import com.elnevik.qalam.di.EndPointModule;
import com.elnevik.qalam.di.EndPointModule_ProvideLoginEndPointFactory;
import com.elnevik.qalam.di.EndPointModule_ProvideQalamEndPointFactory;
import com.elnevik.qalam.di.EndPointModule_ProvideRefreshTokenEndPointFactory;
import com.elnevik.qalam.di.RepositoryModule;
import com.elnevik.qalam.di.RepositoryModule_ProvideAppConfigRepositoryFactory;
import com.elnevik.qalam.di.RepositoryModule_ProvideLoginRepositoryFactory;
import com.elnevik.qalam.di.RepositoryModule_ProvideQalamSmartbarRepositoryFactory;
import com.elnevik.qalam.di.RetrofitModule;
import com.elnevik.qalam.di.RetrofitModule_ProvideAppAuthenticatorInterceptorFactory;
import com.elnevik.qalam.di.RetrofitModule_ProvideRetrofitClientFactory;
import com.elnevik.qalam.di.RetrofitModule_ProvideRetrofitClientForKeyboardFactory;
import com.elnevik.qalam.di.RetrofitModule_ProvideRetrofitClientForRefreshFactory;
import com.elnevik.qalam.di.RetrofitModule_ProvideRetrofitFactory;
import com.elnevik.qalam.di.RetrofitModule_ProvideRetrofitForKeyboardFactory;
import com.elnevik.qalam.di.RetrofitModule_ProvideRetrofitForRefreshTokenFactory;
import com.elnevik.qalam.di.RetrofitModule_ProvidesLoggingInterceptorFactory;
import com.elnevik.qalam.di.RetrofitModule_ProvidesOkHttpProfilerInterceptorFactory;
import com.elnevik.qalam.domain.repository.AppConfigRepository;
import com.elnevik.qalam.domain.repository.LoginRepository;
import com.elnevik.qalam.domain.repository.QalamSmartbarRepository;
import com.elnevik.qalam.domain.usecases.DoEmailLoginUseCase;
import com.elnevik.qalam.domain.usecases.GetAppConfigUseCase;
import com.elnevik.qalam.domain.usecases.GetRefreshTokensUseCase;
import com.elnevik.qalam.domain.usecases.GetUserInitInfoUseCase;
import com.elnevik.qalam.ime.lifecycle.LifecycleInputMethodService;
import com.elnevik.qalam.ime.text.qalamsmartbar.ViewModel;
import com.elnevik.qalam.ime.text.qalamsmartbar.ViewModel_Factory;
import com.elnevik.qalam.ime.text.qalamsmartbar.ViewModel_HiltModules_KeyModule_ProvideFactory;
import com.elnevik.qalam.ime.text.qalamsmartbar.ViewModel_MembersInjector;
import com.elnevik.qalam.lib.crashutility.CrashDialogActivity;
import com.elnevik.qalam.remote.AppAuthenticator;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_Lifecycle_Factory;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import java.util.Map;
import java.util.Set;

import javax.inject.Provider;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;

/**
 * Root component. Its provider fields are assigned once by initialize inside the constructor and
 * are not reassigned anywhere in this class afterwards.
 */
public final class DaggerQalamApplication_HiltComponents_SingletonC extends QalamApplication_HiltComponents.SingletonC {
  /**
   * Each provider field holds a DoubleCheck wrapper. The first get() builds the object, and every
   * later get() returns that same object for the life of this component.
   */
  private Provider<AppAuthenticator> provideAppAuthenticatorInterceptorProvider;

  private Provider<AppConfigLocalDataSource> provideAppConfigLocalDataSourceProvider;

  private Provider<AppConfigRepository> provideAppConfigRepositoryProvider;

  private Provider<AppPrefs> provideAppPrefsProvider;

  private Provider<LoginEndPoint> provideLoginEndPointProvider;

  private Provider<LoginLocaleDataSource> provideLoginLocaleDataSourceProvider;

  private Provider<LoginRemoteDataSource> provideLoginRemoteDataSourceProvider;

  private Provider<LoginRepository> provideLoginRepositoryProvider;

  private Provider<QalamEndPoint> provideQalamEndPointProvider;

  private Provider<QalamSmartbarRepository> provideQalamSmartbarRepositoryProvider;

  private Provider<RefreshTokenEndPoint> provideRefreshTokenEndPointProvider;

  /**
   * Three separate OkHttpClient bindings exist: keyboard calls (id 4), login calls (id 12) and
   * token refresh (id 17). They differ only in which authenticator, if any, they receive.
   */
  private Provider<OkHttpClient> provideRetrofitClientForKeyboardProvider;

  private Provider<OkHttpClient> provideRetrofitClientForRefreshProvider;

  private Provider<OkHttpClient> provideRetrofitClientProvider;

  /**
   * Each Retrofit wraps its matching client: keyboard 3 over 4, login 11 over 12, refresh 16 over
   * 17.
   */
  private Provider<Retrofit> provideRetrofitForKeyboardProvider;

  private Provider<Retrofit> provideRetrofitForRefreshTokenProvider;

  private Provider<Retrofit> provideRetrofitProvider;

  private Provider<SmartbarRemoteDataSource> provideSmartbarRemoteDataSourceProvider;

  /**
   * One logging interceptor and one profiler interceptor are shared by all three OkHttp clients,
   * because ids 5 and 14 are cached.
   */
  private Provider<HttpLoggingInterceptor> providesLoggingInterceptorProvider;

  private Provider<OkHttpProfilerInterceptor> providesOkHttpProfilerInterceptorProvider;

  /**
   * Self reference passed to every nested builder and provider so they can reach the module fields
   * and the singleton providers.
   */
  private final DaggerQalamApplication_HiltComponents_SingletonC singletonC = this;

  /**
   * Module instances kept for the component's lifetime. SwitchingProvider passes them into the
   * provide methods whenever a binding is first built.
   */
  private final RepositoryModule repositoryModule;

  private final DataSourceModule dataSourceModule;

  private final EndPointModule endPointModule;

  private final RetrofitModule retrofitModule;

  private final AppModule appModule;

  private final ApplicationContextModule applicationContextModule;

  /**
   * Private, so instances come only from Builder.build, which ensures that no module passed here
   * is null.
   */
  private DaggerQalamApplication_HiltComponents_SingletonC(AppModule appModuleParam,
      ApplicationContextModule applicationContextModuleParam,
      DataSourceModule dataSourceModuleParam, EndPointModule endPointModuleParam,
      RepositoryModule repositoryModuleParam, RetrofitModule retrofitModuleParam) {
    this.repositoryModule = repositoryModuleParam;
    this.dataSourceModule = dataSourceModuleParam;
    this.endPointModule = endPointModuleParam;
    this.retrofitModule = retrofitModuleParam;
    this.appModule = appModuleParam;
    this.applicationContextModule = applicationContextModuleParam;
    // Modules are stored first so the providers can read them later. Once this call returns, every
    // provider field is set and any get() can resolve its full dependency chain.
    initialize(appModuleParam, applicationContextModuleParam, dataSourceModuleParam, endPointModuleParam, repositoryModuleParam, retrofitModuleParam);

  }

  /**
   * Entry point for creating the root. See Builder.build for which modules may be left unset.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Not cached: each call makes a new use case, though the LoginRepository inside it is the shared
   * singleton. It is called from keyboardAuthenticator and again every time a LoginViewModel is
   * built.
   */
  private GetRefreshTokensUseCase getRefreshTokensUseCase() {
    return new GetRefreshTokensUseCase(provideLoginRepositoryProvider.get());
  }

  /**
   * Called only while building the keyboard client (id 4), which is cached, so this runs once per
   * root component. The result combines the shared AppPrefs with a fresh GetRefreshTokensUseCase.
   */
  private KeyboardAuthenticator keyboardAuthenticator() {
    return new KeyboardAuthenticator(provideAppPrefsProvider.get(), getRefreshTokensUseCase());
  }

  /**
   * Only wraps providers and builds no objects, because DoubleCheck.provider defers every get().
   * Each id here must match a case in SwitchingProvider.get, and each type argument must equal
   * what that case returns, since the cast there is unchecked.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final AppModule appModuleParam,
      final ApplicationContextModule applicationContextModuleParam,
      final DataSourceModule dataSourceModuleParam, final EndPointModule endPointModuleParam,
      final RepositoryModule repositoryModuleParam, final RetrofitModule retrofitModuleParam) {
    // Ids 5, 6, 8, 13 and 14 are leaf or near-leaf bindings. They depend only on modules or on
    // AppPrefs.
    this.providesLoggingInterceptorProvider = DoubleCheck.provider(new SwitchingProvider<HttpLoggingInterceptor>(singletonC, 5));
    this.provideAppPrefsProvider = DoubleCheck.provider(new SwitchingProvider<AppPrefs>(singletonC, 6));
    this.provideLoginLocaleDataSourceProvider = DoubleCheck.provider(new SwitchingProvider<LoginLocaleDataSource>(singletonC, 8));
    this.provideAppAuthenticatorInterceptorProvider = DoubleCheck.provider(new SwitchingProvider<AppAuthenticator>(singletonC, 13));
    this.providesOkHttpProfilerInterceptorProvider = DoubleCheck.provider(new SwitchingProvider<OkHttpProfilerInterceptor>(singletonC, 14));
    // Ids 12, 11 and 10 form the login stack: the client, a Retrofit over it, and LoginEndPoint
    // over that Retrofit.
    this.provideRetrofitClientProvider = DoubleCheck.provider(new SwitchingProvider<OkHttpClient>(singletonC, 12));
    this.provideRetrofitProvider = DoubleCheck.provider(new SwitchingProvider<Retrofit>(singletonC, 11));
    this.provideLoginEndPointProvider = DoubleCheck.provider(new SwitchingProvider<LoginEndPoint>(singletonC, 10));
    // Ids 17, 16 and 15 form the refresh-token stack in the same shape as the login stack.
    this.provideRetrofitClientForRefreshProvider = DoubleCheck.provider(new SwitchingProvider<OkHttpClient>(singletonC, 17));
    this.provideRetrofitForRefreshTokenProvider = DoubleCheck.provider(new SwitchingProvider<Retrofit>(singletonC, 16));
    this.provideRefreshTokenEndPointProvider = DoubleCheck.provider(new SwitchingProvider<RefreshTokenEndPoint>(singletonC, 15));
    this.provideLoginRemoteDataSourceProvider = DoubleCheck.provider(new SwitchingProvider<LoginRemoteDataSource>(singletonC, 9));
    this.provideLoginRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<LoginRepository>(singletonC, 7));
    // Ids 4, 3, 2, 1 and 0 lead from the keyboard client up to the smartbar repository.
    this.provideRetrofitClientForKeyboardProvider = DoubleCheck.provider(new SwitchingProvider<OkHttpClient>(singletonC, 4));
    this.provideRetrofitForKeyboardProvider = DoubleCheck.provider(new SwitchingProvider<Retrofit>(singletonC, 3));
    this.provideQalamEndPointProvider = DoubleCheck.provider(new SwitchingProvider<QalamEndPoint>(singletonC, 2));
    this.provideSmartbarRemoteDataSourceProvider = DoubleCheck.provider(new SwitchingProvider<SmartbarRemoteDataSource>(singletonC, 1));
    this.provideQalamSmartbarRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<QalamSmartbarRepository>(singletonC, 0));
    // Ids 19 and 18 cover app configuration, which depends only on AppPrefs and on no network
    // binding.
    this.provideAppConfigLocalDataSourceProvider = DoubleCheck.provider(new SwitchingProvider<AppConfigLocalDataSource>(singletonC, 19));
    this.provideAppConfigRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<AppConfigRepository>(singletonC, 18));
  }

  @Override
  public void injectQalamApplication(QalamApplication qalamApplication) {
    // Fills the application's injected members.
    injectQalamApplication2(qalamApplication);
  }

  @Override
  public ActivityRetainedComponentBuilder retainedComponentBuilder() {
    // A new builder on every call, so each build yields a separate retained component with its own
    // lifecycle object.
    return new ActivityRetainedCBuilder(singletonC);
  }

  @Override
  public ServiceComponentBuilder serviceComponentBuilder() {
    // A new builder on every call. The resulting ServiceC shares this root's singletons.
    return new ServiceCBuilder(singletonC);
  }

  private QalamApplication injectQalamApplication2(QalamApplication instance) {
    // Sets the smartbar repository on the application. If nothing has asked for id 0 before, this
    // call builds the entire keyboard, login and refresh network chain.
    QalamApplication_MembersInjector.injectMyRepository(instance, provideQalamSmartbarRepositoryProvider.get());
    return instance;
  }

  /**
   * Collects modules before construction. Setters reject null with NullPointerException, so a
   * module can be left unset but never explicitly set to null.
   */
  public static final class Builder {
    private AppModule appModule;

    private ApplicationContextModule applicationContextModule;

    private DataSourceModule dataSourceModule;

    private EndPointModule endPointModule;

    private RepositoryModule repositoryModule;

    private RetrofitModule retrofitModule;

    private Builder() {
    }

    public Builder appModule(AppModule appModule) {
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    public Builder applicationContextModule(ApplicationContextModule applicationContextModule) {
      this.applicationContextModule = Preconditions.checkNotNull(applicationContextModule);
      return this;
    }

    public Builder dataSourceModule(DataSourceModule dataSourceModule) {
      this.dataSourceModule = Preconditions.checkNotNull(dataSourceModule);
      return this;
    }

    public Builder endPointModule(EndPointModule endPointModule) {
      this.endPointModule = Preconditions.checkNotNull(endPointModule);
      return this;
    }

    public Builder repositoryModule(RepositoryModule repositoryModule) {
      this.repositoryModule = Preconditions.checkNotNull(repositoryModule);
      return this;
    }

    public Builder retrofitModule(RetrofitModule retrofitModule) {
      this.retrofitModule = Preconditions.checkNotNull(retrofitModule);
      return this;
    }

    /**
     * Every module except ApplicationContextModule gets a default instance when unset. Example:
     * builder().applicationContextModule(m).build() creates new AppModule, DataSourceModule,
     * EndPointModule, RepositoryModule and RetrofitModule, then the component.
     */
    public QalamApplication_HiltComponents.SingletonC build() {
      if (appModule == null) {
        this.appModule = new AppModule();
      }
      // ApplicationContextModule has no default. If it was never set, this throws
      // IllegalStateException and no component is built.
      Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);
      if (dataSourceModule == null) {
        this.dataSourceModule = new DataSourceModule();
      }
      if (endPointModule == null) {
        this.endPointModule = new EndPointModule();
      }
      if (repositoryModule == null) {
        this.repositoryModule = new RepositoryModule();
      }
      if (retrofitModule == null) {
        this.retrofitModule = new RetrofitModule();
      }
      return new DaggerQalamApplication_HiltComponents_SingletonC(appModule, applicationContextModule, dataSourceModule, endPointModule, repositoryModule, retrofitModule);
    }
  }

  /**
   * A single Provider type serves all twenty root bindings, ids 0 to 19, with the id choosing
   * which provide method runs. Dependencies are read through singletonC when get() runs, not when
   * this object is created.
   */
  private static final class SwitchingProvider<T> implements Provider<T> {
    private final DaggerQalamApplication_HiltComponents_SingletonC singletonC;

    private final int id;

    SwitchingProvider(DaggerQalamApplication_HiltComponents_SingletonC singletonC, int id) {
      this.singletonC = singletonC;
      this.id = id;
    }

    @SuppressWarnings("unchecked")
    @Override
    public T get() {
      // Each case requests its dependencies from the cached providers. A shared dependency such as
      // AppPrefs (id 6) or the logging interceptor (id 5) is therefore built once and reused by
      // every case that needs it.
      switch (id) {
        case 0: // com.elnevik.qalam.domain.repository.QalamSmartbarRepository 
        // A first get() on id 0 recurses through ids 1, 2, 3 and 4. Id 4 needs 5, 14 and
        // keyboardAuthenticator, which reaches 6 and 7. Id 7 pulls 8 and 9, and 9 pulls the login
        // stack (10, 11, 12, 13) and the refresh stack (15, 16, 17). All eighteen ids from 0 to 17
        // end up cached.
        return (T) RepositoryModule_ProvideQalamSmartbarRepositoryFactory.provideQalamSmartbarRepository(singletonC.repositoryModule, singletonC.provideSmartbarRemoteDataSourceProvider.get());

        case 1: // com.elnevik.qalam.data.datasource.smartbar.SmartbarRemoteDataSource 
        return (T) DataSourceModule_ProvideSmartbarRemoteDataSourceFactory.provideSmartbarRemoteDataSource(singletonC.dataSourceModule, singletonC.provideQalamEndPointProvider.get());

        case 2: // com.elnevik.qalam.data.api.qalamsmartbar.QalamEndPoint 
        return (T) EndPointModule_ProvideQalamEndPointFactory.provideQalamEndPoint(singletonC.endPointModule, singletonC.provideRetrofitForKeyboardProvider.get());

        case 3: // retrofit2.Retrofit 
        return (T) RetrofitModule_ProvideRetrofitForKeyboardFactory.provideRetrofitForKeyboard(singletonC.retrofitModule, singletonC.provideRetrofitClientForKeyboardProvider.get());

        case 4: // okhttp3.OkHttpClient 
        // The keyboard client gets a KeyboardAuthenticator holding a token refresh use case. The
        // login client (id 12) gets an AppAuthenticator instead.
        return (T) RetrofitModule_ProvideRetrofitClientForKeyboardFactory.provideRetrofitClientForKeyboard(singletonC.retrofitModule, singletonC.providesLoggingInterceptorProvider.get(), singletonC.keyboardAuthenticator(), singletonC.providesOkHttpProfilerInterceptorProvider.get());

        case 5: // okhttp3.logging.HttpLoggingInterceptor 
        return (T) RetrofitModule_ProvidesLoggingInterceptorFactory.providesLoggingInterceptor(singletonC.retrofitModule);

        case 6: // com.elnevik.qalam.app.AppPrefs 
        return (T) AppModule_ProvideAppPrefsFactory.provideAppPrefs(singletonC.appModule);

        case 7: // com.elnevik.qalam.domain.repository.LoginRepository 
        // The repository combines local storage backed by AppPrefs with the remote source that
        // owns both the login and the refresh endpoints.
        return (T) RepositoryModule_ProvideLoginRepositoryFactory.provideLoginRepository(singletonC.repositoryModule, singletonC.provideLoginLocaleDataSourceProvider.get(), singletonC.provideLoginRemoteDataSourceProvider.get());

        case 8: // com.elnevik.qalam.data.datasource.login.LoginLocaleDataSource 
        return (T) DataSourceModule_ProvideLoginLocaleDataSourceFactory.provideLoginLocaleDataSource(singletonC.dataSourceModule, singletonC.provideAppPrefsProvider.get());

        case 9: // com.elnevik.qalam.data.datasource.login.LoginRemoteDataSource 
        // Needs both endpoints, so building this data source builds two separate Retrofit and
        // OkHttp stacks.
        return (T) DataSourceModule_ProvideLoginRemoteDataSourceFactory.provideLoginRemoteDataSource(singletonC.dataSourceModule, singletonC.provideLoginEndPointProvider.get(), singletonC.provideRefreshTokenEndPointProvider.get());

        case 10: // com.elnevik.qalam.data.api.login.LoginEndPoint 
        return (T) EndPointModule_ProvideLoginEndPointFactory.provideLoginEndPoint(singletonC.endPointModule, singletonC.provideRetrofitProvider.get());

        case 11: // retrofit2.Retrofit 
        return (T) RetrofitModule_ProvideRetrofitFactory.provideRetrofit(singletonC.retrofitModule, singletonC.provideRetrofitClientProvider.get());

        case 12: // okhttp3.OkHttpClient 
        // Uses the same logging and profiler instances as the other clients, plus an
        // AppAuthenticator built from AppPrefs.
        return (T) RetrofitModule_ProvideRetrofitClientFactory.provideRetrofitClient(singletonC.retrofitModule, singletonC.providesLoggingInterceptorProvider.get(), singletonC.provideAppAuthenticatorInterceptorProvider.get(), singletonC.providesOkHttpProfilerInterceptorProvider.get());

        case 13: // com.elnevik.qalam.remote.AppAuthenticator 
        return (T) RetrofitModule_ProvideAppAuthenticatorInterceptorFactory.provideAppAuthenticatorInterceptor(singletonC.retrofitModule, singletonC.provideAppPrefsProvider.get());

        case 14: // com.localebro.okhttpprofiler.OkHttpProfilerInterceptor 
        return (T) RetrofitModule_ProvidesOkHttpProfilerInterceptorFactory.providesOkHttpProfilerInterceptor(singletonC.retrofitModule);

        case 15: // com.elnevik.qalam.data.api.login.RefreshTokenEndPoint 
        return (T) EndPointModule_ProvideRefreshTokenEndPointFactory.provideRefreshTokenEndPoint(singletonC.endPointModule, singletonC.provideRetrofitForRefreshTokenProvider.get());

        case 16: // retrofit2.Retrofit 
        return (T) RetrofitModule_ProvideRetrofitForRefreshTokenFactory.provideRetrofitForRefreshToken(singletonC.retrofitModule, singletonC.provideRetrofitClientForRefreshProvider.get());

        case 17: // okhttp3.OkHttpClient 
        // Takes only the logging and profiler interceptors. No authenticator object is passed to
        // this client.
        return (T) RetrofitModule_ProvideRetrofitClientForRefreshFactory.provideRetrofitClientForRefresh(singletonC.retrofitModule, singletonC.providesLoggingInterceptorProvider.get(), singletonC.providesOkHttpProfilerInterceptorProvider.get());

        case 18: // com.elnevik.qalam.domain.repository.AppConfigRepository 
        // Not reachable from id 0. It is built on first use, for example when a view model
        // component creates GetAppConfigUseCase.
        return (T) RepositoryModule_ProvideAppConfigRepositoryFactory.provideAppConfigRepository(singletonC.repositoryModule, singletonC.provideAppConfigLocalDataSourceProvider.get());

        case 19: // com.elnevik.qalam.data.datasource.appconfig.AppConfigLocalDataSource 
        return (T) DataSourceModule_ProvideAppConfigLocalDataSourceFactory.provideAppConfigLocalDataSource(singletonC.dataSourceModule, singletonC.provideAppPrefsProvider.get());

        // Reached only if initialize registers an id outside 0 to 19.
        default: throw new AssertionError(id);
      }
    }
  }

  /**
   * Needs no input. Build returns a retained component tied to this root.
   */
  private static final class ActivityRetainedCBuilder implements QalamApplication_HiltComponents.ActivityRetainedC.Builder {
    private final DaggerQalamApplication_HiltComponents_SingletonC singletonC;

    private ActivityRetainedCBuilder(DaggerQalamApplication_HiltComponents_SingletonC singletonC) {
      this.singletonC = singletonC;
    }

    @Override
    public QalamApplication_HiltComponents.ActivityRetainedC build() {
      return new ActivityRetainedCImpl(singletonC);
    }
  }

  /**
   * A Service must be supplied before build: service(null) throws NullPointerException, and build
   * without it throws IllegalStateException.
   */
  private static final class ServiceCBuilder implements QalamApplication_HiltComponents.ServiceC.Builder {
    private final DaggerQalamApplication_HiltComponents_SingletonC singletonC;

    private Service service;

    private ServiceCBuilder(DaggerQalamApplication_HiltComponents_SingletonC singletonC) {
      this.singletonC = singletonC;
    }

    @Override
    public ServiceCBuilder service(Service service) {
      this.service = Preconditions.checkNotNull(service);
      return this;
    }

    @Override
    public QalamApplication_HiltComponents.ServiceC build() {
      Preconditions.checkBuilderRequirement(service, Service.class);
      return new ServiceCImpl(singletonC, service);
    }
  }

  /**
   * Retained scope that parents both activity components and view model components, handing each
   * one the root and itself.
   */
  private static final class ActivityRetainedCImpl extends QalamApplication_HiltComponents.ActivityRetainedC {
    private final DaggerQalamApplication_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl = this;

    private Provider lifecycleProvider;

    private ActivityRetainedCImpl(DaggerQalamApplication_HiltComponents_SingletonC singletonC) {
      this.singletonC = singletonC;
      initialize();

    }

    @SuppressWarnings("unchecked")
    private void initialize() {
      // Cached, so getActivityRetainedLifecycle returns the same lifecycle object for as long as
      // this component lives.
      this.lifecycleProvider = DoubleCheck.provider(new SwitchingProvider<Object>(singletonC, activityRetainedCImpl, 0));
    }

    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
      return new ActivityCBuilder(singletonC, activityRetainedCImpl);
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      // The raw provider yields Object. The cast holds because id 0 only ever builds an
      // ActivityRetainedLifecycle.
      return ((ActivityRetainedLifecycle) lifecycleProvider.get());
    }

    /**
     * Same id-dispatch scheme as the root, with a single binding.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final DaggerQalamApplication_HiltComponents_SingletonC singletonC;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final int id;

      SwitchingProvider(DaggerQalamApplication_HiltComponents_SingletonC singletonC,
          ActivityRetainedCImpl activityRetainedCImpl, int id) {
        this.singletonC = singletonC;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0: // dagger.hilt.android.ActivityRetainedLifecycle 
          return (T) ActivityRetainedComponentManager_Lifecycle_Factory.newInstance();

          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Service scope with no bindings of its own. It injects services only from root singletons.
   */
  private static final class ServiceCImpl extends QalamApplication_HiltComponents.ServiceC {
    private final DaggerQalamApplication_HiltComponents_SingletonC singletonC;

    private final ServiceCImpl serviceCImpl = this;

    private ServiceCImpl(DaggerQalamApplication_HiltComponents_SingletonC singletonC,
        Service serviceParam) {
      this.singletonC = singletonC;


    }

    @Override
    public void injectFlorisImeService(FlorisImeService florisImeService) {
      injectFlorisImeService2(florisImeService);
    }

    /**
     * The spell checker service and the lifecycle input method service receive no values from this
     * component.
     */
    @Override
    public void injectFlorisSpellCheckerService(FlorisSpellCheckerService florisSpellCheckerService) {
    }

    @Override
    public void injectLifecycleInputMethodService(
        LifecycleInputMethodService lifecycleInputMethodService) {
    }

    /**
     * Gives the IME service the same smartbar repository instance that the application and the
     * smartbar ViewModel receive.
     */
    private FlorisImeService injectFlorisImeService2(FlorisImeService instance) {
      FlorisImeService_MembersInjector.injectMyRepository(instance, singletonC.provideQalamSmartbarRepositoryProvider.get());
      return instance;
    }
  }

  /**
   * Created by a FragmentCImpl. A non-null View must be set before build.
   */
  private static final class ViewWithFragmentCBuilder implements QalamApplication_HiltComponents.ViewWithFragmentC.Builder {
    private final DaggerQalamApplication_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    private View view;

    private ViewWithFragmentCBuilder(DaggerQalamApplication_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;
    }

    @Override
    public ViewWithFragmentCBuilder view(View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public QalamApplication_HiltComponents.ViewWithFragmentC build() {
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewWithFragmentCImpl(singletonC, activityRetainedCImpl, activityCImpl, fragmentCImpl, view);
    }
  }

  /**
   * Created by ActivityCImpl. The fragment is required before build, and the resulting component
   * keeps the activity and retained parents.
   */
  private static final class FragmentCBuilder implements QalamApplication_HiltComponents.FragmentC.Builder {
    private final DaggerQalamApplication_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private Fragment fragment;

    private FragmentCBuilder(DaggerQalamApplication_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public FragmentCBuilder fragment(Fragment fragment) {
      this.fragment = Preconditions.checkNotNull(fragment);
      return this;
    }

    @Override
    public QalamApplication_HiltComponents.FragmentC build() {
      Preconditions.checkBuilderRequirement(fragment, Fragment.class);
      return new FragmentCImpl(singletonC, activityRetainedCImpl, activityCImpl, fragment);
    }
  }

  /**
   * View component under an activity. It has no bindings of its own and only records its parents.
   */
  private static final class ViewCImpl extends QalamApplication_HiltComponents.ViewC {
    private final DaggerQalamApplication_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final ViewCImpl viewCImpl = this;

    private ViewCImpl(DaggerQalamApplication_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl, View viewParam) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;


    }
  }

  /**
   * Fragment scope. It adds no bindings and defers view model lookup to its activity.
   */
  private static final class FragmentCImpl extends QalamApplication_HiltComponents.FragmentC {
    private final DaggerQalamApplication_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl = this;

    private FragmentCImpl(DaggerQalamApplication_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        Fragment fragmentParam) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;


    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      // Delegating means fragments and their activity use the same key set and the same kind of
      // ViewModelC builder.
      return activityCImpl.getHiltInternalFactoryFactory();
    }

    @Override
    public ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
      return new ViewWithFragmentCBuilder(singletonC, activityRetainedCImpl, activityCImpl, fragmentCImpl);
    }
  }

  /**
   * Innermost view component. It holds references up the whole chain from fragment to root.
   */
  private static final class ViewWithFragmentCImpl extends QalamApplication_HiltComponents.ViewWithFragmentC {
    private final DaggerQalamApplication_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    private final ViewWithFragmentCImpl viewWithFragmentCImpl = this;

    private ViewWithFragmentCImpl(DaggerQalamApplication_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl, View viewParam) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;


    }
  }

  /**
   * Needs a SavedStateHandle. Each build creates a new ViewModelC with its own cached use cases.
   */
  private static final class ViewModelCBuilder implements QalamApplication_HiltComponents.ViewModelC.Builder {
    private final DaggerQalamApplication_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private SavedStateHandle savedStateHandle;

    private ViewModelCBuilder(DaggerQalamApplication_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ViewModelCBuilder savedStateHandle(SavedStateHandle handle) {
      this.savedStateHandle = Preconditions.checkNotNull(handle);
      return this;
    }

    @Override
    public QalamApplication_HiltComponents.ViewModelC build() {
      Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
      return new ViewModelCImpl(singletonC, activityRetainedCImpl, savedStateHandle);
    }
  }

  /**
   * Created by ActivityCImpl. A non-null View is required before build.
   */
  private static final class ViewCBuilder implements QalamApplication_HiltComponents.ViewC.Builder {
    private final DaggerQalamApplication_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private View view;

    private ViewCBuilder(DaggerQalamApplication_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public ViewCBuilder view(View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public QalamApplication_HiltComponents.ViewC build() {
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewCImpl(singletonC, activityRetainedCImpl, activityCImpl, view);
    }
  }

  /**
   * Per-view-model component. Its use cases are cached within it, while its two view model
   * providers are not.
   */
  private static final class ViewModelCImpl extends QalamApplication_HiltComponents.ViewModelC {
    private final DaggerQalamApplication_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ViewModelCImpl viewModelCImpl = this;

    private Provider<DoEmailLoginUseCase> doEmailLoginUseCaseProvider;

    private Provider<GetUserInitInfoUseCase> getUserInitInfoUseCaseProvider;

    private Provider<GetAppConfigUseCase> getAppConfigUseCaseProvider;

    private Provider<LoginViewModel> loginViewModelProvider;

    private Provider<ViewModel> viewModelProvider;

    private ViewModelCImpl(DaggerQalamApplication_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl, SavedStateHandle savedStateHandleParam) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;

      initialize(savedStateHandleParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final SavedStateHandle savedStateHandleParam) {
      // Cached per ViewModelC, so every LoginViewModel built from one component shares these use
      // cases. A new ViewModelC gets new ones over the same singleton repositories.
      this.doEmailLoginUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<DoEmailLoginUseCase>(singletonC, activityRetainedCImpl, viewModelCImpl, 1));
      this.getUserInitInfoUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<GetUserInitInfoUseCase>(singletonC, activityRetainedCImpl, viewModelCImpl, 2));
      this.getAppConfigUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<GetAppConfigUseCase>(singletonC, activityRetainedCImpl, viewModelCImpl, 3));
      // No DoubleCheck wrapper on the two view model providers, so every get() constructs a new
      // view model.
      this.loginViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 0);
      this.viewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 4);
    }

    @SuppressWarnings("unchecked")
    @Override
    public Map<String, javax.inject.Provider<androidx.lifecycle.ViewModel>> getHiltViewModelMap() {
      // Keys are the fully qualified class names of the two view models built by ids 0 and 4. Both
      // providers are cast to the raw type so they fit the map's value type.
      return ImmutableMap.<String, javax.inject.Provider<androidx.lifecycle.ViewModel>>of("com.elnevik.qalam.app.login.LoginViewModel", ((Provider) loginViewModelProvider), "com.elnevik.qalam.ime.text.qalamsmartbar.ViewModel", ((Provider) viewModelProvider));
    }

    /**
     * The smartbar ViewModel is built with no arguments and then gets the repository through
     * member injection. Only between these two steps is the field unset.
     */
    private ViewModel injectViewModel(ViewModel instance) {
      ViewModel_MembersInjector.injectMyRepository(instance, singletonC.provideQalamSmartbarRepositoryProvider.get());
      return instance;
    }

    private static final class SwitchingProvider<T> implements Provider<T> {
      private final DaggerQalamApplication_HiltComponents_SingletonC singletonC;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final ViewModelCImpl viewModelCImpl;

      private final int id;

      SwitchingProvider(DaggerQalamApplication_HiltComponents_SingletonC singletonC,
          ActivityRetainedCImpl activityRetainedCImpl, ViewModelCImpl viewModelCImpl, int id) {
        this.singletonC = singletonC;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.viewModelCImpl = viewModelCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0: // com.elnevik.qalam.app.login.LoginViewModel 
          // LoginViewModel gets three cached use cases from this component and a new
          // GetRefreshTokensUseCase from the root on every build.
          return (T) new LoginViewModel(viewModelCImpl.doEmailLoginUseCaseProvider.get(), viewModelCImpl.getUserInitInfoUseCaseProvider.get(), singletonC.getRefreshTokensUseCase(), viewModelCImpl.getAppConfigUseCaseProvider.get());

          case 1: // com.elnevik.qalam.domain.usecases.DoEmailLoginUseCase 
          return (T) new DoEmailLoginUseCase(singletonC.provideLoginRepositoryProvider.get());

          case 2: // com.elnevik.qalam.domain.usecases.GetUserInitInfoUseCase 
          return (T) new GetUserInitInfoUseCase(singletonC.provideLoginRepositoryProvider.get());

          case 3: // com.elnevik.qalam.domain.usecases.GetAppConfigUseCase 
          return (T) new GetAppConfigUseCase(singletonC.provideAppConfigRepositoryProvider.get());

          case 4: // com.elnevik.qalam.ime.text.qalamsmartbar.ViewModel 
          // Built through newInstance, then passed to injectViewModel before being returned.
          return (T) viewModelCImpl.injectViewModel(ViewModel_Factory.newInstance());

          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Activity scope. The three activity types receive no injected values; this component supplies
   * the view model factory and the fragment and view builders.
   */
  private static final class ActivityCImpl extends QalamApplication_HiltComponents.ActivityC {
    private final DaggerQalamApplication_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl = this;

    private ActivityCImpl(DaggerQalamApplication_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl, Activity activityParam) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;


    }

    @Override
    public void injectCrashDialogActivity(CrashDialogActivity crashDialogActivity) {
    }

    @Override
    public void injectImportFileActivity(ImportFileActivity importFileActivity) {
    }

    @Override
    public void injectFlorisAppActivity(FlorisAppActivity florisAppActivity) {
    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      // Combines the Application taken from ApplicationContextModule, the allowed view model keys,
      // and a new ViewModelCBuilder bound to this activity's retained parent rather than to the
      // activity itself.
      return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonC.applicationContextModule), getViewModelKeys(), new ViewModelCBuilder(singletonC, activityRetainedCImpl));
    }

    @Override
    public Set<String> getViewModelKeys() {
      // One key per view model. The entries must name the same classes as the map keys in
      // ViewModelCImpl.getHiltViewModelMap.
      return ImmutableSet.<String>of(LoginViewModel_HiltModules_KeyModule_ProvideFactory.provide(), ViewModel_HiltModules_KeyModule_ProvideFactory.provide());
    }

    @Override
    public ViewModelComponentBuilder getViewModelComponentBuilder() {
      // A new builder on every call. Callers must set a SavedStateHandle before build.
      return new ViewModelCBuilder(singletonC, activityRetainedCImpl);
    }

    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
      // Fragment and view builders both receive this activity and its retained parent, so the
      // child components can reach every enclosing scope.
      return new FragmentCBuilder(singletonC, activityRetainedCImpl, activityCImpl);
    }

    @Override
    public ViewComponentBuilder viewComponentBuilder() {
      return new ViewCBuilder(singletonC, activityRetainedCImpl, activityCImpl);
    }
  }

  /**
   * An Activity is required: activity(null) throws NullPointerException, and build without one
   * throws IllegalStateException.
   */
  private static final class ActivityCBuilder implements QalamApplication_HiltComponents.ActivityC.Builder {
    private final DaggerQalamApplication_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private Activity activity;

    private ActivityCBuilder(DaggerQalamApplication_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ActivityCBuilder activity(Activity activity) {
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    @Override
    public QalamApplication_HiltComponents.ActivityC build() {
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      return new ActivityCImpl(singletonC, activityRetainedCImpl, activity);
    }
  }
}
