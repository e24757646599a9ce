/*
 * Inflates the face-detection layout and links its switch and seek bar to a
 * FaceIntelligenceViewModel in both directions. User changes are written into the model's
 * observables, and changes to loaded or sensitivity call refresh(), which copies the model back
 * into the controls. The screen attaches a loading interface and the live video model, which the
 * view passes straight on, and drives the read and write through getFaceIntelligenceViewModel().
 */
package com.dallatia.camviewplus.customwidget.faceintelligence.faceintelligenceview;

import android.content.Context;
import android.databinding.Observable;
import android.view.LayoutInflater;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.live.VideoViewModel;

/**
 * The face-detection panel: switches detection on the selected pane's channel and sets its
 * sensitivity (1-10); the controls wait until the device's values are read.
 */
public class FaceIntelligenceView extends FrameLayout {
    private final FaceIntelligenceViewModel mViewModel = new FaceIntelligenceViewModel();
    private final CompoundButton mEnable;
    private final SeekBar mSensitivity;
    private final TextView mSensitivityText;

    public FaceIntelligenceView(Context context) {
        super(context);
        LayoutInflater.from(context).inflate(R.layout.view_faceintelligence, this, true);
        mEnable = findViewById(R.id.sw_face_enable);
        mSensitivity = findViewById(R.id.sb_face_sensitivity);
        mSensitivityText = findViewById(R.id.tv_face_sensitivity);
        mEnable.setOnCheckedChangeListener((button, checked) -> mViewModel.enable.set(checked));
        mSensitivity.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // The seek bar counts from 0 and sensitivity from 1, so progress 4 stores 5.
                mViewModel.sensitivity.set(progress + 1);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
        Observable.OnPropertyChangedCallback refresh = new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                refresh();
            }
        };
        // Changes to enable are not observed, so refresh runs only when the load state or
        // sensitivity changes.
        mViewModel.loaded.addOnPropertyChangedCallback(refresh);
        mViewModel.sensitivity.addOnPropertyChangedCallback(refresh);
        // Runs once now with loaded false, so both controls start disabled.
        refresh();
    }

    private void refresh() {
        mEnable.setEnabled(mViewModel.loaded.get());
        mSensitivity.setEnabled(mViewModel.loaded.get());
        mEnable.setChecked(mViewModel.enable.get());
        // Setting the progress fires onProgressChanged, which stores the same value back;
        // ObservableInt notifies only on a change, so this does not loop. Example: device
        // sensitivity 7 puts the bar at 6.
        mSensitivity.setProgress(mViewModel.sensitivity.get() - 1);
        mSensitivityText.setText(getContext().getString(R.string.PANEL_FACE_SENSITIVITY, mViewModel.sensitivity.get()));
    }

    public void attachLoadInterface(LoadInterface loadInterface) {
        mViewModel.attachLoadInterface(loadInterface);
    }

    public void attachToLiveVideoView(VideoViewModel videoViewModel) {
        mViewModel.attachToLiveVideoView(videoViewModel);
    }

    public FaceIntelligenceViewModel getFaceIntelligenceViewModel() {
        return mViewModel;
    }
}
