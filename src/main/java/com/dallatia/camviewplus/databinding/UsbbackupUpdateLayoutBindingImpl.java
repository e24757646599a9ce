/*
 * Binds BackupViewModel to the USB backup layout: a status text, a progress bar, a progress text,
 * a button whose click calls the model's onCancel, and the included toolbar. Model setters and
 * observer callbacks only set bits in mDirtyFlags and request a rebind. executeBindings later
 * takes and clears those bits under the lock, re-reads only the model paths whose bits are set,
 * re-registers observers on the objects it reads, and writes the views. Observer slots 0 to 4
 * match bits 0x1 to 0x10 and the cases in onFieldChange.
 */
package com.dallatia.camviewplus.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.playback.BackupViewModel;

public class UsbbackupUpdateLayoutBindingImpl extends UsbbackupUpdateLayoutBinding implements com.dallatia.camviewplus.generated.callback.OnClickListener.Listener {

    @android.support.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @android.support.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Six bound views in total. The toolbar layout is included under the root view at index 0,
        // and its binding fills bindings[5].
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, new String[] {"toolbar_layout_wireless_channel_switch"},
            new int[] {5},
            new int[] {R.layout.toolbar_layout_wireless_channel_switch});
        // Null means no extra views are collected by id. The bindings array is filled only from
        // tagged views and the include.
        sViewsWithIds = null;
    }
    // views
    @android.support.annotation.NonNull
    private final RelativeLayout mboundView0;
    @android.support.annotation.NonNull
    private final TextView mboundView2;
    @android.support.annotation.NonNull
    private final Button mboundView4;
    // listeners
    @android.support.annotation.Nullable
    private final View.OnClickListener mCallback43;
    // dirty flags: 0x1-0x10 observed fields, 0x20 viewModel, 0x40 full rebind
    private long mDirtyFlags = -1L;

    public UsbbackupUpdateLayoutBindingImpl(@android.support.annotation.Nullable DataBindingComponent bindingComponent, @android.support.annotation.NonNull View root) {
        // mapBindings walks the inflated tree and fills a six-slot array in the order the private
        // constructor casts it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private UsbbackupUpdateLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of observer slots, one for each case in onFieldChange.
        super(bindingComponent, root, 5
            , (ProgressBar) bindings[1]
            , (TextView) bindings[3]
            , (ToolbarLayoutWirelessChannelSwitchBinding) bindings[5]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Clears each captured view's binding tag. The root instead gets this binding as its tag
        // in setRootTag.
        this.mboundView0.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (Button) bindings[4];
        this.mboundView4.setTag(null);
        this.pbBackup.setTag(null);
        this.tvBackupProgress.setTag(null);
        setRootTag(root);
        // listeners
        mCallback43 = new com.dallatia.camviewplus.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x40 alone already selects every update branch.
                mDirtyFlags = 0x40L;
        }
        // Passes the invalidation on so the toolbar's views are fully rebound too.
        usbBackupToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending toolbar rebind also counts, since executeBindings runs the toolbar's bindings
        // at its end.
        if (usbBackupToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @android.support.annotation.Nullable Object variable)  {
        // Unknown ids return false, so callers can tell that the variable does not belong to this
        // layout.
        boolean variableSet = true;
            // 14 is the id of the viewModel variable
            if (14 == variableId) {
                setViewModel((BackupViewModel) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setViewModel(@android.support.annotation.Nullable BackupViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x20 is in every branch mask except the lone 0x40 check. A new model therefore
            // re-reads all model paths but does not reattach the click listener.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@android.support.annotation.Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on so the toolbar binding observes under the same lifecycle.
        usbBackupToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots 1 to 4 are the ones given to updateRegistration in executeBindings. An unknown
        // slot returns false and schedules nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeUsbBackupToolbar((ToolbarLayoutWirelessChannelSwitchBinding) object, fieldId);
            case 1 :
                return onChangeViewModelRSDeviceBackupProcess((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelBackupStatusText((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelRSDevice((com.dallatia.camviewplus.model.data.RSDevice) object, fieldId);
            case 4 :
                return onChangeViewModelIsBackUpDoing((android.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    // fieldId 0 means the whole object changed
    private boolean onChangeUsbBackupToolbar(ToolbarLayoutWirelessChannelSwitchBinding UsbBackupToolbar, int fieldId) {
        // Any other fieldId returns false, so no rebind is scheduled for it.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRSDeviceBackupProcess(android.databinding.ObservableField<java.lang.String> ViewModelRSDeviceBackupProcess, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBackupStatusText(android.databinding.ObservableField<java.lang.String> ViewModelBackupStatusText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRSDevice(com.dallatia.camviewplus.model.data.RSDevice ViewModelRSDevice, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsBackUpDoing(android.databinding.ObservableBoolean ViewModelIsBackUpDoing, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags under the lock means a change that arrives during this
            // pass sets fresh bits and causes another pass, instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelRSDeviceBackupProcess = null;
        java.lang.String viewModelBackupStatusText = null;
        int viewModelIsBackUpDoingViewVISIBLEViewGONE = 0;
        android.databinding.ObservableBoolean viewModelIsBackUpDoing = null;
        com.dallatia.camviewplus.model.data.RSDevice viewModelRSDevice = null;
        android.databinding.ObservableField<java.lang.String> viewModelRSDeviceBackupProcess1 = null;
        com.dallatia.camviewplus.playback.BackupViewModel viewModel = mViewModel;
        int viewModelIsBackUpDoingViewGONEViewVISIBLE = 0;
        boolean viewModelIsBackUpDoingGet = false;
        android.databinding.ObservableField<java.lang.String> viewModelBackupStatusText1 = null;

        // 0x7e covers every model bit plus the full rebind. Only a bare toolbar change (0x1) skips
        // reading the model.
        if ((dirtyFlags & 0x7eL) != 0) {



                // 0x64 is 0x40, 0x20 or 0x4: a full rebind, a new model, or a new backupStatusText
                // value.
                if ((dirtyFlags & 0x64L) != 0) {
                        if (viewModel != null) {
                            // read ViewModel.backupStatusText
                            viewModelBackupStatusText1 = viewModel.backupStatusText;
                        }
                        // Re-registering after each read moves the slot-2 observer to the current
                        // field, or releases it when the model is null.
                        updateRegistration(2, viewModelBackupStatusText1);


                        if (viewModelBackupStatusText1 != null) {
                            // read ViewModel.backupStatusText.get()
                            viewModelBackupStatusText = viewModelBackupStatusText1.get();
                        }
                }
                // 0x6a is 0x40, 0x20, 0x8 or 0x2. Replacing the RSDevice or changing its
                // backupProcess both re-read the whole chain.
                if ((dirtyFlags & 0x6aL) != 0) {


                        if (viewModel != null) {
                            // read ViewModel.RSDevice
                            viewModelRSDevice = viewModel.getRSDevice();
                        }
                        updateRegistration(3, viewModelRSDevice);


                        if (viewModelRSDevice != null) {
                            // read ViewModel.RSDevice.backupProcess
                            viewModelRSDeviceBackupProcess1 = viewModelRSDevice.backupProcess;
                        }
                        // The device and its backupProcess field are observed in slots 3 and 1, so
                        // a change at either level sets a bit that this branch checks.
                        updateRegistration(1, viewModelRSDeviceBackupProcess1);


                        if (viewModelRSDeviceBackupProcess1 != null) {
                            // read ViewModel.RSDevice.backupProcess.get()
                            viewModelRSDeviceBackupProcess = viewModelRSDeviceBackupProcess1.get();
                        }
                }
                // 0x70 is 0x40, 0x20 or 0x10.
                if ((dirtyFlags & 0x70L) != 0) {



                        if (viewModel != null) {
                            // read ViewModel.isBackUpDoing
                            viewModelIsBackUpDoing = viewModel.isBackUpDoing;
                        }
                        updateRegistration(4, viewModelIsBackUpDoing);


                        // With no model or no isBackUpDoing field, the value stays false. The
                        // status text then shows, and the button, progress bar and progress text
                        // are hidden.
                        if (viewModelIsBackUpDoing != null) {
                            // read ViewModel.isBackUpDoing.get()
                            viewModelIsBackUpDoingGet = viewModelIsBackUpDoing.get();
                        }
                    if((dirtyFlags & 0x70L) != 0) {
                        if(viewModelIsBackUpDoingGet) {
                                dirtyFlags |= 0x100L;
                                dirtyFlags |= 0x400L;
                        }
                        else {
                                dirtyFlags |= 0x80L;
                                dirtyFlags |= 0x200L;
                        }
                    }


                        // read ViewModel.isBackUpDoing.get() ? View.VISIBLE : View.GONE
                        viewModelIsBackUpDoingViewVISIBLEViewGONE = ((viewModelIsBackUpDoingGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read ViewModel.isBackUpDoing.get() ? View.GONE : View.VISIBLE
                    viewModelIsBackUpDoingViewGONEViewVISIBLE = ((viewModelIsBackUpDoingGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                }
        }
        if ((dirtyFlags & 0x64L) != 0) {

            // A null from a missing model or field is passed to the text adapter as is.
            TextViewBindingAdapter.setText(this.mboundView2, viewModelBackupStatusText);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            // The two groups are opposite. While a backup runs, the status text is GONE and the
            // button, bar and progress text are VISIBLE; when it stops, the reverse holds.
            this.mboundView2.setVisibility(viewModelIsBackUpDoingViewGONEViewVISIBLE);
            this.mboundView4.setVisibility(viewModelIsBackUpDoingViewVISIBLEViewGONE);
            this.pbBackup.setVisibility(viewModelIsBackUpDoingViewVISIBLEViewGONE);
            this.tvBackupProgress.setVisibility(viewModelIsBackUpDoingViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x40L) != 0) {

            // Attached only on a full rebind, because the listener instance never changes.
            this.mboundView4.setOnClickListener(mCallback43);
        }
        if ((dirtyFlags & 0x6aL) != 0) {

            TextViewBindingAdapter.setText(this.tvBackupProgress, viewModelRSDeviceBackupProcess);
        }
        // Runs the toolbar's own pending bindings in the same pass, even when no bit of this
        // binding was set.
        executeBindingsOn(usbBackupToolbar);
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel
        com.dallatia.camviewplus.playback.BackupViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // Reads mViewModel at click time, so whichever model is current receives onCancel. With no
        // model the click is ignored. sourceId is not checked, since only one callback exists.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



            viewModel.onCancel();
        }
    }
}
