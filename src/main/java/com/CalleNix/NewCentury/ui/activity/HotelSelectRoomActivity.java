/*
 * Lets a guest pick specific rooms for a booking. On start it posts a room-list request built from
 * the intent extras, and when the reply arrives the handler's case 1 passes its data object to
 * showRoomData, which builds the building buttons, feature buttons, floor list and full room list.
 * Each later tap on a building, floor or feature only narrows allRooms into filteredRooms through
 * filterRooms, while selectedRoomCodes keeps the picks across these filters. The confirm button
 * joins the picks into one string and posts the assignment, and the handler's case 2 then opens
 * the success screen with the same tradeNo.
 */
package com.CalleNix.NewCentury.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.CalleNix.NewCentury.R;
import com.CalleNix.NewCentury.base.BaseActivity;
import com.CalleNix.NewCentury.data.bean.FeatureBean;
import com.CalleNix.NewCentury.data.bean.SelectItem;
import com.CalleNix.NewCentury.data.bean.SelectRoomList;
import com.CalleNix.NewCentury.data.req.AssignRoomReq;
import com.CalleNix.NewCentury.data.req.RoomListReq;
import com.CalleNix.NewCentury.ui.adapter.SelectRoomAdapter;
import com.CalleNix.NewCentury.ui.adapter.SelectRoomSideAdapter;
import com.CalleNix.NewCentury.util2.HttpHelper;
import com.CalleNix.NewCentury.widget.TagViewFactory;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.tencent.bugly.crashreport.BuglyLog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class HotelSelectRoomActivity extends BaseActivity {

    @BindView(R.id.hsr_back)
    RelativeLayout back;
    @BindView(R.id.hsr_line_favors)
    LinearLayout ll_features;
    @BindView(R.id.hsr_line_buildings)
    LinearLayout ll_building;
    @BindView(R.id.hsr_lv_floors)
    ListView lv_floors;
    @BindView(R.id.hsr_lv_rooms)
    ListView lv_room;
    @BindView(R.id.hsr_confirm)
    TextView tv_confirm;
    @BindView(R.id.hsr_tips)
    TextView tv_tips;
    @BindView(R.id.hsr_line_error)
    LinearLayout ll_error;
    /**
     * selectedBuilding and selectedFloor are the current filter keys; rooomNos comes from the
     * intent and is sent back as the old value in the assignment request.
     */
    String roomType, arrDate, depDate, tradeNo, rooomNos, selectedBuilding, selectedFloor;

    /**
     * filteredRooms is the same list object the room adapter was given, so it is cleared and
     * refilled in place rather than replaced.
     */
    List<SelectRoomList> allRooms, filteredRooms;//所有的房间，筛选的房间
    List<String> selectedRoomCodes, selectedFeatures;//已选房间，已选房型
    SelectRoomAdapter roomAdapter;
    /**
     * Backs floorAdapter in the same way and is refilled in place by refreshFloors.
     */
    List<SelectItem> floorItems;
    List<String> buildings;//楼栋号
    /**
     * Keyed by each feature's display text, which is also its button label, so a click can find
     * the bean from the button text.
     */
    Map<String,FeatureBean> features;//房间特性
    /**
     * Holds each building's floors in the order they first appear in the room list, without
     * duplicates; filled by showRoomData.
     */
    Map<String,List<String>> floorsByBuilding;//用于楼栋、楼层筛选房间列表
    SelectRoomSideAdapter floorAdapter;
    /**
     * The building button currently highlighted, kept so a click on another button can reset this
     * one's colours.
     */
    TextView selectedBuildingView;
    final String tag = HotelSelectRoomActivity.class.getName();
    /**
     * msg.what tells the two requests apart: 1 is the room list and 2 is the assignment. Any
     * exception while reading a reply, such as a missing data field, is logged and shown as a
     * parse-error toast rather than crashing the screen.
     */
    Handler handler=new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            try {
                // Hidden before parsing so the loading view clears on success and on failure
                // alike.
                hideLoading();
                switch (msg.what){
                    case 1:
                        JsonObject json = HttpHelper.parseResponse(msg.getData(), HotelSelectRoomActivity.this);
                        if (json!=null){
                            JsonObject dataObj = json.get("data").getAsJsonObject();
                            showRoomData(dataObj);
                        }
                        break;
                    case 2:
                        JsonObject orderJson = HttpHelper.parseResponse(msg.getData(), HotelSelectRoomActivity.this);
                        if (orderJson!=null){
                            Intent intent = new Intent(HotelSelectRoomActivity.this, HotelSelectRoomSuccessActivity.class);
                            intent.putExtra("tradeNo", tradeNo);
                            startActivity(intent);
                        }
                        break;
                }
            }catch (Exception e){
                Log.e(tag, "Exception: "+e.getMessage());
                BuglyLog.e(tag,e.getMessage());
                Toast toast = Toast.makeText(HotelSelectRoomActivity.this, getString(R.string.data_parse_error), Toast.LENGTH_LONG);
                toast.show();
                VdsAgent.showToast(toast);
            }
            // Returning false lets the Handler also run its own handleMessage, which is empty in
            // the base class.
            return false;
        }
    });
    //预订的房间数
    Integer roomNum;
    Gson gson;
    @Override
    protected void initViews() {
        gson = new Gson();
        // loadRoomList sends tradeNo, roomType, arrDate and depDate; rooomNos is kept for the
        // confirm request.
        tradeNo = getIntent().getStringExtra("tradeNo");
        roomType = getIntent().getStringExtra("roomType");
        arrDate = getIntent().getStringExtra("arrDate");
        depDate = getIntent().getStringExtra("depDate");
        rooomNos = getIntent().getStringExtra("rooomNos");

        // The adapter gets this list once; every later filter mutates it in place.
        filteredRooms = new ArrayList<>();
        roomAdapter = new SelectRoomAdapter(this, filteredRooms);
        lv_room.setAdapter(roomAdapter);
        lv_room.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            @Instrumented
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                VdsAgent.onItemClick(this, parent, view, position, id);
                SelectRoomList room = filteredRooms.get(position);
                // A new pick is refused once the picks reach the booked count, but a picked room
                // can always be unpicked. With roomNum 2 and rooms 801 and 802 picked, tapping 803
                // shows the toast, while tapping 802 drops the count to one.
                if (!room.getSelected() && selectedRoomCodes.size()>=roomNum){
                    Toast toast = Toast.makeText(HotelSelectRoomActivity.this, "选房数量不能超过订房数量", Toast.LENGTH_LONG);
                    toast.show();
                    VdsAgent.showToast(toast);
                    return;
                }
                // The code list and the row flag change together so filterRooms can later rebuild
                // the flags from the codes.
                if (room.getSelected()){
                    selectedRoomCodes.remove(room.getCode());
                    room.setSelected(false);
                }else {
                    selectedRoomCodes.add(room.getCode());
                    room.setSelected(true);
                }
                updateConfirmButton();
                roomAdapter.notifyDataSetChanged();
            }
        });

        floorItems = new ArrayList<>();
        floorAdapter = new SelectRoomSideAdapter(this, floorItems);
        lv_floors.setAdapter(floorAdapter);
        lv_floors.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            @Instrumented
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                VdsAgent.onItemClick(this, parent, view, position, id);
                // Only the tapped row is marked, so exactly one floor stays highlighted and
                // selectedFloor matches it.
                for (int i=0; i<floorItems.size(); i++){
                    if (position == i) {
                        selectedFloor = floorItems.get(i).getCode();
                        floorItems.get(i).setSelected(true);
                    }else
                        floorItems.get(i).setSelected(false);
                }
                floorAdapter.notifyDataSetChanged();
                // Re-filters with the new floor while the building and feature choices stay as
                // they were.
                filterRooms();
            }
        });

        features = new HashMap<>();//房间特性
        buildings = new ArrayList<>();//楼栋号
        floorsByBuilding = new HashMap<>();//用于楼栋、楼层筛选房间列表
        // Created before loadRoomList so the reply can fill them in showRoomData.
        selectedRoomCodes = new ArrayList<>();//选中的房间id
        allRooms = new ArrayList<>();//所有的房间
        selectedFeatures = new ArrayList<>();//筛选的房型
        loadRoomList();
    }

    @OnClick(R.id.hsr_back)
    public void setBack(){
        finish();
    }

    @OnClick(R.id.hsr_confirm)
    public void setConfirm(){
        // With no picks the request is not sent, which also means the join below always has a
        // trailing comma to strip.
        if (selectedRoomCodes.size()==0){
            Toast toast = Toast.makeText(HotelSelectRoomActivity.this, "请先选房", Toast.LENGTH_LONG);
            toast.show();
            VdsAgent.showToast(toast);
            return;
        }
        String newRmnos = "";
        // Joins the picks with commas and then drops the last one: picks 801 and 802 give
        // "801,802".
        for (int i=0; i<selectedRoomCodes.size(); i++){
            newRmnos = newRmnos + selectedRoomCodes.get(i) + ",";
        }
        newRmnos = newRmnos.substring(0, newRmnos.length()-1);
        AssignRoomReq req = new AssignRoomReq();
        req.setTradeNo(tradeNo);
        req.setOldRmnos(rooomNos);
        req.setNewRmnos(newRmnos);
        String param = gson.toJson(req);
        showLoading();
        HttpHelper hpr = new HttpHelper(this);
        // The trailing 2 matches the handler's case 2, which opens the success screen when the
        // reply parses.
        hpr.sendPost(handler, tag, "https://api.booking-service.example/gw-rest/api/selectRoom/assignRoom", param, 2);
    }

    /**
     * Runs after each pick change and once after loading. Only the look and text change here; the
     * empty case is refused in setConfirm.
     */
    void updateConfirmButton(){
        if (selectedRoomCodes.size()>0) {
            tv_tips.setTextColor(getResources().getColor(R.color.golden_tc));
            tv_confirm.setBackgroundResource(R.drawable.btn_select_room_confirm_enable);
            tv_confirm.setText("确认选择");
        }else{
            tv_tips.setTextColor(getResources().getColor(R.color.golden_disable_tc));
            tv_confirm.setBackgroundResource(R.drawable.btn_select_room_confirm_disable);
            tv_confirm.setText("请先选房");
        }
        // With roomNum 3 and one pick, the tip reports three rooms booked and one chosen.
        tv_tips.setText("您预订了"+roomNum+"间房，已选"+ selectedRoomCodes.size()+"间");
    }

    /**
     * Expects roomLists, buildingArray, featureArray and roomNum in the data object. The work runs
     * as buildings, features, rooms, then floors, filter and button state, because the last three
     * need everything built before them.
     */
    void showRoomData(JsonObject json){
        JsonArray roomArr = json.getAsJsonArray("roomLists");
        JsonArray buildingArr = json.getAsJsonArray("buildingArray");
        JsonArray featureArr = json.getAsJsonArray("featureArray");
        // Sets the cap that room taps are checked against.
        roomNum = json.get("roomNum").getAsInt();

        buildings.addAll(gson.fromJson(buildingArr,List.class));
        // The first building starts selected; with no buildings, selectedBuilding stays null.
        if (buildings.size()>0)
            selectedBuilding = buildings.get(0);
        //创建楼栋列表
        for (int i=0; i<buildings.size(); i++){
            // Each building gets an empty floor list now so the room loop below can append to it.
            floorsByBuilding.put(buildings.get(i), new ArrayList<>());
            //动态创建楼栋button
            TextView view = TagViewFactory.createWhiteButton(HotelSelectRoomActivity.this, buildings.get(i)+"楼");
            // The first button is drawn as selected to match selectedBuilding.
            if (i==0){
                selectedBuildingView = view;
                view.setBackgroundResource(R.drawable.btn_golden_enable);
                view.setTextColor(Color.parseColor("#FFFFFF"));
            }else{
                view.setTextColor(Color.parseColor("#1A1A1A"));
                view.setBackgroundResource(R.drawable.btn_white);
            }

            view.setOnClickListener(new View.OnClickListener() {
                @Override
                @Instrumented
                public void onClick(View view) {
                    VdsAgent.onClick(this, view);
                    TextView clickView = (TextView) view;
                    // Tapping the building that is already selected does nothing.
                    if (selectedBuildingView.equals(clickView))
                        return;
                    selectedBuildingView.setTextColor(Color.parseColor("#1A1A1A"));
                    selectedBuildingView.setBackgroundResource(R.drawable.btn_white);
                    clickView.setBackgroundResource(R.drawable.btn_golden_enable);
                    clickView.setTextColor(Color.parseColor("#FFFFFF"));

                    //根据楼栋更改楼层
                    String clickBuilding = clickView.getText().toString();
                    // The building is read back from the label by cutting at the first 楼, so the
                    // label 3楼 gives 3.
                    selectedBuilding = clickBuilding.substring(0, clickBuilding.indexOf("楼"));
                    // refreshFloors must run first: it resets selectedFloor to the new building's
                    // first floor, which filterRooms then uses.
                    refreshFloors();
                    filterRooms();//切换楼栋或楼层更新房间列表
                    // Recorded last so the early-return check compares against this button on the
                    // next tap.
                    selectedBuildingView = clickView;
                }
            });
            ll_building.addView(view);
        }

        //创建房间特性列表
        for (int i=0; i<featureArr.size(); i++){
            JsonObject featureObj = featureArr.get(i).getAsJsonObject();
            FeatureBean featureBean = gson.fromJson(featureObj, FeatureBean.class);
            featureBean.setSelected(false);
            // Features with the same display text overwrite one another, which leaves one button
            // per text.
            features.put(featureBean.getFeatureDrp(), featureBean);
        }
        // The HashMap's iteration order sets the button order, which need not follow featureArray.
        for (Map.Entry<String,FeatureBean> entry: features.entrySet()){
            TextView view = TagViewFactory.createWhiteButton(HotelSelectRoomActivity.this, entry.getKey());
            view.setTextColor(Color.parseColor("#1A1A1A"));
            view.setBackgroundResource(R.drawable.btn_white);

            view.setOnClickListener(new View.OnClickListener() {
                @Override
                @Instrumented
                public void onClick(View view) {
                    VdsAgent.onClick(this, view);
                    TextView clickView = (TextView) view;
                    // The trimmed label must equal a map key exactly for the lookup to find its
                    // bean.
                    String clickFeature = clickView.getText().toString().trim();
                    FeatureBean bean = features.get(clickFeature);
                    if (bean.getSelected()){
                        clickView.setTextColor(Color.parseColor("#1A1A1A"));
                        clickView.setBackgroundResource(R.drawable.btn_white);
                    }else {
                        clickView.setBackgroundResource(R.drawable.btn_golden_enable);
                        clickView.setTextColor(Color.parseColor("#FFFFFF"));
                    }
                    // The flag flips after the colours are set, so the colour branch above reads
                    // the old state.
                    bean.setSelected(!bean.getSelected());
                    if (bean.getSelected()){
                        // The list holds the value from getFeature, not the display text, because
                        // filterByFeatures compares it with each room's feature string.
                        selectedFeatures.add(bean.getFeature());
                    }else
                        selectedFeatures.remove(bean.getFeature());
                    filterRooms();
                }
            });

            ll_features.addView(view);
        }

        //房间列表
        allRooms.clear();
        // Each room starts unpicked, and its floor is added to its building's list only once, in
        // first-seen order.
        for (int i=0; i<roomArr.size(); i++ ){
            JsonObject roomObj = roomArr.get(i).getAsJsonObject();
            SelectRoomList roomList = gson.fromJson(roomObj, SelectRoomList.class);
            roomList.setSelected(false);
            allRooms.add(roomList);
            //记录各楼栋的楼层
            String building = roomList.getBuilding();
            String floor = roomList.getFloor();
            // fs is the list stored in the map, so appending to it updates floorsByBuilding
            // directly.
            List<String> fs = floorsByBuilding.get(building);
            //若已包含该楼层就不再加入
            if (!fs.contains(floor))
                fs.add(floor);
        }
       refreshFloors();//创建楼层列表
       filterRooms();//初始化列表，房型为空，表示全部房间
       updateConfirmButton();//初始化确定按钮
    }

    //刷新楼层
    void refreshFloors(){
        // Rebuilds the floor rows for selectedBuilding and selects the first, so selectedFloor
        // names one of that building's floors. With no floors, selectedFloor keeps its old value.
        floorItems.clear();
        List<String> fs = floorsByBuilding.get(selectedBuilding);
        for (String f: fs){
            SelectItem floorItem = new SelectItem();
            floorItem.setSelected(false);
            // A floor code 8 is shown as 8F, while 8 stays the filter key.
            floorItem.setName(f+"F");
            floorItem.setCode(f);
            floorItems.add(floorItem);
        }
        if (floorItems.size()>0){
            floorItems.get(0).setSelected(true);
            selectedFloor = floorItems.get(0).getCode();
        }
        floorAdapter.notifyDataSetChanged();
    }


    //筛选房间,建筑、楼层、房型都变更时
    void filterRooms(){
        // Filters in two stages: building and floor must both match exactly, then every selected
        // feature must be present.
        filteredRooms.clear();
        //楼宇，楼层
        for (SelectRoomList r: allRooms){
            if (r.getBuilding().equals(selectedBuilding) && r.getFloor().equals(selectedFloor)){
                filteredRooms.add(r);
            }
        }
        //房型
        List<SelectRoomList> roomLists = filterByFeatures(filteredRooms, selectedFeatures);
        filteredRooms.clear();
        filteredRooms.addAll(roomLists);

        //遍历列表，更改房间状态
        for (SelectRoomList r: filteredRooms){
           // Flags are rebuilt from selectedRoomCodes, so a room picked on another floor shows as
           // picked again when it comes back into view.
           if (selectedRoomCodes.contains(r.getCode())){
               r.setSelected(true);
           }else r.setSelected(false);
        }
        // An empty result shows the error panel in place of the list.
        if (filteredRooms.size()==0){
            ll_error.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(ll_error, View.VISIBLE);
        }else {
            ll_error.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(ll_error, View.GONE);
        }
        roomAdapter.notifyDataSetChanged();
    }

    //床型切换时，根据床型筛选房间
    public List<SelectRoomList> filterByFeatures(List<SelectRoomList> allRooms, List<String> features){
        //定义一个方法，根据床型选择room,features为筛选床型
        //查看allRooms.features包含覆盖features的项
        Object[] objarr = features.toArray();
        // The parameters shadow the fields of the same names, so only the passed lists are read.
        // booleans[j] records whether selected feature j is in the current room, and it is fully
        // overwritten for each room.
        Boolean[] booleans = new Boolean[objarr.length];
        List<SelectRoomList> result = new ArrayList<>();
        // A room passes only if it has every selected feature; extra features don't matter. With A
        // and B selected, a room whose feature string is A,C,B passes and one with A,C fails. With
        // nothing selected the inner loops don't run and every room passes.
        for (int i=0; i<allRooms.size(); i++){
            String rStrs = allRooms.get(i).getFeature();
            // The string is split on commas without trimming, so each part must equal a selected
            // value exactly.
            String[] arrstr = rStrs.split(",");
            boolean res = true;
            for (int j=0; j<objarr.length; j++){
                boolean itemRes = false;
                for (int k=0; k<arrstr.length; k++){
                    if (objarr[j].equals(arrstr[k])){
                        itemRes = true;
                        break;
                    }
                }
                booleans[j] = itemRes;
            }
            for (int z=0; z<booleans.length; z++){
                if (booleans[z] == false){
                    res = false;
                    break;
                }
            }
            if (res)
                result.add(allRooms.get(i));
        }
        return result;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_hotel_select_room;
    }

    @Override
    protected int getStateViewId() {
        return R.id.hsr_loading;
    }

    @Override
    protected int getContainerId() {
        return R.id.hsr_status_bar;
    }

    void loadRoomList(){
        // The fields come from the intent extras read in initViews, and isClean is sent as T.
        RoomListReq req = new RoomListReq();
        req.setArr(arrDate);
        req.setChannel("");
        req.setDep(depDate);
        req.setIsClean("T");
        req.setRmtype(roomType);
        req.setTradeNo(tradeNo);

        // A local Gson, separate from the field, serializes the request.
        Gson gson = new Gson();
        String json = gson.toJson(req);

        // The loading view is hidden again at the top of the handler.
        showLoading();
        HttpHelper hpr = new HttpHelper(this);
        // The trailing 1 matches the handler's case 1, which passes the data to showRoomData.
        hpr.sendPost(handler, tag, "https://api.booking-service.example/gw-rest/api/selectRoom/roomList", json,1);
    }
}
