/*
 * Collects a business-trip request: travellers, start and return dates, start and end cities,
 * travel mode, a hotel toggle and a reason. It checks the fields in a fixed order and hands them
 * as a string map to AddJourneyPresenter. Person, date and city choices come back through
 * onActivityResult under request codes 1 to 5, while the travel mode comes from a FilterPopuwindow
 * that calls back getName. Travellers appear as chips in the FlowLayout fl, and add, the chip
 * click handler and the delete methods update the chips, data, mlist and count together. The
 * presenter reports back through addJourneyLoading, addJourneySuccess and addJourneyFail.
 */
package com.talritix.shanglvwuyou.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import butterknife.BindView;
import butterknife.OnClick;

import com.talritix.basiclib.util.DateUtil;
import com.talritix.basiclib.util.SharedUtil;
import com.talritix.basiclib.util.StrUtil;
import com.talritix.basiclib.util.ToastUtil;
import com.talritix.shanglvwuyou.R;
import com.talritix.shanglvwuyou.main.aty.MainAty;
import com.talritix.shanglvwuyou.mvp.MvpActivity;
import com.talritix.shanglvwuyou.mvp.model.AddJourneyModel;
import com.talritix.shanglvwuyou.mvp.model.PersonModel;
import com.talritix.basiclib.common.model.PopuModel;
import com.talritix.shanglvwuyou.mvp.presenter.AddJourneyPresenter;
import com.talritix.shanglvwuyou.mvp.view.AddJourneyView;
import com.talritix.basiclib.common.adapter.PopuAdpater;
import com.talritix.shanglvwuyou.ui.custumview.ConfirmReciveDialog;
import com.talritix.shanglvwuyou.ui.custumview.FilterPopuwindow;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apmem.tools.layouts.FlowLayout;

public class AddJourneyAty extends MvpActivity<AddJourneyPresenter> implements
        AddJourneyView, View.OnClickListener, PopuAdpater.FilterListener {
    /**
     * Used by init to read display metrics and by Editable to inflate chip layouts.
     */
    Context context = this;

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_time_start)
    TextView tvTimeStart;
    @BindView(R.id.tv_time_end)
    TextView tvTimeEnd;
    @BindView(R.id.tv_address_start)
    TextView tvAddressStart;
    @BindView(R.id.tv_address_end)
    TextView tvAddressEnd;
    @BindView(R.id.tv_travel_kind)
    TextView tvTravelKind;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;
    @BindView(R.id.tv_apply_person)
    TextView tvApplyPerson;
    @BindView(R.id.ly)
    LinearLayout ly;
    /**
     * Child 0 is a fixed view and traveller chips follow it. This is why chips are cleared from
     * index 1 and delete() needs more than one child.
     */
    FlowLayout fl;

    Button add;
    /**
     * Number of traveller chips shown. Submit refuses to send while it is zero or less.
     */
    int count = 0;
    List<EditBean> data;
    /**
     * Set by the first delete() call, which highlights the last chip. It is cleared by the second
     * call, which removes that chip, or when deleteSelected removes chosen chips.
     */
    boolean delMode = false;
    ConfirmReciveDialog dialog;
    /**
     * Scratch buffer for deleteSelected, emptied at the end of each call.
     */
    ArrayList<EditBean> selectedList;
    /**
     * Millis of the last date picked. Both date pickers receive it as "selete_time", so the
     * return-date picker opens on whichever date was chosen last.
     */
    private long seleteTime = 0;
    RelativeLayout editPanel;
    LinearLayout tipsPanel;
    TextView tips;
    /**
     * True while the traveller edit panel has been opened by a tap with travellers present.
     * setIsEnable resets it.
     */
    boolean isEnable = false;
    private String tipsContent;

    @BindView(R.id.edt_reason)
    EditText edtReason;
    @BindView(R.id.toggle)
    ToggleButton toggleButton;
    private String cityStart;
    private String cityEnd;
    private int travelKind;
    /**
     * Chosen people as returned by SearchPersonAty. It is sent back to that screen so earlier
     * choices show as checked.
     */
    ArrayList<PersonModel> mlist;
    private List<PopuModel> popList;
    private PopuModel selectedPopuModel;

    /**
     * Stays 0 until getName matches one of the three labels. It is sent as tripType.
     */
    private int type = 0;// 出差类型  1 飞机  2 火车  3 其它


    @Override
    protected AddJourneyPresenter createPresenter() {
        return new AddJourneyPresenter(this);
    }

    @Override
    protected int getContentView() {
        return R.layout.aty_travel_journey;
    }

    /**
     * init must run before the panel listeners below, because it is what looks up editPanel,
     * tipsPanel, tips and fl.
     */
    @Override
    protected void initView() {
        mlist = new ArrayList<>();
        data = new ArrayList<>();
        tvApplyPerson.setText(SharedUtil.getString(
                getApplicationContext(), "userName"));
        init();
        editPanel.setVisibility(View.VISIBLE);
        tipsPanel.setVisibility(View.GONE);

        /**
         * 添加同行人员监听
         */
        editPanel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With travellers present, a tap unfolds the edit panel once, guarded by isEnable.
                // With none, it goes straight to the person search under request code 1.
                if (mlist.size() > 0) {
                    if (!isEnable) {
                        editPanel.setVisibility(View.VISIBLE);
                        tipsPanel.setVisibility(View.GONE);
                        isEnable = true;
                    }
                } else {
                    startActivityForResult(SearchPersonAty.class, null, 1);
                }

            }
        });


        /**
         * 添加同行人员监听
         */

        tipsPanel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mlist.size() > 0) {
                    if (!isEnable) {
                        editPanel.setVisibility(View.VISIBLE);
                        tipsPanel.setVisibility(View.GONE);
                        isEnable = true;
                    }
                } else {
                    startActivityForResult(SearchPersonAty.class, null, 1);
                }

            }
        });
    }

    /**
     * Dispatches on view id. The person, date and city pickers answer through onActivityResult
     * with request codes 1 to 5, and the travel-mode popup answers through getName.
     */
    @Override
    @OnClick({R.id.iv_back, R.id.ply_add, R.id.ly_date_start,
            R.id.ly_date_end, R.id.ly_address_start, R.id.ly_address_end,
            R.id.ly_travel_kind, R.id.tv_submit, R.id.ly})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            // 添加同行人员
            case R.id.ply_add:
                Bundle bundle3 = new Bundle();
                bundle3.putSerializable("checkedList", mlist);
                startActivityForResult(SearchPersonAty.class, bundle3, 1);
                break;
            // 出发日期
            case R.id.ly_date_start:
                Bundle bundle = new Bundle();
                // Both date pickers receive the same shared seleteTime.
                bundle.putLong("selete_time", seleteTime);
                startActivityForResult(DateAty.class, bundle, 2);

                break;
            // 返回日期
            case R.id.ly_date_end:
                Bundle bundle2 = new Bundle();
                bundle2.putLong("selete_time", seleteTime);
                startActivityForResult(DateAty.class, bundle2, 3);
                break;
            // 出发地点
            case R.id.ly_address_start:
                startActivityForResult(CityAty.class, null, 4);
                break;
            // 目的地
            case R.id.ly_address_end:
                startActivityForResult(CityAty.class, null, 5);
                break;

            case R.id.ly_travel_kind:
                upDatePopuData();
                break;
            // 提交
            case R.id.tv_submit:
                // Folding the panel first rebuilds tipsContent_ from data, and tipsContent_ is
                // what tripPeople sends.
                setIsEnable();
                // 判断信息完整性
                if (count <= 0) {
                    ToastUtil.showCustomShort(getApplicationContext(),
                            getLayoutInflater(), "请选择出行人员");
                    return;
                }
                if (StrUtil.isEmpty(tvTimeStart.getText().toString())) {
                    ToastUtil.showCustomShort(getApplicationContext(),
                            getLayoutInflater(), "请选择出行时间");
                    return;
                }
                if (StrUtil.isEmpty(tvTimeEnd.getText().toString())) {
                    ToastUtil.showCustomShort(getApplicationContext(),
                            getLayoutInflater(), "请选择返回时间");
                    return;
                }
                // Both texts were written as yyyy-MM-dd by onActivityResult. They are turned into
                // longs so that a return before departure is refused, while equal dates, such as a
                // same-day trip, pass.
                long timeStart = DateUtil.getLongByFormat(tvTimeStart.getText().toString());
                long timeEnd = DateUtil.getLongByFormat(tvTimeEnd.getText().toString());

                if (timeEnd < timeStart) {
                    ToastUtil.showCustomShort(getApplicationContext(),
                            getLayoutInflater(), "返回时间有错");
                    return;
                }
                if (StrUtil.isEmpty(tvAddressStart.getText().toString())) {
                    ToastUtil.showCustomShort(getApplicationContext(),
                            getLayoutInflater(), "请选择出行起点");
                    return;
                }
                if (StrUtil.isEmpty(tvAddressEnd.getText().toString())) {
                    ToastUtil.showCustomShort(getApplicationContext(),
                            getLayoutInflater(), "请选择出行终点");
                    return;
                }
                if (StrUtil.isEmpty(tvTravelKind.getText().toString())) {
                    ToastUtil.showCustomShort(getApplicationContext(),
                            getLayoutInflater(), "请选择出差方式");
                    return;
                }
                if (StrUtil.isEmpty(edtReason.getText().toString())) {
                    ToastUtil.showCustomShort(getApplicationContext(),
                            getLayoutInflater(), "请输入出差原因");
                    return;
                }
                // Identity and department fields come from values stored in SharedUtil, and the
                // trip fields come from the form.
                Map<String, String> map = new HashMap<>();
                map.put("applyPersonName", SharedUtil.getString(
                        getApplicationContext(), "userName"));
                map.put("applyPersonID", SharedUtil.getString(
                        getApplicationContext(), "KeyID"));
                map.put("applyDeptID", SharedUtil.getString(
                        getApplicationContext(), "DepartmentID"));
                map.put("applyDeptName", SharedUtil.getString(
                        getApplicationContext(), "ApplyDeptName"));
                map.put("applyCompanyID", SharedUtil.getString(
                        getApplicationContext(), "CompanyID"));
                map.put("applyCompanyName", SharedUtil.getString(
                        getApplicationContext(), "ApplyCompanyName"));
                map.put("tripPeople", tipsContent_);
                map.put("tripBeginTime", tvTimeStart.getText().toString());
                map.put("tripEndTime", tvTimeEnd.getText().toString());
                map.put("tripDeparture", tvAddressStart.getText().toString());
                map.put("tripArrive", tvAddressEnd.getText().toString());
                String travelKind = tvTravelKind.getText().toString();
                // type carries the numeric code and tripTypeDesc the label shown, so picking 火车
                // sends "2" and "火车".
                map.put("tripType", type + "");
                map.put("tripTypeDesc", travelKind);
                // The hotel flag is "1" when the toggle is checked and "2" otherwise.
                if (toggleButton.isChecked()) {
                    // 住
                    map.put("isBookHotel", "1");
                } else {
                    // 不住
                    map.put("isBookHotel", "2");
                }

                map.put("tripReason", edtReason.getText().toString());
                // Every new journey is sent with the same fixed status string.
                map.put("status", "待审批");
                map.put("addUser", SharedUtil.getString(getApplicationContext(),
                        "userName"));
                map.put("modifyUser", SharedUtil.getString(
                        getApplicationContext(), "userName"));
                // The outcome returns through addJourneyLoading, addJourneySuccess or
                // addJourneyFail.
                mvpPresenter.addTravelJourney(map);
                break;
            default:
                break;

        }
    }

    /**
     * 设置人员编辑是否可修改
     */
    private void setIsEnable() {
        if (isEnable) {
            isEnable = false;
            editPanel.setVisibility(View.GONE);
            tipsPanel.setVisibility(View.VISIBLE);
        }
        loadTips();
    }

    /**
     * 获取人员日期地点
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 选择人员
        if (requestCode == 1 && resultCode == Activity.RESULT_OK
                && data != null) {
            // Clears all traveller state so the returned list replaces the old one rather than
            // adding to it. For example, with 3 chips fl has 4 children, so removeViews(1, 3)
            // leaves only the fixed child.
            mlist.clear();
            this.data.clear();
            tipsContent_ = "";
            count = 0;
            fl.removeViews(1, fl.getChildCount() - 1);
            tips.setText("");
            // add then rebuilds one chip per returned person and raises count each time, so count
            // ends equal to mlist.size().
            mlist = (ArrayList<PersonModel>) data
                    .getSerializableExtra("checkedList");
            if (mlist != null) {
                for (int i = 0; i < mlist.size(); i++) {
                    add(mlist.get(i).getName());
                }
            }
        }
        // 选择日期 - 出发
        else if (requestCode == 2 && resultCode == Activity.RESULT_OK
                && data != null) {
            // Defaults to 0 when the extra is missing. The date is formatted before the check, but
            // a non-positive value returns without touching the text.
            seleteTime = data.getLongExtra("SELETE_DATA_TIME", 0);
            SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
            Date curDate = new Date(seleteTime);
            String dateText = formatter.format(curDate);
            if (seleteTime <= 0) {
                return;
            }
            tvTimeStart.setText(dateText);
        }
        // 选择日期 - 返回
        else if (requestCode == 3 && resultCode == Activity.RESULT_OK
                && data != null) {
            seleteTime = data.getLongExtra("SELETE_DATA_TIME", 0);
            SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
            Date curDate = new Date(seleteTime);
            String dateText = formatter.format(curDate);
            if (seleteTime <= 0) {
                return;
            }
            tvTimeEnd.setText(dateText);
        }
        // 选择出发地点
        else if (requestCode == 4 && resultCode == Activity.RESULT_OK
                && data != null) {
            // The city name is kept in cityStart and also shown as the departure text, which
            // submit checks and sends.
            cityStart = data.getStringExtra("city");
            tvAddressStart.setText(cityStart);
        }
        // 选择目的地
        else if (requestCode == 5 && resultCode == Activity.RESULT_OK
                && data != null) {
            cityEnd = data.getStringExtra("city");
            tvAddressEnd.setText(cityEnd);
        }
        setIsEnable();
    }

    private void init() {
        selectedList = new ArrayList<AddJourneyAty.EditBean>();
        editPanel = (RelativeLayout) findViewById(R.id.editPanel);
        tipsPanel = (LinearLayout) findViewById(R.id.editTipsPanel);
        tips = (TextView) findViewById(R.id.editTips);
        int width = context.getResources().getDisplayMetrics().widthPixels;

        fl = (FlowLayout) findViewById(R.id.area);
    }

    private String tipsContent_;

    /**
     * Joins the chip names with commas, drops the trailing comma, strips any "X" characters and
     * appends the count. For example, names "A" and "B" give "A,B," then "A,B", shown as
     * "A,B（共2人）". With no chips, tipsContent stays empty, and tips and tipsContent_ keep their
     * previous values.
     */
    public void loadTips() {
        tipsContent = "";
        for (EditBean b : data) {
            tipsContent += b.getName() + ",";
        }
        if (tipsContent.length() > 1) {
            tipsContent = tipsContent.substring(0, tipsContent.length() - 1);
            tipsContent_=tipsContent.replace("X","").trim();
            tips.setText(tipsContent_ + "（共" + count + "人）");
        }
    }

    /**
     * If any chips are marked selected, each one is removed through delete(View). Otherwise it
     * falls back to the two-step delete() on the newest chip.
     */
    public void deleteSelected() {
        int length = data.size();
        for (int i = 0; i < length; i++) {
            EditBean editBean = data.get(i);
            if (editBean.isSelected()) {
                selectedList.add(editBean);
            }
        }
        if (selectedList.size() > 0) {
            for (int j = 0; j < selectedList.size(); j++) {
                delete(selectedList.get(j).getView());
            }
            delMode = false;
        } else {
            delete();
        }
        selectedList.clear();
    }

    /**
     * Appends a chip at the end of fl and records an EditBean for it, with cell "000" and not
     * selected. The first tap on a chip marks it with rec_selected, and a second tap removes it.
     */
    public void add(String title) {
        final int n = fl.getChildCount();
        final Editable ea = new Editable(context);
        ea.title.setText(title);
        ea.v.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                for (int i = 0; i < data.size(); i++) {
                    // Matches on the chip's view object, since names can repeat.
                    if (data.get(i).getView().equals(v)) {
                        if (data.get(i).isSelected()) {
                            if (data.size() > 0) {
                                // Removes the mlist entry at the same index, because chips were
                                // added in mlist order.
                                data.remove(data.get(i));
                                mlist.remove(i);
                            }

                            fl.removeView(v);
                            count--;
                            return;
                        } else {
                            ea.v.findViewById(R.id.title).setBackgroundResource(
                                    R.drawable.rec_selected);
                            data.get(i).setSelected(true);
                            continue;
                        }
                    }
                }
            }
        });
        // New chips start green. Only rec_selected marks a chip as chosen for removal.
        data.add(new EditBean(title, "000", ea.v, false));
        ea.v.findViewById(R.id.title).setBackgroundResource(
                R.drawable.rec_dan_green);
        fl.addView(ea.v, n);
        count++;
    }

    /**
     * Finds the bean whose view is v. It removes the chip and lowers count only if that bean is
     * already selected.
     */
    public void delete(View v) {
        EditBean removeItem = null;
        for (EditBean b : data) {
            if (v.equals(b.getView())) {
                removeItem = b;
            }
        }
        if (removeItem.isSelected()) {
            System.out.println("Now delete the last item.");
            fl.removeView(v);
            count--;
            if (data.size() > 0) {
                data.remove(removeItem);
            }
        }
    }

    /**
     * Works in two steps on fl's last child, the newest chip. The first call highlights it and
     * the second call removes it.
     */
    public void delete() {
        // Needs more than the fixed first child, so the fixed view is never removed.
        int flSize = fl.getChildCount();
        if (flSize > 1) {
            if (delMode) {
                delMode = false;
                System.out.println("Now delete the last item.");
                fl.removeViewAt(flSize - 1);
                count--;
                if (data.size() > 0) {
                    // After this removal, data.size() equals the old last index, so the next line
                    // drops the matching last person. For example, with 3 beans index 2 is
                    // removed, size becomes 2, and mlist.remove(2) runs.
                    data.remove(data.size() - 1);
                    mlist.remove(data.size());
                }

            } else {
                ((TextView) fl.getChildAt(flSize - 1).findViewById(R.id.title))
                        .setBackgroundResource(R.drawable.rec_selected);
                delMode = true;
            }
        }

    }

    /**
     * Inflates one item_editable chip and exposes its root v and its title TextView.
     */
    class Editable {
        public TextView title;
        public View v;

        public Editable(Context context) {
            this.context = context;
            init();
        }

        Context context;

        private void init() {
            // Inflated with no parent, so the chip takes its layout params when fl.addView inserts
            // it.
            v = LayoutInflater.from(context).inflate(R.layout.item_editable,
                    null);
            title = (TextView) v.findViewById(R.id.title);
        }
    }

    /**
     * One traveller chip: name, cell, chip view and selected flag. The view reference is the key
     * that click handling matches on.
     */
    class EditBean {
        private String name;
        private String cell;
        private View view;
        private boolean isSelected;

        public EditBean(String name, String cell, View view, boolean isSelected) {
            super();
            setName(name);
            setCell(cell);
            setView(view);
            setSelected(isSelected);
        }

        public boolean isSelected() {
            return isSelected;
        }

        public void setSelected(boolean isSelected) {
            this.isSelected = isSelected;
        }

        public View getView() {
            return view;
        }

        public void setView(View view) {
            this.view = view;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getCell() {
            return cell;
        }

        public void setCell(String cell) {
            this.cell = cell;
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // popList is built here rather than in initView, so it exists before the travel-mode popup
        // can be opened.
        initPopData();
    }


    /**
     * Builds four unchecked options. The last one is a single space, which getName does not match,
     * so picking it leaves type and the label unchanged.
     */
    private void initPopData() {
        popList = new ArrayList<>();
        PopuModel model = new PopuModel();
        model.setName("飞机");
        model.setChecked(false);
        PopuModel model1 = new PopuModel();
        model1.setName("火车");
        model1.setChecked(false);
        PopuModel model2 = new PopuModel();
        model2.setName("其他");
        model2.setChecked(false);
        PopuModel model3 = new PopuModel();
        model3.setName(" ");
        model3.setChecked(false);

        popList.add(model);
        popList.add(model1);
        popList.add(model2);
        popList.add(model3);

    }

    /**
     * RESULT_OK tells the caller a journey was added before this screen finishes.
     */
    @Override
    public void addJourneySuccess(AddJourneyModel model) {
        loadDialog.dismiss();
        ToastUtil.showCustomShort(getApplicationContext(),
                getLayoutInflater(), "添加成功");
        setResult(Activity.RESULT_OK);
        finish();

    }

    @Override
    public void addJourneyFail(String msg) {
        loadDialog.dismiss();
        ToastUtil.showCustomShort(getApplicationContext(),
                getLayoutInflater(), msg);
    }

    @Override
    public void addJourneyLoading() {
        loadDialog.show();
    }

    /**
     * Opens MainAty with no extras and leaves this activity running.
     */
    @Override
    public void againLogin() {
        startActivity(MainAty.class, null);

    }


    /**
     * Maps the picked label to type 1, 2 or 3 and shows it. Any other label changes neither,
     * though it is still remembered as selectedPopuModel.
     */
    @Override
    public void getName(PopuModel popuModel) {
        selectedPopuModel = null;
        selectedPopuModel = popuModel;

        if (selectedPopuModel.getName().equals("飞机")) {
            type = 1;
            tvTravelKind.setText(popuModel.getName());
        } else if (selectedPopuModel.getName().equals("火车")) {
            type = 2;
            tvTravelKind.setText(popuModel.getName());
        } else if (selectedPopuModel.getName().equals("其他")) {
            type = 3;
            tvTravelKind.setText(popuModel.getName());
        }

    }

    /**
     * Marks in popList only the entry whose name matches the last pick, so the popup reopens with
     * that choice checked. An empty picked name leaves every entry unchecked.
     */
    private void upDatePopuData() {
        if (selectedPopuModel != null) {
            for (int i = 0; i < popList.size(); i++) {
                popList.get(i).setChecked(false);
                if (popList.get(i).getName()
                        .equals(selectedPopuModel.getName()))
                    popList.get(i).setChecked(true);
                if (StrUtil.isEmpty(selectedPopuModel.getName())) {
                    popList.get(i).setChecked(false);

                }

            }
        }

        // 弹出出差方式选项
        FilterPopuwindow popuwindow = new FilterPopuwindow(
                getApplicationContext(), R.layout.popuitem, "出差方式选择", popList,
                this);
        popuwindow.showAtLocation(tvTravelKind, Gravity.BOTTOM, 0, 0);

    }


}
