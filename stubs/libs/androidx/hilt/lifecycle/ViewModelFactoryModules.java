// Stand-in for androidx.hilt:hilt-lifecycle-viewmodel: the two modules the committed Hilt components list.
package androidx.hilt.lifecycle;

import dagger.Module;

/**
 * The committed components name these modules only as classes in their module lists; the view
 * model factories themselves come from dagger.hilt.android's DefaultViewModelFactories.
 */
public final class ViewModelFactoryModules {
    private ViewModelFactoryModules() {}

    @Module
    public abstract static class ActivityModule {
        private ActivityModule() {}
    }

    @Module
    public abstract static class FragmentModule {
        private FragmentModule() {}
    }
}
