/*
 * Shows a common information menu whose four rows open the personal contacts, distribution
 * manager, personal account and invoice list screens.
 */
package com.talritix.shanglvwuyou.others.mine.ui.aty;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.talritix.basiclib.aop.ClickJudge;
import com.talritix.basiclib.base.BaseActivity;
import com.talritix.shanglvwuyou.R;
import com.talritix.shanglvwuyou.work.ui.aty.InvoiceListAty;

public class CommonInformationActivity extends BaseActivity {


    /**
     * The layout must contain the four row ids and the invoice views bound below, since the
     * ButterKnife bindings require them.
     */
    @Override
    protected int getContentView() {
        return R.layout.common_information_aty_layout;
    }


    @Override
    protected void initView() {
        setTitle("常用信息");
    }

    /**
     * Only these four ids are bound. Each case opens its screen without extras, and any other id
     * passes through the switch doing nothing.
     */
    @ClickJudge
    @OnClick({R.id.tv_person, R.id.tv_send, R.id.tv_account, R.id.tv_invoice})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_person:
                startActivity(PersonalContactsActivity.class, null);
                break;
            case R.id.tv_send:

                startActivity(DistributionManagerActivity.class,null);
                break;
            case R.id.tv_account:
                startActivity(PersonalAccountActivity.class,null);
                break;
            case R.id.tv_invoice:
                startActivity(InvoiceListAty.class,null);
                break;
        }
    }
    @BindView(R.id.tv_invoice)
    TextView tvInvoice;
    @BindView(R.id.line_invoice)
    View lineInvoice;

}
