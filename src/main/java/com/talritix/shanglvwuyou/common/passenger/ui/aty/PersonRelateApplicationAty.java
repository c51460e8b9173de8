/*
 * Lets the user pick one travel application and, within it, the trip people to add as travelers,
 * then turns that choice into full traveler records and returns. The activity reads the chosen
 * traveler, the application list and a scene tag from its intent, and shows each application as a
 * row whose nested four-column grid lists that application's people. Checking a row unchecks the
 * others and expands it. Person taps in the checked row rebuild the activity's shared
 * selectedTravelManList, and the traveler passed in is selected automatically. The finish button
 * is enabled through onItemSelected; it confirms the selection in a dialog, sends it to the
 * presenter, and the success callback stores the ordered travelers in DataMemory, sets a result
 * and closes.
 */
package com.talritix.shanglvwuyou.common.passenger.ui.aty;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.talritix.basiclib.aop.ClickJudge;
import com.talritix.basiclib.custumview.MultipleStatusView;
import com.talritix.basiclib.util.DateUtil;
import com.talritix.basiclib.util.JsonUtil;
import com.talritix.basiclib.util.ListUtils;
import com.talritix.basiclib.util.StrUtil;
import com.talritix.basiclib.util.ToastUtil;
import com.talritix.shanglvwuyou.R;
import com.talritix.shanglvwuyou.common.approval.ui.aty.TravelApprovalDetailAty;
import com.talritix.shanglvwuyou.common.passenger.model.resp.PersonModel;
import com.talritix.shanglvwuyou.common.passenger.model.resp.TripPeopleBean;
import com.talritix.shanglvwuyou.common.passenger.presenter.PersonRelateApplicationPresenter;
import com.talritix.shanglvwuyou.common.passenger.view.PersonRelateApplicationView;
import com.talritix.shanglvwuyou.main.aty.MvpActivity;
import com.talritix.shanglvwuyou.others.journey.ui.aty.Tools;
import com.talritix.shanglvwuyou.plane.persenter.OnItemSelectListener;
import com.talritix.shanglvwuyou.ui.util.DataMemory;
import com.talritix.shanglvwuyou.ui.util.DialogUtil;
import com.talritix.shanglvwuyou.ui.util.StringTagUtil;
import com.talritix.shanglvwuyou.work.model.request.SearchTravelManModel;
import com.talritix.shanglvwuyou.work.model.resp.GetTravelApplicationModel;
import com.ta.utdid2.android.utils.StringUtils;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * 描述：关联申请单
 */
public class PersonRelateApplicationAty extends MvpActivity<PersonRelateApplicationPresenter> implements PersonRelateApplicationView, View.OnClickListener, OnItemSelectListener {
    /**
     * Top-level list with one row per travel application from the intent model.
     */
    @BindView(R.id.recyclerView_application)
    RecyclerView recyclerViewApplication;
    @BindView(R.id.tv_contact_name)
    TextView tvContactName;
    @BindView(R.id.tv_contact_phone)
    TextView tvContactPhone;
    /**
     * Background and clickability are switched by onItemSelected, so it only acts while an
     * application is checked.
     */
    @BindView(R.id.tv_finish)
    TextView tvFinish;

    private List<PersonModel.TravelManListBean> personList = new ArrayList<>();
    private LinearLayout layoutWithPerson;

    private PersonRelateApplicationAdapter adapter;
    /**
     * Reassigned every time an application row is bound, so it points at the nested list of the
     * row bound most recently.
     */
    private RecyclerView recyclerViewWithPerson;
    /**
     * Rebuilt for each bound row in the same way; getApplyPersonSelectList reads whichever
     * instance was assigned last.
     */
    private ApplicationWithPersonAdapter withPersonAdapter;
    /**
     * Replaced by a freshly parsed list on every row bind, so person objects do not survive a
     * rebind of their row.
     */
    private ArrayList<TripPeopleBean> tripPeopleBeanList = new ArrayList<>();
    /**
     * Reused for every finish confirmation; its scene, search text and list are overwritten each
     * time before the request is sent.
     */
    private SearchTravelManModel searchTravelManModel = new SearchTravelManModel();

    private int clickParentPosition = -1;
    private int clickSonPosition = -1;
    private int clickPosition = -1;
    /**
     * Selection shared with the nested adapters: getSelectedItem clears and refills this same list
     * object, and the finish button reads it.
     */
    private ArrayList<TripPeopleBean> selectedTravelManList = new ArrayList<>();
    /**
     * Traveler records returned by the server, with the chosen traveler first; this list is what
     * is stored under "applydList".
     */
    private ArrayList<PersonModel.TravelManListBean> chooseTravelManList = new ArrayList<>();
    private ArrayList<PersonModel.TravelManListBean> checkedList = new ArrayList<>();
    private SearchTravelManModel.SearchTravelManListBean searchTravelManListBean;
    private ArrayList<SearchTravelManModel.SearchTravelManListBean> searchTravelManList;
    private RelativeLayout layoutWithTitle;
    /**
     * Holds the arrow of the row bound most recently, so its selected state reflects that row
     * rather than necessarily the row being tapped.
     */
    private ImageView imageViewUpDown;
    private GetTravelApplicationModel travelApplicationModel;
    private String applyFormID;
    private String choosePersonKeyID;     //用户旅客keyid
    /**
     * Intent extra keys read in initView; the caller supplies the model, the checked bean, the
     * checked list and the tag under these names.
     */
    public static final String KEY_TRAVEL_APPLICATION_MODEL = "travelApplicationModel";
    public static final String KEY_CHECKED_BEAN = "checkedBean";
    public static final String KEY_CHECKED_LIST = "checkedList";
    public static final String KEY_TAG = "tag";
    /**
     * Same objects the row adapter receives, so the check flags it sets live on these beans.
     */
    private List<GetTravelApplicationModel.DataBean> mApplicationList;
    private PersonModel.TravelManListBean chooseTravelManListBean;
    /**
     * Scene tag compared with "Hotel", "plane" and "Train" for the person limit and mapped to the
     * request scene on finish.
     */
    private String tag;
    private String contactPersonName;
    private String contactPersonPhone;
    private String applyUserId;

    @BindView(R.id.multiplestatusview)
    MultipleStatusView multiplestatusview;
    @BindView(R.id.content_view)
    LinearLayout rlContent;
    @BindView(R.id.empty_view)
    LinearLayout rlEmpty;


    @Override
    protected PersonRelateApplicationPresenter createPresenter() {
        return new PersonRelateApplicationPresenter(this);
    }

    @Override
    protected int getContentView() {
        return R.layout.aty_person_relate_application;
    }

    @Override
    protected void initView() {

        // The title's back action stores chooseTravelManList as it currently stands under
        // "applydList" before closing, without setting a result.
        setTitle("添加出行人(关联申请单)",view -> {
            DataMemory.getInstance().putValue("applydList", chooseTravelManList);
            finish();
        });
        // May be null; initData only reads it after a null check.
        chooseTravelManListBean = (PersonModel.TravelManListBean) getIntent().getSerializableExtra(KEY_CHECKED_BEAN);
        travelApplicationModel = (GetTravelApplicationModel) getIntent().getSerializableExtra(KEY_TRAVEL_APPLICATION_MODEL);
        checkedList = (ArrayList<PersonModel.TravelManListBean>) getIntent().getSerializableExtra(KEY_CHECKED_LIST);
        tag = getIntent().getStringExtra(KEY_TAG);
        // The model extra must be present, because getData is called on it without a check.
        mApplicationList = travelApplicationModel.getData();

        // initData runs first so choosePersonKeyID is set before any row builds its nested adapter
        // with it.
        initData();
        initAdapter();
    }


    @Override
    protected void initData() {
        if (chooseTravelManListBean != null) {

            // The StaffID is preferred and KeyID is only the fallback; this id is matched against
            // trip person ids in the nested adapters and against staff ids in the success
            // callback.
            if (!StrUtil.isEmpty(chooseTravelManListBean.getStaffID())) {
                choosePersonKeyID = chooseTravelManListBean.getStaffID();
            } else {
                choosePersonKeyID = chooseTravelManListBean.getKeyID();
            }
            contactPersonName = chooseTravelManListBean.getContactsName();
            contactPersonPhone = chooseTravelManListBean.getContactsPhone();
            tvContactName.setText(contactPersonName);
            tvContactPhone.setText("手机号：" + contactPersonPhone);
        }
    }

    private void initAdapter() {
        // A null or empty application list shows the empty view with its message instead of the
        // list.
        if (!ListUtils.isEmpty(mApplicationList)) {
            rlContent.setVisibility(View.VISIBLE);
            rlEmpty.setVisibility(View.GONE);
            adapter = new PersonRelateApplicationAdapter(this, mApplicationList);
            adapter.setSelectedListener(this);
            recyclerViewApplication.setLayoutManager(new LinearLayoutManager(this));
            recyclerViewApplication.setAdapter(adapter);
            // With no item animator, the notifyItemChanged calls used for expanding and checking
            // rows rebind them in place without change animations.
            recyclerViewApplication.setItemAnimator(null);
        } else {
            rlContent.setVisibility(View.GONE);
            rlEmpty.setVisibility(View.VISIBLE);
            multiplestatusview.showEmpty("未获取到申请单");
        }
    }

    @Override
    public void getRelateApplicationSuccess(GetTravelApplicationModel getTravelApplicationModel) {

    }

    @Override
    public void getRelateApplicationLoading() {

    }

    @Override
    public void getRelateApplicationFail(String error) {

    }

    @Override
    public void getAllTravelManVersion1114Loading() {
        // The dialog shown here is dismissed by both the success and the fail callback.
        getBaseLoadDialog().show();

    }

    @Override
    public void getAllTravelManVersion1114Success(PersonModel personModel) {
        getBaseLoadDialog().dismiss();
        List<PersonModel.TravelManListBean> travelManList = personModel.getTravelManList();
        if (!ListUtils.isEmpty(travelManList)) {
            // Each returned traveler whose staff id equals a selected trip person's id takes that
            // person's apply id; for example, staff "A" matched with a selected person whose id is
            // "A" and apply id "X" gets relateApplyID "X".
            for (int i = 0; i < travelManList.size(); i++) {
                for (int j = 0; j < selectedTravelManList.size(); j++) {
                    if (travelManList.get(i).getStaffID() != null && travelManList.get(i).getStaffID().equals(selectedTravelManList.get(j).getTripPeopleID())) {
                        travelManList.get(i).setRelateApplyID(selectedTravelManList.get(j).getApplyID());
                    }
                }
                // Every returned traveler is marked checked, whether or not it matched a selected
                // person.
                travelManList.get(i).setChecked(true);
            }
        }
        // Cleared first so a repeated success does not stack old entries on top of new ones.
        chooseTravelManList.clear();
        if (!ListUtils.isEmpty(travelManList)) {
            for (int i = 0; i < travelManList.size(); i++) {
                // The chosen traveler is moved to the front. Returned [B, A, C] with
                // choosePersonKeyID "A" builds [B], then [A, B], then [A, B, C]. If several match,
                // the last one matched ends up first.
                if (travelManList.get(i).getStaffID() != null && travelManList.get(i).getStaffID().equals(choosePersonKeyID)) {
                    chooseTravelManList.add(0, travelManList.get(i));
                } else {
                    chooseTravelManList.add(travelManList.get(i));
                }
            }
            // With an empty response nothing is written here, but the result is still set and the
            // activity still finishes.
            DataMemory.getInstance().putValue("applydList", chooseTravelManList);
        }
        Intent intent = new Intent();
        intent.putExtra("tag", tag);
        // The person limit depends on the tag: 2 for "Hotel", 9 for "plane" and "Train". Any other
        // tag sends no limit, and the match is case-sensitive.
        if ("Hotel".equals(tag)) {
            intent.putExtra("maxPerson", 2);
        } else if ("plane".equals(tag)) {
            intent.putExtra("maxPerson", 9);
        } else if ("Train".equals(tag)) {
            intent.putExtra("maxPerson", 9);
        }
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public void getAllTravelManVersion1114Fail(String error) {
        getBaseLoadDialog().dismiss();
        ToastUtil.show(this, error);
    }

    @Override
    public void onItemSelected(int position) {
        // The row adapter passes -1 after its checked application is unchecked, which greys out
        // the finish button and disables it again.
        if (position != -1) {
            clickPosition = position;
            tvFinish.setBackground(ContextCompat.getDrawable(this, R.drawable.app_main_bg));
            tvFinish.setClickable(true);
        } else {
            tvFinish.setBackground(ContextCompat.getDrawable(this, R.color.gray));
            tvFinish.setClickable(false);
        }
    }

    @OnClick({R.id.tv_finish})
    @ClickJudge
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_finish:
                // An empty selection only shows a toast, so no dialog or request is made.
                if (!ListUtils.isEmpty(selectedTravelManList)) {
                    DialogUtil.showListDialog(this, "关联申请单", selectedTravelManList, (dialog, which) -> {
                        dialog.dismiss();
                        // Each confirmation rebuilds the request: the scene comes from the tag and
                        // the search text is empty, so the lookup relies only on the id list.
                        searchTravelManModel.setScene(StringTagUtil.getUpSceneByTag(tag));
                        searchTravelManModel.setSearch("");
                        searchTravelManList = new ArrayList<>();
                        // One search entry per selected person, in the order of
                        // selectedTravelManList, which puts the chosen traveler first.
                        for (int i = 0; i < selectedTravelManList.size(); i++) {
                            searchTravelManListBean = new SearchTravelManModel.SearchTravelManListBean();
                            searchTravelManListBean.setSearchId(selectedTravelManList.get(i).getTripPeopleID());
                            searchTravelManListBean.setSearchName(selectedTravelManList.get(i).getTripPeopleName());
                            searchTravelManList.add(searchTravelManListBean);
                        }
                        searchTravelManModel.setSearchTravelManList(searchTravelManList);
                        // The model is sent as a UTF-8 JSON body; the presenter reports back
                        // through the getAllTravelManVersion1114 callbacks above.
                        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), JsonUtil.toJson(searchTravelManModel));
                        mvpPresenter.getAllTravelManVersion1114(requestBody);
                    }, (dialog, which) -> {
                        dialog.dismiss();
                    });
                } else {
                    ToastUtil.show(this, "请选择申请单");
                }
                break;
            default:
                break;
        }
    }

    /**
     * 关联申请单adapter
     */
    public class PersonRelateApplicationAdapter extends BaseQuickAdapter<GetTravelApplicationModel.DataBean, BaseViewHolder> implements View.OnClickListener {
        private int clickPosition = -1;
        private int lastPosition = -1;
        /**
         * Layout position of the one expanded row, or -1 when none is open; only a single row is
         * expanded at a time.
         */
        private int opened = -1;
        private Context context;
        private List<GetTravelApplicationModel.DataBean> dataBeen;
        private OnItemSelectListener selectedListener;

        public void setSelectedListener(OnItemSelectListener selectedListener) {
            this.selectedListener = selectedListener;
        }

        /**
         * Returns the selection of the nested adapter bound most recently, and through
         * getSelectedItem also rewrites the activity's shared selection list.
         */
        public List<TripPeopleBean> getApplyPersonSelectList() {
            return withPersonAdapter.getSelectedItem();
        }

        public PersonRelateApplicationAdapter(Context context, List<GetTravelApplicationModel.DataBean> data) {
            super(R.layout.listitem_person_relate_application, data);
            this.context = context;
            this.dataBeen = data;
        }

        /**
         * Binds one application row: its id, route and dates, a nested adapter built from the
         * row's JSON people list, the expanded state from opened, and a check box whose state
         * comes from the bean's checked flag.
         */
        @Override
        protected void convert(BaseViewHolder baseViewHolder, GetTravelApplicationModel.DataBean dataBeans) {
            // The outside apply id is shown when present; otherwise the row falls back to the
            // internal KeyID, and the detail click applies the same rule.
            String showKeyId = dataBeans.getOutApplyID();
            if (StringUtils.isEmpty(showKeyId))
                showKeyId = dataBeans.getKeyID();
            baseViewHolder.setText(R.id.tv_apply_id, showKeyId);
            baseViewHolder.setText(R.id.tv_address, "行程: " + Tools.getSplitStr(dataBeans.getTripArrive(), 2));
            baseViewHolder.setText(R.id.tv_time, "行程日期: " + DateUtil.getYMD(dataBeans.getTripBeginTime()) + " 至 " +
                    DateUtil.getYMD(dataBeans.getTripEndTime()));
            baseViewHolder.getView(R.id.tv_application_detail).setOnClickListener(this);
            // Views are tagged with the layout position at bind time; onClick reads the row back
            // from this tag.
            baseViewHolder.getView(R.id.tv_application_detail).setTag(R.id.click_judge_tag, baseViewHolder.getLayoutPosition());

            recyclerViewWithPerson = (RecyclerView) baseViewHolder.getView(R.id.recyclerview_with_person);
            baseViewHolder.getView(R.id.recyclerview_with_person).setTag(R.id.click_judge_tag, baseViewHolder.getLayoutPosition());

            String tripPeoPleInfo = dataBeans.getTripPeoPleInfo();
            Type type = new TypeToken<ArrayList<TripPeopleBean>>() {
            }.getType();
            // The people list is parsed again from the JSON string on every bind, so selections in
            // a row last only until the row is rebound. After that, only the traveler matching
            // choosePersonKeyID is selected again, by the nested adapter.
            tripPeopleBeanList = new Gson().fromJson(tripPeoPleInfo, type);
            applyFormID = dataBeans.getKeyID();
            // A new row adapter is made from the parsed list when it has entries. Otherwise the row
            // gets an adapter with an empty list.
            if (!ListUtils.isEmpty(tripPeopleBeanList)) {
                withPersonAdapter = new ApplicationWithPersonAdapter(tripPeopleBeanList, choosePersonKeyID, applyFormID, dataBeans);
            } else {
                withPersonAdapter = new ApplicationWithPersonAdapter(new ArrayList<>(), choosePersonKeyID, applyFormID, dataBeans);
            }
            // People are laid out four per line in a vertical staggered grid.
            StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(4, StaggeredGridLayoutManager.VERTICAL);
            recyclerViewWithPerson.setLayoutManager(staggeredGridLayoutManager);
            recyclerViewWithPerson.setAdapter(withPersonAdapter);


            imageViewUpDown = (ImageView) baseViewHolder.getView(R.id.iv_arrow_up_down);
            // The listener set here is replaced by the one set further down, so arrow taps run the
            // toggle code below.
            baseViewHolder.getView(R.id.iv_arrow_up_down).setOnClickListener(this);
            baseViewHolder.getView(R.id.iv_arrow_up_down).setTag(R.id.click_judge_tag, baseViewHolder.getLayoutPosition());
            baseViewHolder.setChecked(R.id.rl_content, dataBeans.isChecked());
            if (baseViewHolder.getLayoutPosition() == opened) {
            }
            baseViewHolder.getView(R.id.iv_arrow_up_down).setTag(R.id.click_judge_tag, baseViewHolder.getLayoutPosition());
            // Only the row whose position equals opened shows its people and a selected arrow;
            // every other row is collapsed.
            if (baseViewHolder.getLayoutPosition() == opened) {
                recyclerViewWithPerson.setVisibility(View.VISIBLE);
                imageViewUpDown.setSelected(true);
            } else {
                recyclerViewWithPerson.setVisibility(View.GONE);
                imageViewUpDown.setSelected(false);
            }

            baseViewHolder.getView(R.id.iv_arrow_up_down).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Toggling works like this: with opened 1, tapping row 3 saves 1, sets opened
                    // to 3, then refreshes rows 1 and 3 so one collapses and the other expands.
                    // Tapping row 3 again sets opened to -1 and refreshes only row 3.
                    if (opened == baseViewHolder.getLayoutPosition()) {
                        opened = -1;
                        imageViewUpDown.setSelected(false);
                        notifyItemChanged(baseViewHolder.getLayoutPosition());
                    } else {
                        int _opened = opened;
                        opened = baseViewHolder.getLayoutPosition();
                        imageViewUpDown.setSelected(true);
                        notifyItemChanged(_opened);
                        notifyItemChanged(opened);
                    }
                }
            });
            baseViewHolder.setChecked(R.id.cb, dataBeans.isChecked());
            // Because setOnClickListener makes a non-clickable view clickable, the box still
            // receives taps; they go to onClick, where the check state is driven by the data
            // rather than the widget.
            baseViewHolder.getView(R.id.cb).setClickable(false);
            baseViewHolder.getView(R.id.cb).setTag(R.id.click_judge_tag, baseViewHolder.getLayoutPosition());
            baseViewHolder.getView(R.id.cb).setOnClickListener(this);

        }


        @ClickJudge
        @OnClick({R.id.cb, R.id.tv_application_detail, R.id.ll_person})
        @Override
        public void onClick(View v) {
            // This local shadows the field of the same name and holds the row position stored in
            // the tapped view's tag.
            int clickPosition = (int) v.getTag(R.id.click_judge_tag);
            switch (v.getId()) {
                case R.id.cb:
                    // Tapping a checked row unchecks it and reports -1. Tapping an unchecked row
                    // unchecks all rows, checks this one and expands it, so at most one
                    // application is checked.
                    if (dataBeen.get(clickPosition).isChecked()) {
                        dataBeen.get(clickPosition).setChecked(false);
                        clickPosition = -1;
                    } else {
                        for (GetTravelApplicationModel.DataBean dataBean : dataBeen) {
                            dataBean.setChecked(false);
                        }
                        dataBeen.get(clickPosition).setChecked(true);
                        int _opened = opened;
                        opened = clickPosition;
                        imageViewUpDown.setSelected(true);
                        notifyItemChanged(_opened);
                        notifyItemChanged(opened);
                    }
                    // The full rebind reruns convert for every row, refreshing the check boxes and
                    // rebuilding each nested adapter.
                    notifyDataSetChanged();
                    if (selectedListener != null) {
                        // The activity receives the checked position, or -1 after unchecking, and
                        // enables or disables its finish button accordingly.
                        selectedListener.onItemSelected(clickPosition);
                    }

                    break;
                case R.id.tv_application_detail://申请单详情

                    // Opens the application detail with its key, status and displayed id. The row
                    // position comes from the view tag, and the detail screen is started with
                    // request code 3.
                    String keyID = dataBeen.get(clickPosition).getKeyID();
                    Bundle bundle1 = new Bundle();
                    bundle1.putString("keyID", keyID);
                    bundle1.putInt("status", dataBeen.get(clickPosition).getStatus());
                    String showKeyId = dataBeen.get(clickPosition).getOutApplyID();
                    if (StringUtils.isEmpty(showKeyId))
                        showKeyId = keyID;
                    bundle1.putString("showKeyId", showKeyId);
                    bundle1.putBoolean("isJourney", true);
                    bundle1.putInt("tagFrom", 2);
                    startActivityForResult(TravelApprovalDetailAty.class, bundle1, 3);
                    break;
                default:
                    break;
            }
        }

        public int getClickPosition() {
            return clickPosition;
        }


    }

    /**
     * Adapter for the people of one application. Selection only works while that application is
     * checked, and it keeps the activity's shared selectedTravelManList in step with its own
     * flags.
     */
    public class ApplicationWithPersonAdapter extends RecyclerView.Adapter<ApplicationWithPersonAdapter.MyViewHolder> {
        public List<TripPeopleBean> mList = new ArrayList<>();
        private List<TripPeopleBean> mSelectList = new ArrayList<>();
        private ArrayList<PersonModel.TravelManListBean> mCheckedList = new ArrayList<>();
        private GetTravelApplicationModel.DataBean mTravelApplicationModel;
        private String mChoosePersonKeyID;
        private String mChooseApplyID;


        /**
         * applyFormID is the application's KeyID; it is stamped onto each person selected in this
         * grid.
         */
        public ApplicationWithPersonAdapter(List<TripPeopleBean> list, String choosePersonKeyID, String applyFormID, GetTravelApplicationModel.DataBean travelApplicationModel) {
            this.mList = list;
            this.mTravelApplicationModel = travelApplicationModel;
            this.mChoosePersonKeyID = choosePersonKeyID;
            this.mChooseApplyID = applyFormID;
        }

        @NonNull
        @Override
        public MyViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
            View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.listitem_application_with_person, viewGroup, false);
            return new MyViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull MyViewHolder holder, final int position) {
            // The position is read from the holder rather than from the parameter, and the tap
            // handler below reads it the same way.
            final TripPeopleBean tripPeopleBean = mList.get(holder.getAdapterPosition());
            holder.tvWithPerson.setText(tripPeopleBean.getTripPeopleName());
            // Selection styling and syncing only apply while the owning application is checked; an
            // unchecked application leaves the shared list alone.
            if (mTravelApplicationModel.isChecked()) {
                // The traveler passed in is selected automatically and tagged with this
                // application's id every time the item binds.
                if (tripPeopleBean.getTripPeopleID().equals(mChoosePersonKeyID)) {
                    tripPeopleBean.setSelected(true);
                    tripPeopleBean.setApplyID(mChooseApplyID);
                    holder.tvWithPerson.setTextColor(Color.parseColor("#1b86f7"));
                    holder.tvWithPerson.setBackgroundResource(R.drawable.send_selected);
                }
                if (tripPeopleBean.isSelected()) {
                    holder.tvWithPerson.setBackgroundResource(R.drawable.send_selected);
                    holder.tvWithPerson.setTextColor(Color.parseColor("#1b86f7"));
                } else {
                    holder.tvWithPerson.setBackgroundResource(R.drawable.send_no_selected);
                    holder.tvWithPerson.setTextColor(Color.parseColor("#999999"));
                }
                // Each bind under the checked application rewrites the shared list from this
                // adapter's flags.
                selectedTravelManList = getSelectedItem();
            }
            holder.tvWithPerson.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    if (mTravelApplicationModel.isChecked()) {
                        // The chosen traveler cannot be deselected: a tap on it only confirms its
                        // selection, while any other person toggles.
                        if (tripPeopleBean.getTripPeopleID().equals(mChoosePersonKeyID)) {
                            tripPeopleBean.setSelected(true);
                            tripPeopleBean.setApplyID(mChooseApplyID);
                            holder.tvWithPerson.setBackgroundResource(R.drawable.send_selected);
                            holder.tvWithPerson.setTextColor(Color.parseColor("#1b86f7"));
                        } else {
                            // The apply id is set on a toggle in either direction; getSelectedItem
                            // only collects beans whose selected flag is set.
                            tripPeopleBean.setSelected(!tripPeopleBean.isSelected());
                            tripPeopleBean.setApplyID(mChooseApplyID);
                            holder.tvWithPerson.setBackgroundResource(tripPeopleBean.isSelected() ?
                                    R.drawable.send_selected : R.drawable.send_no_selected);
                            holder.tvWithPerson.setTextColor(Color.parseColor(tripPeopleBean.isSelected() ? "#1b86f7" : "#999999"));
                        }
                        selectedTravelManList = getSelectedItem();

                    } else {
                        // Tapping people under an unchecked application only shows this hint and
                        // leaves the shared selection as it is.
                        ToastUtil.show(PersonRelateApplicationAty.this, "请勾选对应的申请单");
                    }
                    // The whole grid is rebound after a tap, which also runs the syncing step in
                    // onBindViewHolder again.
                    notifyItemChanged(holder.getAdapterPosition());
                    notifyDataSetChanged();

                }
            });

        }

        /**
         * Clears the activity's shared list and refills it from this adapter's selected people,
         * with the chosen traveler first. For example, [B selected, A selected and chosen, C
         * unselected] gives [A, B]. It returns that same shared list object.
         */
        public ArrayList<TripPeopleBean> getSelectedItem() {
            selectedTravelManList.clear();
            for (int i = 0; i < mList.size(); i++) {
                if (mList.get(i).isSelected()) {
                    if (mList.get(i).getTripPeopleID().equals(mChoosePersonKeyID)) {
                        selectedTravelManList.add(0, mList.get(i));
                    } else {
                        selectedTravelManList.add(mList.get(i));
                    }
                }
            }
            return selectedTravelManList;
        }

        @Override
        public int getItemCount() {
            // A null list counts as zero items.
            return mList == null ? 0 : mList.size();
        }

        public class MyViewHolder extends RecyclerView.ViewHolder {
            private TextView tvWithPerson;
            private View layoutView;

            /**
             * Looks up the person text view and its container inside the inflated item layout.
             */
            private MyViewHolder(View itemView) {
                super(itemView);
                layoutView = itemView.findViewById(R.id.ll_person);
                tvWithPerson = (TextView) itemView.findViewById(R.id.tv_person);

                // This item-level listener does nothing; person taps are handled on the text view
                // in onBindViewHolder.
                itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                    }
                });
            }
        }
    }
}
