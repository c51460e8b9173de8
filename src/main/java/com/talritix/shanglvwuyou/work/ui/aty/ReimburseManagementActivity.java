/*
 * Titles the screen and builds two tabs, each holding a ReimburseManagementFragment that is told
 * which status to list through a "Status" argument of 2 or 4. The tabs are added in that order and
 * committed once, from initView.
 */
package com.talritix.shanglvwuyou.work.ui.aty;

import android.os.Bundle;

import com.talritix.shanglvwuyou.main.aty.BaseTabFragmentActivity;
import com.talritix.shanglvwuyou.work.ui.fgt.ReimburseManagementFragment;

public class ReimburseManagementActivity extends BaseTabFragmentActivity {
    private ReimburseManagementFragment reimburseFragment1, reimburseFragment2;

    @Override
    protected void initView() {
        super.initView();
        this.initFragment();
    }


    private void initFragment() {
        setTitle("报销管理");
        reimburseFragment1 = new ReimburseManagementFragment();
        Bundle bundle = new Bundle();
        // The key uses a capital S, and the fragment reads the status from its arguments under
        // this key.
        bundle.putInt("Status", 2);
        reimburseFragment1.setArguments(bundle);

        Bundle bundle1 = new Bundle();
        bundle1.putInt("Status", 4);
        reimburseFragment2 = new ReimburseManagementFragment();
        reimburseFragment2.setArguments(bundle1);

        addTab(reimburseFragment1, "待确认")
                .addTab(reimburseFragment2, "已确认")
                .commit();
    }


}
