/*
 * Builds one NotificationSwitch per device in the shared device repository and passes screen
 * updates out through uiUpdateObservable as Intents whose action names the UI change. The
 * constructor fills deviceItems on the calling thread, then posts an InitDataFinished intent.
 * onResume subscribes to ActionEvent on the RxBus with delivery on the main thread, and onStop
 * disposes that subscription, so the two are meant to be called in pairs. When a device push
 * operation ends, the switch states are refreshed from each device's model before the progress bar
 * is dismissed.
 */
package com.dallatia.camviewplus.notification;

import android.content.Intent;
import android.databinding.ObservableBoolean;

import com.dallatia.camviewplus.rxbus.RxBus;
import com.dallatia.camviewplus.model.DeviceModel;
import com.dallatia.camviewplus.model.data.ActionEvent;
import com.dallatia.camviewplus.model.data.DeviceRepostiory;
import com.dallatia.camviewplus.model.data.RSDefine;
import com.dallatia.camviewplus.model.data.RSDevice;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class DeviceNotificationViewModel {

    /**
     * Shared repository instance; deviceItems mirrors the order of its getList(), position for
     * position.
     */
    public DeviceRepostiory deviceRepository;


    /**
     * One switch per repository device, in getList() order; the push-result handler addresses it
     * by the same index it finds in the repository list.
     */
    public List<NotificationSwitch> deviceItems;

    /**
     * Output the screen observes; each update is an Intent whose action selects the UI change and
     * whose extras carry its data.
     */
    public UIUpdateObservable uiUpdateObservable;

    /**
     * Bus subscription created by the latest onResume and disposed in onStop.
     */
    private Disposable busDisposable;


    public DeviceNotificationViewModel() {
        this.deviceRepository = DeviceRepostiory.INSTANCE;
        deviceItems = new ArrayList<>();
        uiUpdateObservable = new UIUpdateObservable();
        // Runs inside the constructor, so deviceItems is already filled when construction returns.
        initData();
    }

    private void initData() {
        // No scheduler is applied, so iteration runs on the calling thread and onComplete fires
        // only after every device has been added; an empty device list goes straight to onComplete
        // and still reports InitDataFinished.
        Observable.fromIterable(deviceRepository.getList())
                .subscribe(new Observer<RSDevice>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(RSDevice rsDevice) {
                        deviceItems.add(new NotificationSwitch(rsDevice));
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {
                        Intent intent = new Intent();
                        intent.setAction(RSDefine.ActionEventType.InitDataFinished.getValue());
                        uiUpdateObservable.setUpdateUI(intent);
                    }
                });
    }

    public void onResume() {
        initRXBus();
    }

    public void onStop() {
        // The null check covers onStop being called before any onResume.
        if (busDisposable != null) { busDisposable.dispose();}
    }

    private void initRXBus() {
        // observeOn(mainThread) makes sure the handler, which sets observable switch fields and
        // posts UI updates, runs on the main thread.
        busDisposable = RxBus.getInstance().register(ActionEvent.class).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<ActionEvent>() {
                    @Override
                    public void accept(final ActionEvent actionEvent) throws Exception {
                        // The start of a device push operation only asks the UI to show its
                        // progress bar.
                        if (RSDefine.ActionEventType.StartProcessDevicePush.equals(actionEvent.getEventType())) {
                            Intent intent = new Intent();
                            intent.setAction(RSDefine.ActionEventType.ShowProgressBar.getValue());
                            uiUpdateObservable.setUpdateUI(intent);
                        } else if (RSDefine.ActionEventType.EndProcessDevicePush.equals(actionEvent.getEventType())) {
                            // The event object carries the operation result, which is passed on
                            // unchanged as the "result" extra of the dismiss intent.
                            final Boolean result = (Boolean) actionEvent.getObject();
                            Intent intent = new Intent();
                            intent.setAction(RSDefine.ActionEventType.DisMissProgressBar.getValue());
                            intent.putExtra("result", result);

                            // Also runs on the calling thread, so every switch is updated before
                            // the dismiss intent is sent below.
                            Observable.fromIterable(deviceRepository.getList())
                                    .subscribe(new Observer<RSDevice>() {
                                        @Override
                                        public void onSubscribe(Disposable d) {

                                        }

                                        @Override
                                        public void onNext(RSDevice device) {
                                            // Finds this device's position by reference comparison
                                            // so the same index can address deviceItems; for
                                            // example, the third device in getList() updates
                                            // deviceItems.get(2).
                                            for (int i = 0; i < deviceRepository.getList().size(); i++) {
                                                if (deviceRepository.getList().get(i) == device) {
                                                    DeviceModel deviceModel = deviceRepository.getList().get(i).getModel();
                                                    // Only devices using DallaTiaPush update their
                                                    // switch; other push types keep their last shown
                                                    // state.
                                                    if (deviceModel.getPushType() == RSDefine.RSPushType.DallaTiaPush.getValue()) {
                                                        // A pushOn value of 1 turns the switch on; any other
                                                        // value turns it off.
                                                        deviceItems.get(i).switchOn.set(deviceModel.getPushOn() == 1 ? true : false);
                                                    }
                                                }
                                            }
                                        }

                                        @Override
                                        public void onError(Throwable e) {

                                        }

                                        @Override
                                        public void onComplete() {

                                        }
                                    });

                            uiUpdateObservable.setUpdateUI(intent);
                        } else if (RSDefine.ActionEventType.ShowToast.equals(actionEvent.getEventType())) {
                            Intent intent = new Intent();
                            intent.setAction(RSDefine.ActionEventType.ShowToast.getValue());
                            Object object = actionEvent.getObject();
                            // If the object is not a String, the intent carries no "msg" extra,
                            // but the ShowToast intent is still sent.
                            if (object instanceof String) {
                                intent.putExtra("msg", (String) object);
                            }
                            uiUpdateObservable.setUpdateUI(intent);
                        }
                    }
                });
    }

}
