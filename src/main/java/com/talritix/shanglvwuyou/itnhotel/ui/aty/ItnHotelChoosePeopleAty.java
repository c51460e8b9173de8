/*
 * Lets the user set room, adult and child counts with one age row per child, then returns the
 * counts through the activity result. initView seeds childAges from storage, and refresh pads and
 * renumbers it after each count change. Tapping a row opens ItnHotelChooseChildAgeAty, and
 * onActivityResult writes the chosen age into the row recorded in choosingPosition. confirm
 * requires an age for every shown child, saves just those ages and finishes with RESULT_OK. The
 * static getChildAges reads the saved ages without this activity running.
 */
package com.talritix.shanglvwuyou.itnhotel.ui.aty;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.google.gson.reflect.TypeToken;
import com.talritix.basiclib.base.BaseActivity;
import com.talritix.basiclib.util.JsonUtil;
import com.talritix.basiclib.util.SharedUtil;
import com.talritix.basiclib.util.StrUtil;
import com.talritix.basiclib.util.ToastUtil;
import com.talritix.shanglvwuyou.R;
import com.talritix.shanglvwuyou.itnhotel.adapter.ItnHotelChildAgeAdapter;
import com.talritix.shanglvwuyou.itnhotel.model.ItnHotelYearPopModel;

import java.util.ArrayList;
import java.util.List;

/**
 * 国际酒店选择房间数、每间成人数、儿童数及每位儿童的年龄
 * 儿童年龄以json存于 SharedUtil "childNumberAges"，结果带回 roomNumber/peopleNumber/childNumber
 */
public class ItnHotelChoosePeopleAty extends BaseActivity implements View.OnClickListener {

    public static final String KEY_CHILD_AGES = "childNumberAges";
    private static final int REQUEST_CHILD_AGE = 1;
    /**
     * Upper limit for the child count, applied only when a child is added.
     */
    private static final int MAX_CHILD = 10;

    private TextView tvRoomNum;
    private TextView tvAdultNum;
    private TextView tvChildNum;
    private int roomNumber = 1;
    private int peopleNumber = 1;
    private int childNumber = 0;
    /**
     * Holds one age entry for each child that has ever been shown. refresh grows the list but
     * never shrinks it, so it can be longer than childNumber.
     */
    private final List<ItnHotelYearPopModel.ChildAge> childAges = new ArrayList<>();
    private ItnHotelChildAgeAdapter ageAdapter;
    /**
     * 正在选择年龄的儿童序号（从1开始）
     */
    private int choosingPosition;

    /**
     * 已保存的前 childNumber 位儿童的年龄，逗号分隔，如 "0,6,10"
     */
    public static String getChildAges(Context context, int childNumber) {
        // Ages come back in stored order, and the loop stops at whichever runs out first. With
        // three ages saved and childNumber 5, the result has three values; childNumber 0 gives an
        // empty string.
        List<ItnHotelYearPopModel.ChildAge> list = readAges(context);
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < childNumber && i < list.size(); i++) {
            sb.append(i == 0 ? "" : ",").append(list.get(i).getAgeNum());
        }
        return sb.toString();
    }

    private static List<ItnHotelYearPopModel.ChildAge> readAges(Context context) {
        String json = SharedUtil.getString(context, KEY_CHILD_AGES);
        List<ItnHotelYearPopModel.ChildAge> list = null;
        // An empty stored value skips parsing, and a parse that yields null also falls back to a
        // new empty list, so callers never get null.
        if (!StrUtil.isEmpty(json)) {
            list = JsonUtil.fromJson(json, new TypeToken<List<ItnHotelYearPopModel.ChildAge>>() {
            });
        }
        return list == null ? new ArrayList<ItnHotelYearPopModel.ChildAge>() : list;
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_itnhotel_choose_people;
    }

    @Override
    protected void initView() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // Caller values are clamped to at least 1 room, 1 adult and 0 children; without
            // extras, the field defaults of 1, 1 and 0 stay.
            roomNumber = Math.max(1, bundle.getInt("roomNumber", 1));
            peopleNumber = Math.max(1, bundle.getInt("peopleNumber", 1));
            childNumber = Math.max(0, bundle.getInt("childNumber", 0));
        }
        tvRoomNum = findViewById(R.id.tv_room_num);
        tvAdultNum = findViewById(R.id.tv_adult_num);
        tvChildNum = findViewById(R.id.tv_child_num);
        int[] clicks = {R.id.iv_back, R.id.tv_room_minus, R.id.tv_room_add, R.id.tv_adult_minus, R.id.tv_adult_add,
                R.id.tv_child_minus, R.id.tv_child_add, R.id.tv_sure};
        for (int id : clicks) {
            findViewById(id).setOnClickListener(this);
        }
        // Saved ages are loaded first, so reopening the screen shows the earlier choices.
        childAges.addAll(readAges(this));
        ageAdapter = new ItnHotelChildAgeAdapter(new ArrayList<ItnHotelYearPopModel.ChildAge>());
        ageAdapter.setItemListener(new ItnHotelChildAgeAdapter.AdapterItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Remembers which row asked, because the result arrives later with no row
                // information; onActivityResult treats this value as 1-based.
                choosingPosition = position;
                startActivityForResult(ItnHotelChooseChildAgeAty.class, null, REQUEST_CHILD_AGE);
            }
        });
        RecyclerView recyclerView = findViewById(R.id.recycler_child_age);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(ageAdapter);
        refresh();
    }

    /**
     * 儿童年龄列表的行数与儿童数一致，已选过的年龄保留
     */
    private void refresh() {
        // Pads with blank entries instead of trimming. Lowering the child count from 3 to 1 and
        // raising it back to 2 brings back the second child's earlier age.
        while (childAges.size() < childNumber) {
            childAges.add(new ItnHotelYearPopModel.ChildAge());
        }
        List<ItnHotelYearPopModel.ChildAge> shown = new ArrayList<>();
        for (int i = 0; i < childNumber; i++) {
            ItnHotelYearPopModel.ChildAge age = childAges.get(i);
            age.setPosition(i + 1);
            shown.add(age);
        }
        ageAdapter.setNewData(shown);
        tvRoomNum.setText(String.valueOf(roomNumber));
        tvAdultNum.setText(String.valueOf(peopleNumber));
        tvChildNum.setText(String.valueOf(childNumber));
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                return;
            // Each minus button clamps at its floor of 1 room, 1 adult or 0 children. Only the
            // child count has a ceiling: at MAX_CHILD, 10 plus one stays 10.
            case R.id.tv_room_minus:
                roomNumber = Math.max(1, roomNumber - 1);
                break;
            case R.id.tv_room_add:
                roomNumber++;
                break;
            case R.id.tv_adult_minus:
                peopleNumber = Math.max(1, peopleNumber - 1);
                break;
            case R.id.tv_adult_add:
                peopleNumber++;
                break;
            case R.id.tv_child_minus:
                childNumber = Math.max(0, childNumber - 1);
                break;
            case R.id.tv_child_add:
                childNumber = Math.min(MAX_CHILD, childNumber + 1);
                break;
            case R.id.tv_sure:
                confirm();
                return;
            default:
                return;
        }
        // Reached only by the count buttons; back, confirm and unknown ids return before this
        // point.
        refresh();
    }

    private void confirm() {
        for (int i = 0; i < childNumber; i++) {
            if (StrUtil.isEmpty(childAges.get(i).getAge())) {
                ToastUtil.show(this, "请选择儿童年龄");
                return;
            }
        }
        // Only the shown children's ages are saved, so entries kept beyond childNumber are dropped
        // from storage here.
        SharedUtil.putString(this, KEY_CHILD_AGES, JsonUtil.toJson(childAges.subList(0, childNumber)));
        Intent intent = new Intent();
        intent.putExtra("roomNumber", roomNumber);
        intent.putExtra("peopleNumber", peopleNumber);
        intent.putExtra("childNumber", childNumber);
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The age is written only for a successful result carrying data, and only while
        // choosingPosition still points inside childAges.
        if (requestCode == REQUEST_CHILD_AGE && resultCode == RESULT_OK && data != null
                && choosingPosition >= 1 && choosingPosition <= childAges.size()) {
            childAges.get(choosingPosition - 1).setAge(data.getStringExtra("addChildNumberAges"));
            refresh();
        }
    }
}
