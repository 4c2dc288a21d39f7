/*
 * Declares the Dagger component tree for the application, with SingletonC as the root and each
 * nested builder module attaching a child subcomponent to the component that installs it. The
 * modules lists give this chain: SingletonC to ActivityRetainedC and ServiceC, ActivityRetainedC
 * to ActivityC and ViewModelC, ActivityC to FragmentC and ViewC, and FragmentC to
 * ViewWithFragmentC. Each subcomponent extends the matching Hilt component interface. It also
 * exposes entry points that Hilt's component managers call to build the next level, so a child can
 * only be created once its parent exists.
 */
package com.elnevik.qalam;

import androidx.hilt.lifecycle.ViewModelFactoryModules;

import com.elnevik.qalam.app.FlorisAppActivity_GeneratedInjector;
import com.elnevik.qalam.app.ext.ImportFileActivity_GeneratedInjector;
import com.elnevik.qalam.app.login.LoginViewModel_HiltModules;
import com.elnevik.qalam.di.AppModule;
import com.elnevik.qalam.di.DataSourceModule;
import com.elnevik.qalam.di.EndPointModule;
import com.elnevik.qalam.di.RepositoryModule;
import com.elnevik.qalam.di.RetrofitModule;
import com.elnevik.qalam.ime.lifecycle.LifecycleInputMethodService_GeneratedInjector;
import com.elnevik.qalam.ime.text.qalamsmartbar.ViewModel_HiltModules;
import com.elnevik.qalam.lib.crashutility.CrashDialogActivity_GeneratedInjector;

import dagger.Binds;
import dagger.Component;
import dagger.Subcomponent;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_DefaultViewModelFactories_ActivityModule;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ViewModelModule;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_LifecycleModule;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.HiltWrapper_ActivityModule;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;

import javax.inject.Singleton;

public final class QalamApplication_HiltComponents {
  /**
   * The class only groups the nested component and module declarations, so nothing may create an
   * instance of it.
   */
  private QalamApplication_HiltComponents() {
  }

  /**
   * Listing ActivityRetainedC as a subcomponent makes it a child of whichever component installs
   * this module, which is SingletonC below.
   */
  @dagger.Module(
      subcomponents = QalamApplication_HiltComponents.ActivityRetainedC.class
  )
  abstract interface ActivityRetainedCBuilderModule {
    /**
     * Exposes the concrete builder under Hilt's generic ActivityRetainedComponentBuilder type,
     * which is the type the retained-component manager asks SingletonC for.
     */
    @Binds
    ActivityRetainedComponentBuilder bind(ActivityRetainedC.Builder builder);
  }

  /**
   * ActivityRetainedC installs this module, so each activity component is created inside a
   * retained component and sees its bindings.
   */
  @dagger.Module(
      subcomponents = QalamApplication_HiltComponents.ActivityC.class
  )
  abstract interface ActivityCBuilderModule {
    @Binds
    ActivityComponentBuilder bind(ActivityC.Builder builder);
  }

  /**
   * Also installed by ActivityRetainedC, so ViewModelC and ActivityC share one retained parent,
   * which outlives configuration changes of a single activity.
   */
  @dagger.Module(
      subcomponents = QalamApplication_HiltComponents.ViewModelC.class
  )
  abstract interface ViewModelCBuilderModule {
    @Binds
    ViewModelComponentBuilder bind(ViewModelC.Builder builder);
  }

  /**
   * ActivityC installs this module, which gives views attached to an activity their own child
   * component.
   */
  @dagger.Module(
      subcomponents = QalamApplication_HiltComponents.ViewC.class
  )
  abstract interface ViewCBuilderModule {
    @Binds
    ViewComponentBuilder bind(ViewC.Builder builder);
  }

  /**
   * ActivityC installs this module, so fragment components are children of the hosting activity's
   * component.
   */
  @dagger.Module(
      subcomponents = QalamApplication_HiltComponents.FragmentC.class
  )
  abstract interface FragmentCBuilderModule {
    @Binds
    FragmentComponentBuilder bind(FragmentC.Builder builder);
  }

  /**
   * SingletonC installs this module, so service components reach application singletons directly,
   * with no activity in between.
   */
  @dagger.Module(
      subcomponents = QalamApplication_HiltComponents.ServiceC.class
  )
  abstract interface ServiceCBuilderModule {
    @Binds
    ServiceComponentBuilder bind(ServiceC.Builder builder);
  }

  /**
   * FragmentC installs this module, which makes ViewWithFragmentC the deepest level of the tree.
   */
  @dagger.Module(
      subcomponents = QalamApplication_HiltComponents.ViewWithFragmentC.class
  )
  abstract interface ViewWithFragmentCBuilderModule {
    @Binds
    ViewWithFragmentComponentBuilder bind(ViewWithFragmentC.Builder builder);
  }

  /**
   * Activity-level component that injects the three activities named by its injector interfaces.
   * It supplies default ViewModel factories and hands out builders for its fragment and view
   * children.
   */
  @Subcomponent(
      modules = {
          HiltWrapper_ActivityModule.class,
          HiltWrapper_DefaultViewModelFactories_ActivityModule.class,
          QalamApplication_HiltComponents.FragmentCBuilderModule.class,
          QalamApplication_HiltComponents.ViewCBuilderModule.class,
          ViewModelFactoryModules.ActivityModule.class
      }
  )
  public abstract static class ActivityC implements FlorisAppActivity_GeneratedInjector,
      ImportFileActivity_GeneratedInjector, CrashDialogActivity_GeneratedInjector,
      ActivityComponent, DefaultViewModelFactories.ActivityEntryPoint,
      HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
      FragmentComponentManager.FragmentComponentBuilderEntryPoint,
      ViewComponentManager.ViewComponentBuilderEntryPoint, GeneratedComponent {
    // The activity component manager obtains this builder from ActivityRetainedC to create one
    // ActivityC per activity.
    @Subcomponent.Builder
    abstract interface Builder extends ActivityComponentBuilder {
    }
  }

  /**
   * The key modules add ViewModel class names to the set that Hilt checks before building a
   * ViewModel through ViewModelC. A class missing from that set falls back to the default factory.
   */
  @Subcomponent(
      modules = {
          HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class,
          LoginViewModel_HiltModules.KeyModule.class,
          QalamApplication_HiltComponents.ActivityCBuilderModule.class,
          QalamApplication_HiltComponents.ViewModelCBuilderModule.class,
          ViewModel_HiltModules.KeyModule.class
      }
  )
  public abstract static class ActivityRetainedC implements ActivityRetainedComponent,
      ActivityComponentManager.ActivityComponentBuilderEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
      GeneratedComponent {
    @Subcomponent.Builder
    abstract interface Builder extends ActivityRetainedComponentBuilder {
    }
  }

  /**
   * Has no modules of its own, so it only has the bindings it inherits from ActivityC.
   */
  @Subcomponent
  public abstract static class ViewC implements ViewComponent, GeneratedComponent {
    @Subcomponent.Builder
    abstract interface Builder extends ViewComponentBuilder {
    }
  }

  /**
   * Supplies default ViewModel factories for fragments and the builder for views created with a
   * fragment context.
   */
  @Subcomponent(
      modules = {
          ViewModelFactoryModules.FragmentModule.class,
          QalamApplication_HiltComponents.ViewWithFragmentCBuilderModule.class
      }
  )
  public abstract static class FragmentC implements FragmentComponent,
      DefaultViewModelFactories.FragmentEntryPoint,
      ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint, GeneratedComponent {
    @Subcomponent.Builder
    abstract interface Builder extends FragmentComponentBuilder {
    }
  }

  /**
   * Has no modules, so it sees only the bindings inherited from FragmentC and its ancestors.
   */
  @Subcomponent
  public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent,
      GeneratedComponent {
    @Subcomponent.Builder
    abstract interface Builder extends ViewWithFragmentComponentBuilder {
    }
  }

  /**
   * Its binds modules put each ViewModel into a map keyed by class name, which
   * HiltViewModelFactory reads through its entry point. These keys must match the strings that the
   * key modules on ActivityRetainedC provide.
   */
  @Subcomponent(
      modules = {
          HiltWrapper_HiltViewModelFactory_ViewModelModule.class,
          LoginViewModel_HiltModules.BindsModule.class,
          ViewModel_HiltModules.BindsModule.class
      }
  )
  public abstract static class ViewModelC implements ViewModelComponent,
      HiltViewModelFactory.ViewModelFactoriesEntryPoint, GeneratedComponent {
    @Subcomponent.Builder
    abstract interface Builder extends ViewModelComponentBuilder {
    }
  }

  @Component(
      modules = {
          AppModule.class,
          ApplicationContextModule.class,
          DataSourceModule.class,
          EndPointModule.class,
          QalamApplication_HiltComponents.ActivityRetainedCBuilderModule.class,
          QalamApplication_HiltComponents.ServiceCBuilderModule.class,
          RepositoryModule.class,
          RetrofitModule.class
      }
  )
  @Singleton
  public abstract static class SingletonC implements QalamApplication_GeneratedInjector,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
      ServiceComponentManager.ServiceComponentBuilderEntryPoint, SingletonComponent,
      GeneratedComponent {
  }

  /**
   * Injects the three services named by its injector interfaces and adds no modules beyond those
   * inherited from SingletonC.
   */
  @Subcomponent
  public abstract static class ServiceC implements FlorisImeService_GeneratedInjector,
      FlorisSpellCheckerService_GeneratedInjector, LifecycleInputMethodService_GeneratedInjector,
      ServiceComponent, GeneratedComponent {
    /**
     * SingletonC's service entry point hands out this builder to create one ServiceC per service.
     */
    @Subcomponent.Builder
    abstract interface Builder extends ServiceComponentBuilder {
    }
  }
}
