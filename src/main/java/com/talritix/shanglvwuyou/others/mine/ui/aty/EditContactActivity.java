/*
 * Edits or creates a frequent-traveller contact. initView reads a contact id and an edit flag from
 * the intent, wires the title-bar action to add or update, and in edit mode loads the contact
 * through the presenter. The presenter reports back through the loading, success and failed
 * callbacks, which fill the form or close the screen with RESULT_OK. cardList is shared state:
 * CardAdapter renders and changes it and records removed saved cards in deleteList, checkData
 * validates it, and getData turns the form and both lists into a JSON request body. A single
 * reused date picker gets its select listener reassigned on each use.
 */
package com.talritix.shanglvwuyou.others.mine.ui.aty;

import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talritix.basiclib.aop.ClickJudge;
import com.talritix.basiclib.aop.NotProguard;
import com.talritix.basiclib.common.FilterPopuwindow;
import com.talritix.basiclib.common.adapter.PopuAdpater;
import com.talritix.basiclib.common.model.PopuModel;
import com.talritix.basiclib.custumview.MultipleStatusView;
import com.talritix.basiclib.model.BaseSignModel;
import com.talritix.basiclib.util.DateUtil;
import com.talritix.basiclib.util.DialogUtil;
import com.talritix.basiclib.util.IDCardUtil;
import com.talritix.basiclib.util.InputFilterUtils;
import com.talritix.basiclib.util.JsonUtil;
import com.talritix.basiclib.util.SharedUtil;
import com.talritix.basiclib.util.StrUtil;
import com.talritix.basiclib.util.ToastUtil;
import com.talritix.basiclib.view.ClearEditText;
import com.talritix.basiclib.view.picker.TimePickerView;
import com.talritix.shanglvwuyou.R;
import com.talritix.shanglvwuyou.common.passenger.model.CardListBean;
import com.talritix.shanglvwuyou.common.passenger.ui.aty.NationalityAty;
import com.talritix.shanglvwuyou.main.aty.MvpActivity;
import com.talritix.shanglvwuyou.others.mine.model.PersonContactDetailModel;
import com.talritix.shanglvwuyou.others.mine.model.PersonModel;
import com.talritix.shanglvwuyou.others.mine.persenter.EditContactPresenter;
import com.talritix.shanglvwuyou.others.mine.view.EditContactView;
import com.talritix.shanglvwuyou.ui.custumview.sortlist.SortModel;
import com.ta.utdid2.android.utils.StringUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class EditContactActivity extends MvpActivity<EditContactPresenter> implements EditContactView {
    /**
     * Intent extra holding the contact's key id; it is sent as ContactsID and KeyID in getData and
     * used for the detail query and for deletion.
     */
    public static final String KEY_ID = "id";
    /**
     * Boolean intent extra; true means edit an existing contact, and absent or false means add a
     * new one.
     */
    public static final String KEY_TYPE = "type";
    @BindView(R.id.content_view)
    ScrollView contentView;
    @BindView(R.id.multiplestatusview)
    MultipleStatusView multiplestatusview;
    @BindView(R.id.ll_name)
    LinearLayout llName;
    @BindView(R.id.tv_name)
    ClearEditText tvName;
    @BindView(R.id.ll_sex)
    LinearLayout llSex;
    @BindView(R.id.rb_man)
    RadioButton rbMan;
    @BindView(R.id.rb_women)
    RadioButton rbWomen;
    @BindView(R.id.ll_lastName)
    LinearLayout llLastName;
    @BindView(R.id.tv_lastName)
    ClearEditText tvLastName;
    @BindView(R.id.ll_firstName)
    LinearLayout llFirstName;
    @BindView(R.id.tv_firstName)
    ClearEditText tvFirstName;
    @BindView(R.id.ll_country)
    LinearLayout llCountry;
    @BindView(R.id.tv_country)
    TextView tvCountry;
    @BindView(R.id.ll_person_type)
    LinearLayout llPersonType;
    @BindView(R.id.tv_person_type)
    TextView tvPersonType;
    @BindView(R.id.recycler_card)
    RecyclerView recyclerCard;
    @BindView(R.id.tv_add)
    TextView tvAdd;
    @BindView(R.id.ll_phone)
    LinearLayout llPhone;
    @BindView(R.id.cedt_phone)
    ClearEditText cedtPhone;
    @BindView(R.id.ll_email)
    LinearLayout llEmail;
    @BindView(R.id.cedt_email)
    ClearEditText cedtEmail;
    @BindView(R.id.ll_tel)
    LinearLayout llTel;
    @BindView(R.id.cedt_tele)
    ClearEditText cedtTele;
    @BindView(R.id.ll_birthday)
    LinearLayout llBirthday;
    @BindView(R.id.tv_birthday)
    TextView tvBirthday;
    private CardAdapter cardAdapter;
    /**
     * Key id of the contact being edited, read from the intent in initView; it stays null when the
     * extra is missing.
     */
    private String keyId = "";
    private TimePickerView mPickerView;
    /**
     * Backing list of the card adapter, so every change here must be followed by a notify call for
     * the rows to update.
     */
    private List<PersonContactDetailModel.DataBean.CardListBean> cardList = new ArrayList<>();
    /**
     * Saved cards (those with a key id) that the user removed; getData sends them with isDelete 1
     * when editing.
     */
    private List<PersonContactDetailModel.DataBean.CardListBean> deleteList = new ArrayList<>();
    private FilterPopuwindow mPopuwindow;
    /**
     * Card-type choices for the popup; list index is the popup position and cardKind becomes the
     * card's type.
     */
    private List<PopuModel> popuModels = new ArrayList<>();
    @BindView(R.id.layout_delet)
    LinearLayout layoutDelet;
    private boolean isEdit;
    /**
     * Default nationality code, kept unless the loaded contact or the nationality picker supplies
     * one.
     */
    private String NationalityCode = "CN";
    private String Nationality = "中国大陆";
    /**
     * Holds only the most recently created watcher; each card row keeps its own watcher in its
     * view tag.
     */
    private TxtWatcher textWatcher;
    /**
     * Expiry value stored for a card marked as never expiring; convert recognises it by prefix to
     * re-check the box.
     */
    private static final String DATE_FOREVER = "9999-12-31";

    @Override
    protected EditContactPresenter createPresenter() {
        return new EditContactPresenter(this);
    }

    @Override
    protected int getContentView() {
        return R.layout.edit_contact_aty_layout;
    }

    @Override
    protected void initView() {
        // Both extras are read before setTitle because the edit flag picks the title and the
        // action button's presenter call.
        keyId = getIntent().getStringExtra(KEY_ID);
        isEdit = getIntent().getBooleanExtra(KEY_TYPE, false);
        if (isEdit) {
            this.setTitle("编辑常旅客信息", "完成", new View.OnClickListener() {
                @Override
                @ClickJudge
                public void onClick(View view) {
                    // The form is only submitted when checkData passes, and it is rebuilt fresh
                    // from the views each time.
                    if (checkData()) {
                        mvpPresenter.updatePerson(getData());
                    }
                }
            });
        } else {
            this.setTitle("新增常旅客信息", "完成", new View.OnClickListener() {
                @Override
                @ClickJudge
                public void onClick(View view) {
                    if (checkData()) {
                        mvpPresenter.addPerson(getData());
                    }
                }
            });
        }
        recyclerCard.setLayoutManager(new LinearLayoutManager(this));
        // The adapter wraps cardList itself, not a copy, so later adds, removes and clears on
        // cardList show up in the list.
        cardAdapter = new CardAdapter(cardList);
        recyclerCard.setAdapter(cardAdapter);
        // Turns off the list's own scrolling so it scrolls with the outer ScrollView; the add-card
        // scroll depends on this.
        recyclerCard.setNestedScrollingEnabled(false);
        // English name fields: input is upper-cased, limited to letters or spaces and capped at 50
        // characters.
        tvFirstName.setFilters(new InputFilter[]{new InputFilter.AllCaps(), new InputFilterUtils.LetterOrSpaceFilter(), new InputFilter.LengthFilter(50)});
        tvLastName.setFilters(new InputFilter[]{new InputFilter.AllCaps(), new InputFilterUtils.LetterOrSpaceFilter(), new InputFilter.LengthFilter(50)});
        // Contact name: no spaces or line breaks, and at most 20 characters.
        tvName.setFilters(new InputFilter[]{new InputFilterUtils.NoSpaceAndEnterFilter(), new InputFilter.LengthFilter(20)});
        initCardTypeList();
        PersonContactDetailModel.DataBean.CardListBean defaultCard = new PersonContactDetailModel.DataBean.CardListBean();
        defaultCard.setCardName("身份证");
        defaultCard.setCardSort(1);
        defaultCard.setCardType(1);
        // Starts every form with one ID-card row (type 1); in edit mode a successful detail query
        // clears and replaces it.
        cardList.add(defaultCard);
        if (isEdit) {
            // Edit mode loads the contact now and lets the error view's retry button run the same
            // query again.
            queryData();
            multiplestatusview.setOnRetryClickListener(new View.OnClickListener() {
                @Override
                @ClickJudge
                public void onClick(View view) {
                    queryData();
                }
            });
        } else {
            rbMan.setChecked(true);
            // A new contact has nothing to delete, so the delete bar is hidden.
            layoutDelet.setVisibility(View.GONE);
        }
        cedtPhone.setMax(20);
    }

    /**
     * Builds the eight card types in popup order; cardKind runs 1 to 8 and is what getData sends
     * as card type.
     */
    private void initCardTypeList() {
        PopuModel model = new PopuModel();
        model.setName("身份证");
        model.setCardKind(1);
        popuModels.add(model);
        PopuModel model1 = new PopuModel();
        model1.setName("护照");
        model1.setCardKind(2);
        popuModels.add(model1);
        PopuModel model2 = new PopuModel();
        model2.setName("军官证");
        model2.setCardKind(3);
        popuModels.add(model2);
        PopuModel model3 = new PopuModel();
        model3.setName("回乡证");
        model3.setCardKind(4);
        popuModels.add(model3);
        PopuModel model4 = new PopuModel();
        model4.setName("台胞证");
        model4.setCardKind(5);
        popuModels.add(model4);
        PopuModel model5 = new PopuModel();
        model5.setName("港澳通行证");
        model5.setCardKind(6);
        popuModels.add(model5);
        PopuModel model6 = new PopuModel();
        model6.setName("其他");
        model6.setCardKind(7);
        popuModels.add(model6);
        PopuModel model7 = new PopuModel();
        model7.setName("台湾通行证");
        model7.setCardKind(8);
        popuModels.add(model7);
    }

    /**
     * Checks the required fields in a fixed order and stops at the first failure with a toast,
     * returning false. Then it checks each card: name, number and expiry must be set, an ID-card
     * number must pass IDCardUtil, and the expiry must not be in the past. Finally it rejects
     * duplicate card types. For example, two passport rows add one name to the set, so the list
     * size 2 differs from the set size 1 and the save is refused.
     */
    private boolean checkData() {
        if (StrUtil.isEmpty(tvFirstName.getText().toString())) {
            ToastUtil.show(getApplicationContext(), "请输入姓(英)");
            return false;
        }
        if (StrUtil.isEmpty(tvLastName.getText().toString())) {
            ToastUtil.show(getApplicationContext(), "请输入名(英)");
            return false;
        }
        if (StrUtil.isEmpty(tvName.getText().toString())) {
            ToastUtil.show(getApplicationContext(), "请输入姓名");
            return false;
        }
        if (StrUtil.isEmpty(tvBirthday.getText().toString())) {
            ToastUtil.show(getApplicationContext(), "请选择出生日期");
            return false;
        }
        if (StrUtil.isEmpty(cedtPhone.getText().toString())) {
            ToastUtil.show(getApplicationContext(), "请输入手机号码");
            return false;
        }
        if (cardList.size() > 0) {
            Set<String> set = new HashSet<>();
            for (int i = 0; i < cardList.size(); i++) {
                PersonContactDetailModel.DataBean.CardListBean bean = cardList.get(i);
                // A card with a blank expiry fails here, so a card counts as complete only once a
                // date is picked or the never-expires box is ticked.
                if (TextUtils.isEmpty(bean.getCardName()) || TextUtils.isEmpty(bean.getCardNo()) || TextUtils.isEmpty(bean.getDisabledTime())) {
                    ToastUtil.show(getApplicationContext(), "第" + (i + 1) + "个证件信息未补充完整");
                    return false;
                } else if ("身份证".equals(bean.getCardName())) {
                    if (!IDCardUtil.validateIDNum(bean.getCardNo()).isLegal()) {
                        ToastUtil.show(getApplicationContext(), "请输入有效的身份证号码");
                        return false;
                    }
                }
                // This is always true at this point, because the blank case has already returned;
                // it parses the yyyy-MM-dd expiry as a timestamp and compares it with now by days.
                if (!TextUtils.isEmpty(bean.getDisabledTime())) {
                    long currTime = DateUtil.getCurrTime();
                    long disenableTime = Long.parseLong(DateUtil.date2TimeStamp(bean.getDisabledTime(), "yyyy-MM-dd"));
                    if (DateUtil.getOffectDay(disenableTime, currTime) < 0) {
                        ToastUtil.show(getApplicationContext(), "第" + (i + 1) + "个证件请选择正确的有效期");
                        return false;
                    }
                }
                // Duplicates are found by card name, not type; the list and set sizes are compared
                // after the loop.
                set.add(cardList.get(i).getCardName());
            }
            if (cardList.size() != set.size()) {
                ToastUtil.show(getApplicationContext(), "存在相同的证件类型，请删除后再提交");
                return false;
            }
        } else {
            ToastUtil.show(getApplicationContext(), "请至少添加一个证件信息");
            return false;
        }
        return true;
    }

    @OnClick({R.id.layout_delet, R.id.ll_birthday, R.id.tv_add, R.id.ll_country})
    @ClickJudge
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_country: {
                // Request code 1 is the one onActivityResult checks for the chosen nationality.
                startActivityForResult(NationalityAty.class, null, 1);
                break;
            }
            case R.id.ll_birthday: {
                // The keyboard is hidden first so it does not cover the picker.
                hideInputMethod();
                showPicker("请选择出生日期", true);
                break;
            }
            case R.id.tv_add: {
                // A newly added card has no key id, so removing it later does not put it in
                // deleteList.
                PersonContactDetailModel.DataBean.CardListBean bean = new PersonContactDetailModel.DataBean.CardListBean();
                bean.setCardType(1);
                bean.setCardSort(1);
                bean.setCardName("身份证");
                cardList.add(bean);
                cardAdapter.notifyDataSetChanged();
                // The scroll to the bottom is delayed by 75 ms so the new row is laid out first;
                // scrolling at once could stop short of it.
                getBaseUiHandler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        contentView.fullScroll(ScrollView.FOCUS_DOWN);
                    }
                }, 75);
                break;
            }
            case R.id.layout_delet: {
                DialogUtil.showDialog(EditContactActivity.this, "", "请确认是否删除该常旅客信息",
                        "取消", null, "确定", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int i) {
                                dialogInterface.dismiss();
                                // Deletion sends the signed-in user's KeyID, CompanyID and Account
                                // from shared preferences along with this contact's key id.
                                mvpPresenter.deletePerson(SharedUtil.getString(EditContactActivity.this, "KeyID"),
                                        SharedUtil.getString(EditContactActivity.this, "CompanyID"),
                                        keyId, SharedUtil.getString(EditContactActivity.this, "Account"));
                            }
                        });
                break;
            }
            default:
                break;
        }
    }

    /**
     * Builds a signed request for one contact's details, with its key id under PersionBookKeyId,
     * and asks the presenter to query it.
     */
    protected void queryData() {
        QueryPersonDetailModel model = new QueryPersonDetailModel();
        model.setPersionBookKeyId(keyId);
        Map<String, Object> params = new HashMap<>();
        params.put("PersionBookKeyId", model.getPersionBookKeyId());
        mvpPresenter.queryPersonDetail(EditContactPresenter.getSignMap(params, model));
    }

    @Override
    public void queryPersonDetailLoading() {
        multiplestatusview.showLoading();
    }

    /**
     * Fills the form from the loaded contact, but only when both the data and its card list are
     * non-null; otherwise the form stays as it was and the content view is still shown.
     */
    @Override
    public void queryPersonDetailSuccess(PersonContactDetailModel model) {
        if (model.getData() != null && model.getData().getCardList() != null) {
            cardList.clear();
            cardList.addAll(model.getData().getCardList());
            // An empty card list from the server gets one blank row, so the form always has a card
            // row to fill.
            if (cardList.size() == 0) {
                cardList.add(new PersonContactDetailModel.DataBean.CardListBean());
            }
            cardAdapter.notifyDataSetChanged();
            PersonContactDetailModel.DataBean data = model.getData();
            tvName.setText(data.getContactsName());
            tvFirstName.setText(data.getFirstName());
            tvLastName.setText(data.getLastName());
            // A birth date starting with 0001-01-01 is treated as unset. Otherwise only the first
            // ten characters are kept, so a value such as 1990-05-01T00:00:00 is shown as
            // 1990-05-01.
            if (!StrUtil.isEmpty(data.getBirthDate()) && !data.getBirthDate().startsWith("0001-01-01"))
                tvBirthday.setText(data.getBirthDate().substring(0, 10));
            // Nationality and its code fall back to the current values when the server returns
            // blanks, so the label never shows an empty part.
            if (!StrUtil.isEmpty(data.getNationality())) {
                Nationality = data.getNationality();
            }
            if (!StrUtil.isEmpty(data.getNationalityCode())) {
                NationalityCode = data.getNationalityCode();
            }
            tvCountry.setText(Nationality + " " + NationalityCode);
            // Sex code 2 selects female; any other value, including 0, selects male.
            if (data.getSex() == 2) {
                rbMan.setChecked(false);
                rbWomen.setChecked(true);
            } else {
                rbMan.setChecked(true);
                rbWomen.setChecked(false);
            }
            tvPersonType.setText("成人");//成人
            cedtPhone.setText(data.getContactsPhone());//手机号
            cedtTele.setText(data.getTelPhone());
        }
        multiplestatusview.showContent();
    }

    /**
     * Shows the error view, whose retry button was wired to queryData in initView.
     */
    @Override
    public void queryPersonDetailFailed(String msg) {
        multiplestatusview.showError();
        ToastUtil.show(this, msg);
    }

    @Override
    public void deletePersonLoading() {
        getBaseLoadDialog().show();
    }

    @Override
    public void deletePersonSuccess() {
        // RESULT_OK tells the launching screen that the contact changed before this one closes.
        getBaseLoadDialog().dismiss();
        ToastUtil.show(this, "删除成功");
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void deletePersonFailed(String msg) {
        getBaseLoadDialog().dismiss();
        ToastUtil.show(this, msg);
    }

    @Override
    public void addPersonLoading() {
        getBaseLoadDialog().show();
    }

    @Override
    public void addPersonSuccess() {
        getBaseLoadDialog().dismiss();
        ToastUtil.show(this, "添加成功");
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void addPersonFailed(String msg) {
        getBaseLoadDialog().dismiss();
        ToastUtil.show(this, msg);
    }

    @Override
    public void updatePersonLoading() {
        getBaseLoadDialog().show();
    }

    @Override
    public void updatePersonSuccess() {
        getBaseLoadDialog().dismiss();
        ToastUtil.show(this, "修改成功");
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void updatePersonFailed(String msg) {
        getBaseLoadDialog().dismiss();
        ToastUtil.show(this, msg);
    }

    /**
     * Builds the add or update request body from the current views and card lists. Every card in
     * cardList is sent with isDelete 0 and its key id (null for new cards). In edit mode the
     * removed saved cards in deleteList are appended with isDelete 1. Sex is sent as 1 for male
     * and 2 for female.
     */
    public RequestBody getData() {
        PersonModel.DataBean model = new PersonModel.DataBean();
        String name = tvName.getText().toString().trim();
        String sex;
        if (rbMan.isChecked()) {
            sex = "男";
        } else {
            sex = "女";
        }
        List<CardListBean> cardBeanList = new ArrayList<>();
        for (int i = 0; i < cardList.size(); i++) {
            CardListBean cardBean = new CardListBean();
            cardBean.setPersonName(name);
            cardBean.setCardType(cardList.get(i).getCardType() + "");
            // cardSort is filled from the card type here, not from the row's own cardSort.
            cardBean.setCardSort(cardList.get(i).getCardType());
            cardBean.setDisabledTime(cardList.get(i).getDisabledTime());
            cardBean.setCardName(cardList.get(i).getCardName());
            cardBean.setCardNo(cardList.get(i).getCardNo());
            cardBean.setUserID(SharedUtil.getString(getApplicationContext(), "KeyID"));
            cardBean.setContactsID(keyId);
            cardBean.setIsDelete(0);
            cardBean.setKeyID(cardList.get(i).getKeyID());
            cardBeanList.add(cardBean);
        }
        // Removed cards are sent only when editing; in add mode deleteList can only hold cards
        // that came with key ids, and none are loaded then.
        if (isEdit && deleteList != null && deleteList.size() != 0) {
            //修改常旅客
            for (int i = 0; i < deleteList.size(); i++) {
                CardListBean cardBean = new CardListBean();
                cardBean.setPersonName(name);
                cardBean.setCardType(deleteList.get(i).getCardType() + "");
                cardBean.setCardSort(deleteList.get(i).getCardType());
                cardBean.setDisabledTime(deleteList.get(i).getDisabledTime());
                cardBean.setCardName(deleteList.get(i).getCardName());
                cardBean.setCardNo(deleteList.get(i).getCardNo());
                //删除的证件isdelete为1，其他为0
                cardBean.setIsDelete(1);
                cardBean.setUserID(SharedUtil.getString(getApplicationContext(), "KeyID"));
                cardBean.setContactsID(keyId);
                cardBean.setKeyID(deleteList.get(i).getKeyID());
                cardBeanList.add(cardBean);
            }
        }
        //添加就不需要了
        if (isEdit) {
            // ContactsID is set only in edit mode, while KeyID below is set in both modes from
            // keyId.
            model.setContactsID(keyId);
        }
        model.setCardList(cardBeanList);
        model.setTravelManType(1);//个人常旅客
        model.setUserID(SharedUtil.getString(EditContactActivity.this, "KeyID"));//用户id
        model.setCompanyID(SharedUtil.getString(EditContactActivity.this, "CompanyID"));//客户id
        model.setAddUser(SharedUtil.getString(EditContactActivity.this, "Account"));
        model.setNationality(Nationality);
        model.setNationalityCode(NationalityCode);
        model.setFirstName(tvFirstName.getText().toString().trim());
        model.setLastName(tvLastName.getText().toString().trim());
        model.setContactsName(name);
        model.setContactsPhone(cedtPhone.getText().toString());//手机号
        // The birth date is sent as the displayed yyyy-MM-dd text chosen in the picker, or as
        // loaded from the server.
        model.setBirthDate(tvBirthday.getText().toString());
        model.setSex(sex.equals("男") ? 1 : 2);
        model.setTelPhone(cedtTele.getText().toString());
        model.setPassengerType(1);//乘机人
        model.setSaveToContacts(true);//保存至常旅客
        model.setKeyID(keyId);
        // The model is serialised with JsonUtil and sent as a UTF-8 JSON body.
        return RequestBody.create(MediaType.parse("application/json; charset=utf-8"), JsonUtil.toJson(model));
    }

    /**
     * 时间选择器
     * 默认当前时间
     *
     * @param title      标题
     * @param isBirthday 是否是出生年月  非出生年月根据相对时间推算+100
     */
    public void showPicker(String title, boolean isBirthday) {
        // The picker is created once and reused; range and title are reset on every call, and its
        // select listener is set to the birthday field each time.
        Calendar calendar = Calendar.getInstance();
        if (mPickerView == null) {
            mPickerView = new TimePickerView(this, TimePickerView.Type.YEAR_MONTH_DAY);
            mPickerView.setCyclic(false);
            mPickerView.setCancelable(true);
        }
        if (isBirthday) {
            // A birthday may run from 1900 up to today (month is made 1-based); other dates may
            // run from 1900 to 100 years after the current year.
            mPickerView.setRange(1900, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1, calendar.get(Calendar.DAY_OF_MONTH));
        } else {
            mPickerView.setRange(1900, calendar.get(Calendar.YEAR) + 100);
        }
        // This listener writes to the birthday field; card rows call showPicker and then replace
        // it, so that order must stay or an expiry pick would go into the birthday.
        mPickerView.setOnTimeSelectListener(new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date) {
                String brithday = DateUtil.getStringByFormat(date, "yyyy-MM-dd");
                tvBirthday.setText(brithday);
            }
        });
        mPickerView.setTime(new Date());
        mPickerView.setTitle(title);
        mPickerView.show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a result from the nationality picker with data is used; its code and name replace
        // the current values and update the label.
        if (requestCode == 1 && resultCode == RESULT_OK && data != null) {
            SortModel model = data.getParcelableExtra("data");
            NationalityCode = model.getCityCode();
            Nationality = model.getName();
            tvCountry.setText(Nationality + " " + NationalityCode);
        }
    }

    /**
     * Keeps a card's stored number in step with its masked field. The row's view shows a masked
     * number, so text that contains * is not stored as it is.
     */
    class TxtWatcher implements TextWatcher {

        private int position;

        public void setPosition(int position) {
            this.position = position;
        }

        public TxtWatcher() {
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // Plain text, or a card with no stored number, is stored directly. Masked text that
            // keeps growing adds only the new tail to the stored number: with a stored length of
            // 18 and field text of length 19, subSequence(18, 19) is appended.
            if (!s.toString().contains("*") || StrUtil.isEmpty(cardList.get(position).getCardNo())) {
                //不包含*  直接赋值
                cardList.get(position).setCardNo(s.toString());
            } else {
                //包含*   进行累加
                int length = s.toString().length();
                int oldLength = cardList.get(position).getCardNo().length();
                cardList.get(position).setCardNo(cardList.get(position).getCardNo() + s.subSequence(oldLength, length));
            }
        }
    }


    /**
     * Signed request model for the detail query; it carries only the contact's key id on top of
     * the base sign fields.
     */
    @NotProguard
    public static class QueryPersonDetailModel extends BaseSignModel {
        private String PersionBookKeyId;

        public String getPersionBookKeyId() {
            return PersionBookKeyId;
        }

        public void setPersionBookKeyId(String persionBookKeyId) {
            PersionBookKeyId = persionBookKeyId;
        }
    }

    private class CardAdapter extends BaseQuickAdapter<PersonContactDetailModel.DataBean.CardListBean, BaseViewHolder> {

        public CardAdapter(List<PersonContactDetailModel.DataBean.CardListBean> data) {
            super(R.layout.item_card_layout, data);
        }

        /**
         * Binds one card row: it sets the delete, expiry, type and never-expires handlers, then
         * shows the expiry, the type and the masked number. The number field's old watcher is
         * removed before its text is set and a new one is added after, so showing the masked
         * number does not write the masked text back into the card.
         */
        @Override
        protected void convert(final BaseViewHolder baseViewHolder, final PersonContactDetailModel.DataBean.CardListBean cardListBean) {
            final CheckBox cbForever = baseViewHolder.getView(R.id.rb_forever);
            final TextView tvValidDate = baseViewHolder.getView(R.id.tv_valid_date);
            baseViewHolder.setOnClickListener(R.id.rl_delete, new View.OnClickListener() {
                @ClickJudge
                @Override
                public void onClick(View v) {
                    // At least one card must remain; this matches the empty-list check in
                    // checkData.
                    if (cardList.size() <= 1) {
                        ToastUtil.show(getApplicationContext(), "不能删除最后一个证件信息");
                    } else {
                        //不是新加的证件 进行记录   isdelete 置为1
                        if (!TextUtils.isEmpty(cardListBean.getKeyID())) {
                            deleteList.add(cardListBean);
                        }
                        // Removes by the holder's current layout position, then redraws every row
                        // so each watcher gets its new position.
                        cardList.remove(baseViewHolder.getLayoutPosition());
                        notifyDataSetChanged();
                    }
                }
            }).setOnClickListener(R.id.tv_valid_date, new View.OnClickListener() {
                @ClickJudge
                @Override
                public void onClick(View v) {
                    hideInputMethod();
                    // showPicker sets its birthday listener first; the next line replaces it so
                    // the chosen date goes to this card's expiry instead.
                    showPicker("请选择证件有效期", false);
                    mPickerView.setOnTimeSelectListener(new TimePickerView.OnTimeSelectListener() {
                        @Override
                        public void onTimeSelect(Date date) {
                            baseViewHolder.setText(R.id.tv_valid_date, DateUtil.getStringByFormat(date, "yyyy-MM-dd"));
                            cardListBean.setDisabledTime(DateUtil.getStringByFormat(date, "yyyy-MM-dd"));
                        }
                    });
                }
            }).setOnClickListener(R.id.tv_card_type, new View.OnClickListener() {
                @ClickJudge
                @Override
                public void onClick(final View v) {
                    hideInputMethod();
                    mPopuwindow = new FilterPopuwindow(getApplicationContext(), R.layout.popuitem, "证件类型", new PopuAdpater.OnPopItemClickListener() {
                        @Override
                        public void onPopItemClickListener(int position) {
                            // A new card type clears the card number, because a number entered for
                            // the old type would be checked against the wrong rules.
                            cardListBean.setCardName(popuModels.get(position).getName());
                            cardListBean.setCardType(popuModels.get(position).getCardKind());
                            cardListBean.setCardNo("");
                            notifyDataSetChanged();
                            mPopuwindow.newDismiss();
                        }
                    });
                    String name = cardListBean.getCardName() == null ? "" : cardListBean.getCardName();
                    mPopuwindow.updata(popuModels, name);
                    // The popup is anchored to the delete bar at the bottom of the screen.
                    mPopuwindow.showAtLocation(layoutDelet, Gravity.BOTTOM, 0, 0);
                }
            }).setOnClickListener(R.id.rb_forever, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Ticking disables the date field, clears it and stores DATE_FOREVER.
                    // Unticking restores whatever date text is shown, or null if it is empty,
                    // which checkData then reports as incomplete.
                    tvValidDate.setEnabled(!cbForever.isChecked());
                    if (cbForever.isChecked()) {
                        cardListBean.setDisabledTime(DATE_FOREVER);
                        tvValidDate.setText("");
                    } else {
                        cardListBean.setDisabledTime(StringUtils.isEmpty(tvValidDate.getText().toString()) ? null : tvValidDate.getText().toString());
                    }
                }
            });
            //初始化时间
            if (!StrUtil.isEmpty(cardListBean.getDisabledTime()) && !cardListBean.getDisabledTime().startsWith("0001-01-01")) {
                boolean isForever = cardListBean.getDisabledTime().startsWith("9999-12-31") ? true : false;
                cbForever.setChecked(isForever);
                tvValidDate.setEnabled(!isForever);
                baseViewHolder.setText(R.id.tv_valid_date, isForever ? "" : cardListBean.getDisabledTime().substring(0, 10));
            } else {
                cbForever.setChecked(false);
                tvValidDate.setEnabled(true);
                baseViewHolder.setText(R.id.tv_valid_date, "");
            }
            //初始化类型
            if (!StrUtil.isEmpty(cardListBean.getCardName())) {
                baseViewHolder.setText(R.id.tv_card_type, cardListBean.getCardName());
            } else {
                baseViewHolder.setText(R.id.tv_card_type, "");
            }
            //初始化证件
            final ClearEditText clearEditText = baseViewHolder.getView(R.id.tv_card_number);
            clearEditText.setFilters(new InputFilter[]{new InputFilter.AllCaps(), new InputFilterUtils.NoSpaceAndEnterFilter(), new InputFilter.LengthFilter(50)});
            // Recycled row views still hold the watcher of the card they showed before; removing
            // it stops that watcher from writing this row's text into another card.
            if (clearEditText.getTag(R.id.click_judge_tag) instanceof TxtWatcher) {
                clearEditText.removeTextChangedListener((TxtWatcher) clearEditText.getTag(R.id.click_judge_tag));
            }
            if (!StrUtil.isEmpty(cardListBean.getCardNo())) {
                // The stored full number is shown in masked form; TxtWatcher then treats text
                // containing * specially so the mask is not saved.
                baseViewHolder.setText(R.id.tv_card_number, IDCardUtil.getEncryption(cardListBean.getCardNo()));
            } else {
                baseViewHolder.setText(R.id.tv_card_number, "");
            }
            clearEditText.setOnKeyListener(new View.OnKeyListener() {
                @Override
                public boolean onKey(View v, int keyCode, KeyEvent event) {
                    // Delete clears the whole field instead of one character, so a masked number
                    // is never partly edited. The empty text then reaches TxtWatcher, which stores
                    // an empty number.
                    if (keyCode == KeyEvent.KEYCODE_DEL) {
                        clearEditText.setText("");
                    }
                    return false;
                }
            });
            textWatcher = new TxtWatcher();
            // The watcher is tied to this layout position, so it writes into cardList at that
            // index until the row is bound again.
            textWatcher.setPosition(baseViewHolder.getLayoutPosition());
            // The watcher is kept in the view's tag so the next bind of this view can find and
            // remove it.
            clearEditText.setTag(R.id.click_judge_tag, textWatcher);
            clearEditText.addTextChangedListener(textWatcher);
        }
    }

}
