/*
 * Drives a push-subscription settings screen for one device. It shows alarm types as an expandable
 * checkbox tree up to three levels deep, passes each toggle to a subscription manager, and on save
 * sends the settings and shows the result. The constructor looks up the device, builds the adapter
 * over levelDataList, and starts a background parse that picks the manager type and fills the
 * list. A checkbox tap flips that item's observable state, copies it down to its children through
 * the doOnLevelN dispatchers and the updateXxxByLevelN methods, then recomputes the parents.
 * subscriptionManager is set on the io thread during loading; until then, and for one push type
 * for good, every call into it is skipped.
 */
package com.dallatia.camviewplus.notification;

import android.content.Context;
import android.view.View;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.adapter.AlarmTypeSettingExpandableAdapter;
import com.dallatia.camviewplus.faceintelligence.base.BaseViewModel;
import com.dallatia.camviewplus.faceintelligence.base.callback.ViewCallback;
import com.dallatia.camviewplus.model.data.DeviceRepostiory;
import com.dallatia.camviewplus.model.data.RSDefine;
import com.dallatia.camviewplus.model.data.RSDefine.RSErrorCode;
import com.dallatia.camviewplus.model.data.RSDevice;
import com.dallatia.camviewplus.notification.parser.JsonPushDataParser;
import com.dallatia.camviewplus.notification.parser.PushDataParser;
import com.dallatia.camviewplus.notification.leveldata.Level0JsonPushItemViewModel;
import com.dallatia.camviewplus.notification.leveldata.Level1JsonPushItemViewModel;
import com.dallatia.camviewplus.notification.leveldata.Level2JsonPushItemViewModel;
import com.dallatia.camviewplus.notification.pushUtil.PushSubscriptionManager;
import com.dallatia.camviewplus.notification.pushUtil.SubscriptionPushManager;
import com.dallatia.camviewplus.notification.pushUtil.SubscriptionWithJsonPushManager;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import static com.dallatia.camviewplus.model.data.RSDefine.RSErrorCode.rs_success;

public class PushSubscriptionViewModel extends BaseViewModel {
    /**
     * Used to build the JSON-capable manager and passed to both parsers.
     */
    private Context mContext;
    /**
     * Can be null if no device has the given key; doSave checks for that and reports the device as
     * offline.
     */
    private RSDevice mRSDevice;

    /**
     * Chosen in initData by the device's push support and written on the io thread. The
     * updateXxxByLevel1 methods send every flag change here, and doSave calls its subscribe() and
     * reports the returned code.
     */
    private PushSubscriptionManager subscriptionManager;
    /**
     * Holds the load subscription and each save subscription, so that onDestroy can dispose of
     * them together.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    //1/2级列表数据
    public List<Level0JsonPushItemViewModel> levelDataList = new ArrayList<>();
    //二级列表适配器
    public AlarmTypeSettingExpandableAdapter mExpandAdapter = null;

    /**
     * The device is looked up first because initData's background work reads it. The adapter must
     * exist before the main-thread consumer calls notifyDataSetChanged on it.
     */
    public PushSubscriptionViewModel(Context context, long deviceNo, ViewCallback callback){
        super(callback);
        mContext = context;
        mRSDevice = DeviceRepostiory.INSTANCE.getDeviceByPrimaryKey(deviceNo);

        // This has to run before initData, which refills the list this adapter was built on.
        initExpandAdapter();
        initData();
    }

    /**
     * Passes three layouts, one for each depth of the tree. The adapter keeps the same
     * levelDataList instance that initData later refills.
     */
    private void initExpandAdapter(){
        mExpandAdapter = new AlarmTypeSettingExpandableAdapter(R.layout.layout_jsonpush_level_0,
                R.layout.layout_jsonpush_level_1, R.layout.layout_jsonpush_level_2, levelDataList);
        mExpandAdapter.openLoadAnimation(1);
        // Field initializers run before the constructor body, so onItemClickListener is already
        // assigned when this runs.
        mExpandAdapter.setOnItemChildClickListener(onItemClickListener);
    }

    private void initData() {
        // Parsing may query the device, so it runs on Schedulers.io(). The adapter and its list are
        // touched only on the main thread.
        disposables.add(Observable.create(new ObservableOnSubscribe<List<Level0JsonPushItemViewModel>>() {
            /**
             * Called for each Observer that subscribes.
             *
             * @param emitter the safe emitter instance, never null
             * @throws Exception on error
             */
            @Override
            public void subscribe(ObservableEmitter<List<Level0JsonPushItemViewModel>> emitter) throws Exception {
                List<Level0JsonPushItemViewModel> dataResult = null;

                // Devices of the DallaTiaPush type leave subscriptionManager null. Every update
                // method and doSave then returns early, so the screen shows an empty list and
                // saving does nothing.
                if(mRSDevice.getModel().getPushType() == RSDefine.RSPushType.DallaTiaPush.getValue()){
                    //平台类型设备，不请求接口
                    dataResult = null;
                }else if(mRSDevice.checkIsSupportPushJsonParameter()){
                    // Devices that support JSON push parameters get a manager that also needs the
                    // context. The parser receives the same manager instance that later toggles
                    // and doSave use.
                    subscriptionManager = new SubscriptionWithJsonPushManager(mContext,mRSDevice);
                    dataResult = JsonPushDataParser.parseJsonPushDataResult(mContext, mRSDevice, subscriptionManager);
                }else{
                    // This branch covers every other push type. Here the manager is built from the
                    // device alone and parsed by the older PushDataParser.
                    subscriptionManager = new SubscriptionPushManager(mRSDevice);
                    dataResult = PushDataParser.parseResult(mContext, mRSDevice, subscriptionManager);
                }

                // A null result, whether from that device type or from a parser, leaves the list
                // empty instead of failing. The result is emitted once and the stream never
                // completes.
                emitter.onNext(dataResult != null ? dataResult : new ArrayList<>());
            }
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                // The adapter was built on this same list instance, so it is refilled in place
                // rather than replaced, on the main thread where the adapter reads it. A parser
                // failure or a missing device leaves it empty, as a null result does.
                .subscribe(result -> {
                    levelDataList.clear();
                    levelDataList.addAll(result);
                    // A full refresh is needed because the whole list content was replaced, not
                    // single rows.
                    mExpandAdapter.notifyDataSetChanged();
                }, error -> { }));
    }

    /** The screen is gone: a load or save still running reports to nobody. */
    public void onDestroy() {
        disposables.dispose();
    }

    /**
     * Dispatches by the id of the tapped child view. The two parent-row ids expand or collapse a
     * row. The three checkbox ids flip the tapped item and push its new state down the tree and up
     * to its parents. A tap on any other view id matches no case and does nothing.
     */
    public BaseQuickAdapter.OnItemChildClickListener onItemClickListener = new BaseQuickAdapter.OnItemChildClickListener() {
        @Override
        public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
            // If position matches no item, getItem gives null. Every instanceof test below is then
            // false, so that tap does nothing.
            Object itemObj = adapter.getItem(position);
            int viewId = view.getId();
            switch (viewId){
                case R.id.cl_level0_parent:
                    if (itemObj instanceof Level0JsonPushItemViewModel) {
                        final boolean isExpanded = ((Level0JsonPushItemViewModel) itemObj).isExpanded();
                        // Skips -1, RecyclerView's NO_POSITION, which a row that is no longer
                        // bound can report.
                        if (position != -1) {
                            if (isExpanded) {
                                // The boolean is BaseQuickAdapter's animate flag. Collapsing is
                                // instant, while expanding is animated.
                                mExpandAdapter.collapse(position, false);
                            } else {
                                mExpandAdapter.expand(position, true);
                            }
                        }
                    }
                    break;
                // Same expand and collapse toggle, for a second-level row that has its own
                // children.
                case R.id.cl_level1_parent:
                    if (itemObj instanceof Level1JsonPushItemViewModel) {
                        final boolean isExpanded = ((Level1JsonPushItemViewModel) itemObj).isExpanded();
                        if (position != -1) {
                            if (isExpanded) {
                                mExpandAdapter.collapse(position, false);
                            } else {
                                mExpandAdapter.expand(position, true);
                            }
                        }
                    }
                    break;

                // A top-level checkbox decides the state of every child under it.
                case R.id.cb_level0_check:
                    if(itemObj instanceof Level0JsonPushItemViewModel) {
                        Level0JsonPushItemViewModel level0Obj = (Level0JsonPushItemViewModel)itemObj;
                        if(level0Obj != null) {
                            // The flip happens before the cascade, because the children copy this
                            // new value.
                            level0Obj.obserSelected.set(!level0Obj.obserSelected.get());
                            //父列表选择，更新所有子列表的选择状态
                            doOnLevel0Checkbox(level0Obj);
                        }
                    }
                    break;

                // The order is: flip this item, record it and its subtree through
                // doOnLevel1Checkbox, then let the parent recompute its state from its children.
                case R.id.cb_level1_check:
                    if(itemObj instanceof Level1JsonPushItemViewModel) {
                        Level1JsonPushItemViewModel level1Obj = (Level1JsonPushItemViewModel)itemObj;
                        level1Obj.obserSelected.set(!level1Obj.obserSelected.get());

                        //查找它的父节点
                        int parentPos = mExpandAdapter.getParentPosition(level1Obj);
                        // getParentPosition gives a negative value when no parent is found. The
                        // range check keeps getItem inside the adapter's item count.
                        if(parentPos >= 0 && parentPos < adapter.getItemCount()){
                            Object parentNodeObj = adapter.getItem(parentPos);
                            if(parentNodeObj instanceof Level0JsonPushItemViewModel){
                                Level0JsonPushItemViewModel parentNode = (Level0JsonPushItemViewModel)parentNodeObj;
                                //本节点选择，更新本节点下所有子列表的选择状态
                                doOnLevel1Checkbox(level1Obj, parentNode.getSubItemPosition(level1Obj));
                                //更新本节点的选择状态
                                parentNode.updateObserSelected();
                            }
                        }

                    }
                    break;

                // Only face items go three levels deep. A level-2 tap has to find both its parent
                // and its grandparent to build the group and row indices that the manager needs.
                case R.id.cb_level2_check:
                    if(itemObj instanceof Level2JsonPushItemViewModel) {
                        Level2JsonPushItemViewModel level2Obj = (Level2JsonPushItemViewModel)itemObj;
                        level2Obj.obserSelected.set(!level2Obj.obserSelected.get());

                        //查找它的父节点
                        int parentPos = mExpandAdapter.getParentPosition(level2Obj);
                        if(parentPos >= 0 && parentPos < adapter.getItemCount()){
                            Object parentNodeObj = adapter.getItem(parentPos);
                            if(parentNodeObj instanceof Level1JsonPushItemViewModel){
                                Level1JsonPushItemViewModel parentNode = (Level1JsonPushItemViewModel)parentNodeObj;
                                if(parentNode == null) {
                                    return;
                                }
                                //查找父节点的父节点
                                int parentParentPos = mExpandAdapter.getParentPosition(parentNode);
                                Object parentParentNodeObj = mExpandAdapter.getItem(parentParentPos);
                                if(parentParentNodeObj instanceof Level0JsonPushItemViewModel) {
                                    // The first index is the parent's place among the
                                    // grandparent's children, and the second is this item's place
                                    // among the parent's children. For example, the second entry
                                    // under the third group gives indices (2, 1). The parent is
                                    // recomputed before the grandparent, so the grandparent reads
                                    // the parent's updated state.
                                    Level0JsonPushItemViewModel parentParentNode = (Level0JsonPushItemViewModel)parentParentNodeObj;
                                    //本节点选择，更新本节点下所有子列表的选择状态
                                    doOnLevel2Checkbox(level2Obj, parentParentNode.getSubItemPosition(parentNode), parentNode.getSubItemPosition(level2Obj));
                                    //更新本节点的选择状态
                                    parentNode.updateObserSelected();
                                    //更新父节点的选择状态
                                    parentParentNode.updateObserSelected();
                                }
                            }
                        }
                    }
                    break;
            }
        }
    };

    /**
     * With no manager, this returns before the cascade, so tapping a top-level box changes only
     * that box and not its children. Each case sends the item to the handler for its request type,
     * which is a string resource id. Any other type does nothing.
     */
    private void doOnLevel0Checkbox(Level0JsonPushItemViewModel obj){
        if(subscriptionManager == null){
            return;
        }
        if (obj == null) {
            return;
        }

        switch (obj.getRequestType()) {
            case R.string.NOTIFICATIONS_PUSH_MOTION:
                updateMotionAlarmByLevel0(obj);
                break;
            case R.string.NOTIFICATIONS_PUSH_IO:
                updateIOAlarmByLevel0(obj);
                break;
            case R.string.NOTIFICATIONS_PUSH_VIDEO_LOSS:
                updateVideoLossAlarmByLevel0(obj);
                break;
            case R.string.NOTIFICATIONS_PUSH_PIR:
                updatePirAlarmByLevel0(obj);
                break;
            case R.string.NOTIFICATIONS_PUSH_LOWPOWER:
                updateLowPowerAlarmByLevel0(obj);
                break;
            // Children of this group carry plain integer request types instead of the group's
            // string id. The cascade therefore runs through updateAlarmEnableByLevel0, which sends
            // each child by its own type.
            case R.string.NOTIFICATIONS_PUSH_HDD:
                //操作的时GRP，具体处理直接走level1，故直接处理
                updateAlarmEnableByLevel0(obj);
                break;
            case R.string.NOTIFICATIONS_PUSH_INTELLECT:
                updateSmartAlarmByLevel0(obj);
                break;
            case R.string.NOTIFICATIONS_PUSH_PERSON:
                updatePersonAlarmByLevel0(obj);
                break;
            case R.string.MSG_PUSH_HUMANVEHICLE_VV_TITLE:
                updateHumanVehicleAlarmByLevel0(obj);
                break;
            case R.string.NOTIFICATIONS_PUSH_FACE:
                updateFacePushByLevel0(obj);
                break;
            default:break;
        }
    }

    /**
     * Unlike the level-0 dispatcher, this one has no manager check. Children are still updated,
     * for example face level-2 items, while each manager call returns early. The integer cases 0
     * and 2 to 5 are the plain request types that the HDD group's children carry, and each is
     * passed on unchanged as the alarm-enable type.
     */
    private void doOnLevel1Checkbox(Level1JsonPushItemViewModel obj, int level0Index){
        if(obj == null) {
            return;
        }

        switch (obj.getRequestType()) {
            case R.string.NOTIFICATIONS_PUSH_MOTION:
                // The item's own getPosition() is used as the channel row, not its index in the
                // adapter.
                updateMotionAlarmByLevel1(obj.obserSelected.get(), obj.getPosition());
                break;
            case R.string.NOTIFICATIONS_PUSH_IO:
                updateIOAlarmByLevel1(obj.obserSelected.get(), obj.getPosition());
                break;
            case R.string.NOTIFICATIONS_PUSH_VIDEO_LOSS:
                updateVideoLossAlarmByLevel1(obj.obserSelected.get(), obj.getPosition());
                break;
            case R.string.NOTIFICATIONS_PUSH_PIR:
                updatePirAlarmByLevel1(obj.obserSelected.get(), obj.getPosition());
                break;
            case R.string.NOTIFICATIONS_PUSH_LOWPOWER:
                updateLowPowerAlarmByLevel1(obj.obserSelected.get(), obj.getPosition());
                break;
            case 2:
                updateAlarmEnableByLevel1(2, obj.obserSelected.get());
                break;
            case 3:
                updateAlarmEnableByLevel1(3, obj.obserSelected.get());
                break;
            case 4:
                updateAlarmEnableByLevel1(4, obj.obserSelected.get());
                break;
            case 5:
                updateAlarmEnableByLevel1(5, obj.obserSelected.get());
                break;
            case 0:
                updateAlarmEnableByLevel1(0, obj.obserSelected.get());
                break;
            case R.string.NOTIFICATIONS_PUSH_INTELLECT:
                updateSmartAlarmByLevel1(obj.obserSelected.get(), obj.getPosition());
                break;
            case R.string.NOTIFICATIONS_PUSH_PERSON:
                updatePersonAlarmByLevel1(obj.obserSelected.get(), obj.getPosition());
                break;
            case R.string.MSG_PUSH_HUMANVEHICLE_VV_TITLE:
                updateHumanVehicleAlarmByLevel1(obj.obserSelected.get(), obj.getPosition());
                break;
            case R.string.NOTIFICATIONS_PUSH_FACE:
                // For face items, the level-1 item's getPosition() serves as the group position,
                // and its level-2 children are then set to the same state.
                updateFacePushByLevel1(obj, obj.getPosition(), obj.obserSelected.get());
                break;
            default: break;
        }

    }

    /**
     * Face is the only request type handled at this depth; any other type does nothing.
     */
    private void doOnLevel2Checkbox(Level2JsonPushItemViewModel obj, int level0Index, int level1Index){
        if(obj == null) {
            return;
        }

        switch (obj.getRequestType()) {
            case R.string.NOTIFICATIONS_PUSH_FACE:
                updateFacePushByLevel2(level0Index, obj.obserSelected.get(), level1Index);
                break;

            default: break;
        }

    }

    /**
     * Most level-0 handlers follow this pattern. A null child list does nothing, and null children
     * are skipped. Every other child takes the parent's state and then records it by its own
     * getPosition(). For example, checking a parent with four channel children makes four manager
     * calls, one for each child's position.
     */
    private void updatePersonAlarmByLevel0(Level0JsonPushItemViewModel obj){
        if (obj == null) {
            return;
        }
        //获取一级下的二级列表
        List<Level1JsonPushItemViewModel> level1Items = obj.getSubItems();
        if(level1Items == null){
            return;
        }
        //遍历二级列表
        for(int i=0; i<level1Items.size(); i++){
            Level1JsonPushItemViewModel level1Obj = level1Items.get(i);
            if(level1Obj == null){
                continue;
            }
            //更新状态
            level1Obj.obserSelected.set(obj.obserSelected.get());
            //行为类别，不需要type
            updatePersonAlarmByLevel1(level1Obj.obserSelected.get(), level1Obj.getPosition());
        }
    }

    /**
     * 更新二级变化值
     * @param isSelect
     * @param position
     */
    private void updatePersonAlarmByLevel1(boolean isSelect, int position){
        if(subscriptionManager == null){
            return;
        }
        // No list index is used here; position comes from getPosition() of the level-1 item.
        subscriptionManager.updatePersonAlarmChnFlags(isSelect, position);
    }

    /**
     * 一级checkbox改变，更新二级
     * @param obj
     */
    private void updateAlarmEnableByLevel0(Level0JsonPushItemViewModel obj){
        // Unlike the other level-0 handlers, this one dispatches on each child's request type. A
        // child whose type is not 0 or 2 to 5 still takes the new state but makes no manager call.
        if (obj == null) {
            return;
        }
        //获取一级下的二级列表
        List<Level1JsonPushItemViewModel> level1Items = obj.getSubItems();
        if(level1Items == null){
            return;
        }
        //遍历二级列表
        for(int i=0; i<level1Items.size(); i++){
            Level1JsonPushItemViewModel level1Obj = level1Items.get(i);
            if(level1Obj == null){
                continue;
            }
            //更新状态
            level1Obj.obserSelected.set(obj.obserSelected.get());
            //更新当前类型的HDD状态
            switch (level1Obj.getRequestType()) {
                case 2:
                    updateAlarmEnableByLevel1(2, level1Obj.obserSelected.get());
                    break;
                case 3:
                    updateAlarmEnableByLevel1(3, level1Obj.obserSelected.get());
                    break;
                case 4:
                    updateAlarmEnableByLevel1(4, level1Obj.obserSelected.get());
                    break;
                case 5:
                    updateAlarmEnableByLevel1(5, level1Obj.obserSelected.get());
                    break;
                case 0:
                    updateAlarmEnableByLevel1(0, level1Obj.obserSelected.get());
                    break;
            }
        }
    }

    /**
     * 更新二级变化值
     * @param type
     * @param enable
     */
    private void updateAlarmEnableByLevel1(int type, boolean enable){
        if(subscriptionManager == null){
            return;
        }
        // The type is the child's integer request type, passed on as it stands.
        subscriptionManager.updateAlarmEnable(type, enable);
    }

    /**
     * 更新人脸识别的推送
     * @param obj 一级
     */
    private void updateFacePushByLevel0(Level0JsonPushItemViewModel obj){
        // The cascade goes two levels: each level-1 child takes the parent's state, and
        // updateFacePushByLevel1 then sets and records every level-2 item under it.
        if (obj == null) {
            return;
        }
        //获取二级列表
        List<Level1JsonPushItemViewModel> level1Items = obj.getSubItems();
        if(level1Items == null){
            return;
        }
        //遍历二级
        for(int i=0; i<level1Items.size(); i++){
            Level1JsonPushItemViewModel level1Obj = level1Items.get(i);
            if(level1Obj == null){
                continue;
            }
            //更新状态
            level1Obj.obserSelected.set(obj.obserSelected.get());
            //更新二级列表状态
            updateFacePushByLevel1(level1Obj, level1Obj.getPosition(), obj.obserSelected.get());
        }
    }

    /**
     * 更新人脸识别的推送
     * @param obj 二级
     * @param level0Position
     */
    private void updateFacePushByLevel1(Level1JsonPushItemViewModel obj, int level0Position, boolean enable) {
        if (obj == null) {
            return;
        }
        //获取三级列表
        List<Level2JsonPushItemViewModel> level2Items = obj.getSubItems();
        if(level2Items == null){
            return;
        }

        //遍历三级列表
        for(int i=0; i<level2Items.size(); i++){
            Level2JsonPushItemViewModel level2Obj = level2Items.get(i);
            if(level2Obj == null){
                continue;
            }
            // The caller's enable value is applied, not this item's own state. From a level-1 tap
            // that value is the item's new state; from a level-0 cascade it is the parent's state,
            // which the child has just copied.
            level2Obj.obserSelected.set(enable);
            //更新第三页下的属性状态
            updateFacePushByLevel2(level0Position, level2Obj.obserSelected.get(), level2Obj.getPosition());
        }
    }

    /**
     * 更新人脸识别的推送
     * @param level0Position
     * @param enable
     * @param row
     */
    private void updateFacePushByLevel2(int level0Position, boolean enable, int row){
        if(subscriptionManager == null){
            return;
        }
        // Group and row come from getPosition() when reached through a cascade, and from
        // getSubItemPosition indices when reached from a level-2 tap.
        subscriptionManager.updateFacePushGrpChnFlags(level0Position, enable, row);
    }

    /**
     * 更新人和车辆检测的推送
     * @param obj 一级
     */
    private void updateHumanVehicleAlarmByLevel0(Level0JsonPushItemViewModel obj) {
        // Same cascade as the person handler, with each child recording its state by its
        // getPosition().
        if (obj == null) {
            return;
        }
        //获取一级下的二级列表
        List<Level1JsonPushItemViewModel> level1Items = obj.getSubItems();
        if(level1Items == null){
            return;
        }
        //遍历二级列表
        for(int i=0; i<level1Items.size(); i++){
            Level1JsonPushItemViewModel level1Obj = level1Items.get(i);
            if(level1Obj == null){
                continue;
            }
            //更新状态
            level1Obj.obserSelected.set(obj.obserSelected.get());
            //行为类别，不需要type
            updateHumanVehicleAlarmByLevel1(level1Obj.obserSelected.get(), level1Obj.getPosition());
        }
    }


    /**
     * 更新二级列表change状态
     * @param isSelect 是否选中
     * @param position 二级列表的索引
     */
    private void updateHumanVehicleAlarmByLevel1(boolean isSelect, int position) {
        if(subscriptionManager == null){
            return;
        }
        subscriptionManager.updateHumanVehicleAlarmChnFlags(isSelect, position);
    }

    /**
     * Copies the parent's state to each non-null child and records it through
     * updateVideoLossAlarmChnFlags.
     */
    private void updateVideoLossAlarmByLevel0(Level0JsonPushItemViewModel obj) {
        if (obj == null) {
            return;
        }
        //遍历二级列表
        List<Level1JsonPushItemViewModel> level1Items = obj.getSubItems();
        if(level1Items == null){
            return;
        }
        for(int i=0; i<level1Items.size(); i++) {
            Level1JsonPushItemViewModel level1Obj = level1Items.get(i);
            if (level1Obj == null) {
                continue;
            }
            level1Obj.obserSelected.set(obj.obserSelected.get());
            updateVideoLossAlarmByLevel1(level1Obj.obserSelected.get(), level1Obj.getPosition());
        }
    }

    /**
     * 更新业务逻辑
     * @param isSelect
     * @param row
     */
    private void updateVideoLossAlarmByLevel1(boolean isSelect, int row){
        if(subscriptionManager == null){
            return;
        }
        subscriptionManager.updateVideoLossAlarmChnFlags(isSelect, row);
    }

    /**
     * Copies the parent's state to each non-null child and records it through
     * updateSmartAlarmChnFlags.
     */
    private void updateSmartAlarmByLevel0(Level0JsonPushItemViewModel obj) {
        if (obj == null) {
            return;
        }
        //遍历二级列表
        List<Level1JsonPushItemViewModel> level1Items = obj.getSubItems();
        if(level1Items == null){
            return;
        }
        for(int i=0; i<level1Items.size(); i++){
            Level1JsonPushItemViewModel level1Obj = level1Items.get(i);
            if(level1Obj == null){
                continue;
            }
            level1Obj.obserSelected.set(obj.obserSelected.get());
            updateSmartAlarmByLevel1(level1Obj.obserSelected.get(), level1Obj.getPosition());
        }
    }

    /**
     * 更新业务逻辑
     * @param isSelect
     * @param row
     */
    private void updateSmartAlarmByLevel1(boolean isSelect, int row){
        if(subscriptionManager == null){
            return;
        }
        subscriptionManager.updateSmartAlarmChnFlags(isSelect, row);
    }

    /**
     * Copies the parent's state to each non-null child and records it through
     * updateMotionAlarmChnFlags.
     */
    private void updateMotionAlarmByLevel0(Level0JsonPushItemViewModel obj) {
        if (obj == null) {
            return;
        }
        //遍历二级列表
        List<Level1JsonPushItemViewModel> level1Items = obj.getSubItems();
        if(level1Items == null){
            return;
        }
        for(int i=0; i<level1Items.size(); i++){
            Level1JsonPushItemViewModel level1Obj = level1Items.get(i);
            if(level1Obj == null){
                continue;
            }
            level1Obj.obserSelected.set(obj.obserSelected.get());
            updateMotionAlarmByLevel1(level1Obj.obserSelected.get(), level1Obj.getPosition());
        }
    }

    /**
     * 更新业务逻辑
     * @param isSelect
     * @param row
     */
    private void updateMotionAlarmByLevel1(boolean isSelect, int row){
        if(subscriptionManager == null){
            return;
        }
        subscriptionManager.updateMotionAlarmChnFlags(isSelect, row);
    }

    /**
     * Copies the parent's state to each non-null child and records it through
     * updatePirAlarmChnFlags.
     */
    private void updatePirAlarmByLevel0(Level0JsonPushItemViewModel obj) {
        if (obj == null) {
            return;
        }
        //遍历二级列表
        List<Level1JsonPushItemViewModel> level1Items = obj.getSubItems();
        if(level1Items == null){
            return;
        }
        for(int i=0; i<level1Items.size(); i++){
            Level1JsonPushItemViewModel level1Obj = level1Items.get(i);
            if(level1Obj == null){
                continue;
            }
            level1Obj.obserSelected.set(obj.obserSelected.get());
            updatePirAlarmByLevel1(level1Obj.obserSelected.get(), level1Obj.getPosition());
        }
    }

    /**
     * 更新业务逻辑
     * @param isSelect
     * @param row
     */
    private void updatePirAlarmByLevel1(boolean isSelect, int row){
        if(subscriptionManager == null){
            return;
        }
        subscriptionManager.updatePirAlarmChnFlags(isSelect, row);
    }

    private void updateLowPowerAlarmByLevel0(Level0JsonPushItemViewModel obj) {
        // This is the only level-0 handler that checks for the manager itself. Its caller,
        // doOnLevel0Checkbox, already returns when the manager is null, so the result is the same
        // on that path.
        if(subscriptionManager == null){
            return;
        }
        if (obj == null) {
            return;
        }
        //遍历二级列表
        List<Level1JsonPushItemViewModel> level1Items = obj.getSubItems();
        if(level1Items == null){
            return;
        }
        for(int i=0; i<level1Items.size(); i++){
            Level1JsonPushItemViewModel level1Obj = level1Items.get(i);
            if(level1Obj == null){
                continue;
            }
            level1Obj.obserSelected.set(obj.obserSelected.get());
            updateLowPowerAlarmByLevel1(level1Obj.obserSelected.get(), level1Obj.getPosition());
        }
    }

    /**
     * 更新业务逻辑
     * @param isSelect
     * @param row
     */
    private void updateLowPowerAlarmByLevel1(boolean isSelect, int row){
        if(subscriptionManager == null){
            return;
        }
        subscriptionManager.updateLowPowerAlarmChnFlags(isSelect, row);
    }

    /**
     * Copies the parent's state to each non-null child and records it through
     * updateIOAlarmChnFlags.
     */
    private void updateIOAlarmByLevel0(Level0JsonPushItemViewModel obj) {
        if (obj == null) {
            return;
        }
        //遍历二级列表
        List<Level1JsonPushItemViewModel> level1Items = obj.getSubItems();
        if(level1Items == null){
            return;
        }
        for(int i=0; i<level1Items.size(); i++){
            Level1JsonPushItemViewModel level1Obj = level1Items.get(i);
            if(level1Obj == null){
                continue;
            }
            level1Obj.obserSelected.set(obj.obserSelected.get());
            updateIOAlarmByLevel1(level1Obj.obserSelected.get(), level1Obj.getPosition());
        }
    }

    /**
     * 更新业务逻辑
     * @param isSelect
     * @param row
     */
    private void updateIOAlarmByLevel1(boolean isSelect, int row){
        if(subscriptionManager == null){
            return;
        }
        subscriptionManager.updateIOAlarmChnFlags(isSelect, row);
    }

    /**
     * Checks run in this order: a missing or disconnected device shows the offline toast, a null
     * manager returns silently, and otherwise the send runs on the io thread and its result code
     * chooses the toast.
     */
    public void doSave(){
        // isConnected is an observable field, read here once at the moment of the tap.
        if(mRSDevice == null || mRSDevice.isConnected.get() == false){
            ToastUtils.showShort(R.string.LIVE_ALERT_NEWDEVICE_DEVICE_OFFLINE);
            return;
        }
        if(subscriptionManager == null){
            return;
        }

        // Added to disposables so that onDestroy stops a save that is still in progress.
        disposables.add(Observable.create(new ObservableOnSubscribe<RSErrorCode>() {
            /**
             * Called for each Observer that subscribes.
             *
             * @param emitter the safe emitter instance, never null
             * @throws Exception on error
             */
            @Override
            public void subscribe(ObservableEmitter<RSErrorCode> emitter) throws Exception {
                // The progress dialog is shown before the send and dismissed in the consumer when
                // the result code arrives.
                showProgressDialog();

                // The manager's subscribe() result is emitted once as the only value.
                emitter.onNext(subscriptionManager.subscribe());
            }
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<RSErrorCode>() {
                    @Override
                    public void accept(RSErrorCode rsErrorCode) throws Exception {
                        dismissProgressDialog();
                        // Only rs_success shows the success toast; any other error code shows the
                        // failure toast.
                        if(rs_success == rsErrorCode){
                            ToastUtils.showShort(R.string.NOTIFICATIONS_PUSH_SUCCEED);
                        }else{
                            ToastUtils.showShort(R.string.NOTIFICATIONS_PUSH_FAILED);
                        }
                    }
                }));


    }
}
