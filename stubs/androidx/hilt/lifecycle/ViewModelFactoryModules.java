/*
 * Stand-in for androidx.hilt:hilt-lifecycle-viewmodel (1.0.0-alpha) ViewModelFactoryModules: the
 * default view-model factories of Hilt activities and fragments. Saved-state defaults are the
 * activity's intent extras, or the fragment's arguments (so nav arguments reach the view model's
 * SavedStateHandle).
 */
package androidx.hilt.lifecycle;

import android.app.Activity;
import android.app.Application;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import java.util.Map;

import javax.inject.Provider;

public final class ViewModelFactoryModules {
    private ViewModelFactoryModules() {
    }

    public static final class ActivityModule {
        private ActivityModule() {
        }

        /** The activity must be a ComponentActivity, as every Hilt activity is. */
        public static ViewModelProvider.Factory provideFactory(Activity activity,
                Application application,
                Map<String, Provider<ViewModelAssistedFactory<? extends ViewModel>>> viewModelFactories) {
            // The application argument is ignored here; the library builds from it a fallback
            // factory for other view models.
            return new HiltViewModelFactory((ComponentActivity) activity,
                    activity.getIntent() != null ? activity.getIntent().getExtras() : null,
                    viewModelFactories);
        }
    }

    public static final class FragmentModule {
        private FragmentModule() {
        }

        public static ViewModelProvider.Factory provideFactory(Fragment fragment,
                Application application,
                Map<String, Provider<ViewModelAssistedFactory<? extends ViewModel>>> viewModelFactories) {
            return new HiltViewModelFactory(fragment, fragment.getArguments(), viewModelFactories);
        }
    }
}
