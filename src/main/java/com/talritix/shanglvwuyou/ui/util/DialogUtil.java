/*
 * Builds and shows the app's modal pop-ups through static helpers. Most inflate a layout, fill its
 * text views and wire the buttons to the caller's DialogInterface listeners. They then show the
 * dialog and size its window to a fraction of the screen width with content-wrapping height. The
 * blue-title variants instead hand a title and a map of rows to the CommonBlueTitleDialog or
 * CommonBlueTitleCustomDialog builders. The button handlers do not dismiss anything; each listener
 * receives the Dialog and must close it itself.
 */
package com.talritix.shanglvwuyou.ui.util;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.talritix.basiclib.aop.ClickJudge;
import com.talritix.basiclib.util.CommonUtil;
import com.talritix.basiclib.util.ScreenUtils;
import com.talritix.basiclib.util.StrUtil;
import com.talritix.shanglvwuyou.R;
import com.talritix.shanglvwuyou.common.passenger.adapter.ApplyListAdapter;
import com.talritix.shanglvwuyou.common.passenger.model.resp.TripPeopleBean;
import com.talritix.shanglvwuyou.plane.model.response.AirModel;
import com.talritix.shanglvwuyou.ui.custumview.CommonBlueTitleCustomDialog;
import com.talritix.shanglvwuyou.ui.custumview.CommonBlueTitleDialog;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * 弹框工具类
 */

public class DialogUtil {
    /**
     * Holds the application context when the instance comes from getInstance; the static dialog
     * helpers take their own context instead.
     */
    public Context context;
    /**
     * Created lazily on the first getInstance call; the context of that first call is the one
     * kept, and later contexts are ignored.
     */
    public static DialogUtil dialog;
    public static DialogUtil getInstance(Context mcontext) {
        if (dialog == null) {
            // getApplicationContext keeps this long-lived static from holding on to an Activity
            // that was passed in.
            dialog = new DialogUtil(mcontext.getApplicationContext());
        }
        return dialog;
    }
    /**
     * Stores the context exactly as passed, unlike getInstance, which swaps in the application
     * context.
     */
    public DialogUtil(Context context) {
        this.context = context;
    }
    /**
     * 点击事件
     * */
    public interface AlertDialogBtnClickListener {
        // 确定按钮事件接口
        void clickPositive();

        // 取消按钮事件接口
        void clickNegative();
    }
    /**
     * 蓝色标题弹框
     */
    public static void showBlueTitleDialog(Context context,String title, String str) {
        // One entry keyed by the empty string lets the plain message go through the same map-based
        // builder as multi-row bodies.
        Map<String, String> map = new LinkedHashMap<>();
        map.put("", str);
        showBlueTitleDialog(context, title, map);
    }

    /**
     * 蓝色标题弹框
     */
    public static void showBlueTitleDialog(Context context,String title, Map<String, String> map) {

        // No window sizing is applied here, unlike the inflated dialogs below; create() and show()
        // run back to back.
        CommonBlueTitleDialog.Builder builder = new CommonBlueTitleDialog.Builder(context);
        builder.setTitle(title);
        builder.setDataBody(map);
        CommonBlueTitleDialog dialog = builder.create();
        dialog.show();
    }

    /**
     * 自定义蓝色标题弹框
     */
    public static void showBlueCustomTitleDialog(Context context,String title, Map<String, String> map) {

        // Same flow as showBlueTitleDialog, but with the custom dialog class.
        CommonBlueTitleCustomDialog.Builder builder = new CommonBlueTitleCustomDialog.Builder(context);
        builder.setTitle(title);
        builder.setDataBody(map);
        CommonBlueTitleCustomDialog dialog = builder.create();
        dialog.show();
    }


   /**
     * 出行规定审批
     */
    public static void showTravelApprovalDialog(final Context context, boolean isShowContent,String title, String content, String content1, String leftText,
                                             final DialogInterface.OnClickListener leftOnclick,String rightText, final DialogInterface.OnClickListener rightOnClick, AirModel.AirBean lowAirModel) {
        final Dialog dialog = new Dialog(context, R.style.pop_round_translucent);
        // Back and an outside touch both close the dialog without either button listener firing.
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(true);
        View view = LayoutInflater.from(context).inflate(
                R.layout.dialog_travel_1, null);
        TextView tv_title = view.findViewById(R.id.tv_title);
        TextView tv_content = view.findViewById(R.id.tv_content);
        TextView tv_content_ = view.findViewById(R.id.tv_content_);
        LinearLayout layout_content = view.findViewById(R.id.layout_content);
        // isShowContent controls the whole block holding the flight details, even when lowAirModel
        // fills them.
        layout_content.setVisibility(isShowContent?View.VISIBLE:View.GONE);

        TextView tv_1 = view.findViewById(R.id.tv_1);
        TextView tv_start_time =  view.findViewById(R.id.tv_start_time);
        TextView tv_end_time =  view.findViewById(R.id.tv_end_time);
        TextView tv_start_airport =  view.findViewById(R.id.tv_start_airport);
        TextView tv_end_airport =  view.findViewById(R.id.tv_end_airport);

        // With no flight model, the flight views keep whatever text the layout gives them.
        if (lowAirModel != null) {
            // The line is built from airline name, flight number, " | ", the first cabin's policy
            // code, the currency sign and the cost as formatted by CommonUtil.getIntDouble.
            // getCabin() must hold at least one cabin or get(0) throws.
            tv_1.setText(lowAirModel.getAirName() + lowAirModel.getFlightNo() + " | " +
                    lowAirModel.getCabin().get(0).getFdinfo().getPolicyCode() +
                    CommonUtil.getRMB() + CommonUtil.getIntDouble(lowAirModel.getCabin().get(0).getFdinfo().getCost()));


            tv_start_time.setText(lowAirModel.getDepTimeDisPlay());
            tv_end_time.setText(lowAirModel.getArrTimeDisPlay());

            tv_start_airport.setText(lowAirModel.getOrgAirportName());
            tv_end_airport.setText(lowAirModel.getDstAirportName());

        }

        // The title, content and content1 views are each hidden rather than shown blank when
        // StrUtil.isEmpty reports the text empty.
        if(StrUtil.isEmpty(title)){
            tv_title.setVisibility(View.GONE);
        }else{
            tv_title.setText(title);
        }

        if(StrUtil.isEmpty(content)){
            tv_content.setVisibility(View.GONE);
        }else{
            tv_content.setText(content);
        }
        if(StrUtil.isEmpty(content1)){
            tv_content_.setVisibility(View.GONE);
        }else{
            tv_content_.setText(content1);
        }


        final TextView text_left = view.findViewById(R.id.tv_left);
        // The button labels are set with no emptiness check, unlike the texts above.
        text_left.setText(leftText);
        final TextView text_right = view.findViewById(R.id.tv_right);
        text_right.setText(rightText);
        // Both buttons pass BUTTON_POSITIVE as the which argument, so callers tell them apart only
        // by which listener runs. A null listener makes its button do nothing and leaves the
        // dialog open.
        text_left.setOnClickListener(new View.OnClickListener() {
            @ClickJudge
            @Override
            public void onClick(View view) {
                if (leftOnclick != null)
                    leftOnclick.onClick(dialog, Dialog.BUTTON_POSITIVE);
            }
        });
        text_right.setOnClickListener(new View.OnClickListener() {
            @ClickJudge
            @Override
            public void onClick(View view) {
                if (rightOnClick != null)
                    rightOnClick.onClick(dialog, Dialog.BUTTON_POSITIVE);
            }
        });
        dialog.setContentView(view);
        dialog.show();
        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        // The cast truncates; a 1080 px wide screen gives an 864 px dialog.
        lp.width = (int) (ScreenUtils.getScreenWidth(context) * 0.8);// 宽度设置为屏幕的0.8
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;// 高度自适应
        dialogWindow.setAttributes(lp);
        dialogWindow.setContentView(view);
    }

    /**
     * 输入弹框
     * @param title 标题
     * @param context 上下文
     * @param positiveOnclick 确定点击事件
     * @param negativeOnClick 取消点击事件
     */
    public static void showEditTextDialog(Context context,String title,
                                        String content, final DialogInterface.OnClickListener positiveOnclick,
                                        final DialogInterface.OnClickListener negativeOnClick, Object ob) {
        // Same cancel rules as the other dialogs: Back or an outside touch closes it with no
        // callback.
        final Dialog dialog = new Dialog(context, R.style.pop_round_translucent);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(true);
        View view = LayoutInflater.from(context).inflate(
                R.layout.dialog_edittext, null);
        final TextView tv_title = view.findViewById(R.id.title);
        // The typed text is not passed to the listeners; a listener can read it by looking up
        // R.id.edit_captcha_code on the Dialog it receives.
        final EditText edit_captcha_code = view.findViewById(R.id.edit_captcha_code);///输入框

        final TextView text_positive = view.findViewById(R.id.tv_positive);   //左边按钮
        final TextView text_negative = view
                .findViewById(R.id.tv_negative);    //右边按钮
        // Only the title is set here; the button labels come from the layout.
        tv_title.setText(title);
        text_positive.setOnClickListener(new View.OnClickListener() {
            @ClickJudge
            @Override
            public void onClick(View view) {
                if (positiveOnclick != null)
                    positiveOnclick.onClick(dialog, Dialog.BUTTON_POSITIVE);
            }
        });
        // As in every helper here, the negative button also reports BUTTON_POSITIVE, so the
        // listener itself identifies the button.
        text_negative.setOnClickListener(new View.OnClickListener() {
            @ClickJudge
            @Override
            public void onClick(View view) {
                if (negativeOnClick != null)
                    negativeOnClick
                            .onClick(dialog, Dialog.BUTTON_POSITIVE);
            }
        });
        dialog.setContentView(view);
        dialog.show();
        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        // Narrower than the other dialogs: a 1080 px screen gives 648 px.
        lp.width = (int) (ScreenUtils.getScreenWidth(context) * 0.6);// 宽度设置为屏幕的0.6
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;// 高度自适应
        dialogWindow.setAttributes(lp);
        dialogWindow.setContentView(view);
    }

    /**
     * 通用提示弹框
     */
    public static void showCommonDialog(Context context,String title, String content,String leftText,
                                   final DialogInterface.OnClickListener positiveOnclick,String rightText, final DialogInterface.OnClickListener negativeOnClick) {

        // The same build, show and resize sequence as showTravelApprovalDialog, with one title,
        // one content text and two caller-labelled buttons.
        final Dialog dialog = new Dialog(context, R.style.pop_round_translucent);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(true);
        View view = LayoutInflater.from(context).inflate(
                R.layout.dialog_common, null);
        final TextView tv_title = view.findViewById(R.id.tv_title); //标题
        final TextView tv_content = view.findViewById(R.id.tv_content); //内容

        final TextView text_positive = view.findViewById(R.id.tv_positive);   //左边按钮
        final TextView text_negative = view
                .findViewById(R.id.tv_negative);    //右边按钮

        // The texts are set as given, so a null title or content leaves its view empty but still
        // visible.
        tv_title.setText(title);
        tv_content.setText(content);
        // leftText labels tv_positive, paired with positiveOnclick, and rightText labels
        // tv_negative, paired with negativeOnClick.
        text_positive.setText(leftText);
        text_negative.setText(rightText);

        text_positive.setOnClickListener(new View.OnClickListener() {
            @ClickJudge
            @Override
            public void onClick(View view) {
                if (positiveOnclick != null)
                    positiveOnclick.onClick(dialog, Dialog.BUTTON_POSITIVE);
            }
        });
        text_negative.setOnClickListener(new View.OnClickListener() {
            @ClickJudge
            @Override
            public void onClick(View view) {
                if (negativeOnClick != null)
                    negativeOnClick.onClick(dialog, Dialog.BUTTON_POSITIVE);
            }
        });
        dialog.setContentView(view);
        dialog.show();
        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = (int) (ScreenUtils.getScreenWidth(context) * 0.8);// 宽度设置为屏幕的0.8
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;// 高度自适应
        dialogWindow.setAttributes(lp);
        dialogWindow.setContentView(view);
    }

    /**
     * 出行人列表弹框
     */
    public static void showListDialog(Context context,String title, List<TripPeopleBean> selectedTravelManList,
                                       final DialogInterface.OnClickListener positiveOnclick,
                                      final DialogInterface.OnClickListener negativeOnClick) {

        final Dialog dialog = new Dialog(context, R.style.pop_round_translucent);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(true);
        View view = LayoutInflater.from(context).inflate(
                R.layout.dialog_listview, null);
        final TextView tv_title = view.findViewById(R.id.text_title); //标题
        final ListView list_content =  view.findViewById(R.id.list_content);
        // ApplyListAdapter supplies the rows from selectedTravelManList; the title is the only
        // other text set, so the button labels come from the layout.
        ApplyListAdapter mAdapter = new ApplyListAdapter(context, selectedTravelManList);
        list_content.setAdapter(mAdapter);

        final TextView text_positive = view.findViewById(R.id.tv_positive);   //左边按钮
        final TextView text_negative =  view
                .findViewById(R.id.tv_negative);    //右边按钮

        // Clicking a row goes through the adapter and list view, not through the two listeners
        // below.
        tv_title.setText(title);
        text_positive.setOnClickListener(new View.OnClickListener() {
            @ClickJudge
            @Override
            public void onClick(View view) {
                if (positiveOnclick != null)
                    positiveOnclick.onClick(dialog, Dialog.BUTTON_POSITIVE);
            }
        });
        text_negative.setOnClickListener(new View.OnClickListener() {
            @ClickJudge
            @Override
            public void onClick(View view) {

                if (negativeOnClick != null)
                    negativeOnClick.onClick(dialog, Dialog.BUTTON_POSITIVE);
            }
        });
        dialog.setContentView(view);
        dialog.show();
        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = (int) (ScreenUtils.getScreenWidth(context) * 0.8);// 宽度设置为屏幕的0.8
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;// 高度自适应
        dialogWindow.setAttributes(lp);
        dialogWindow.setContentView(view);
    }



    /**
     * 提示信息
     */
    public static void showWarnDialog(Context context, String title, String content, String leftText,
                                      final DialogInterface.OnClickListener positiveOnclick, String rightText, final DialogInterface.OnClickListener negativeOnClick) {

        // The same structure as showCommonDialog but inflating dialog_warn, so only the layout
        // differs.
        final Dialog dialog = new Dialog(context, R.style.pop_round_translucent);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(true);
        View view = LayoutInflater.from(context).inflate(
                R.layout.dialog_warn, null);
        final TextView tv_title = view.findViewById(R.id.tv_title);                //标题
        final TextView tv_content = view.findViewById(R.id.tv_content);          //内容
        final TextView text_positive = view.findViewById(R.id.tv_positive);   //左边按钮
        final TextView text_negative = view
                .findViewById(R.id.tv_negative);    //右边按钮
        tv_title.setText(title);
        tv_content.setText(content);
        text_positive.setText(leftText);
        text_negative.setText(rightText);

        text_positive.setOnClickListener(new View.OnClickListener() {
            @ClickJudge
            @Override
            public void onClick(View view) {
                if (positiveOnclick != null)
                    positiveOnclick.onClick(dialog, Dialog.BUTTON_POSITIVE);
            }
        });
        text_negative.setOnClickListener(new View.OnClickListener() {
            @ClickJudge
            @Override
            public void onClick(View view) {

                if (negativeOnClick != null)
                    negativeOnClick.onClick(dialog, Dialog.BUTTON_POSITIVE);
            }
        });
        dialog.setContentView(view);
        dialog.show();
        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = (int) (ScreenUtils.getScreenWidth(context) * 0.8);// 宽度设置为屏幕的0.8
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;// 高度自适应
        dialogWindow.setAttributes(lp);
        dialogWindow.setContentView(view);
    }

    /**
     * 预订酒店的控制显示
     */
    public static void showHotelControlDialog(Context context, int type, String title, String content, String leftText,
                                              final DialogInterface.OnClickListener positiveOnclick, String rightText, final DialogInterface.OnClickListener negativeOnClick) {

        // One layout holds both content blocks and both button rows; type decides which ones are
        // visible and wired.
        final Dialog dialog = new Dialog(context, R.style.pop_round_translucent);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(true);
        View view = LayoutInflater.from(context).inflate(
                R.layout.dialog_hotel_control, null);

        final LinearLayout tongzhu_layout = view.findViewById(R.id.tongzhu_layout);//同住酒店的根View
        final LinearLayout hezhu_layout = view.findViewById(R.id.hezhu_layout);//合住酒店的根View


        final LinearLayout layout_double_button = view.findViewById(R.id.layout_double_button);
        final LinearLayout layout_single_button = view.findViewById(R.id.layout_single_button);

        // Declared final and assigned only inside the branch that runs, so each branch binds its
        // own button views.
        final TextView text_positive;
        final TextView text_negative;


        // type 1 shows the tongzhu block with the title and two buttons; 2 shows the hezhu block
        // with two buttons and no title set; 3 shows the hezhu block with one confirm button. Any
        // other value wires no listener and leaves visibility as the layout defines it.
        if(type == 1) //同住
        {
            tongzhu_layout.setVisibility(View.VISIBLE);
            hezhu_layout.setVisibility(View.GONE);

            final TextView tv_title = view.findViewById(R.id.tv_title);
            tv_title.setText(title);
            // Choosing between the single and the double button row decides which button ids are
            // live.
            layout_single_button.setVisibility(View.GONE);
            layout_double_button.setVisibility(View.VISIBLE);


            text_positive = view.findViewById(R.id.tv_positive);   //左边按钮
            text_negative =  view
                    .findViewById(R.id.tv_negative);

           //显示同住的内容
            final TextView tv_tongzhu_content = view.findViewById(R.id.tv_content_tongzhu);
            tv_tongzhu_content.setText(content);

            text_positive.setText(leftText);
            text_negative.setText(rightText);

            text_positive.setOnClickListener(new View.OnClickListener() {
                @ClickJudge
                @Override
                public void onClick(View view) {
                    if (positiveOnclick != null)
                        positiveOnclick.onClick(dialog, Dialog.BUTTON_POSITIVE);
                }
            });
            text_negative.setOnClickListener(new View.OnClickListener() {
                @ClickJudge
                @Override
                public void onClick(View view) {

                    if (negativeOnClick != null)
                        negativeOnClick.onClick(dialog, Dialog.BUTTON_POSITIVE);
                }
            });
        }
        else if (type == 2)////两个按钮 合住
        {
            // The title parameter is not applied on this path; it reaches the screen only when
            // type is 1.
            tongzhu_layout.setVisibility(View.GONE);
            hezhu_layout.setVisibility(View.VISIBLE);

            layout_single_button.setVisibility(View.GONE);
            layout_double_button.setVisibility(View.VISIBLE);


            text_positive = view.findViewById(R.id.tv_positive);   //左边按钮
            text_negative = view
                    .findViewById(R.id.tv_negative);    //右边按钮

            //显示合住的内容
            final TextView tv_hezhu_content = view.findViewById(R.id.tv_content_hezhu);
            tv_hezhu_content.setText(content);

            text_positive.setText(leftText);
            text_negative.setText(rightText);



            text_positive.setOnClickListener(new View.OnClickListener() {
                @ClickJudge
                @Override
                public void onClick(View view) {
                    if (positiveOnclick != null)
                        positiveOnclick.onClick(dialog, Dialog.BUTTON_POSITIVE);
                }
            });
            text_negative.setOnClickListener(new View.OnClickListener() {
                @ClickJudge
                @Override
                public void onClick(View view) {

                    if (negativeOnClick != null)
                        negativeOnClick.onClick(dialog, Dialog.BUTTON_POSITIVE);
                }
            });
        }else if(type == 3)//单个按钮
        {
            // This reuses the hezhu content block but switches to the single-button row.
            tongzhu_layout.setVisibility(View.GONE);
            hezhu_layout.setVisibility(View.VISIBLE);

            layout_single_button.setVisibility(View.VISIBLE);
            layout_double_button.setVisibility(View.GONE);

            // The single button has its own id and takes leftText; rightText and negativeOnClick
            // are ignored for this type.
            text_positive = view.findViewById(R.id.tv_positive_single);   //确定按钮

            //显示合住的内容
            final TextView tv_hezhu_content = view.findViewById(R.id.tv_content_hezhu);
            tv_hezhu_content.setText(content);
            text_positive.setText(leftText);

            text_positive.setOnClickListener(new View.OnClickListener() {
                @ClickJudge
                @Override
                public void onClick(View view) {
                    if (positiveOnclick != null)
                        positiveOnclick.onClick(dialog, Dialog.BUTTON_POSITIVE);
                }
            });
        }



        // Showing and sizing run for every type, including unknown ones.
        dialog.setContentView(view);
        dialog.show();
        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = (int) (ScreenUtils.getScreenWidth(context) * 0.8);// 宽度设置为屏幕的0.8
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;// 高度自适应
        dialogWindow.setAttributes(lp);
        dialogWindow.setContentView(view);

    }





}
