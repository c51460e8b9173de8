/*
 * Shows the user's own applications in two tabs, travel in JourneyFgt and reimbursement in
 * ReimburseApplyFragment, which gets a status of -1. Leaving depends on the fromTag extra: "Hotel"
 * or "Plane" finish only this screen, and any other value calls ActivityStack.killOtherActivity
 * with MainAty.
 */
package com.talritix.shanglvwuyou.work.ui.aty;

import android.os.Bundle;
import android.view.View;

import com.talritix.basiclib.util.ActivityStack;
import com.talritix.shanglvwuyou.main.aty.BaseTabFragmentActivity;
import com.talritix.shanglvwuyou.main.aty.MainAty;
import com.talritix.shanglvwuyou.work.ui.fgt.JourneyFgt;

/**
 * 我的申请（出差申请、报销申请）
 */

public class MyTripAty extends BaseTabFragmentActivity {


    private JourneyFgt journeyFgt;
    private ReimburseApplyFragment reimburseApplyFragment;

    /**
     * Overwritten by the intent extra; a missing extra makes it null.
     */
    private String fromTag="Apply";


    @Override
    protected void initView() {
        super.initView();
        setTitle("我的申请", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goBack();
            }
        });

        if (getIntent()!=null){
            fromTag= getIntent().getStringExtra("fromTag");
        }

        journeyFgt = new JourneyFgt();
        reimburseApplyFragment = new ReimburseApplyFragment();
        Bundle bundle=new Bundle();
        // The reimbursement tab receives -1 as its status argument.
        bundle.putInt("status",-1);
        reimburseApplyFragment.setArguments(bundle);
        addTab(journeyFgt, "出差申请")
                .addTab(reimburseApplyFragment, "报销申请")
                .commit();
    }

    @Override
    public void onBackPressed() {
        // The default back handling runs first, then goBack applies the fromTag rule.
        super.onBackPressed();
        goBack();


    }

    private void goBack(){

        // The literal comes first, so a null fromTag matches neither value and falls to the
        // MainAty branch.
        if ("Hotel".equalsIgnoreCase(fromTag)||"Plane".equalsIgnoreCase(fromTag)){

            finish();

        }else {
            ActivityStack.getInstance().killOtherActivity(MainAty.class);

        }

    }
}
