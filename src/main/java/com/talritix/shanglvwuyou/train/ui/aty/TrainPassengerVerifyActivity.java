/*
 * Lists train passengers whose phone numbers still need checking, from a CreateTrainOrderModel
 * passed in the intent. initView joins their names into a message, sets a deadline 30 minutes
 * after the screen opens and fills the list. From each row the user can copy the passenger's code,
 * text the passenger, or open an SMS that carries the code. The deadline is kept as epoch
 * milliseconds and checked by the row's own-verify action and by the finish button. The finish
 * button shows a toast and then closes the screen.
 */
package com.talritix.shanglvwuyou.train.ui.aty;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talritix.basiclib.base.BaseActivity;
import com.talritix.basiclib.util.ListUtils;
import com.talritix.basiclib.util.SharedUtil;
import com.talritix.basiclib.util.StrUtil;
import com.talritix.basiclib.util.ToastUtil;
import com.talritix.shanglvwuyou.R;
import com.talritix.shanglvwuyou.main.model.response.CreateTrainOrderModel;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 火车票-乘车人核验
 */

public class TrainPassengerVerifyActivity extends BaseActivity implements View.OnClickListener {

    /**
     * The intent extra read by initView. The model and its data are dereferenced right away, so
     * both must be present.
     */
    public static final String KEY_CREATE_TRAIN_ORDER_MODEL = "createTrainOrderModel";

    @BindView(R.id.tv_verify_finish)
    TextView tvVerifyFinish;
    @BindView(R.id.tv_verify_message)
    TextView tvVerifyMessage;
    @BindView(R.id.tv_verify_tip)
    TextView tvVerifyTip;
    @BindView(R.id.recyclerview_verify_passenger)
    RecyclerView recyclerVerfyPassenger;
    private String expirationTime;
    private SimpleDateFormat timeFormat;
    private CreateTrainOrderModel createTrainOrderModel;
    private ClipboardManager mClipboardManager;
    private ClipData mClipData;
    private String userName;

    private SimpleDateFormat dateTimeFormat;
    private long clickVerifyMyLongTime;
    private long clickVerifyAllLongTime;
    private long expirationLongTime;
    private String expirationDateTime;

    @Override
    protected int getContentView() {
        return R.layout.aty_train_passenger_verify_layout;
    }

    @Override
    protected void initView() {
        setTitle("乘车人核验", new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // Used only as the sender's name inside the SMS text built for other passengers.
        userName = SharedUtil.getString(mActivity.getApplicationContext(), "userName");
        mClipboardManager = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        if (getIntent() != null) {
            createTrainOrderModel = (CreateTrainOrderModel) getIntent().getSerializableExtra(KEY_CREATE_TRAIN_ORDER_MODEL);
        }
        StringBuilder nameStr = new StringBuilder();
        List<CreateTrainOrderModel.DataBean.CheckPassengersBean> checkPassengers =
                createTrainOrderModel.getData().getCheckPassengers();
        if (!ListUtils.isEmpty(checkPassengers)) {
            tvVerifyMessage.setVisibility(View.VISIBLE);
            // Only names after the first are checked for emptiness. The first name is always
            // appended. For example, names "A", "B", "" and "C" give "A、B、C".
            if (checkPassengers.size() == 1) {
                nameStr.append(checkPassengers.get(0).getPassagerName());
            } else if (checkPassengers.size() > 1) {
                nameStr.append(checkPassengers.get(0).getPassagerName());
                for (int i = 1; i < checkPassengers.size(); i++) {
                    if (!StrUtil.isEmpty(checkPassengers.get(i).getPassagerName()))
                        nameStr.append("、" + checkPassengers.get(i).getPassagerName());
                }
            }
            tvVerifyMessage.setText("乘客" + nameStr + "手机号未核验\n需要进行手机号核验");
        } else {
            tvVerifyMessage.setVisibility(View.GONE);
        }
        timeFormat = new SimpleDateFormat("HH:mm");
        Calendar calendar = Calendar.getInstance();
        // Calendar is lenient by default, so minute overflow rolls into the hour: at 14:45 the
        // minute becomes 75, which normalises to 15:15.
        calendar.set(Calendar.MINUTE, calendar.get(Calendar.MINUTE) + 30);
        // Only HH:mm is kept. This string appears in the tip and in the SMS text, not in the
        // deadline check.
        expirationTime = timeFormat.format(calendar.getTime());
        tvVerifyTip.setText("*验证码有效时间为30分钟，请在" + expirationTime + "前完成核验");

        dateTimeFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        // Formatting and then parsing gives the same instant truncated to whole seconds, which
        // matches how the click times below are computed. If parsing failed, expirationLongTime
        // would stay 0 and every check would take the expired branch.
        expirationDateTime = dateTimeFormat.format(calendar.getTime());
        try {
            expirationLongTime = dateTimeFormat.parse(expirationDateTime.toString()).getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        recyclerVerfyPassenger.setNestedScrollingEnabled(false);
        recyclerVerfyPassenger.setLayoutManager(new LinearLayoutManager(this));
        recyclerVerfyPassenger.setAdapter(new TrainVerifyPassengerAdapter(
                createTrainOrderModel.getData().getCheckPassengers()));
        tvVerifyFinish.setOnClickListener(this);
    }

    /**
     * Binds one row per CheckPassengersBean. Each click listener captures the row's item, so it
     * acts on that passenger.
     */
    class TrainVerifyPassengerAdapter extends BaseQuickAdapter<CreateTrainOrderModel.DataBean.CheckPassengersBean, BaseViewHolder> {

        public TrainVerifyPassengerAdapter(@Nullable List<CreateTrainOrderModel.DataBean.CheckPassengersBean> data) {
            super(R.layout.activity_train_verify_passenger_item, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, CreateTrainOrderModel.DataBean.CheckPassengersBean item) {
            // Each text is set only when its value is non-empty. An empty value leaves the view as
            // it is.
            if (!TextUtils.isEmpty(item.getPassagerName())) {
                helper.setText(R.id.tv_verify_person_name, item.getPassagerName());
            }
            if (!TextUtils.isEmpty(item.getTripPeoPlePhone())) {
                String phoneNumber = item.getTripPeoPlePhone();
                // Masking runs only for numbers that isMobileNum accepts, which are always 11
                // digits, so indices 3 and 7 are in range. For example, 13800001234 becomes
                // 138****1234.
                if (isMobileNum(phoneNumber)) {
                    String benginPhone = phoneNumber.substring(0, 3);
                    String emdPhone = phoneNumber.substring(7, phoneNumber.length());
                    String phone = benginPhone + "****" + emdPhone;
                    helper.setText(R.id.tv_verify_person_phone, phone);
                } else helper.setText(R.id.tv_verify_person_phone, phoneNumber);
            }
            if (!TextUtils.isEmpty(item.getCheckCode())) {
                helper.setText(R.id.tv_verification_code, item.getCheckCode());
            }
            helper.setOnClickListener(R.id.tv_copy_captcha, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Copies the code as plain text with no label.
                    mClipData = ClipData.newPlainText(null, item.getCheckCode());
                    mClipboardManager.setPrimaryClip(mClipData);
                    Toast.makeText(getApplicationContext(), "验证码已经复制成功！", Toast.LENGTH_SHORT).show();
                }
            });
            helper.setOnClickListener(R.id.tv_tell_others_verify, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The message combines userName, the passenger's phone number, the code and
                    // the HH:mm deadline. The SMS composer opens addressed to that passenger, and
                    // nothing happens if the phone number is empty.
                    String msgContent = "我(" + userName + ")正在帮助你买火车票，需要你尽快完成手机核验，手机号" + item.getTripPeoPlePhone()
                            + "发送验证码" + item.getCheckCode() + "至12306完成手机号验证，请" + expirationTime
                            + "前完成核验，否则影响买票。";
                    if (!TextUtils.isEmpty(item.getTripPeoPlePhone())) {
                        Intent sendIntent = new Intent(Intent.ACTION_SENDTO);
                        sendIntent.setData(Uri.parse("smsto:" + item.getTripPeoPlePhone()));
                        sendIntent.putExtra("sms_body", msgContent);
                        sendIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(sendIntent);
                    }

                }
            });
            helper.setOnClickListener(R.id.tv_my_phone_verification, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    try {
                        // The current time goes through the same format and parse as the deadline,
                        // so both are compared at whole-second precision.
                        Calendar calendar = Calendar.getInstance();
                        String verifyOthersDateTime = dateTimeFormat.format(calendar.getTime());
                        clickVerifyMyLongTime = dateTimeFormat.parse(verifyOthersDateTime.toString()).getTime();
                        // Must be strictly before the deadline. Only then does it open an SMS to
                        // the fixed number with the code as the body.
                        if (clickVerifyMyLongTime < expirationLongTime) {
                            if (!TextUtils.isEmpty(item.getTripPeoPlePhone())) {
                                Intent sendIntent = new Intent(Intent.ACTION_SENDTO);
                                sendIntent.setData(Uri.parse("smsto:12306"));
                                sendIntent.putExtra("sms_body", item.getCheckCode());
                                sendIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                startActivity(sendIntent);
                            }
                        } else {
                            ToastUtil.show(mActivity.getApplicationContext(), "已超过订单最晚验证时间，无法验证");
                        }
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                }
            });
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // The toast depends on whether the deadline has passed, but the screen finishes either
            // way. Only a ParseException skips finish().
            case R.id.tv_verify_finish:
                try {
                    Calendar calendar = Calendar.getInstance();
                    String verifyAllDateTime = dateTimeFormat.format(calendar.getTime());
                    clickVerifyAllLongTime = dateTimeFormat.parse(verifyAllDateTime.toString()).getTime();
                    if (clickVerifyAllLongTime < expirationLongTime) {
                        ToastUtil.show(mActivity.getApplicationContext(), "乘车人核验完成");
                    } else {
                        ToastUtil.show(mActivity.getApplicationContext(), "已超过订单最晚验证时间，无法验证");
                    }

                    finish();
                } catch (ParseException e) {
                    e.printStackTrace();
                }

                break;
        }
    }

    /**
     * The pattern must match the whole string: 11 digits starting 13x, 18x or 15x, where the 15x
     * third digit cannot be 4. So 15912345678 passes and 15412345678 fails.
     */
    public static boolean isMobileNum(final String mobiles) {
        Pattern p = Pattern.compile("^((13[0-9])|(15[^4,\\D])|(18[0-9]))\\d{8}$");
        Matcher m = p.matcher(mobiles);
        return m.matches();
    }
}
