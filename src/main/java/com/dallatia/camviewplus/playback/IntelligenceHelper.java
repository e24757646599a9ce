package com.dallatia.camviewplus.playback;

import android.app.Activity;
import android.app.AlertDialog;

import com.dallatia.camviewplus.R;

/**
 * Lets the user pick which intelligent recordings to play: all of them or one analysis type. The
 * choice is handed to the callback as a record type bit.
 */
public class IntelligenceHelper {

    /** Record type bits, in list order: all intelligence, perimeter, line crossing, stationary object. */
    static final int[] TYPES = {128, 512, 16, 32};

    public interface IntelligenceCallback {
        void saveIntelligenceRecordType(int recordType);

        int queryIntelligenceRecordType();
    }

    private final IntelligenceCallback mCallback;

    public IntelligenceHelper(IntelligenceCallback callback) {
        mCallback = callback;
    }

    /**
     * The saved type's row starts checked, and a saved type not in TYPES checks the first row.
     * Picking a row saves its bit and closes the dialog.
     */
    public AlertDialog showIntelligenceListDialog(Activity activity) {
        int checked = 0;
        int saved = mCallback.queryIntelligenceRecordType();
        for (int i = 0; i < TYPES.length; i++) {
            if (TYPES[i] == saved) {
                checked = i;
            }
        }
        // The names must follow TYPES order, since the picked index selects from both.
        String[] names = activity.getResources().getStringArray(R.array.playback_intelligence_types);
        return new AlertDialog.Builder(activity)
                .setTitle(R.string.PLAYBACK_TOOLBAR_RECORD_INTELLIECT)
                .setSingleChoiceItems(names, checked, (dialog, which) -> {
                    mCallback.saveIntelligenceRecordType(TYPES[which]);
                    dialog.dismiss();
                })
                .show();
    }
}
