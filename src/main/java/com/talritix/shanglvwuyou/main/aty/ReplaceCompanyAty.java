/*
 * Lets the user switch the current company to another one linked to the account. initData shows
 * the stored company name and loads the company list. querySuccess keeps the full list and shows
 * every entry except the one with the stored CompanyID. Tapping a row asks for confirmation,
 * writes the new CompanyID to shared preferences and sends the switch request. replaceSuccess
 * stores the returned tokens and company data, refreshes the list and requests user info, while
 * replaceFailed puts the earlier CompanyID back.
 */
package com.talritix.shanglvwuyou.main.aty;

import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;

import com.talritix.basiclib.AppConfig;
import com.talritix.basiclib.aop.ClickJudge;
import com.talritix.basiclib.custumview.MultipleStatusView;
import com.talritix.basiclib.util.DialogUtil;
import com.talritix.basiclib.util.SharedUtil;
import com.talritix.basiclib.util.ToastUtil;
import com.talritix.shanglvwuyou.R;
import com.talritix.shanglvwuyou.main.model.BooleanEvent;
import com.talritix.shanglvwuyou.main.model.response.CompanyListModel;
import com.talritix.shanglvwuyou.main.model.response.ReplaceCompanyModel;
import com.talritix.shanglvwuyou.main.presenter.ReplaceCompanyPresenter;
import com.talritix.shanglvwuyou.main.view.ReplaceCompanyView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 要切换的企业
 */

public class ReplaceCompanyAty extends MvpActivity<ReplaceCompanyPresenter> implements ReplaceCompanyView {

    @BindView(R.id.tv_company)
    TextView tvCompany;
    @BindView(R.id.list_view)
    ListView mListView;
    @BindView(R.id.multiplestatusview)
    MultipleStatusView multiplestatusview;
    /**
     * mDataList backs the ListView and holds the companies other than the current one; list keeps
     * the whole result of the last query.
     */
    private List<CompanyListModel> mDataList = new ArrayList<>();
    private List<CompanyListModel> list = new ArrayList<>();
    private MyAdapter myAdapter;
    /**
     * Index into mDataList of the confirmed row, read again when the switch succeeds.
     */
    private int selectPosition;
    /**
     * CompanyID stored before the confirmed switch. replaceFailed writes it back.
     */
    private String previousCompanyId;

    @Override
    protected ReplaceCompanyPresenter createPresenter() {
        return new ReplaceCompanyPresenter(this);
    }

    @Override
    protected int getContentView() {
        return R.layout.aty_replace_company;
    }

    @Override
    protected void initView() {
        setTitle("我的企业");
    }

    @Override
    protected void initData() {
        tvCompany.setText(SharedUtil.getString(this, "ApplyCompanyName"));

        // Loading shows until querySuccess or queryFailed changes the state.
        multiplestatusview.showLoading();

        multiplestatusview.setOnRetryClickListener(new View.OnClickListener() {
            @Override
            @ClickJudge
            public void onClick(View v) {
                multiplestatusview.showLoading();
                mvpPresenter.getCompanyInfoList();
            }
        });

        mvpPresenter.getCompanyInfoList();
    }

    @Override
    public void resetLogin() {
        getBaseLoadDialog().dismiss();
        ToastUtil.show(getApplicationContext(), "登录过期,请重新登录");
        // Opens the login screen and closes this one after the load dialog is hidden.
        startActivity(LoginAty.class, null);
        finish();
    }

    @Override
    public void replaceSuccess(ReplaceCompanyModel model) {
        getBaseLoadDialog().dismiss();
        // selectPosition still points at the right row because mDataList is only refiltered later
        // in this method, by initListData.
        tvCompany.setText(mDataList.get(selectPosition).getCompanyName());

        // CompanyID must be written before initListData runs, so the new company drops out of the
        // list and the previous one comes back.
        SharedUtil.putString(this, "CompanyID", mDataList.get(selectPosition).getCompanyID());
        SharedUtil.putString(this, "ApplyCompanyName", mDataList.get(selectPosition).getCompanyName());

        SharedUtil.putString(this, "asserToken", model.getAccessToken());
        SharedUtil.putString(this, "refreshToken", model.getRefreshToken());
        SharedUtil.putString(this, "partnerCode", model.getPartnerCode());

        // The server sends the executive flag as a number, and only 1 counts as true.
        SharedUtil.putBoolean(this, "isExecutive", model.getIsExecutive() == 1);
        AppConfig.getInstance().setHas_companyorder(false);
        EventBus.getDefault().post(new BooleanEvent());

        AppConfig.getInstance().setAsserToken(model.getAccessToken());
        AppConfig.getInstance().setRefreshToken(model.getRefreshToken());
        // Reads back the CompanyID stored earlier in this method.
        AppConfig.getInstance().setCompanyId(SharedUtil.getString(getApplication(), "CompanyID"));


        initListData();

        // Result code 2 replaces the RESULT_OK that was set when the switch was confirmed.
        setResult(2);

        mvpPresenter.getUserInfo(this);
    }


    @Override
    public void replaceFailed(String msg) {
        getBaseLoadDialog().dismiss();
        // previousCompanyId is null only if no switch has been confirmed yet, and then nothing is
        // restored.
        if (previousCompanyId != null) {
            SharedUtil.putString(this, "CompanyID", previousCompanyId);
        }
        ToastUtil.show(getApplicationContext(), msg);

    }

    @Override
    public void replaceLoading() {
        getBaseLoadDialog().show();
    }


    @Override
    public void querySuccess(List<CompanyListModel> model) {
        list = model;


        // The list includes the current company, so a single entry leaves nothing to switch to.
        // For example, three companies give two rows, while one company shows the empty state with
        // retry disabled.
        if (list.size() > 1) {
            multiplestatusview.showContent();
            initListData();
        } else {
            multiplestatusview.showEmpty("暂无更多企业");
            multiplestatusview.setClickable(false);
            multiplestatusview.setOnRetryClickListener(null);
        }
    }

    private void initListData() {
        if (mDataList != null) mDataList.clear();
        else mDataList = new ArrayList<>();

        // List every company except the current one
        for (int i = 0; i < list.size(); i++) {
            if (!SharedUtil.getString(getApplicationContext(), "CompanyID").equals(list.get(i).getCompanyID())) {
                mDataList.add(list.get(i));
            }
        }

        // The adapter is created on the first fill and only notified afterwards, since it reads
        // mDataList directly.
        if (myAdapter != null)
            myAdapter.notifyDataSetChanged();
        else {

            myAdapter = new MyAdapter();
            mListView.setAdapter(myAdapter);
        }
    }


    @Override
    public void queryFailed(String msg) {
        multiplestatusview.showError();
        ToastUtil.show(getApplicationContext(), msg);

    }

    private class MyAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return mDataList.size();
        }

        @Override
        public CompanyListModel getItem(int position) {
            return mDataList.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            MyViewHolder viewHolder;

            // Rows are reused, and the holder is kept in the view's tag under the click_judge_tag
            // id.
            if (convertView == null) {
                convertView = LayoutInflater.from(ReplaceCompanyAty.this).inflate(R.layout.replace_cpmpany_list_item, null);
                viewHolder = new MyViewHolder();
                viewHolder.name = convertView.findViewById(R.id.tv_name);
                viewHolder.root = convertView.findViewById(R.id.root);
                convertView.setTag(R.id.click_judge_tag, viewHolder);
            } else {
                viewHolder = (MyViewHolder) convertView.getTag(R.id.click_judge_tag);
            }
            viewHolder.name.setText(mDataList.get(position).getCompanyName());
            // A new listener is set on every bind, so a reused row captures its current position.
            viewHolder.root.setOnClickListener(new View.OnClickListener() {
                @Override
                @ClickJudge
                public void onClick(View v) {
                    DialogUtil.showDialog(ReplaceCompanyAty.this, "企业切换为", mDataList.get(position).getCompanyName(), "取消", null, "确定", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // selectPosition and previousCompanyId are saved before the request,
                            // so replaceSuccess and replaceFailed can use them.
                            selectPosition = position;
                            previousCompanyId = SharedUtil.getString(ReplaceCompanyAty.this, "CompanyID");
                            // CompanyID is stored on confirm, before the switch request returns.
                            // replaceFailed restores the previous value.
                            SharedUtil.putString(ReplaceCompanyAty.this, "CompanyID", mDataList.get(position).getCompanyID());

                            mvpPresenter.replace(mDataList.get(position).getCompanyID());

                            // RESULT_OK is set as soon as the switch is confirmed, whatever the
                            // outcome; a success changes it to 2.
                            setResult(RESULT_OK);
                        }
                    });
                }
            });
            return convertView;
        }

        private class MyViewHolder {
            TextView name;
            View root;
        }
    }
}
