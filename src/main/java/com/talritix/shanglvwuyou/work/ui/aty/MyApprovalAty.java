/*
 * Two-tab screen of applications waiting for the current user's approval, with travel applications
 * in WorkApprovalLefFgt and reimbursement applications in WorkApprovalRightFgt. Each fragment gets
 * TYPE_WAIT_APPROVAL as its "param" argument.
 */
package com.talritix.shanglvwuyou.work.ui.aty;

import android.os.Bundle;

import com.talritix.shanglvwuyou.main.aty.BaseTabFragmentActivity;
import com.talritix.shanglvwuyou.work.ui.fgt.WorkApprovalLefFgt;
import com.talritix.shanglvwuyou.work.ui.fgt.WorkApprovalRightFgt;

public class MyApprovalAty extends BaseTabFragmentActivity{

    @Override
    protected void initView() {
        // The base class sets up the tab container before tabs are added.
        super.initView();
        setTitle("待我审批");
        WorkApprovalLefFgt menuLeftFgt = new WorkApprovalLefFgt();
        Bundle bundlema = new Bundle();
        bundlema.putInt("param",WorkApprovalLefFgt.TYPE_WAIT_APPROVAL);
        menuLeftFgt.setArguments(bundlema);

        WorkApprovalRightFgt menuRightFgt = new WorkApprovalRightFgt();
        Bundle bundlema2 = new Bundle();
        bundlema2.putInt("param",WorkApprovalRightFgt.TYPE_WAIT_APPROVAL);
        menuRightFgt.setArguments(bundlema2);
        // Tabs appear in the order added, and commit attaches them.
        addTab(menuLeftFgt,"出差申请")
        .addTab(menuRightFgt,"报销申请")
        .commit();
    }
}
