/*
 * Shows a searchable list of entries loaded from the local database, lets the user pick one and
 * returns it to the caller as the activity result. initView reads the mode and the previously
 * chosen code from the launching intent, converts every database row into a SortModel, and hooks a
 * text watcher so that each non-empty query runs filterData, which rebuilds mDataList, the list
 * MyAdapter renders. The search box slides in from the caller's screen y (intent extra "y") on
 * entry and back there on exit. The finishing flag keeps back and cancel from starting the exit
 * twice, and the activity finishes when the exit slide ends.
 */
package com.talritix.shanglvwuyou.plane.ui.aty;

import android.annotation.TargetApi;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Parcelable;
import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.nineoldandroids.animation.Animator;
import com.nineoldandroids.animation.ValueAnimator;
import com.talritix.basiclib.aop.ClickJudge;
import com.talritix.basiclib.base.BaseActivity;
import com.talritix.basiclib.database.DbManager;
import com.talritix.basiclib.database.model.ZipCodeModle;
import com.talritix.basiclib.util.ScreenUtils;
import com.talritix.basiclib.util.StrUtil;
import com.talritix.shanglvwuyou.R;
import com.talritix.shanglvwuyou.ui.custumview.sortlist.CharacterParser;
import com.talritix.shanglvwuyou.ui.custumview.sortlist.ClearEditText;
import com.talritix.shanglvwuyou.ui.custumview.sortlist.PinyinComparator;
import com.talritix.shanglvwuyou.ui.custumview.sortlist.SortModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ZipCodeSearchAty extends BaseActivity {

    /**
     * Result extra under which the chosen SortModel is returned to the caller.
     */
    public static final String KEY_DATA = "data";
    /**
     * Intent extra selecting the mode; a missing extra means mode 0.
     */
    public static final String KEY_TYPE = "type";

    @BindView(R.id.filter_edit)
    ClearEditText filterEdit;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.list_view)
    ListView listView;
    @BindView(R.id.empty_layout)
    LinearLayout emptyLayout;
    /**
     * Last non-empty query; it stays set after the box is cleared and is used by getView to colour
     * the matched part of each name.
     */
    private String keyword;

    @Override
    protected int getContentView() {
        return R.layout.aty_city_detail;
    }

    private MyAdapter myAdapter;
    /**
     * Rows the adapter actually shows, replaced on every filter; it starts as a full copy of data.
     */
    private ArrayList<SortModel> mDataList = new ArrayList<>();
    /**
     * Master list of all converted rows; filterData always searches this, never mDataList.
     */
    private ArrayList<SortModel> data;
    /**
     * 汉字转换成拼音的类
     */
    private CharacterParser mCharacterParser;
    /**
     * 根据拼音来排列ListView里面的数据类
     */
    private PinyinComparator mPinyinComparator;
    private String phoneCode;
    private int type = 0;//0是phoneCode,1是ZipCode

    @Override
    protected void initView() {
        // type and phoneCode must be read before filledData runs, because the conversion uses both
        // to pick each row's code and to mark the checked row.
        type = getIntent().getIntExtra(KEY_TYPE, 0);
        phoneCode = getIntent().getStringExtra("lastData");
        float y = 0;
        if (getIntent() != null) {
            y = getIntent().getIntExtra("y", 0);
            int[] location = new int[2];
            filterEdit.getLocationOnScreen(location);
            int startY = location[1];
        }
        // The DAO result is copied into a fresh list before conversion.
        List<ZipCodeModle.DataBean> zipCodeList = new ArrayList<>(DbManager.getInstance().getZipCodeList());
        data = filledData(zipCodeList);
        mDataList.addAll(data);
        filterEdit.setCompoundDrawables(null, null, getResources().getDrawable(R.mipmap.edit_clear_icon), null);
        showInputMethod(filterEdit);

        mCharacterParser = CharacterParser.getInstance();
        mPinyinComparator = new PinyinComparator();

        if (type == 0) {
            filterEdit.setHint("请输入国家中文名、全拼音或国家代码");
        } else {
            filterEdit.setHint("输入国家名称或首字母");
        }

        //根据输入框输入值的改变来过滤搜索
        filterEdit.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // 当输入框里面的值为空时隐藏列表，否则显示过滤后的数据列表
                s.toString();
                // A non-empty query shows the list and filters it; clearing the box hides both the
                // list and the empty layout, so the screen goes back to its blank start state.
                if (s.toString().length() > 0) {
                    keyword = s.toString();
                    listView.setVisibility(View.VISIBLE);
                    filterData(s.toString());

                } else {
                    listView.setVisibility(View.GONE);
                    emptyLayout.setVisibility(View.GONE);
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        filterEdit.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
            @Override
            public void onGlobalLayout() {

                // The listener removes itself so the enter animation runs only once, after the
                // first layout, when getLocationOnScreen gives real coordinates;
                // removeOnGlobalLayoutListener needs API 16, hence the TargetApi mark.
                filterEdit.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                performEnterAnimation();
            }
        });

        myAdapter = new MyAdapter();
        listView.setAdapter(myAdapter);
        // With an empty view set, ListView shows emptyLayout in its place whenever a filter
        // matches nothing. The adapter starts non-empty, so the list would be visible; it is
        // hidden explicitly until the user types.
        listView.setEmptyView(emptyLayout);
        listView.setVisibility(View.GONE);
    }

    /**
     * Set once the exit animation starts so repeated back or cancel presses do not start it again.
     */
    private boolean finishing;

    /*转换成排序数据*/
    private ArrayList<SortModel> filledData(List<ZipCodeModle.DataBean> list) {
        // A null or empty input gives an empty list. Each bean needs a non-empty first-letter
        // pinyin, since substring(0, 1) is taken from it. Example: in mode 0 with lastData "86",
        // the bean whose phone code is "86" becomes the checked row.
        ArrayList<SortModel> mSortList = new ArrayList<SortModel>();

        if (list != null && list.size() > 0) {
            for (int i = 0, length = list.size(); i < length; i++) {
                SortModel sortModel = new SortModel();
                sortModel.setName(list.get(i).getChineseName());
                String cityCode;
                if (type == 1) {
                    cityCode = list.get(i).getCityCode();
                } else {
                    cityCode = list.get(i).getPhoneCode();
                }
                sortModel.setCityCode(cityCode);
                sortModel.setSortLetters(list.get(i).getChineseNameFirstPY().substring(0, 1).toUpperCase());
                sortModel.setCityPinYin(list.get(i).getChineseNamePY());
                if (!StrUtil.isEmpty(phoneCode)) {
                    if (phoneCode.equals(cityCode)) {
                        sortModel.setChecked(true);
                    }
                }
                mSortList.add(sortModel);
            }
        }

        return mSortList;
    }

    @Override
    public void onBackPressed() {
        // Back does not finish at once; finish is called when the exit translation ends.
        if (!finishing) {
            finishing = true;
            performExitAnimation();
        }
    }

    private void performEnterAnimation() {
        float y = getIntent().getIntExtra("y", 0);
        int[] location = new int[2];
        filterEdit.getLocationOnScreen(location);
        int startY = location[1];
        // The intent's y is the box's screen position on the calling screen. Example: y = 300 and
        // the box laid out at screen y 100 gives translateY = 200, so the box is first moved 200
        // px down to line up with the caller, then slid to 5 dp from the top.
        float translateY = y - startY;
        filterEdit.setY(filterEdit.getY() + translateY);

        ValueAnimator translationValueAnimator = ValueAnimator.ofFloat(filterEdit.getY(), ScreenUtils.dpToPx(getResources(), 5));
        translationValueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {

                Float value = (Float) valueAnimator.getAnimatedValue();
                filterEdit.setY(value);
            }
        });

        // Fade-in and slide both last 500 ms and start together, so the box is fully opaque when
        // it arrives.
        ValueAnimator alphaValueAnimator = ValueAnimator.ofFloat(0, 1);
        alphaValueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {

                Float value = (Float) valueAnimator.getAnimatedValue();
                filterEdit.setAlpha(value);
            }
        });

        alphaValueAnimator.setDuration(500);
        translationValueAnimator.setDuration(500);
        alphaValueAnimator.start();
        translationValueAnimator.start();
    }

    private void performExitAnimation() {
        float y = getIntent().getIntExtra("y", 0);
        int[] location = new int[2];
        filterEdit.getLocationOnScreen(location);
        int startY = location[1];
        float translateY = y - startY;

        // Reverses the entry: the box slides from where it is now back to the caller's screen y
        // while fading from 1 to 0 over the same 500 ms.
        ValueAnimator translationValueAnimator = ValueAnimator.ofFloat(filterEdit.getY(), filterEdit.getY() + translateY);
        translationValueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                Float value = (Float) valueAnimator.getAnimatedValue();
                filterEdit.setY(value);
            }
        });
        translationValueAnimator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {

            }

            @Override
            public void onAnimationEnd(Animator animator) {
                // finish runs only when the slide ends; overridePendingTransition(0, 0) turns off
                // the default window animation so it does not play over the custom one.
                finish();
                overridePendingTransition(0, 0);
            }

            @Override
            public void onAnimationCancel(Animator animator) {

            }

            @Override
            public void onAnimationRepeat(Animator animator) {

            }
        });

        ValueAnimator alphaValueAnimator = ValueAnimator.ofFloat(1, 0);
        alphaValueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {

                Float value = (Float) valueAnimator.getAnimatedValue();
                filterEdit.setAlpha(value);
            }
        });
        alphaValueAnimator.setDuration(500);
        translationValueAnimator.setDuration(500);
        alphaValueAnimator.start();
        translationValueAnimator.start();
    }

    @ClickJudge
    @OnClick(R.id.tv_cancel)
    public void onClick(View view) {
        int i = view.getId();
        if (i == R.id.tv_cancel) {
            // Cancel goes through the same guarded exit as the back key.
            if (!finishing) {
                finishing = true;
                performExitAnimation();
            }
        }
    }

    @Override
    protected void initWindow() {
        initWhiteStateBar();
    }

    /**
     * 根据输入框中的值来过滤数据并更新ListView
     *
     * @param filterStr
     */
    private void filterData(String filterStr) {
        List<SortModel> filterDateList = new ArrayList<SortModel>();

        // With empty input the master list itself is used, so the sort below reorders data in
        // place.
        if (TextUtils.isEmpty(filterStr)) {
            filterDateList = data;
        } else {
            filterDateList.clear();
            for (SortModel sortModel : data) {
                String name = sortModel.getName();
                // A row matches if its name contains the query (case-sensitive), its full pinyin
                // starts with the query ignoring case, or its code contains the query. Example:
                // "zh" matches a pinyin starting "zhong" but not one that only contains "zh"
                // further on, while "86" matches any code containing 86.
                if (name.contains(filterStr)
                        || (sortModel.getCityPinYin() != null && sortModel.getCityPinYin().toUpperCase().startsWith(filterStr.toUpperCase())
                ) || (sortModel.getCityCode() != null && sortModel.getCityCode().contains(filterStr))
                        ) {
                    filterDateList.add(sortModel);
                }
            }
        }

        // 根据a-z进行排序
        Collections.sort(filterDateList, mPinyinComparator);
        mDataList.clear();
        mDataList.addAll(filterDateList);

        myAdapter.notifyDataSetChanged();

        // Jumps back to the top so a new query does not leave the list scrolled into the previous
        // results.
        listView.setSelection(0);
    }

    private class MyAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return mDataList.size();
        }

        @Override
        public SortModel getItem(int position) {
            return mDataList.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            final ViewHolder viewHolder;
            if (convertView == null) {
                viewHolder = new ViewHolder();
                convertView = LayoutInflater.from(ZipCodeSearchAty.this).inflate(
                        R.layout.listitem_zipcode, null);
                viewHolder.content = (TextView) convertView.findViewById(R.id.content);
                viewHolder.title = (TextView) convertView.findViewById(R.id.title);
                viewHolder.ll_constact = (LinearLayout) convertView.findViewById(R.id.ll_constact);
                viewHolder.tvLetter = (TextView) convertView.findViewById(R.id.catalog);
                viewHolder.divider = convertView.findViewById(R.id.catalog_divider);
                // The holder is stored under a keyed tag, so it must be read back with the same
                // key when a row is reused.
                convertView.setTag(R.id.click_judge_tag, viewHolder);
            } else {
                viewHolder = (ViewHolder) convertView.getTag(R.id.click_judge_tag);
            }

            // Mode 1 hides the code column. Mode 0 shows it with a plus sign, so code "86" is
            // shown as "+86".
            if (type == 1) {
                viewHolder.content.setVisibility(View.GONE);
            } else {
                viewHolder.content.setVisibility(View.VISIBLE);
                viewHolder.content.setText("+" + mDataList.get(position).getCityCode());
            }

            viewHolder.title.setText(mDataList.get(position).getName());
            // Letter header and divider are always hidden, so the search results form one flat
            // list.
            viewHolder.tvLetter.setVisibility(View.GONE);
            viewHolder.divider.setVisibility(View.GONE);

            // Both branches set every colour, because a reused row may still carry the checked
            // colours from an earlier position.
            if (mDataList.get(position).isChecked()) {
                viewHolder.ll_constact.setBackgroundColor(getResources().getColor(R.color.zipcode_list_bg));
                viewHolder.title.setTextColor(getResources().getColor(R.color.app_blue));
                viewHolder.content.setTextColor(getResources().getColor(R.color.app_blue));
            } else {
                viewHolder.ll_constact.setBackgroundColor(getResources().getColor(R.color.white));
                viewHolder.title.setTextColor(getResources().getColor(R.color.black1));
                viewHolder.content.setTextColor(getResources().getColor(R.color.black1));
            }

            if (position < mDataList.size()) {
                // Only the first occurrence of the query in the name is coloured; pinyin or code
                // matches leave the title plain.
                if (mDataList.get(position).getName().contains(keyword)) {
                    SpannableStringBuilder builder = new SpannableStringBuilder(mDataList.get(position).getName());
                    ForegroundColorSpan blueSpan = new ForegroundColorSpan(Color.parseColor("#ed810e"));
                    builder.setSpan(blueSpan, mDataList.get(position).getName().indexOf(keyword), mDataList.get(position).getName().indexOf(keyword) + keyword.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                    viewHolder.title.setText(builder);
                } else {
                    viewHolder.title.setText(mDataList.get(position).getName());
                }

                // The listener is set again on each bind so a reused row reports its current
                // position. The chosen model is returned with RESULT_OK; the Parcelable cast
                // requires SortModel to implement Parcelable.
                viewHolder.ll_constact.setOnClickListener(new View.OnClickListener() {
                    @ClickJudge
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent();
                        intent.putExtra(KEY_DATA, (Parcelable) mDataList.get(position));
                        setResult(RESULT_OK, intent);
                        finish();
                        overridePendingTransition(0, 0);
                    }
                });
            }

            return convertView;
        }

        private class ViewHolder {
            private TextView content;
            private TextView title;
            private TextView tvLetter;
            private LinearLayout ll_constact;
            private View divider;
        }

    }

}
