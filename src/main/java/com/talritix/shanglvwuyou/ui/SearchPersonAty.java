/*
 * Lets the user pick up to nine colleagues of the company from an alphabetical list and hands the
 * picks back to the calling screen. onCreate asks the presenter for the company's staff. On
 * success the reply becomes SourceDateList, people listed in the incoming "checkedList" extra are
 * marked, the SortAdapter is installed and the result intent is filled. The side bar jumps to a
 * letter, the search box narrows the list, and the adapter's CheckedListener callback rebuilds the
 * result and the limit state. Complete returns that result with RESULT_OK.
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
import com.talritix.shanglvwuyou.ui.adapter.SortAdapter;
import com.talritix.basiclib.custumview.MultipleStatusView;
import com.talritix.shanglvwuyou.ui.custumview.sortlist.CharacterParser;
import com.talritix.shanglvwuyou.ui.custumview.sortlist.ClearEditText;
import com.talritix.shanglvwuyou.ui.custumview.sortlist.PinyinComparator;
import com.talritix.basiclib.custumview.SideBar;
import com.talritix.shanglvwuyou.ui.custumview.sortlist.SortModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class SearchPersonAty extends MvpActivity<GetCommanyPersonPresenter> implements GetCommanyPersonView, SortAdapter.CheckedListener {

    private SortAdapter adapter;
    private CharacterParser characterParser;
    /**
     * Full sorted list built from the server reply; it owns the checked flags that checkList and
     * setIsChecked read.
     */
    private List<SortModel> SourceDateList;
    /**
     * What the list currently shows: SourceDateList itself when the search box is empty, otherwise
     * a new filtered list holding the same SortModel objects.
     */
    private List<SortModel> filterDateList ;
    private GetCommanyPersonModel model;
    private PinyinComparator pinyinComparator;
    private int mCount = 0;
    /**
     * People already chosen, passed in by the caller; null when the activity was started without
     * extras.
     */
    private ArrayList<PersonModel> mlist ;
    @BindView(R.id.filter_edit)
    ClearEditText mClearEditText;
    @BindView(R.id.sortlist)
    ListView sortListView;
    @BindView(R.id.dialog)
    TextView dialog;
    @BindView(R.id.sidrbar)
    SideBar sideBar;
    @BindView(R.id.multiplestatusview)
    MultipleStatusView multiplestatusview;
    @BindView(R.id.tv_complete)
    TextView tvComplete;
    private int position;
    /**
     * Result returned on complete. It is replaced by a fresh Intent carrying "checkedList" each
     * time checkList or setIsChecked runs.
     */
    private Intent intent;
    private boolean isChecked ;
    /**
     * True while a non-empty search filter is active, so setIsChecked sends the limit state to the
     * adapter for the list on screen.
     */
    private boolean isFirlte = false;
    @Override
    protected int getContentView() {
        return R.layout.aty_search_person;
    }

    @Override
    protected void initView() {
        // The previous selection is read before init so dealData can re-mark those people once the
        // staff list arrives.
        if(getIntent().getExtras() !=null) {
            mlist = (ArrayList<PersonModel>) getIntent().getExtras().getSerializable("checkedList");
            for (int i = 0; i < mlist.size(); i++) {
                Log.i("tag",mlist.get(i).getPosition()+"---initView--position------");
            }
    }
        intent = new Intent();
        init();
        initEvent();

    }
    public void initEvent() {
        // Retry on the error view repeats the same request as onCreate, using the CompanyID stored
        // through SharedUtil.
        multiplestatusview.setOnRetryClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mvpPresenter.getCommanyPerson(SharedUtil.getString(getApplicationContext(),"CompanyID"));
            }
        });
    }
    private void init() {
        //实例化汉字转拼音类
        characterParser = CharacterParser.getInstance();
        pinyinComparator = new PinyinComparator();


        sideBar.setTextView(dialog);
        //设置右侧触摸监听
        sideBar.setOnTouchingLetterChangedListener(new SideBar.OnTouchingLetterChangedListener() {

            @SuppressLint("NewApi") public void onTouchingLetterChanged(String s) {
                //该字母首次出现的位置
                int position = adapter.getPositionForSection(s.charAt(0));
                if(position != -1){
                    sortListView.setSelection(position);
                }
            }
        });

        sortListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Log.i("tag","---onItemClick------");

            }
        });
    }

    /**
     * Marks every entry of the given list whose key id equals the id of a person in mlist. Each
     * pair is compared, so the cost is the product of the two sizes; duplicates in mlist just mark
     * the same entry again.
     */
    public void dealCheckedList(List<SortModel> SourceDateList) {
        int length = mlist.size();
        int sLength = SourceDateList.size();
        for(int i = 0;i< length;i++){
            Log.i("tag",mlist.get(i).getId()+"---mlist--id------");
                for(int j =0;j < sLength;j++){
                    Log.i("tag",SourceDateList.get(j).getId()+"---SourceDateList--id------");
                    if(mlist.get(i).getId().equals(SourceDateList.get(j).getKeyId())){
                        SourceDateList.get(j).setChecked(true);
                    }
                }
        }
    }

    /**
     * 接通请求成功结果，对界面进行赋值方法调用
     * @param model
     */
    private void dealData(GetCommanyPersonModel model){
        List<SortModel> mSortList = new ArrayList<>();
        List<GetCommanyPersonModel.UserNameIDListBean> list = model.getUserNameIDList();
        // filledData drops people with empty names and sorts the rest, so row positions follow
        // pinyin order rather than the server's order.
        SourceDateList = filledData(list);
         // Re-marking must happen before the adapter is built, so the first drawn list already
         // shows the earlier picks.
         if(mlist!=null&&mlist.size()>0){
             dealCheckedList(SourceDateList);
         }
        for(int i = 0;i< SourceDateList.size();i++){
            Log.i("tag",SourceDateList.get(i).isChecked()+"%%%%isChecked()%%%%"+i+"%%%%position%%%%");
        }
        adapter = new SortAdapter(getApplicationContext(), false, SourceDateList);
        adapter.setCheckedListener(this);
        sortListView.setAdapter(adapter);
        mClearEditText = (ClearEditText) findViewById(R.id.filter_edit);
        // Focus changes only realign the hint and text to the left and vertical centre; they do
        // not filter.
        mClearEditText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                mClearEditText.setGravity(Gravity.CENTER_VERTICAL
                        | Gravity.LEFT);
            }
        });
        // Filtering runs on every text change, so each typed or deleted character rebuilds
        // filterDateList from the full list.
        mClearEditText.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                filterData(s.toString());
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

    }

    /**
     * 对返回的user进行处理   保存进实体类
     * @param date
     * @return
     */
    private List<SortModel> filledData(List<GetCommanyPersonModel.UserNameIDListBean> date){
        // Each SortModel keeps the display name, the key id used to match earlier picks, and a
        // sort letter for the side bar.
        List<SortModel> mSortList = new ArrayList<SortModel>();
        if(null != date&&date.size()>0) {
            int lengh = date.size();
            for (int i = 0; i < lengh; i++) {
                SortModel sortModel = new SortModel();
                sortModel.setName(date.get(i).getUserName());
                sortModel.setKeyId(date.get(i).getKeyID());
                String name = date.get(i).getUserName();

                if(!StrUtil.isEmpty(name)){
                    //汉字转换成拼音
                    String pinyin = characterParser.getSelling(date.get(i).getUserName());
                    // The first letter of the pinyin, upper-cased, is the section letter. A name
                    // whose pinyin begins with "zhang" gets "Z", while one starting with a digit
                    // or symbol fails the A to Z test and is grouped under "#".
                    String sortString = pinyin.substring(0, 1).toUpperCase();
                    // 正则表达式，判断首字母是否是英文字母
                    if(sortString.matches("[A-Z]")){
                        sortModel.setSortLetters(sortString.toUpperCase());
                    }else{
                        sortModel.setSortLetters("#");
                    }

                    mSortList.add(sortModel);
                }

            }
        }
        // PinyinComparator sets the order used both for display and for the section positions the
        // side bar relies on.
        Collections.sort(mSortList, pinyinComparator);
        return mSortList;

    }

    /**
     * 根据输入框中的值来过滤数据并更新ListView
     * @param filterStr
     */
    private void filterData(String filterStr){
        isFirlte = true;
        filterDateList = new ArrayList<SortModel>();
        // An empty query shows the full list again and turns isFirlte back off.
        if(TextUtils.isEmpty(filterStr)){
            isFirlte = false;
            filterDateList = SourceDateList;
        }else{
            filterDateList.clear();
            for(SortModel sortModel : SourceDateList){
                String name = sortModel.getName();
                // A person matches when the name contains the query anywhere or the name's pinyin
                // starts with it. For example, "zh" matches through the pinyin prefix even though
                // it appears nowhere in the Chinese name.
                if(name.indexOf(filterStr.toString()) != -1 || characterParser.getSelling(name).startsWith(filterStr.toString())){
                    filterDateList.add(sortModel);
                }
            }
        }

        // 根据a-z进行排序
        Collections.sort(filterDateList, pinyinComparator);
        // The adapter receives the sorted filtered list; SourceDateList is left as it is, so
        // clearing the query restores every row.
        adapter.updateListView(filterDateList);
    }
    @OnClick({R.id.iv_back, R.id.tv_complete})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_complete:
                // Returns whatever the last checkList or setIsChecked call stored. Before any data
                // has loaded, this is the empty Intent made in initView.
                setResult(RESULT_OK,intent);
                finish();
                break;
        }
    }

    @Override
    public void getCommanyPersonSuccess(GetCommanyPersonModel model) {
        this.model = model;
        // dealData must run before checkList, because checkList reads SourceDateList and calls the
        // adapter that dealData creates.
        dealData(model);
        checkList();
        multiplestatusview.showContent();
    }

    @Override
    public void getCommanyPersonFail(String msg) {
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
        // The request starts right after the base onCreate, which is where the layout and views
        // are set up through getContentView and initView.
        mvpPresenter.getCommanyPerson(SharedUtil.getString(this,"CompanyID"));
    }

    /**
     * 遍历已经选中的人员的id
     */
    public void checkList() {
        // Collects the checked entries of the full list as PersonModel objects with name and id,
        // and stores them in a new result intent.
        ArrayList<PersonModel> checkedList = new ArrayList<PersonModel>();
        int length =  SourceDateList.size();
        int count = 0;
        for ( int i = 0;i<length;i++){
            PersonModel personModel = new PersonModel();
            if(SourceDateList.get(i).isChecked()) {
                //----添加已经选中的人员及其id
                personModel.setName(SourceDateList.get(i).getName());
                personModel.setId(SourceDateList.get(i).getKeyId() +"");
                checkedList.add(personModel);
                // count holds the number of checked entries seen before this one. It is 8 on the
                // ninth checked entry, so nine picks flag the adapter as full and stop the scan
                // there.
                if (count == 8) {
                    adapter.isMax(SourceDateList, true);
                    Intent mIntent = new Intent();
                    mIntent.putExtra("checkedList", checkedList);
                    intent = mIntent;
                    return;
                } else {
                    ++count;
                }
            }
            if(i == length-1){
                Log.i("tag","---checkList----isNoMax--");
            }
            // Below the limit, the adapter is told the list is not full.
            adapter.isMax(SourceDateList, false);
        }
        // Reached only with eight or fewer checked entries; all of them go into the result.
        Intent mIntent = new Intent();
        mIntent.putExtra("checkedList", checkedList);
        intent = mIntent;
    }

    /**
     * 判断是否已经选满
     */
    @Override
    public void setIsChecked(SortModel sortModel) {

        // Recomputes the selection after a tick changes in the adapter, counting only checked
        // entries of the full list, even while a filter is active.
        ArrayList<PersonModel> checkedList = new ArrayList<PersonModel>();
        int length =  SourceDateList.size();
        int count = 0;
        for ( int i = 0;i<length;i++){
            PersonModel personModel = new PersonModel();
            if(SourceDateList.get(i).isChecked()) {

                if(sortModel.getKeyId().equals(SourceDateList.get(i))){
                    SourceDateList.add(i,sortModel);
                    filterDateList.add(i,sortModel);
                }

                //----添加已经选中的人员及其id
                personModel.setName(SourceDateList.get(i).getName());
                personModel.setId(SourceDateList.get(i).getKeyId() +"");
                checkedList.add(personModel);
                // With nine checked, the full flag goes to whichever list the adapter shows: the
                // filtered one if a query is active, otherwise the full one.
                if (count == 8) {
                    if(!isFirlte){
                        adapter.isMax(SourceDateList, true);
                    }else{
                        adapter.isMax(filterDateList, true);
                    }
                  // A short notice tells the user that the nine-person limit has been reached.
                  ToastUtil.showCustomShort(getApplicationContext(), getLayoutInflater(), "最多可选择9人,已达到上限");
                    Intent mIntent = new Intent();
                    mIntent.putExtra("checkedList", checkedList);
                    intent = mIntent;
                    return;
                } else {
                    ++count;
        }
    }
            // The limit is cleared only after the last entry has been scanned without reaching
            // nine.
            if(i == length-1){
                if(isFirlte){
                    adapter.isMax(filterDateList, false);
                }else{
                    adapter.isMax(SourceDateList, false);
                }
            }
        }
        // Reached when fewer than nine entries are checked; the result holds exactly those people.
        Intent mIntent = new Intent();
        mIntent.putExtra("checkedList", checkedList);
        intent = mIntent;
    }
}
