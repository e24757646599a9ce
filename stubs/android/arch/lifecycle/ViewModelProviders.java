// Stand-in: android.arch.lifecycle extensions 1.1.x (ViewModelProviders) is not served; the member the app calls.
package android.arch.lifecycle;

import android.support.v4.app.FragmentActivity;

public class ViewModelProviders {
    /** A provider over the activity's store that makes a missing view model with its no-argument constructor. */
    public static ViewModelProvider of(FragmentActivity activity) {
        return new ViewModelProvider(activity.getViewModelStore(), new ViewModelProvider.Factory() {
            @Override
            public <T extends ViewModel> T create(Class<T> modelClass) {
                try {
                    // Unlike the library, no AndroidViewModel(Application) constructor is used.
                    return modelClass.getDeclaredConstructor().newInstance();
                } catch (ReflectiveOperationException e) {
                    throw new RuntimeException("Cannot create an instance of " + modelClass, e);
                }
            }
        });
    }
}
