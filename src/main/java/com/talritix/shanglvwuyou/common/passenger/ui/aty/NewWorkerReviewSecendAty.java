/*
 * Second step of approving a new colleague. It takes the applicant row from NewWorkerReviewAty,
 * loads the company's departments and positions, and lets the reviewer pick both before committing
 * an approval. getSuc converts the two lists into the bean types that SelectDepartmentActivity and
 * SelectCostCenterActivity take. It then tries to resolve the applicant's own department into a
 * full path; if that works, the department is prefilled in commitModel and its selector is locked.
 * Picker results arrive in onActivityResult and are written into the same commitModel through
 * packageCommit. commit sends whatever commitModel holds and, on success, returns
 * Choose_review_status_result so the list screen reloads.
 */
package com.talritix.shanglvwuyou.common.passenger.ui.aty;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.talritix.basiclib.aop.ClickJudge;
import com.talritix.basiclib.custumview.MultipleStatusView;
import com.talritix.basiclib.util.ResourceUtils;
import com.talritix.basiclib.util.SharedUtil;
import com.talritix.basiclib.util.ToastUtil;
import com.talritix.shanglvwuyou.R;
import com.talritix.shanglvwuyou.common.costcenter.aty.SelectCostCenterActivity;
import com.talritix.shanglvwuyou.common.costcenter.aty.SelectDepartmentActivity;
import com.talritix.shanglvwuyou.common.costcenter.model.SelectCostCenterParams;
import com.talritix.shanglvwuyou.common.costcenter.model.SelectDepartmentParams;
import com.talritix.shanglvwuyou.common.costcenter.model.response.ResponseCostChoiceModel.CostCenterBean;
import com.talritix.shanglvwuyou.common.costcenter.model.response.ResponseCostChoiceModel.DepartmentInfoBean;
import com.talritix.shanglvwuyou.common.passenger.model.CommitModel;
import com.talritix.shanglvwuyou.common.passenger.model.resp.DepartmentListDataModel;
import com.talritix.shanglvwuyou.common.passenger.model.resp.NewWorkerReviewModel;
import com.talritix.shanglvwuyou.common.passenger.model.resp.StaffCommitSucModel;
import com.talritix.shanglvwuyou.common.passenger.presenter.NewWorkerReviewSeconedPresenter;
import com.talritix.shanglvwuyou.common.passenger.view.DepartmentListView;
import com.talritix.shanglvwuyou.main.aty.MvpActivity;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import rx.Observable;
import rx.Subscriber;
import rx.functions.Action1;

public class NewWorkerReviewSecendAty extends MvpActivity<NewWorkerReviewSeconedPresenter> implements DepartmentListView {

    @BindView(R.id.tv_choose_department)
    TextView tvChooseDepartment;
    @BindView(R.id.tv_choose_job)
    TextView tvChooseJob;
    @BindView(R.id.multipleStatusView)
    MultipleStatusView multipleStatusView;
    @BindView(R.id.tv_tips)
    TextView tvTips;

    /**
     * Request codes that tell the two pickers' results apart in onActivityResult and
     * packageCommit.
     */
    private static int Choose_Department = 101;
    private static int Choose_Job = 102;
    DepartmentListDataModel model;
    ArrayList<DepartmentInfoBean> allList = new ArrayList<>();
    private ArrayList<CostCenterBean> jobList = new ArrayList<>();
    /**
     * Built once in dealIntent and filled step by step by packageJob and packageCommit; commit
     * sends it in whatever state it has reached.
     */
    private CommitModel commitModel;
    private NewWorkerReviewModel.DataBean data;
    private String defaultDepartmentId;
    /**
     * Accumulator for getDepartmentNameForDefaultId, which builds on whatever it holds, starting
     * from empty. packageJob later overwrites it with the labelled text.
     */
    private String defaultDepartmentName = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected NewWorkerReviewSeconedPresenter createPresenter() {
        return new NewWorkerReviewSeconedPresenter(this);
    }

    @Override
    protected int getContentView() {
        return R.layout.aty_new_worker_review_secend;
    }

    @Override
    protected void initView() {
        // dealIntent must run before the department request, because getSuc reads data and
        // defaultDepartmentId.
        dealIntent();
        mvpPresenter.getDepartmentList(this);

        setTitle("新同事审核");
        tvTips.setText(R.string.new_worker_review);
    }


    private void dealIntent() {
        commitModel = new CommitModel();
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            data = bundle.getParcelable(NewWorkerReviewAty.Review_model);

            // The applicant's own department id, used later to prefill and lock the department
            // choice.
            defaultDepartmentId = data.getDepartmentKeyID();
        }
    }

    // Builds the "parent > child" path of the department by walking up its parents
    private String getDepartmentNameForDefaultId(String defaultId) {
        // An empty id ends the walk and returns the path built so far.
        if (TextUtils.isEmpty(defaultId))
            return defaultDepartmentName;

        // Each match prepends its name and recurses on its parent id, so the path grows from the
        // leaf upwards. For C under B under A, matching C gives "C", recursing on B gives "B > C",
        // and recursing on A gives "A > B > C". The walk stops at an empty parent id or one
        // matching no entry. The recursive return value is ignored because the path lives in the
        // field.
        for (int i = 0; i < allList.size(); i++) {
            DepartmentInfoBean item = allList.get(i);
            if (defaultId.equals(item.getDepartmentKeyId())) {
                if (TextUtils.isEmpty(defaultDepartmentName))
                    defaultDepartmentName += allList.get(i).getDepartmentName();
                else
                    defaultDepartmentName = allList.get(i).getDepartmentName() + " > " + defaultDepartmentName;
                getDepartmentNameForDefaultId(item.getParentId());
            }
        }

        return defaultDepartmentName;
    }

    @Override
    public void getFirst() {
        multipleStatusView.showLoading();
    }

    @Override
    public void getSuc(DepartmentListDataModel model) {
        this.model = model;
        // packageDepartment must fill allList before packageJob, which resolves the default
        // department path from it.
        packageDepartment();
        packageJob();

        multipleStatusView.showContent();
    }

    private void packageDepartment() {
        allList.clear();
        List<DepartmentListDataModel.DataBean.StaffChoiceDepartListBean> StaffChoiceDepartList = model.getData().getStaffChoiceDepartList();
        // Observable.from with no scheduler emits the whole list synchronously, so allList is
        // complete when subscribe returns.
        Observable.from(StaffChoiceDepartList)
                .subscribe(new Action1<DepartmentListDataModel.DataBean.StaffChoiceDepartListBean>() {
                    @Override
                    public void call(DepartmentListDataModel.DataBean.StaffChoiceDepartListBean staffChoiceDepartListBean) {
                        // Repacks each department as a DepartmentInfoBean, the shape posted to
                        // SelectDepartmentActivity; the sub-id flag becomes a string.
                        DepartmentInfoBean departmentBean = new DepartmentInfoBean();
                        departmentBean.setDepartmentKeyId(staffChoiceDepartListBean.getDepartmentKeyID());
                        departmentBean.setDepartmentName(staffChoiceDepartListBean.getDepartmentName());
                        departmentBean.setIsSubId(staffChoiceDepartListBean.getIsSubID() + "");
                        departmentBean.setParentId(staffChoiceDepartListBean.getParentID());
                        departmentBean.setParentName(staffChoiceDepartListBean.getParentName());
                        allList.add(departmentBean);
                    }
                });
    }

    private void packageJob() {
        jobList.clear();
        List<DepartmentListDataModel.DataBean.StaffChoicePositionListBean> StaffChoiceDepartList = model.getData().getStaffChoicePositionList();
        Observable.from(StaffChoiceDepartList)
                .subscribe(new Action1<DepartmentListDataModel.DataBean.StaffChoicePositionListBean>() {
                    @Override
                    public void call(DepartmentListDataModel.DataBean.StaffChoicePositionListBean staffChoicePositionListBean) {
                        // Positions are repacked as CostCenterBean so the cost-center picker can
                        // be used to choose a position; the position key serves as both KeyID and
                        // CostCenterID.
                        CostCenterBean bean = new CostCenterBean();
                        bean.setKeyID(staffChoicePositionListBean.getKeyID());
                        bean.setCostCenterName(staffChoicePositionListBean.getPositionName());
                        bean.setCostCenterID(staffChoicePositionListBean.getKeyID());

                        jobList.add(bean);
                    }
                });

        // The applicant's department is prefilled only if its id is set and resolves to a
        // non-empty path in allList.
        String departmentPath = getDepartmentNameForDefaultId(defaultDepartmentId);
        if (!TextUtils.isEmpty(defaultDepartmentId) && !TextUtils.isEmpty(departmentPath)) {
            defaultDepartmentName = "所属部门： " + departmentPath;

            // Prefills an approval with the applicant's department, so the reviewer only picks a
            // position on screen.
            commitModel.setKeyID(data.getKeyID());
            commitModel.setCompanyID(SharedUtil.getString(NewWorkerReviewSecendAty.this, "CompanyID"));
            commitModel.setOperateUser(SharedUtil.getString(NewWorkerReviewSecendAty.this, "userName"));
            commitModel.setDepartmentKeyID(defaultDepartmentId);
            commitModel.setApplyName(data.getApplyName());
            commitModel.setApplyTel(data.getApplyTel());
            commitModel.setType(NewWorkerReviewAty.Type_agreen);

            // Disabling the view and removing its arrow locks the department to the applicant's
            // own.
            tvChooseDepartment.setEnabled(false);
            tvChooseDepartment.setText(defaultDepartmentName);
            tvChooseDepartment.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        } else {
            // Without a resolvable default, the department stays selectable and shows the right
            // arrow.
            tvChooseDepartment.setEnabled(true);
            tvChooseDepartment.setCompoundDrawablesWithIntrinsicBounds(null, null, ResourceUtils.getDrawableRes(R.mipmap.hotel_index_jiantou_right, this), null);
        }
    }

    @Override
    public void getFail(String errMsg) {
        multipleStatusView.showError();
    }

    @OnClick({R.id.iv_back, R.id.tv_cancel, R.id.tv_commit, R.id.tv_choose_department, R.id.tv_choose_job})
    @ClickJudge
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
            case R.id.tv_cancel:
                finish();
                break;
            case R.id.tv_choose_department:
                Intent choose_department = new Intent(this, SelectDepartmentActivity.class);
                // Parameters reach the picker as a sticky EventBus event posted before it starts,
                // so it can still receive them after it registers.
                EventBus.getDefault().postSticky(new SelectDepartmentParams(true, allList, null));
                startActivityForResult(choose_department, Choose_Department);
                break;
            case R.id.tv_choose_job:
                Intent choose_cost_center_intent = new Intent(this, SelectCostCenterActivity.class);
                EventBus.getDefault().postSticky(new SelectCostCenterParams(true, jobList));
                startActivityForResult(choose_cost_center_intent, Choose_Job);
                break;
            case R.id.tv_commit:
                commit();
                break;
        }
    }

    private void commit() {
        getBaseLoadDialog().show();
        // commitModel is sent as it stands; if neither the prefill nor a picker result has filled
        // it, it carries no applicant fields.
        mvpPresenter.commit(commitModel, new Subscriber<StaffCommitSucModel>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                getBaseLoadDialog().dismiss();
                ToastUtil.show(NewWorkerReviewSecendAty.this, "提交失败，请稍后重试");
            }

            @Override
            public void onNext(StaffCommitSucModel model) {
                getBaseLoadDialog().dismiss();
                // Code 1 is success: the server message is shown, and result code 200 tells
                // NewWorkerReviewAty to reload. Any other code shows the error and keeps this
                // screen open.
                if (model.getCode() == 1) {
                    ToastUtil.show(NewWorkerReviewSecendAty.this, model.getMessage());
                    try {
                        Thread.sleep(500);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }

                    setResult(NewWorkerReviewAty.Choose_review_status_result);
                    finish();
                } else {
                    ToastUtil.show(NewWorkerReviewSecendAty.this, model.getErrorMsg());
                }
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A null intent means the picker closed without a choice, so nothing changes. The extras
        // keys are the ones each picker returns.
        if (requestCode == Choose_Department && data != null) {
            String departmentName = data.getStringExtra("choose_department_name");
            String departmentId = data.getStringExtra("choose_department_id");
            Log.i("gw", "部门：" + departmentName);
            Log.i("gw", "部门：" + departmentId);

            tvChooseDepartment.setText(departmentName);
            packageCommit(requestCode, departmentName, departmentId);
        } else if (requestCode == Choose_Job && data != null) {
            String jobName = data.getStringExtra("choose_cost_center_name");
            String jobId = data.getStringExtra("choose_cost_center_id");
            Log.i("gw", "职级：" + jobName);
            Log.i("gw", "职级：" + jobId);

            tvChooseJob.setText(jobName);
            packageCommit(requestCode, jobName, jobId);
        }
    }

    private void packageCommit(int requestCode, String departmentName, String departmentId) {
        // A choice missing its name or id is ignored, leaving commitModel as it was.
        if (TextUtils.isEmpty(departmentName) || TextUtils.isEmpty(departmentId))
            return;

        // Each accepted pick rewrites the applicant fields and the approval type, then sets only
        // the field its request code names: the department id for Choose_Department and the
        // position id otherwise. Picking a position after a prefilled department keeps that
        // department.
        commitModel.setKeyID(data.getKeyID());
        commitModel.setCompanyID(SharedUtil.getString(this, "CompanyID"));
        commitModel.setOperateUser(SharedUtil.getString(this, "userName"));
        if (requestCode == Choose_Department)
            commitModel.setDepartmentKeyID(departmentId);
        else
            commitModel.setPositionID(departmentId);
        commitModel.setApplyName(data.getApplyName());
        commitModel.setApplyTel(data.getApplyTel());
        commitModel.setType(NewWorkerReviewAty.Type_agreen);
    }
}
