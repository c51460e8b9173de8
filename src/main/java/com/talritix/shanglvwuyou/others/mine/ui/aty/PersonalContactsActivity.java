/*
 * Lists the user's saved travellers and opens EditContactActivity to add or edit one, reloading
 * the list whenever that screen returns RESULT_OK. initData asks the presenter for the whole list
 * in one page, and querySuccess or queryError switches the status view between content and error.
 * personList is the list the adapter was built with, so each success refreshes it in place.
 */
package com.talritix.shanglvwuyou.others.mine.ui.aty;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talritix.basiclib.aop.ClickJudge;
import com.talritix.basiclib.aop.NotProguard;
import com.talritix.basiclib.custumview.MultipleStatusView;
import com.talritix.basiclib.model.BaseSignModel;
import com.talritix.basiclib.util.SharedUtil;
import com.talritix.basiclib.util.ToastUtil;
import com.talritix.shanglvwuyou.R;
import com.talritix.shanglvwuyou.common.retrofit.BasePresenter;
import com.talritix.shanglvwuyou.main.aty.MvpActivity;
import com.talritix.shanglvwuyou.others.mine.model.PersonContactListModel;
import com.talritix.shanglvwuyou.others.mine.persenter.PersonalContactsPresenter;
import com.talritix.shanglvwuyou.others.mine.view.PersonalContactsView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PersonalContactsActivity extends MvpActivity<PersonalContactsPresenter> implements PersonalContactsView {


    @BindView(R.id.tv_add)
    TextView tvAdd;
    private PersonAdapter personAdapter;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    @BindView(R.id.multiplestatusview)
    MultipleStatusView multiplestatusview;

    /**
     * Shared with personAdapter from initView onward, so querySuccess clears and refills this
     * instance instead of replacing it.
     */
    private List<PersonContactListModel.DataBeanX.DataBean> personList = new ArrayList<>();


    @Override
    protected PersonalContactsPresenter createPresenter() {
        return new PersonalContactsPresenter(this);
    }

    @Override
    protected int getContentView() {
        return R.layout.personal_contacts_aty_layout;
    }

    @Override
    protected void initView() {
        setTitle("常用旅客");
        personAdapter = new PersonAdapter(personList);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);

        recyclerView.setAdapter(personAdapter);
        // Retry from the error page runs the full query again.
        multiplestatusview.setOnRetryClickListener(new View.OnClickListener() {
            @ClickJudge
            @Override
            public void onClick(View view) {
                initData();
            }
        });
    }


    @Override
    protected void initData() {
        // Example: PageIndex 1 with PageSize 10000 asks for the whole list in one request. The map
        // repeats the model's values under the same names, and BasePresenter.getSignMap combines
        // map and model into the request.
        String userId = SharedUtil.getString(this, "KeyID");
        Model model = new Model();
        model.setUserId(userId);
        model.setPageIndex(1);
        model.setPageSize(10000);
        Map<String, Object> map = new HashMap<>();
        map.put("UserId", model.getUserId());
        map.put("PageIndex", model.getPageIndex());
        map.put("PageSize", model.getPageSize());
        mvpPresenter.queryPersonalContacts(BasePresenter.getSignMap(map, model));
    }

    @OnClick({R.id.tv_add})
    @ClickJudge
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_add:
                Bundle bundle = new Bundle();
                bundle.putBoolean("type", false);
                startActivityForResult(EditContactActivity.class, bundle, 2);
                break;
        }
    }

    /**
     * Paging request for the contact list; as a BaseSignModel it is passed together with the map
     * to getSignMap.
     */
    @NotProguard
    public static class Model extends BaseSignModel {

        private String UserId;
        private int PageIndex;
        private int PageSize;

        public String getUserId() {
            return UserId;
        }

        public void setUserId(String UserId) {
            this.UserId = UserId;
        }

        public int getPageIndex() {
            return PageIndex;
        }

        public void setPageIndex(int PageIndex) {
            this.PageIndex = PageIndex;
        }

        public int getPageSize() {
            return PageSize;
        }

        public void setPageSize(int PageSize) {
            this.PageSize = PageSize;
        }
    }

    @Override
    public void queryLoading() {
        multiplestatusview.showLoading();

    }

    @Override
    public void querySuccess(PersonContactListModel personContactListModel) {
        // Content is shown even when getData is null; in that case the rows from the previous
        // query stay.
        multiplestatusview.showContent();
        if (personContactListModel.getData() != null) {
            personList.clear();
            personList.addAll(personContactListModel.getData().getData());
            // The adapter is notified after clear and addAll, so it redraws from the refilled list
            // in one pass.
            personAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void queryError(String msg) {
        // The error page replaces the screen even if rows were loaded earlier; its retry calls
        // initData.
        multiplestatusview.showError();
        ToastUtil.show(this, msg);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 1 (row edit) and 2 (add) lead to the same reload, and only when the result
        // is RESULT_OK.
        if (requestCode == 1 && resultCode == RESULT_OK) {
            initData();
        } else if (requestCode == 2 && resultCode == RESULT_OK) {
            initData();
        }
    }

    private class PersonAdapter extends BaseQuickAdapter<PersonContactListModel.DataBeanX.DataBean, BaseViewHolder> {
        public PersonAdapter(List<PersonContactListModel.DataBeanX.DataBean> data) {
            super(R.layout.item_person_contact_layout, data);
        }

        @Override
        protected void convert(BaseViewHolder baseViewHolder, PersonContactListModel.DataBeanX.DataBean dataBean) {
            // The edit icon passes this row's keyID as "id", with type true so the edit screen
            // opens an existing contact.
            baseViewHolder.setOnClickListener(R.id.iv_edit, new View.OnClickListener() {
                @Override
                @ClickJudge
                public void onClick(View v) {
                    Bundle bundle = new Bundle();
                    bundle.putString("id", dataBean.getKeyID());
                    bundle.putBoolean("type", true);
                    startActivityForResult(EditContactActivity.class, bundle, 1);
                }
            });
            // The name falls back to first and last name joined by "/". Example: first "A" and
            // last "B" show as "A/B"; a null part shows as "null" through string concatenation.
            if (!TextUtils.isEmpty(dataBean.getContactsName())) {
                baseViewHolder.setText(R.id.tv_name, dataBean.getContactsName());
            } else {
                baseViewHolder.setText(R.id.tv_name, dataBean.getFirstName() + "/" + dataBean.getLastName());
            }
        }
    }
}
