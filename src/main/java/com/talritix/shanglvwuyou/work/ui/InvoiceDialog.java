/*
 * Shows invoice details in a full-width dialog, or an empty layout when there is no invoice model.
 * All layout choice and wiring happens once, in initUI, which each constructor calls last, so
 * model and flag must be assigned before it runs. The empty layout offers a close icon and an add
 * button; the add button is shown only for Flag_power and forwards taps to an OnAddClickListener
 * set by the caller. The data layout fills six text views from model.getData(), caps its scrolling
 * body at half the screen height, and offers a close icon and a "more" link to the invoice list.
 */
package com.talritix.shanglvwuyou.work.ui;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.talritix.basiclib.aop.ClickJudge;
import com.talritix.basiclib.util.ScreenUtils;
import com.talritix.basiclib.util.UIUtils;
import com.talritix.shanglvwuyou.R;
import com.talritix.shanglvwuyou.work.model.resp.ResponseInvoiceDefaultModel;
import com.talritix.shanglvwuyou.work.ui.aty.InvoiceListAty;

/**
 *描述:发票信息弹窗
 */
public class InvoiceDialog extends Dialog {
    /**
     * Root of the data layout; only one of view and emptyView is inflated per instance, chosen by
     * whether model is null.
     */
    View view;
    Context context;
    //没有数据时显示空布局,并按flag显示添加的按钮,否则显示有数据的
    View emptyView;
    ImageView iv;
    TextView tvAdd;
    ResponseInvoiceDefaultModel model;
    /**
     * Value of flag that makes the add button visible in the empty layout; Flag_power_off or any
     * other value hides it.
     */
    public static int Flag_power=1;
    public static int Flag_power_off=2;
    int flag;
    //显示发票抬头及相关信息的TV
    TextView tvInvoiceHeader;//发票抬头
    TextView tvCompanyAddress;//企业地址
    TextView tvCompanyTel;//企业电话
    TextView tvCompanyBlank;//企业银行
    TextView tvCompanyBlankAccount;//企业银行账号
    TextView tvTaxPlayerNo;//纳税人号码
    TextView tvMore;//更多
    /**
     * model and flag are stored before initUI because it branches on model and reads flag for the
     * add button.
     */
    public InvoiceDialog(@NonNull Context context, ResponseInvoiceDefaultModel model,int flag) {
        super(context, R.style.dialog_round_corner);
        this.context=context;
        this.model=model;
        this.flag=flag;
        initUI(context);
    }
    /**
     * model is never set here, so initUI takes the empty-layout branch, and flag stays 0, which
     * hides the add button.
     */
    public InvoiceDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        this.context=context;
        initUI(context);
    }
    protected InvoiceDialog(@NonNull Context context, boolean cancelable, @Nullable DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        this.context=context;
        initUI(context);
    }
    private void initUI(Context context) {
        // A null model selects the empty layout; the data branch calls model.getData() directly.
        if (model==null){
            emptyView = LayoutInflater.from(context).inflate(R.layout.dialog_invoice_layout, null);
            iv = emptyView.findViewById(R.id.iv_cancel);
            tvAdd = emptyView.findViewById(R.id.tv_add);

            iv.setOnClickListener(new View.OnClickListener() {
                @Override
                @ClickJudge
                public void onClick(View v) {
                    dismiss();
                }
            });


            // The dialog does not handle adding itself; the caller must register a listener
            // through setOnAddClick for the tap to act.
            tvAdd.setOnClickListener(new View.OnClickListener() {
                @Override
                @ClickJudge
                public void onClick(View v) {
                    if (onAddClick!=null){
                        onAddClick.onClick();
                    }else{
                        new Throwable("没有设置回调监听");
                    }
                }
            });

            // Example: flag 1 equals Flag_power and shows the button, while 2 or the default 0
            // leaves it GONE so it takes no space.
            tvAdd.setVisibility(flag==Flag_power?View.VISIBLE:View.GONE);

            // Taps outside the dialog do not close it; the close icon is the on-screen way out.
            setCanceledOnTouchOutside(false);
            setContentView(emptyView);
            Window window = this.getWindow();
            WindowManager.LayoutParams attributes = window.getAttributes();
            // The window spans the full screen width and wraps its content vertically; the
            // attributes are written back with setAttributes to take effect.
            attributes.width = ScreenUtils.getScreenWidth(context);
            attributes.height = WindowManager.LayoutParams.WRAP_CONTENT;
            window.setAttributes(attributes);
            window.setContentView(emptyView);
        }else {
            view = LayoutInflater.from(context).inflate(R.layout.dialog_invoice_data_layout, null);
            tvInvoiceHeader = view.findViewById(R.id.tv_invoice_header);
            tvCompanyAddress = view.findViewById(R.id.tv_company_address);
            tvCompanyTel = view.findViewById(R.id.tv_company_tel);
            tvCompanyBlank = view.findViewById(R.id.tv_company_blank);
            tvCompanyBlankAccount = view.findViewById(R.id.tv_company_blank_account);
            tvTaxPlayerNo = view.findViewById(R.id.tv_tax_player_no);
            // Opens the invoice list with the dialog's context and then dismisses, so the dialog
            // does not stay over the new screen.
            view.findViewById(R.id.tv_more).setOnClickListener(new View.OnClickListener() {
                @Override
                @ClickJudge
                public void onClick(View v) {
                    //进入发票列表
                    Intent intent = new Intent(context, InvoiceListAty.class);
                    context.startActivity(intent);
                    dismiss();
                }
            });

            tvInvoiceHeader.setText(model.getData().getInvoiceHeader());
            tvCompanyAddress.setText(model.getData().getCompanyAddress());
            tvCompanyTel.setText(model.getData().getCompanyPhone());
            tvCompanyBlank.setText(model.getData().getBankName());
            tvCompanyBlankAccount.setText(model.getData().getBankAccount());
            tvTaxPlayerNo.setText(model.getData().getTaxPayerNumber());

            view.findViewById(R.id.iv_cancel).setOnClickListener(new View.OnClickListener() {
                @Override
                @ClickJudge
                public void onClick(View v) {
                    dismiss();
                }
            });
            //先进行测量,如果超过了屏幕的一半,就设置高度为屏幕的一半
            final View ll = view.findViewById(R.id.ll);
            // Measured with UNSPECIFIED specs so the body reports its full natural height before
            // any limit is applied.
            ll.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            ViewGroup.LayoutParams layoutParams = ll.getLayoutParams();
            // Example: with a 1920-pixel screen the limit is 960; a measured 1200 becomes 960,
            // while 800 keeps its layout height.
            if (ll.getMeasuredHeight()>UIUtils.getScreenHeight()*0.5){
                layoutParams.height= (int) (UIUtils.getScreenHeight()*0.5);
            }
            ll.setLayoutParams(layoutParams);
            setCanceledOnTouchOutside(false);
            setContentView(view);
            Window window = this.getWindow();
            WindowManager.LayoutParams attributes = window.getAttributes();
            attributes.width = ScreenUtils.getScreenWidth(context);
            attributes.height = WindowManager.LayoutParams.WRAP_CONTENT;
            window.setAttributes(attributes);
            window.setContentView(view);
        }
    }
    public OnAddClickListener getOnAddClick() {
        return onAddClick;
    }
    /**
     * Set after construction, so listeners wired in initUI read this field at tap time, not at
     * build time.
     */
    private OnAddClickListener onAddClick;

    public void setOnAddClick(OnAddClickListener onAddClick) {
        this.onAddClick = onAddClick;
    }

    public interface OnAddClickListener{
        void onClick();
    }
}
