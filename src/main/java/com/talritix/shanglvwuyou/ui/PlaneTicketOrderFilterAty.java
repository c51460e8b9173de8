/*
 * Lets the user pick one order-status filter from a row of text chips and returns it to the
 * caller. Clicks on every chip go to onClick, which maps the chip id to a numeric status. When the
 * chosen chip changes, onClick calls dealTv to repaint the row so that only the tapped chip looks
 * selected. Confirm sends the status back with RESULT_OK, and back closes the screen with no
 * result.
 */
package com.talritix.shanglvwuyou.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.talritix.basiclib.base.BaseActivity;
import com.talritix.shanglvwuyou.R;

import org.apmem.tools.layouts.FlowLayout;

public class PlaneTicketOrderFilterAty extends BaseActivity implements View.OnClickListener{

    @BindView(R.id.iv_back)
    ImageView ivBack;

    @BindView(R.id.flowLayout)
    FlowLayout flowLayout;
    @BindView(R.id.tv_all)
    TextView tvAll;
    @BindView(R.id.tv_wait_pay)
    TextView tvWaitPay;
    @BindView(R.id.tv_had_ticket)
    TextView tvHadTicket;
    @BindView(R.id.tv_wait_ticket)
    TextView tvWaitTicket;
    @BindView(R.id.tv_fail)
    TextView tvFail;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.tv_refund)
    TextView tvRefund;
    @BindView(R.id.tv_confirm)
    TextView tvConfirm;
    private boolean isSelected=true;

    /**
     * Status code returned on confirm: tv_all 0, tv_wait_pay 1, tv_cancel 2, tv_wait_ticket 3,
     * tv_had_ticket 4, tv_fail 5, tv_refund 6. It starts at 0, which matches the all chip
     * highlighted in initView.
     */
    int status;
    /**
     * Records which chip is drawn as selected, using its own numbering (tv_all 1 through tv_cancel
     * 7). Tapping the chip that is already selected therefore skips the repaint.
     */
    int flag=1;
    @Override
    protected int getContentView() {
        return R.layout.aty_plane_ticket_order_filter;
    }

    @Override
    protected void initView() {
        tvAll.setSelected(true);
        flowLayout.getChildCount();
        // Every child of the flow layout is cast to TextView, so the layout must hold only
        // TextViews. Tapping a child whose id is not in onClick's switch does nothing.
        for(int i=0;i<flowLayout.getChildCount();i++)
        {
            TextView tv=(TextView)flowLayout.getChildAt(i);
            tv.setOnClickListener(this);

        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    /**
     * 处理选中状态和未选中状态的自定义方法
     * @param view
     */
    public void dealTv(View view)
    {
        // Walks all chips rather than only the old and new ones, so it needs no record of the
        // previous choice. Chips are matched by id, so chip ids must be distinct.
        for(int i=0;i<flowLayout.getChildCount();i++)
        {
            TextView tv=(TextView)flowLayout.getChildAt(i);
            if(view.getId()==tv.getId())
            {
                tv.setSelected(true);
                tv.setBackgroundResource(R.drawable.rec_filter_blue);
                tv.setTextColor(getResources().getColor(R.color.white));
            }
            else {
                tv.setSelected(false);
                tv.setBackgroundResource(R.drawable.rec_filter_white);
                tv.setTextColor(getResources().getColor(R.color.black1));
            }
        }

    }

    @Override
    @OnClick({R.id.iv_back,R.id.tv_confirm})
    public void onClick(View v) {
        switch (v.getId())
        {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_confirm:
                //返回筛选后的状态码，根据状态码查询列表
                Intent intent=new Intent();
                // Example: after tapping tv_fail, status is 5 and the caller receives 5.
                // Confirming without any tap returns 0.
                intent.putExtra("status",status);

                setResult(RESULT_OK,intent);
                finish();
                break;
            case R.id.tv_all:
                status=0;
                if(flag!=1)
                {
                    dealTv(v);
                }
                flag=1;
                break;
            case R.id.tv_cancel:

                status=2;
                // Tapping tv_cancel twice: the first tap sees flag 1, repaints and sets flag to 7.
                // The second tap sees flag 7 and only rewrites status as 2.
                if(flag!=7)
                {
                    dealTv(v);
                }
                flag=7;
                break;
            case R.id.tv_wait_pay:
                if(flag!=2)
                {
                    dealTv(v);

                }
                status=1;
                flag=2;

                break;
            case R.id.tv_had_ticket:
                status=4;
                if(flag!=4)
                {
                    dealTv(v);
                }
                flag=4;

                break;
            case R.id.tv_wait_ticket:
                if(flag!=3)
                {
                    dealTv(v);

                }
                status=3;
                flag=3;

                break;
            case R.id.tv_fail:
                status=5;
                if(flag!=5)
                {
                    dealTv(v);
                }
                flag=5;
                break;

            case R.id.tv_refund:
                status=6;
                if(flag!=6)
                {
                    dealTv(v);
                }
                flag=6;
                break;
        }
    }
}
