// Stand-in for the data binding runtime's ObservableInt (com.android.databinding:library 3.1, not served).
package android.databinding;

import java.io.Serializable;

/**
 * This stub is not Parcelable, unlike the library's class.
 */
public class ObservableInt extends BaseObservable implements Serializable {
    private int mValue;

    public ObservableInt() {
    }

    public ObservableInt(int value) {
        mValue = value;
    }

    public int get() {
        return mValue;
    }

    public void set(int value) {
        if (value != mValue) {
            mValue = value;
            notifyChange();
        }
    }
}
