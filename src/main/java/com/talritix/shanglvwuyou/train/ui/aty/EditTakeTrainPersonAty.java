/*
 * Edits one train traveller passed in through the launching Intent and returns the edited values
 * as an activity result. initView reads the extras, fills the views, then builds two option lists
 * that back two FilterPopuwindow instances, one for document type and one for sex. Both popups
 * report a pick to the single onPopItemClickListener, and the flag field tells that callback which
 * list the position belongs to. When the type is "身份证" and the number passes IDCardUtil
 * validation, sex and birthday come from the number and their rows are hidden. A tv_call_me click
 * re-reads the number and type from the views, runs isPassVerify and, on success, returns every
 * field plus the caller's position.
 */
package com.talritix.shanglvwuyou.train.ui.aty;

import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.talritix.basiclib.aop.ClickJudge;
import com.talritix.basiclib.base.BaseActivity;
import com.talritix.basiclib.common.FilterPopuwindow;
import com.talritix.basiclib.common.adapter.PopuAdpater;
import com.talritix.basiclib.common.model.PopuModel;
import com.talritix.basiclib.util.DateUtil;
import com.talritix.basiclib.util.IDCardUtil;
import com.talritix.basiclib.util.StrUtil;
import com.talritix.basiclib.util.ToastUtil;
import com.talritix.basiclib.util.VerifyUtils;
import com.talritix.basiclib.view.ClearEditText;
import com.talritix.basiclib.view.picker.TimePickerView;
import com.talritix.shanglvwuyou.R;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class EditTakeTrainPersonAty extends BaseActivity implements PopuAdpater.OnPopItemClickListener {

    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.cedt_id_card)
    ClearEditText cedtIdCard;
    @BindView(R.id.tv_card_kind)
    TextView tvCardKind;
    @BindView(R.id.tv_sex)
    TextView tvSex;
    @BindView(R.id.tv_birthday)
    TextView tvBirthday;
    @BindView(R.id.tv_complete)
    TextView tvComplete;
    /**
     * Index i becomes cardKind i + 1 in initPopupData, so "身份证" is kind 1 and the trailing
     * single-space entry is kind 5.
     */
    private String[] array = new String[]{"身份证", "护照", "台胞证", "港澳台通行证", " "};
    /**
     * The last, empty entry lets the user pick a blank sex, which is then what tvSex shows.
     */
    private String[] sexArray = new String[]{"男", "女", ""};
    private List<PopuModel> list;
    private List<PopuModel> sexList;
    @BindView(R.id.ly_sex)
    LinearLayout lySex;
    @BindView(R.id.ly_birthday)
    LinearLayout lyBirthday;
    String cardKindName;  //需要传递的数据
    String name;  //需要传递的数据
    String cardNumber;//需要传递的数据
    private int cardKind;//需要传递的数据
    String sex;//需要传递的数据
    String birthday;//需要传递的数据
    private TimePickerView pvTime;
    int year ;
    int month;
    int day ;
    private FilterPopuwindow sexPopuwindow;
    private FilterPopuwindow popuwindow;
    /**
     * Both popups share one click callback, so each opener sets this before showing its popup, or
     * the callback would index the wrong list.
     */
    int flag = 1;//1 点击性别，2 点击证件类型

    @Override
    protected int getContentView() {
        return R.layout.aty_edit_take_train_person;
    }

    @Override
    protected void initView() {
        setTitle("编辑出行人", "完成");
        // The watcher is attached before initViewData, so the setText on cedtIdCard there fires
        // afterTextChanged; cardKindName is already assigned by then.
        initEvent();
        list = new ArrayList<>();
        sexList = new ArrayList<>();
        initViewData();
        // Must follow initViewData because it reads cardKindName, cardNumber and sex to pre-check
        // the matching entries.
        initPopupData();
        sexPopuwindow = new FilterPopuwindow(this, R.layout.popuitem, "选择性别", this);
        popuwindow = new FilterPopuwindow(this, R.layout.popuitem, "选择证件类型", this);

    }


    /**
     * @discription 初始页面数据
     */
    private void initViewData() {
        Intent intent = getIntent();
        if (intent != null) {
            name = intent.getStringExtra("name");
            // Falls back to -1 when the caller sends no kind; the value is returned unchanged
            // unless a type is picked from the popup.
            cardKind = intent.getIntExtra("cardKind", -1);
            cardNumber = intent.getStringExtra("cardNumber");
            cardKindName = intent.getStringExtra("cardKindName");
            // For "身份证" with a number that fails validation neither branch runs, so sex and
            // birthday stay null until a valid number is typed.
            if (!cardKindName.equals("身份证")) {//如果选择证件类型为身份证，性别和生日自动选择并禁用
                sex = intent.getStringExtra("sex");//不然就需要从intent中获取
                birthday = intent.getStringExtra("birthday");
            } else if (cardKindName.equals("身份证") && IDCardUtil.validateIDNum(cardNumber).isLegal()) {
                sex = IDCardUtil.geSex(cardNumber);
                birthday = IDCardUtil.getBirthday(cardNumber);
            }
            if (!StrUtil.isEmpty(name)) {
                tvName.setText(name);
            }
            if (!StrUtil.isEmpty(cardNumber)) {
                cedtIdCard.setText(cardNumber);
            }
            if (!StrUtil.isEmpty(cardKindName)) {
                tvCardKind.setText(cardKindName);
            }
            if (!StrUtil.isEmpty(sex)) {
                tvSex.setText(sex);
            }
            if (!StrUtil.isEmpty(birthday)) {
                tvBirthday.setText(birthday);
            }
            // These rows are hidden because their values come from the number, not from the
            // pickers.
            if (cardKindName.equals("身份证")) {
                lyBirthday.setVisibility(View.GONE);
                lySex.setVisibility(View.GONE);
            }
        }
    }

    /**
     * @discription 初始化popu数据
     */
    private void initPopupData() {
        for (int i = 0; i < array.length; i++) {
            PopuModel popuModel = new PopuModel();
            if (cardKindName.equals(array[i])) {
                popuModel.setChecked(true);
            }
            popuModel.setName(array[i]);
            popuModel.setCardKind(i + 1);
            list.add(popuModel);
        }
        for (int i = 0; i < sexArray.length; i++) {
            PopuModel sexPopuModel = new PopuModel();
            // For a valid ID number the checked entry follows the sex derived from the number;
            // otherwise it follows the sex field, so at most the entries equal to that value are
            // checked.
            if (cardKindName.equals("身份证") && IDCardUtil.validateIDNum(cardNumber).isLegal() && IDCardUtil.getSex(cardNumber).equals(sexArray[i])) {
                sexPopuModel.setChecked(true);
            } else if (sexArray[i].equals(sex)) {
                sexPopuModel.setChecked(true);
            }
            sexPopuModel.setName(sexArray[i]);
            sexList.add(sexPopuModel);
        }
    }

    /**
     * @discription 事件
     */
    public void initEvent() {
        cedtIdCard.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Only the fields change here; tvSex and tvBirthday are not refreshed, which
                // matches their rows being hidden for this type.
                if (cardKindName.equals("身份证") && IDCardUtil.validateIDNum(s.toString()).isLegal()) {
                    // 自动填充性别和生日
                    sex = IDCardUtil.geSex(s.toString());
                    birthday = IDCardUtil.getBirthday(s.toString());
                }
            }
        });
    }

    @OnClick({R.id.iv_back, R.id.tv_call_me, R.id.ly_sex, R.id.ly_birthday, R.id.ly_card})
    @ClickJudge
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_call_me:
                // Both values are re-read from the views because typing updates only the edit
                // text, and the type label reflects the latest popup pick.
                cardNumber = cedtIdCard.getText().toString();
                cardKindName = tvCardKind.getText().toString();
                if (isPassVerify()) {
                    Intent intent = new Intent();
                    intent.putExtra("name", name);
                    intent.putExtra("cardNumber", cardNumber);
                    intent.putExtra("cardKind", cardKind);
                    intent.putExtra("cardKindName", cardKindName);
                    intent.putExtra("sex", sex);
                    intent.putExtra("birthday", birthday);
                    // Echoes the caller's position extra back unchanged, or -1 when it was not
                    // sent.
                    intent.putExtra("position", getIntent().getIntExtra("position", -1));
                    setResult(RESULT_OK, intent);
                    finish();
                }
                break;
            case R.id.ly_sex:
                flag = 1;
                sexPopuwindow.updata(sexList);
                sexPopuwindow.showAtLocation(tvCardKind, Gravity.BOTTOM, 0, 0);

                break;
            case R.id.ly_birthday:
                hideInputMethod();
                showPicker("请选择出生日期");
                break;
            case R.id.ly_card:
                flag = 2;
                popuwindow.updata(list);
                popuwindow.showAtLocation(tvCardKind, Gravity.BOTTOM, 0, 0);
                break;

        }
    }

    /**
     * @discription 验证证件类型， 证件号等
     */
    private boolean isPassVerify() {
        // Checks run in the order name, type, number, birthday, sex; the first failure shows its
        // toast and returns false, so only one message appears per tap.
        if (!VerifyUtils.isName(name)) {
            ToastUtil.show(getApplicationContext(), "请输入正确的出行人姓名");
            return false;
        }
        if (StrUtil.isEmpty(cardKindName)) {
            ToastUtil.show(getApplicationContext(), "请选择证件类型");
            return false;
        }
        if (cardKindName.equals("身份证")) {
            // Only ID cards get format validation; any other type accepts any non-empty number.
            if (IDCardUtil.validateIDNum(cardNumber).isLegal() == false) {
                ToastUtil.show(getApplicationContext(), "请输入正确的证件号码");
                return false;
            }
        } else {
            if (StrUtil.isEmpty(cardNumber)) {
                ToastUtil.show(getApplicationContext(), "请输入正确的证件号码");
                return false;
            }
        }
        if (StrUtil.isEmpty(birthday)) {
            ToastUtil.show(getApplicationContext(), "请选择出生日期");
            return false;
        }
        if (StrUtil.isEmpty(sex)) {
            ToastUtil.show(getApplicationContext(), "请选择性别");
            return false;
        }
        return true;
    }

    /**
     * @param title
     * @discription 显示日期选择器
     */
    public void showPicker(String title) {
        // A fresh picker is built on each tap, limited to years 1920 through the current year and
        // starting at today's date.
        pvTime = new TimePickerView(this, TimePickerView.Type.YEAR_MONTH_DAY);
        Calendar calendar = Calendar.getInstance();
        //控制时间范围
        pvTime.setRange(1920, calendar.get(Calendar.YEAR));
        pvTime.setTitle(title);
        pvTime.setTime(new Date());//设置系统时间
        pvTime.setCyclic(false);
        pvTime.setCancelable(true);


        pvTime.setOnTimeSelectListener(new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date) {
                // A date of 5 March 1990 is stored and shown as "1990-03-05".
                birthday = DateUtil.getStringByFormat(date, "yyyy-MM-dd");
                tvBirthday.setText(birthday);
            }
        });
        pvTime.show();
    }
    @Override
    public void onPopItemClickListener(int clickPosition) {
        if (flag == 2) {
            // With flag 2 the position indexes list, which has the same order as array, so
            // position 0 gives "身份证" with cardKind 1.
            cardKindName = list.get(clickPosition).getName();
            // Switching to 身份证 here recomputes sex and birthday when the entered number is valid.
            cardKind = list.get(clickPosition).getCardKind();
            tvCardKind.setText(cardKindName);
            if (cardKindName.equals("身份证")) {
                String number = cedtIdCard.getText().toString();
                // If the number is not valid, sex and birthday keep whatever values they held
                // before the switch.
                if (IDCardUtil.validateIDNum(number).isLegal()) {
                    sex = IDCardUtil.geSex(number);
                    birthday = IDCardUtil.getBirthday(number);
                }
                lyBirthday.setVisibility(View.GONE);
                lySex.setVisibility(View.GONE);
            } else {
                // Any other type shows both rows again so sex and birthday can be picked by hand.
                lyBirthday.setVisibility(View.VISIBLE);
                lySex.setVisibility(View.VISIBLE);
            }
            popuwindow.updata(list, clickPosition);
            popuwindow.dismiss();

        } else if (flag == 1) {
            // With flag 1 the position indexes sexList, so position 1 sets sex to "女".
            sex = sexList.get(clickPosition).getName();
            tvSex.setText(sex);
            sexPopuwindow.updata(sexList, clickPosition);
            sexPopuwindow.dismiss();
        }

    }

}
