package com.talritix.shanglvwuyou.work.ui.aty;

import android.support.v7.widget.RecyclerView;

import com.talritix.basiclib.util.SharedUtil;
import com.talritix.shanglvwuyou.AppDriver;
import com.talritix.shanglvwuyou.R;
import com.talritix.shanglvwuyou.StubServerRule;
import com.talritix.shanglvwuyou.main.aty.MainAty;
import com.talritix.shanglvwuyou.work.WorkTesting;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;

/** The 工作 tab: its entries, and the grid built from the menu that MainAty asks for on resume. */
@RunWith(RobolectricTestRunner.class)
public class WorkTabTest {
    @Rule
    public StubServerRule server = new StubServerRule();

    /** The menu may answer before the pager has made the tab's view: each tile still shows once. */
    @Test
    public void financeSeesEachTileOnce() throws Exception {
        AppDriver.signIn("13900000003");
        SharedUtil.putBoolean(AppDriver.app(), "IS_SHOW_GUIDE", false);
        MainAty main = AppDriver.open(MainAty.class, null);
        AppDriver.click(main.findViewById(R.id.rdn_work));
        WorkTesting.seen(main, "报销管理");
        for (String entry : new String[]{"差旅申请", "报销申请", "我的申请", "待我审批", "我已审批"}) WorkTesting.seen(main, entry);
        RecyclerView grid = main.findViewById(R.id.recycler);
        assertEquals(4, grid.getAdapter().getItemCount());
    }
}
