// Stand-in for the data binding runtime's ObservableBoolean (com.android.databinding:library 3.1, not served).
package android.databinding;

import java.io.Serializable;

/**
 * This stub is not Parcelable, unlike the library's class.
 */
public class ObservableBoolean extends BaseObservable implements Serializable {
    private boolean mValue;

    public ObservableBoolean() {
    }

    public ObservableBoolean(boolean value) {
        mValue = value;
    }

    public boolean get() {
        return mValue;
    }

    public void set(boolean value) {
        if (value != mValue) {
            mValue = value;
            notifyChange();
        }
    }
}
