/*
 * Shows and changes which staff members hold the cashier role for the stored company. On start,
 * initData sends the signed CompanyID to the presenter's queryRoleInfo. querySuccess then turns
 * the first returned record's cashier list into checked StaffListModel entries in dataList and
 * builds a joined name label. Tapping modify hands dataList to SelectCashierActivity. The returned
 * selection is kept in backList and sent as a comma-joined ID string through updateCashier, and
 * dataList is replaced by backList only when updateSuccess arrives. The presenter's loading,
 * success and failed callbacks drive the status view and the load dialog.
 */
package com.talritix.shanglvwuyou.work.ui.aty;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.talritix.basiclib.aop.ClickJudge;
import com.talritix.basiclib.aop.NotProguard;
import com.talritix.basiclib.custumview.MultipleStatusView;
import com.talritix.basiclib.model.BaseSignModel;
import com.talritix.basiclib.util.SharedUtil;
import com.talritix.basiclib.util.ToastUtil;
import com.talritix.shanglvwuyou.R;
import com.talritix.shanglvwuyou.common.retrofit.BasePresenter;
import com.talritix.shanglvwuyou.main.aty.MvpActivity;
import com.talritix.shanglvwuyou.work.model.resp.AuthorityQueryModel;
import com.talritix.shanglvwuyou.work.model.resp.StaffListModel;
import com.talritix.shanglvwuyou.work.model.resp.UpdateCashierModel;
import com.talritix.shanglvwuyou.work.persenter.AuthorityManagementPresenter;
import com.talritix.shanglvwuyou.work.view.AuthorityManagementView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 说明：权限管理
 */
public class AuthorityManagementActivity extends MvpActivity<AuthorityManagementPresenter> implements AuthorityManagementView {

    @BindView(R.id.tv_person)
    TextView tvPerson;
    @BindView(R.id.tv_modify)
    TextView tvModify;
    @BindView(R.id.multiplestatusview)
    MultipleStatusView multiplestatusview;
    @BindView(R.id.content_view)
    LinearLayout contentView;
    /**
     * Current cashiers as shown on screen; passed to the selection screen as its preselected list
     * and replaced only after a successful update.
     */
    private ArrayList<StaffListModel.DataBean> dataList = new ArrayList<StaffListModel.DataBean>();
    /**
     * Selection returned by SelectCashierActivity, kept from sending the update until
     * updateSuccess so the label can be rebuilt from it.
     */
    private List<StaffListModel.DataBean> backList = new ArrayList<StaffListModel.DataBean>();

    @Override
    protected void initView() {
        setTitle("权限管理");
        // Retry from the error state reruns the same query as the first load.
        multiplestatusview.setOnRetryClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                initData();
            }
        });
    }

    @Override
    protected AuthorityManagementPresenter createPresenter() {
        return new AuthorityManagementPresenter(this);
    }

    @Override
    protected int getContentView() {
        return R.layout.aty_authority_management_layout;
    }

    @Override
    protected void initData() {
        // The query carries only the CompanyID stored in SharedUtil, passed through
        // BasePresenter.sign before it reaches the presenter.
        Map<String, Object> map = new HashMap<>();
        map.put("CompanyID", SharedUtil.getString(this, "CompanyID"));
        mvpPresenter.queryRoleInfo(BasePresenter.sign(map));
    }

    @OnClick({R.id.tv_modify})
    @ClickJudge
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_modify:
                Bundle bundle = new Bundle();
                // Key "id" carries the current cashiers so the next screen can start from them;
                // request code 1 is checked again in onActivityResult.
                bundle.putParcelableArrayList("id", dataList);
                startActivityForResult(SelectCashierActivity.class, bundle, 1);

                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a result for request 1 with RESULT_OK and a non-null Intent triggers an update; a
        // cancelled selection leaves the screen unchanged.
        if (requestCode == 1 && resultCode == RESULT_OK && data != null) {
            backList = data.getParcelableArrayListExtra("data");
            String userIDStr = "";
            // Key IDs are joined with commas and no trailing separator, so IDs 7, 9 and 12 give
            // "7,9,12"; an empty selection leaves userIDStr empty, and that empty string is still
            // sent.
            if (backList.size() > 0) {
                for (int i = 0; i < backList.size(); i++) {
                    if (TextUtils.isEmpty(userIDStr)) {
                        userIDStr += backList.get(i).getKeyID();
                    } else {
                        userIDStr += "," + backList.get(i).getKeyID();
                    }
                }
            }
            // The same CompanyID and UserIDStr go both into the Model and into the map, and both
            // are handed to BasePresenter.getSignMap.
            Model model = new Model();

            model.setCompanyID(SharedUtil.getString(this, "CompanyID"));
            model.setUserIDStr(userIDStr);


            Map<String, Object> map = new HashMap<>();
            map.put("UserIDStr", userIDStr);
            map.put("CompanyID", SharedUtil.getString(this, "CompanyID"));
            mvpPresenter.updateCashier(BasePresenter.getSignMap(map, model));
        }
    }

    @Override
    public void queryLoading() {

        multiplestatusview.showLoading();
    }

    @Override
    public void querySuccess(AuthorityQueryModel authorityQueryModel) {
        dataList.clear();
        // Only the first element of getData() is read; a missing or empty data list or cashier
        // list falls through to the placeholder text.
        if (authorityQueryModel.getData() != null && authorityQueryModel.getData().size() > 0 && authorityQueryModel.getData().get(0).getCashierUserInfoList() != null
                && authorityQueryModel.getData().get(0).getCashierUserInfoList().size() > 0) {
            String userName = "";
            for (int i = 0; i < authorityQueryModel.getData().get(0).getCashierUserInfoList().size(); i++) {
                StaffListModel.DataBean dataBean = new StaffListModel.DataBean();
                // Entries are marked checked so they appear preselected when dataList is passed to
                // the selection screen.
                dataBean.setChecked(true);
                dataBean.setKeyID(authorityQueryModel.getData().get(0).getCashierUserInfoList().get(i).getKeyID());
                dataBean.setUserName(authorityQueryModel.getData().get(0).getCashierUserInfoList().get(i).getUserName());
                dataList.add(dataBean);
                // Names are joined with the 、 separator, so "A" and "B" become "A、B"; the label is
                // set on every pass and holds the full string after the last one.
                if (TextUtils.isEmpty(userName)) {
                    userName += dataBean.getUserName();
                } else {
                    userName += "、" + dataBean.getUserName();
                }
                tvPerson.setText(userName);
            }
        } else {
            tvPerson.setText("暂未设置出纳人");
        }
        multiplestatusview.showContent();
    }

    @Override
    public void queryFailed(String msg) {
        multiplestatusview.showError();
        ToastUtil.show(this, msg);
    }

    @Override
    public void updateLoading() {
        getBaseLoadDialog().show();
    }

    @Override
    public void updateSuccess(UpdateCashierModel model) {
        getBaseLoadDialog().dismiss();
        String userName = "";
        // The label and dataList are rebuilt from backList, the selection that was just sent, not
        // from the response model; an empty selection clears dataList and shows the placeholder.
        if (backList != null && backList.size() > 0) {
            dataList.clear();
            for (int i = 0; i < backList.size(); i++) {
                if (TextUtils.isEmpty(userName)) {
                    userName += backList.get(i).getUserName();
                } else {
                    userName += "、" + backList.get(i).getUserName();
                }
                dataList.add(backList.get(i));
            }
        } else {
            userName = "暂未设置出纳人";
            dataList.clear();
        }
        tvPerson.setText(userName);
    }

    @Override
    public void updateFailed(String msg) {
        getBaseLoadDialog().dismiss();
        ToastUtil.show(this, msg);
    }

    @NotProguard
    public static class Model extends BaseSignModel {
        private String CompanyID;
        private String UserIDStr;

        public String getUserIDStr() {
            return UserIDStr;
        }

        public void setUserIDStr(String userIDStr) {
            UserIDStr = userIDStr;
        }

        public String getCompanyID() {
            return CompanyID;
        }

        public void setCompanyID(String companyID) {
            CompanyID = companyID;
        }
    }
}
