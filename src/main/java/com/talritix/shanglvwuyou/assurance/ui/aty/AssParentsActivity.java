/*
 * Collects a guardian's name, document type and number, birth date, relation and sex for an
 * insured person, and validates them when the title bar's 完成 action is tapped. onCreate reads the
 * shared PersonModel.TravelManListBean from DataMemory, builds the two choice lists, and creates
 * the popups and the date picker. Both popups report to the same onPopItemClickListener, so the
 * flag field, set in onClick just before a popup opens, decides which list a tapped position
 * belongs to. Choosing 身份证 hides the birthday and sex rows. On success the activity returns
 * RESULT_OK and closes; otherwise the toast shows the notMsg left by isFinish.
 */
package com.talritix.shanglvwuyou.assurance.ui.aty;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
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
import com.talritix.basiclib.view.picker.TimePickerView;
import com.talritix.shanglvwuyou.R;
import com.talritix.shanglvwuyou.assurance.util.AgeUtil;
import com.talritix.shanglvwuyou.common.passenger.model.resp.PersonModel;
import com.talritix.shanglvwuyou.ui.custumview.sortlist.ClearEditText;
import com.talritix.shanglvwuyou.ui.util.DataMemory;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class AssParentsActivity extends BaseActivity implements PopuAdpater.OnPopItemClickListener, RadioGroup.OnCheckedChangeListener {

    @BindView(R.id.edit_parent_name)
    ClearEditText editParentName;
    @BindView(R.id.tv_car_kind)
    TextView tvCarKind;
    @BindView(R.id.edit_card_no)
    ClearEditText editCardNo;
    @BindView(R.id.tv_birthday)
    TextView tvBirthday;
    @BindView(R.id.tv_life_relation)
    TextView tvLifeRelation;
    @BindView(R.id.rgp_sex)
    RadioGroup rgpSex;
    @BindView(R.id.ly_birthday)
    LinearLayout lyBirthday;
    @BindView(R.id.ly_birthday_line)
    TextView lyBirthdayLine;
    @BindView(R.id.ly_sex)
    LinearLayout lySex;
    @BindView(R.id.ly_sex_line)
    TextView lySexLine;
    /**
     * Display names for the card-type popup; initPopData gives each index an id, with index 2
     * getting 7 instead of 3.
     */
    private String[] cardArray = {"身份证", "护照", "其他", ""};
    /**
     * Relation names; initPopData gives each one its index plus one as id.
     */
    private String[] lifeArray = {"父亲", "母亲", ""};
    private FilterPopuwindow cardKindPop;
    private FilterPopuwindow lifeParentsPop;
    private TimePickerView mPickerView;
    /**
     * Popup rows built once by initPopData and reused by every popup instance that onClick
     * creates; the tapped row's id is copied into cardId or relationID.
     */
    List<PopuModel> cardList = new ArrayList<>();
    List<PopuModel> lifeList = new ArrayList<>();

    /**
     * Set to 1 before the card-type popup opens and to 2 before the relation popup opens; the
     * shared callback reads it to tell the two apart.
     */
    private int flag;
    private int gender = 1;
    private int cardId = 1;
    private String sex = "男";
    private int relationID = 1;
    private int cardType = 1;
    /**
     * Message from the first failing check in isFinish, shown as a toast by the title-bar action.
     */
    private String notMsg;
    PersonModel.TravelManListBean bean;

    @Override
    protected int getContentView() {
        return R.layout.aty_ass_parents;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The 完成 handler reads bean only when tapped, so bean can still be assigned further down
        // in onCreate.
        setTitle("监护人填写", "完成", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isFinish()) {
                    setBean(bean);
                    setResult(RESULT_OK);
                    finish();
                } else {
                    ToastUtil.show(getApplicationContext(), notMsg);
                }
            }
        });
        // Reads the person stored under the "bean" key of the shared DataMemory store; the cast is
        // unchecked.
        bean = (PersonModel.TravelManListBean) DataMemory.getInstance().getValue("bean");
        initPopData();
        // onClick builds a fresh popup each time it opens one, so these first instances are
        // replaced before any list is shown.
        cardKindPop = new FilterPopuwindow(this, R.layout.popuitem, "请选择证件类型", this);
        lifeParentsPop = new FilterPopuwindow(this, R.layout.popuitem, "请选择与被保人的关系", this);
        mPickerView = new TimePickerView(this, TimePickerView.Type.YEAR_MONTH_DAY);
        rgpSex.setOnCheckedChangeListener(this);
    }

    /**
     * Runs the checks in order and stops at the first failure, storing its message in notMsg and
     * returning false; it returns true only when every check on its path passes. Example: a filled
     * name, card type 护照 and a number, but no birthday, fails with 未选择出生日期！.
     */
    public boolean isFinish() {
        if (StrUtil.isEmpty(editParentName.getText().toString())) {
            notMsg = "未填写监护人姓名！";
            return false;
        } else if (StrUtil.isEmpty(tvCarKind.getText().toString())) {
            notMsg = "未选择证件类型！";
            return false;
        } else if (StrUtil.isEmpty(editCardNo.getText().toString())) {
            notMsg = "未输入证件号码！";
            return false;
        } else if (!StrUtil.isEmpty(editCardNo.getText().toString()) && "身份证".equals(tvCarKind.getText().toString())) {
            if (!IDCardUtil.validateIDNum(editCardNo.getText().toString()).isLegal()) {
                notMsg = "请输入正确的身份证";
                return false;
            }
        } else {
            if (StrUtil.isEmpty(tvBirthday.getText().toString())) {
                notMsg = "未选择出生日期！";
                return false;
            } else if (StrUtil.isEmpty(tvLifeRelation.getText().toString())) {
                notMsg = "未选择与被保人关系！";
                return false;
            } else if (!StrUtil.isEmpty(editParentName.getText().toString()) && !VerifyUtils.isTrainName(editParentName.getText().toString())) {
                notMsg = "请输入正确的监护人姓名！";
                return false;
            } else if (!StrUtil.isEmpty(editCardNo.getText().toString()) && !VerifyUtils.isNumberLetter(editCardNo.getText().toString())) {
                notMsg = "请输入正确的证件号码！";
                return false;
            } else {
                if (!StrUtil.isEmpty(tvBirthday.getText().toString())) {
                    // 出生日期加 18 年后仍不早于今天，说明未成年
                    if (AgeUtil.getAgeLong(AgeUtil.getAtTime(Calendar.YEAR, 18, tvBirthday.getText().toString())) >= AgeUtil.getAgeLong(new Date())) {
                        notMsg = "请选择年满18周岁的监护人！";
                        return false;
                    }
                }

            }

        }
        return true;
    }

    private void setJhrInfos(PersonModel.TravelManListBean model) {
    }

    private void setBean(PersonModel.TravelManListBean model) {
    }

    /**
     * Builds both popup lists; the first row of each starts checked, matching the defaults cardId
     * = 1 and relationID = 1. Worked ids: 身份证 gets 1, 护照 gets 2, 其他 gets 7 and the fourth entry
     * gets 4.
     */
    private void initPopData() {
        for (int i = 0; i < cardArray.length; i++) {
            PopuModel pop = new PopuModel();
            if (i == 0) {
                pop.setChecked(true);
            }
            if (i == 2) {
                pop.setName(cardArray[i]);
                pop.setId(7);
                cardList.add(pop);
            } else {
                pop.setName(cardArray[i]);
                pop.setId(i + 1);
                cardList.add(pop);
            }
        }
        // Relation ids follow position: 父亲 is 1 and 母亲 is 2.
        for (int i = 0; i < lifeArray.length; i++) {
            PopuModel pop = new PopuModel();
            if (i == 0) {
                pop.setChecked(true);
            }
            pop.setName(lifeArray[i]);
            pop.setId(i + 1);
            lifeList.add(pop);
        }

    }

    @OnClick({R.id.tv_car_kind, R.id.tv_birthday, R.id.tv_life_relation})
    @ClickJudge
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_car_kind:
                // Set before the popup shows, so the shared callback reads the tapped position
                // against cardList.
                flag = 1;
                // A new popup on every click; the field keeps the latest one, so
                // onPopItemClickListener dismisses the popup that is actually on screen.
                cardKindPop = new FilterPopuwindow(this, R.layout.popuitem, "请选择证件类型", this);
                cardKindPop.updata(cardList);
                cardKindPop.showAtLocation(tvLifeRelation, Gravity.BOTTOM, 0, 0);
                // Closes the date picker so only one chooser is open at a time.
                if (mPickerView.isShowing()) {
                    mPickerView.dismiss();
                }
                hideInputMethod();
                break;
            case R.id.tv_birthday:
                showPicker("请选择出生日期");
                hideInputMethod();
                break;
            case R.id.tv_life_relation:
                flag = 2;
                lifeParentsPop = new FilterPopuwindow(this, R.layout.popuitem, "请选择与被保人的关系", this);
                lifeParentsPop.updata(lifeList);
                lifeParentsPop.showAtLocation(tvLifeRelation, Gravity.BOTTOM, 0, 0);
                if (mPickerView.isShowing()) {
                    mPickerView.dismiss();
                }
                hideInputMethod();
                break;
        }
    }

    /**
     * Reconfigures the shared date picker on every call: years 1900 through the current year,
     * starting at today's date, not cyclic and cancelable. The chosen date is written as
     * yyyy-MM-dd into tvBirthday, the text that isFinish reads for the birthday and age checks.
     */
    public void showPicker(String str) {
        Calendar calendar = Calendar.getInstance();
        mPickerView.setRange(1900, calendar.get(Calendar.YEAR));
        mPickerView.setTitle(str);
        mPickerView.setTime(new Date());
        mPickerView.setCyclic(false);
        mPickerView.setCancelable(true);
        mPickerView.setOnTimeSelectListener(new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date) {
                tvBirthday.setText(DateUtil.getStringByFormat(date, "yyyy-MM-dd"));
            }
        });
        mPickerView.show();

    }

    @Override
    public void onPopItemClickListener(int clickPosition) {
        if (flag == 1) {
            tvCarKind.setText(cardList.get(clickPosition).getName());
            // The birthday and sex rows are shown only for types other than 身份证, the same path on
            // which isFinish asks for a birthday.
            if ("身份证".equals(cardList.get(clickPosition).getName())) {
                cardType = 1;
                lyBirthday.setVisibility(View.GONE);
                lyBirthdayLine.setVisibility(View.GONE);
                lySex.setVisibility(View.GONE);
                lySexLine.setVisibility(View.GONE);
            } else {
                lyBirthday.setVisibility(View.VISIBLE);
                lyBirthdayLine.setVisibility(View.VISIBLE);
                lySex.setVisibility(View.VISIBLE);
                lySexLine.setVisibility(View.VISIBLE);
            }
            // Example: tapping position 2 (其他) stores cardId 7, not 3.
            cardId = cardList.get(clickPosition).getId();
            cardKindPop.updata(cardList, clickPosition);
            cardKindPop.newDismiss();
        } else if (flag == 2) {
            tvLifeRelation.setText(lifeList.get(clickPosition).getName());
            relationID = lifeList.get(clickPosition).getId();
            lifeParentsPop.updata(lifeList, clickPosition);
            lifeParentsPop.newDismiss();
        }
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        switch (checkedId) {
            case R.id.rdb_nan:
                gender = 1;
                sex = "男";
                break;
            case R.id.rdb_nv:
                gender = 2;
                sex = "女";
                break;
        }
    }
}
