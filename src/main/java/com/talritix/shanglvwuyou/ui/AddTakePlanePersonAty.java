/*
 * Lets the user pick passengers from the company's staff list. onCreate asks the presenter for the
 * staff list, using the CompanyID kept in shared storage. The presenter's loading, fail and
 * success callbacks switch the status view. On success, dealData builds pinyin-sorted SortModel
 * rows, re-marks people passed in as "checkedList" and attaches the adapter and the search filter.
 * When a row is toggled, the adapter calls setIsChecked. Any selected person missing details is
 * sent to the edit screen with request code 1, and onActivityResult writes the returned details
 * back into the row. checkList and setIsChecked rebuild the result intent with at most nine
 * selected PersonModels, and the complete button returns it.
 */
package com.talritix.shanglvwuyou.ui;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.talritix.basiclib.util.SharedUtil;
import com.talritix.basiclib.util.StrUtil;
import com.talritix.basiclib.util.ToastUtil;
import com.talritix.shanglvwuyou.R;
import com.talritix.shanglvwuyou.mvp.MvpActivity;
import com.talritix.shanglvwuyou.mvp.model.GetCommanyPersonModel;
import com.talritix.shanglvwuyou.mvp.model.PersonModel;
import com.talritix.shanglvwuyou.mvp.presenter.GetCommanyPersonPresenter;
import com.talritix.shanglvwuyou.mvp.view.GetCommanyPersonView;
import com.talritix.shanglvwuyou.ui.adapter.TakePlanePersonAdapter;
import com.talritix.basiclib.custumview.MultipleStatusView;
import com.talritix.shanglvwuyou.ui.custumview.sortlist.CharacterParser;
import com.talritix.shanglvwuyou.ui.custumview.sortlist.ClearEditText;
import com.talritix.shanglvwuyou.ui.custumview.sortlist.PinyinComparator;
import com.talritix.basiclib.custumview.SideBar;
import com.talritix.shanglvwuyou.ui.custumview.sortlist.SortModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 功能：添加乘机人界面
 */

public class AddTakePlanePersonAty extends MvpActivity<GetCommanyPersonPresenter> implements GetCommanyPersonView, TakePlanePersonAdapter.CheckedListener {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_complete)
    TextView tvComplete;
    @BindView(R.id.sortlist)
    ListView sortListView;
    @BindView(R.id.dialog)
    TextView dialog;
    @BindView(R.id.sidrbar)
    SideBar sideBar;
    @BindView(R.id.content_view)
    FrameLayout contentView;
    @BindView(R.id.multiplestatusview)
    MultipleStatusView multiplestatusview;
    @BindView(R.id.filter_edit)
    ClearEditText mClearEditText;
    private int mCount = 0;
    private TakePlanePersonAdapter adapter;
    /**
     * Holds the people chosen before this screen opened, read from the "checkedList" extra.
     * dealCheckedList uses it to re-check the matching rows.
     */
    private ArrayList<PersonModel> mlist;
    private GetCommanyPersonModel model;
    private boolean isChecked;//记录是否添加人
    private int position;//点击的item
    private Intent intent;
    private String oneAirName;//选择第一张票的航空公司名字
    private String twoAirName;//选择第二张票的航空公司名字
    private boolean isOne;//标记是否是程票

    /**
     * 中文转换成拼音的工具类
     */
    private CharacterParser characterParser;
    /**
     * Holds the full staff list as SortModel rows in pinyin order. It stays null until the first
     * successful load, which checkList guards against. Its rows are edited in place, and the
     * positions sent to the edit screen index into this list.
     */
    private List<SortModel> SourceDateList;
    /**
     * Is true while the search box holds text. setIsChecked uses it to decide whether the adapter
     * is showing filterDateList or SourceDateList.
     */
    private boolean isFirlte = false;

    /**
     * 根据拼音来排列ListView里面的数据类
     */
    private PinyinComparator pinyinComparator;
    @Override
    protected int getContentView() {
        return R.layout.aty_add_take_plane_person;
    }

    @Override
    protected void initView() {
        // Extras are optional. Without them, mlist stays null, so dealData skips restoring earlier
        // choices, and both airline names stay null.
        if (getIntent().getExtras() != null) {
            mlist = (ArrayList<PersonModel>) getIntent().getExtras().getSerializable("checkedList");
            oneAirName = getIntent().getExtras().getString("oneAirName");
            isOne = getIntent().getExtras().getBoolean("isOne");
            // The second airline name is read only for a two-ticket trip. When isOne is true,
            // twoAirName reaches the adapter as null.
            if (!isOne) {
                twoAirName = getIntent().getExtras().getString("twoAirName");
            }
        }
        // Starts as an empty intent, so tapping complete before any list is built returns
        // RESULT_OK with no "checkedList" extra.
        intent = new Intent();
        init();
        initEvent();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 1 is the one setIsChecked uses when a selected person lacks a name, a card
        // kind name or a card number.
        if (requestCode == 1) {//如果是1 相当于从填写乘机人界面回来
            if (resultCode == RESULT_OK) {
                if (data != null) {
                    // position is an index into SourceDateList, not into the filtered list. When
                    // it comes back as -1, the row update is skipped, but checkList still rebuilds
                    // the result.
                    int position = data.getIntExtra("position", -1);
                    if (position >= 0) {
                        SourceDateList.get(position).setIdCard(data.getStringExtra("cardNumber"));
                        SourceDateList.get(position).setCardKind(data.getIntExtra("cardKind", -1));
                        SourceDateList.get(position).setName(data.getStringExtra("name"));
                        SourceDateList.get(position).setCardKindName(data.getStringExtra("cardKindName"));
                        // setIsChecked unchecked this row before opening the edit screen, so this
                        // step re-selects it with the returned details.
                        SourceDateList.get(position).setChecked(true);
                        SourceDateList.get(position).setJifenCardNumber(data.getStringExtra("jifenCardNumber"));
                        SourceDateList.get(position).setAirName(data.getStringExtra("airName"));
                    }

                    checkList();
                }
            }
        }

    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Rebuilds the result intent each time the screen returns to the foreground. checkList
        // simply returns until the data has loaded.
        checkList();
    }

    public void initEvent() {
        multiplestatusview.setOnRetryClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Retries the same request that onCreate made, with the same stored CompanyID.
                mvpPresenter.getCommanyPerson(SharedUtil.getString(getApplicationContext(), "CompanyID"));
            }
        });
    }

    private void init() {
        //实例化汉字转拼音类
        characterParser = CharacterParser.getInstance();
        pinyinComparator = new PinyinComparator();
        // The side bar shows the currently touched letter in the dialog text view.
        sideBar.setTextView(dialog);
        //设置右侧触摸监听
        sideBar.setOnTouchingLetterChangedListener(new SideBar.OnTouchingLetterChangedListener() {
            @Override
            @SuppressLint("NewApi")
            public void onTouchingLetterChanged(String s) {
                //该字母首次出现的位置
                int position = adapter.getPositionForSection(s.charAt(0));
                if (position != -1) {
                    sortListView.setSelection(position);
                }
            }
        });
        sortListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

            }
        });
    }

    /**
     * 为了读出曾经保存的联系人数据
     *
     * @param SourceDateList
     */
    public void dealCheckedList(List<SortModel> SourceDateList) {
        // Compares each earlier person's id with each row's keyId, a full nested scan. A matching
        // row is checked and takes the earlier person's name, card and airline details, which
        // replace the values from the server. Callers must ensure mlist is not null, as dealData
        // does.
        int length = mlist.size();
        int sLength = SourceDateList.size();
        for (int i = 0; i < length; i++) {
            for (int j = 0; j < sLength; j++) {
                if (mlist.get(i).getId().equals(SourceDateList.get(j).getKeyId())) {
                    SourceDateList.get(j).setChecked(true);
                    SourceDateList.get(j).setAirName(mlist.get(i).getAirName());
                    SourceDateList.get(j).setCardKindName(mlist.get(i).getCardKindName());
                    SourceDateList.get(j).setIdCard(mlist.get(i).getIdCard());
                    SourceDateList.get(j).setCardKind(mlist.get(i).getCardKind());
                    SourceDateList.get(j).setJifenCardNumber(mlist.get(i).getJifenCardNumber());
                    SourceDateList.get(j).setName(mlist.get(i).getName());
                }
            }
        }
    }

    //数据适配
    private void dealData(GetCommanyPersonModel model) {
        List<String> stringList = new ArrayList<>();
        List<GetCommanyPersonModel.UserNameIDListBean> list = model.getUserNameIDList();
        // filledData drops people with empty names, so SourceDateList can be shorter than the list
        // from the server.
        SourceDateList = filledData(list);
        if (mlist != null && mlist.size() > 0) {
            dealCheckedList(SourceDateList);
        }
        for (int i = 0; i < SourceDateList.size(); i++) {
            Log.i("tag", SourceDateList.get(i).isChecked() + "%%%%isChecked()%%%%" + i + "%%%%position%%%%");
        }
        // Each successful load builds a new adapter in place of any earlier one. The adapter
        // reports row toggles back through setIsChecked and needs the airline names before it is
        // shown.
        adapter = new TakePlanePersonAdapter(this, SourceDateList);
        adapter.setAirName(oneAirName, twoAirName, isOne);
        adapter.setCheckedListener(this);
        sortListView.setAdapter(adapter);
        mClearEditText = (ClearEditText) findViewById(R.id.filter_edit);
        //根据输入框输入值的改变来过滤搜索
        mClearEditText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Left-aligns the text whenever focus changes, whether the field gains or loses
                // it.
                mClearEditText.setGravity(Gravity.CENTER_VERTICAL | Gravity.LEFT);
            }
        });
        mClearEditText.addTextChangedListener(new TextWatcher() {

            public void onTextChanged(CharSequence s, int start, int before, int count) {
                //当输入框里面的值为空，更新为原来的列表，否则为过滤数据列表
                filterData(s.toString());
            }

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            public void afterTextChanged(Editable s) {
            }
        });
    }

    /**
     * 为ListView填充数据
     *
     * @param list
     * @return
     */
    private List<SortModel> filledData(List<GetCommanyPersonModel.UserNameIDListBean> list) {
        // Each row starts as card kind 1, named 身份证, and carries the server's card number. The
        // sort letter is the upper-cased first letter of the name's pinyin, or '#' when that
        // letter is outside A–Z. For example, a pinyin beginning with "zhang" files the row under
        // 'Z'.
        List<SortModel> mSortList = new ArrayList<>();
        if (list != null && list.size() > 0) {
            int lengh = list.size();
            for (int i = 0; i < lengh; i++) {
                SortModel sortModel = new SortModel();
                sortModel.setName(list.get(i).getUserName());
                sortModel.setKeyId(list.get(i).getKeyID());
                sortModel.setIdCard(list.get(i).getCardNo());
                sortModel.setCardKindName("身份证");
                sortModel.setCardKind(1);
                //汉字转换成拼音
                String name = list.get(i).getUserName();
                // A person with an empty name is skipped entirely and never appears in the list.
                if (!StrUtil.isEmpty(name)) {
                    String sortString = characterParser.getSelling(list.get(i).getUserName()).substring(0, 1).toUpperCase();
                    // 正则表达式，判断首字母是否是英文字母
                    if (sortString.matches("[A-Z]")) {
                        sortModel.setSortLetters(sortString.toUpperCase());
                    } else {
                        sortModel.setSortLetters("#");
                    }
                    mSortList.add(sortModel);
                }

            }
        }
        // The rows are sorted with PinyinComparator before returning. A null or empty input yields
        // an empty list.
        Collections.sort(mSortList, pinyinComparator);
        return mSortList;
    }

    /**
     * 根据输入框中的值来过滤数据并更新ListView
     *
     * @param filterStr
     */
    private void filterData(String filterStr) {
        // An empty text restores the whole list and clears isFirlte. Otherwise a row matches when
        // its name contains the text or its full pinyin starts with it. For example, typing "zh"
        // matches a name whose pinyin starts with "zh". In the empty case, filterDateList refers
        // to the same list object as SourceDateList rather than a copy.
        isFirlte = true;
        filterDateList = new ArrayList<>();
        if (TextUtils.isEmpty(filterStr)) {
            isFirlte = false;
            filterDateList = SourceDateList;
        } else {
            filterDateList.clear();
            for (SortModel sortModel : SourceDateList) {
                String name = sortModel.getName();
                if (name.indexOf(filterStr.toString()) != -1 || characterParser.getSelling(name).startsWith(filterStr.toString())
                        ) {
                    filterDateList.add(sortModel);
                }
            }
        }
        // 根据a-z进行排序
        Collections.sort(filterDateList, pinyinComparator);
        adapter.updateListView(filterDateList);
    }

    /**
     * Holds the rows handed to the adapter by the last filterData call. It stays null until the
     * search box first changes.
     */
    private List<SortModel> filterDateList;

    @OnClick({R.id.iv_back, R.id.tv_complete})
    public void onClick(View v) {
        // Back closes without setting a result. Complete returns whichever intent checkList or
        // setIsChecked built last.
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_complete:
                setResult(RESULT_OK, intent);
                finish();
                break;
        }
    }

    @Override
    public void getCommanyPersonSuccess(GetCommanyPersonModel model) {
        // The order matters: dealData must create SourceDateList and the adapter first, because
        // checkList returns early without them.
        this.model = model;
        dealData(model);
        checkList();
        multiplestatusview.showContent();
    }

    @Override
    public void getCommanyPersonFail(String msg) {
        // Only the error state is shown; the message is not displayed here.
        multiplestatusview.showError();
    }

    @Override
    public void getCommanyPersonLoading() {
        multiplestatusview.showLoading();
    }

    @Override
    protected GetCommanyPersonPresenter createPresenter() {
        return new GetCommanyPersonPresenter(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Requests the company's staff once per creation, using the CompanyID kept in shared
        // storage.
        mvpPresenter.getCommanyPerson(SharedUtil.getString
                (AddTakePlanePersonAty.this, "CompanyID"));
    }

    /**
     * 根据选中回来的数据重新加固联系人列表
     */
    public void checkList() {
        //联系人数据尚未加载时不处理
        if (SourceDateList == null || adapter == null) {
            return;
        }
        // Walks SourceDateList and copies each checked row into a PersonModel. This path never
        // opens the edit screen. It only applies the nine-person cap and sets the result intent.
        ArrayList<PersonModel> checkedList = new ArrayList<>();
        int length = SourceDateList.size();
        int count = 0;
        //用于筛选集合元素中选中状态下的对象
        for (int i = 0; i < length; i++) {
            PersonModel personModel = new PersonModel();
            if (SourceDateList.get(i).isChecked() == true) {
                personModel.setName(SourceDateList.get(i).getName());
                // The key id becomes a string by concatenation, so a null key is stored as the
                // text "null".
                personModel.setId("" + SourceDateList.get(i).getKeyId());
                personModel.setIdCard(SourceDateList.get(i).getIdCard());
                personModel.setCardKind(SourceDateList.get(i).getCardKind());
                personModel.setCardKindName(SourceDateList.get(i).getCardKindName());
                personModel.setJifenCardNumber(SourceDateList.get(i).getJifenCardNumber());
                personModel.setAirName(SourceDateList.get(i).getAirName());
                checkedList.add(personModel);
                // count is the number of checked rows before the current one. With nine checked
                // rows, the ninth arrives with count 8: it is added, the adapter is told the cap
                // is reached, and the method returns with nine people in the result.
                if (count == 8) {//已达到上限，让adapter去通知所有选项
                    adapter.isMax(SourceDateList, true);
                    Intent mIntent = new Intent();
                    mIntent.putExtra("checkedList", checkedList);
                    this.intent = mIntent;
                    return;
                }
                count++;

            }

            //最后一位了
            if (i == length - 1) {
                adapter.isMax(SourceDateList, false);
            }
        }


        // Replaces the result with every checked row found, fewer than nine.
        Intent mIntent = new Intent();
        mIntent.putExtra("checkedList", checkedList);

        this.intent = mIntent;
    }


    /**
     * 点击出发就进入选择那个界面
     *
     * @param sortModel
     */
    @Override
    public void setIsChecked(SortModel sortModel) {
        //定义一个集合用于存储本页面选中的对象
        ArrayList<PersonModel> checkedList = new ArrayList<>();
        // Runs when the adapter reports a toggle. It rebuilds the selection as checkList does, but
        // it also sends the first incomplete checked row to the edit screen. It shows a toast at
        // the cap and hands the adapter whichever list is on screen.
        int length = SourceDateList.size();
        int count = 0;
        //用于筛选集合元素中选中状态下的对象
        for (int i = 0; i < length; i++) {
            PersonModel personModel = new PersonModel();
            if (SourceDateList.get(i).isChecked()) {
                if (sortModel.getKeyId().equals(SourceDateList.get(i))) {
                    SourceDateList.add(i, sortModel);
                    filterDateList.add(i, sortModel);
                }

                // A checked row missing its name, card kind name or card number stops the scan. It
                // is sent to the edit screen, and the result intent is left as it was.
                // onActivityResult later re-checks the row and calls checkList.
                if (StrUtil.isEmpty(SourceDateList.get(i).getName()) || StrUtil.isEmpty(SourceDateList.get(i).getCardKindName())
                        || StrUtil.isEmpty(SourceDateList.get(i).getIdCard())
                        ) {
                    Intent intent = new Intent(AddTakePlanePersonAty.this, EditTakePlanePersonAty.class);
                    intent.putExtra("name", SourceDateList.get(i).getName());
                    intent.putExtra("cardKindName", SourceDateList.get(i).getCardKindName());
                    intent.putExtra("cardNumber", SourceDateList.get(i).getIdCard());
                    intent.putExtra("jifenCardNumber", SourceDateList.get(i).getJifenCardNumber());
                    intent.putExtra("cardKind", SourceDateList.get(i).getCardKind());
                    // Sends the row's index in SourceDateList, even while filtering, because
                    // onActivityResult indexes that list.
                    intent.putExtra("position", i);
                    intent.putExtra("isOne", isOne);
                    intent.putExtra("checkedAirName", SourceDateList.get(i).getAirName());
                    intent.putExtra("oneAirName", oneAirName);
                    intent.putExtra("twoAirName", twoAirName);
                    // Unchecked before leaving, so if the edit screen returns without RESULT_OK,
                    // the incomplete person stays unselected.
                    SourceDateList.get(i).setChecked(false);
                    startActivityForResult(intent, 1);
                    return;
                }


                personModel.setName(SourceDateList.get(i).getName());
                personModel.setId("" + SourceDateList.get(i).getKeyId());
                personModel.setIdCard(SourceDateList.get(i).getIdCard());
                personModel.setCardKind(SourceDateList.get(i).getCardKind());
                personModel.setCardKindName(SourceDateList.get(i).getCardKindName());
                personModel.setJifenCardNumber(SourceDateList.get(i).getJifenCardNumber());
                personModel.setAirName(SourceDateList.get(i).getAirName());
                checkedList.add(personModel);
                // Applies the same nine-person cap as checkList, worked the same way: the ninth
                // checked row arrives with count 8.
                if (count == 8) {
                    if (!isFirlte) {
                        adapter.isMax(SourceDateList, true);
                    } else {
                        adapter.isMax(filterDateList, true);
                    }
                    ToastUtil.showCustomShort(getApplicationContext(), getLayoutInflater(), "最多可选择9人,已达到上限");
                    Intent mIntent = new Intent();
                    mIntent.putExtra("checkedList", checkedList);
                    this.intent = mIntent;
                    return;
                }
                count++;

            }


            //最后一位了
            if (i == length - 1) {
                // Tells the adapter that the cap is not reached, using the list currently
                // displayed so the rows on screen become selectable again.
                if (isFirlte) {
                    adapter.isMax(filterDateList, false);

                } else {
                    adapter.isMax(SourceDateList, false);
                }
            }
        }


        // Stores every checked row in a new intent, which the complete button returns.
        Intent mIntent = new Intent();
        mIntent.putExtra("checkedList", checkedList);

        this.intent = mIntent;

    }
}
