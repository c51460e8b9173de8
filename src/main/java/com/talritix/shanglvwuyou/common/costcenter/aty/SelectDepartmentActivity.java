/*
 * Lets the user pick a department by walking a department tree one level at a time, with a
 * breadcrumb row of TextViews showing the path. initView adds the root crumb and reads the sticky
 * SelectDepartmentParams, whose department list becomes originDepartmentList. loadData fills
 * departmentList with the children of one parent id, and the adapter shows that list. Tapping a
 * row returns its key id and name, and tapping its child control drills one level deeper. Tapping
 * an earlier crumb cuts the path back to that crumb. Tapping the search box hands the current
 * level to DepartmentSearchActivity and passes its result back unchanged.
 */
package com.talritix.shanglvwuyou.common.costcenter.aty;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talritix.basiclib.aop.ClickJudge;
import com.talritix.basiclib.aop.NotProguard;
import com.talritix.basiclib.base.BaseActivity;
import com.talritix.basiclib.util.StrUtil;
import com.talritix.basiclib.util.UIUtils;
import com.talritix.shanglvwuyou.R;
import com.talritix.shanglvwuyou.common.costcenter.model.SelectDepartmentParams;
import com.talritix.shanglvwuyou.common.costcenter.model.response.ResponseCostChoiceModel;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class SelectDepartmentActivity extends BaseActivity {


    /**
     * Intent extra keys; the cost-center ones use the same strings that SelectCostCenterActivity
     * writes.
     */
    public static final String KEY_DEPARTMENT_ID = "department_id";
    public static final String KEY_MY_CHOOSE_COST_CENTER_ID = "choose_cost_center_id";
    public static final String KEY_MY_CHOOSE_COST_CENTER_KEY_ID = "choose_cost_center_key_id";
    public static final String KEY_MY_CHOOSE_COST_CENTER_NAME = "choose_cost_center_name";
    public static final String KEY_MY_CHOOSE_COST_TYPE_ID = "choose_cost_type_id";
    public static final String KEY_MY_CHOOSE_id = "choose_department_id";
    public static final String KEY_MY_CHOOSE_NAME = "choose_department_name";
    public static final String KEY_MY_CHOOSE_COST_TYPE_NAME = "choose_cost_type_name";
    public static final String KEY_FROM_NEW_WORKER_REVIEW = "from_new_worker_review";

    /**
     * Request codes for onActivityResult; they must stay different from each other.
     */
    private static final int REQ_SEARCH_DEPARTMENT = 10002;
    private static final int REQ_SELECT_COST_CENTER = 10001;
    @BindView(R.id.recycler_department)
    RecyclerView recyclerView;
    @BindView(R.id.edit_search)
    TextView tvSearch;
    @BindView(R.id.ly_name)
    LinearLayout lyName;
    @BindView(R.id.horizontal_scroll_view)
    HorizontalScrollView horizontalScrollView;
    private Adapter adapter;
    /**
     * Children of the level being shown; the adapter holds this list, so it is cleared and
     * refilled in place.
     */
    private List<ResponseCostChoiceModel.DepartmentInfoBean> departmentList = new ArrayList<>();
    /**
     * Every department received, each linked to its parent through getParentId.
     */
    private List<ResponseCostChoiceModel.DepartmentInfoBean> originDepartmentList = new ArrayList<>();
    private List<ResponseCostChoiceModel.CostCenterBean> costCenterList = new ArrayList<>();
    /**
     * Breadcrumb path, root first; the last entry is the current level.
     */
    private List<DepartmentModel> viewList = new ArrayList<>();
    /**
     * Set by a row tap and attached to a cost-center result in onActivityResult.
     */
    private String selectedDepartment = null;
    private String selectedDepartmentName = null;
    private boolean isFromNewWorker = false;

    @Override
    protected int getContentView() {
        return R.layout.aty_select_department_layout;
    }

    @Override
    protected void initView() {
        // The root crumb has an empty id, and loadData treats an empty id as "top-level
        // departments".
        addDepartment("", "全部");
        setTitle("选择部门");

        // The sticky event is only read here, without registering; onDestroy removes it.
        SelectDepartmentParams mSelectDepartmentParams = EventBus.getDefault().getStickyEvent( SelectDepartmentParams.class );
        if (mSelectDepartmentParams != null) {
            onReceviedDepartmentParams( mSelectDepartmentParams );
        }

    }

    @Override
    protected void onDestroy() {
        // Any exception from removing the sticky event is swallowed so that super.onDestroy still
        // runs.
        try{EventBus.getDefault().removeStickyEvent( SelectDepartmentParams.class );}catch (Exception e){}
        super.onDestroy();
    }

    public void onReceviedDepartmentParams(SelectDepartmentParams params) {
        Log.d("SelectDepartmentAty","onReceviedDepartmentParams");
        originDepartmentList = new ArrayList<>();
        if (params.getDepartmentParams() != null && !params.getDepartmentParams().isEmpty()) {
            originDepartmentList.addAll(params.getDepartmentParams());
        }

        if (params.getCostCenterParams() != null && !params.getCostCenterParams().isEmpty()) {
            costCenterList.addAll(params.getCostCenterParams());
        }

        isFromNewWorker = params.isFromNewWork();

        // loadData delivers on the main thread through a later post, so its callbacks run after
        // the adapter below has been assigned.
        loadData("");

        adapter = new Adapter(departmentList);
        recyclerView.setAdapter(adapter);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);
    }

    /**
     * Clears departmentList right away and refills it from originDepartmentList with the
     * departments whose parent id equals id, refreshing once on completion. For example, id "D1"
     * keeps only beans whose parent id is "D1", while an empty id keeps those with an empty parent
     * id.
     */
    private void loadData(final String id) {
        departmentList.clear();
        Observable.from(originDepartmentList)
                .filter(new Func1<ResponseCostChoiceModel.DepartmentInfoBean, Boolean>() {
                    @Override
                    public Boolean call(ResponseCostChoiceModel.DepartmentInfoBean bean) {
                        // An empty id selects the top-level departments
                        if (StrUtil.isEmpty(id))
                            return StrUtil.isEmpty(bean.getParentId());
                        return id.equals(bean.getParentId());
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<ResponseCostChoiceModel.DepartmentInfoBean>() {
                    @Override
                    public void onCompleted() {
                        adapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onError(Throwable e) {
                        adapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onNext(ResponseCostChoiceModel.DepartmentInfoBean o) {
                        departmentList.add(o);
                    }
                });
    }

    /**
     * Appends a breadcrumb and records it in viewList, then restyles every crumb. The last crumb
     * is grey and disabled, and each earlier one is blue and clickable. Each crumb other than the
     * root also gets an arrow icon and a 10dp left margin.
     */
    private void addDepartment(final String id, final String text) {
        TextView textView = new TextView(this);
        textView.setText(text);
        textView.setEllipsize(TextUtils.TruncateAt.END);
        textView.setSingleLine(true);
        textView.setMaxWidth(UIUtils.dpToPx(getResources(), 90));
        LinearLayout.LayoutParams layoutParams;
        lyName.addView(textView);
        // Read after addView because the LinearLayout gives the new child its default params when
        // it is added.
        layoutParams = (LinearLayout.LayoutParams) textView.getLayoutParams();
        if (!StrUtil.isEmpty(id)) {
            textView.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.mipmap.jiantou_right_xi_gray), null, null, null);
            textView.setCompoundDrawablePadding(UIUtils.dpToPx(getResources(), 10));
            layoutParams.leftMargin = UIUtils.dpToPx(getResources(), 10);
        }

        textView.setLayoutParams(layoutParams);

        DepartmentModel departmentModel = new DepartmentModel();
        departmentModel.setId(id);
        departmentModel.setName(text);
        departmentModel.setTextView(textView);
        viewList.add(departmentModel);

        // The short delay lets the new crumb be laid out before scrolling to the right end, so it
        // is in view.
        getBaseUiHandler().postDelayed(new Runnable() {
            @Override
            public void run() {
                horizontalScrollView.fullScroll(View.FOCUS_RIGHT);
            }
        }, 50);

        for (int i = 0; i < viewList.size(); i++) {
            if (i == viewList.size() - 1) {
                viewList.get(i).getTextView().setTextColor(Color.parseColor("#999999"));
                viewList.get(i).getTextView().setEnabled(false);
            } else {
                viewList.get(i).getTextView().setTextColor(Color.parseColor("#003CA0"));
                viewList.get(i).getTextView().setEnabled(true);
                final int finalI = i;
                viewList.get(i).getTextView().setOnClickListener(new View.OnClickListener() {
                    @Override
                    @ClickJudge
                    public void onClick(View view) {
                        // The copy is needed because subList is only a view of viewList, which is
                        // cleared next. For example, with crumbs [All, A, B], tapping A (finalI 1)
                        // keeps [All, A] and rebuilds them, so A becomes the grey last crumb.
                        List<DepartmentModel> tempList = new ArrayList<DepartmentModel>(viewList.subList(0, finalI + 1));
                        viewList.clear();
                        lyName.removeAllViews();

                        for (int j = 0; j < tempList.size(); j++) {
                            addDepartment(tempList.get(j).getId(), tempList.get(j).getName());
                        }

                        // After the rebuild viewList has finalI + 1 entries, so this reads the
                        // tapped crumb and loads its children.
                        loadData(viewList.get(finalI).getId());
                    }
                });
            }
        }
    }

    /**
     * Posts the currently shown level as a plain, non-sticky event before opening the search
     * screen with an empty bundle.
     */
    @OnClick({R.id.edit_search})
    @ClickJudge
    public void onClick(View v) {
        if (v.getId() == R.id.edit_search) {
            Bundle bundle = new Bundle();
            EventBus.getDefault().post(new SelectDepartmentParams(departmentList, null));
            startActivityForResult(DepartmentSearchActivity.class, bundle, REQ_SEARCH_DEPARTMENT);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQ_SEARCH_DEPARTMENT) {
            if (resultCode == RESULT_OK) {
                if (data != null) {
                    // A search result is passed to this screen's caller unchanged.
                    setResult(RESULT_OK, data);
                    finish();
                }
            }
        }
        if (requestCode == REQ_SELECT_COST_CENTER) {
            if (resultCode == RESULT_OK) {
                if (data != null) {
                    // A cost-center result gets the department chosen by the last row tap added
                    // before it is returned.
                    data.putExtra(KEY_MY_CHOOSE_id, selectedDepartment);
                    data.putExtra(KEY_MY_CHOOSE_NAME, selectedDepartmentName);
                    setResult(RESULT_OK, data);
                    finish();
                }
            }
        }
    }

    private class Adapter extends BaseQuickAdapter<ResponseCostChoiceModel.DepartmentInfoBean, BaseViewHolder> {

        public Adapter(List<ResponseCostChoiceModel.DepartmentInfoBean> data) {
            super(R.layout.select_department_layout, data);
        }

        @Override
        protected void convert(BaseViewHolder baseViewHolder, final ResponseCostChoiceModel.DepartmentInfoBean bean) {

            baseViewHolder.setOnClickListener(R.id.root, new View.OnClickListener() {
                @Override
                @ClickJudge
                public void onClick(View view) {
                    // A row tap chooses this department and finishes at once.
                    selectedDepartment = bean.getDepartmentKeyId();
                    selectedDepartmentName = bean.getDepartmentName();
                    Intent intent = new Intent();
                    intent.putExtra(KEY_MY_CHOOSE_id, selectedDepartment);
                    intent.putExtra(KEY_MY_CHOOSE_NAME, selectedDepartmentName);
                    setResult(RESULT_OK, intent);
                    finish();
                }
            });

            // The child control drills down: it appends a crumb for this department and loads its
            // children.
            baseViewHolder.setOnClickListener(R.id.tv_child, new View.OnClickListener() {
                @Override
                @ClickJudge
                public void onClick(View view) {
                    addDepartment(bean.getDepartmentKeyId(), bean.getDepartmentName());
                    loadData(bean.getDepartmentKeyId());
                }
            });

            baseViewHolder.setText(R.id.tv_name, bean.getDepartmentName());

            // The drill-down control is visible only when isSubId equals "1" and is gone
            // otherwise.
            baseViewHolder.setGone(R.id.tv_child, "1".equals(bean.getIsSubId()));
        }
    }

    /**
     * One breadcrumb: the department id to reload, the label to rebuild it with, and the TextView
     * it is drawn in.
     */
    @NotProguard
    public static class DepartmentModel {
        private String id;
        private String name;
        private TextView textView;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public TextView getTextView() {
            return textView;
        }

        public void setTextView(TextView textView) {
            this.textView = textView;
        }
    }
}
