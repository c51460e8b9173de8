/*
 * Screen for adding or editing one traveller: it shows a name, phone, ID document, nationality,
 * birthday and sex form, checks it, and sends it to the server as JSON through the presenter.
 * initView reads the intent extras, picks a default document type, fills the form from the passed
 * traveller and sets which rows show for the business tag, in that order. The fields
 * currCardTypeName, cardNumber, Nationality and NationalityCode hold the form state that verify()
 * checks and the packege methods serialize. Server callbacks close the screen and post a
 * PersonRefreshEvent on EventBus so other screens can update their lists.
 */
package com.talritix.shanglvwuyou.common.passenger.ui.aty;

import android.content.DialogInterface;
import android.content.Intent;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.talritix.basiclib.aop.ClickJudge;
import com.talritix.basiclib.base.BaseResponseModel;
import com.talritix.basiclib.common.FilterPopuwindow;
import com.talritix.basiclib.common.adapter.PopuAdpater;
import com.talritix.basiclib.common.model.PopuModel;
import com.talritix.basiclib.util.CommonUtil;
import com.talritix.basiclib.util.DateUtil;
import com.talritix.basiclib.util.DialogUtil;
import com.talritix.basiclib.util.IDCardUtil;
import com.talritix.basiclib.util.InputFilterUtils;
import com.talritix.basiclib.util.JsonUtil;
import com.talritix.basiclib.util.ListUtils;
import com.talritix.basiclib.util.StrUtil;
import com.talritix.basiclib.util.ToastUtil;
import com.talritix.basiclib.util.VerifyUtils;
import com.talritix.basiclib.view.ClearEditText;
import com.talritix.basiclib.view.picker.TimePickerView;
import com.talritix.shanglvwuyou.R;
import com.talritix.shanglvwuyou.common.passenger.model.PersonRefreshEvent;
import com.talritix.shanglvwuyou.common.passenger.model.request.PersonComEditRequest;
import com.talritix.shanglvwuyou.common.passenger.model.request.PersonEditParentRequest;
import com.talritix.shanglvwuyou.common.passenger.model.request.PersonEditRequest;
import com.talritix.shanglvwuyou.common.passenger.model.resp.PersonCardListBean;
import com.talritix.shanglvwuyou.common.passenger.model.resp.PersonModel;
import com.talritix.shanglvwuyou.common.passenger.presenter.AUDTicketPersenter;
import com.talritix.shanglvwuyou.common.passenger.view.AUDTicketView;
import com.talritix.shanglvwuyou.main.aty.LoginAty;
import com.talritix.shanglvwuyou.main.aty.MvpActivity;
import com.talritix.shanglvwuyou.ui.custumview.sortlist.SortModel;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;

/**
 * 新增/编辑出行人信息
 */

public class EditPersonAty extends MvpActivity<AUDTicketPersenter> implements PopuAdpater.OnPopItemClickListener, AUDTicketView {
    /**
     * Intent keys. EXTRA_FROM_TYPE set to EXTRA_ADD puts the screen in add mode, and EXTRA_DATA
     * carries the traveller being edited.
     */
    public static final String EXTRA_EDIT = "edit";
    public static final String EXTRA_RESULT = "result";
    public static final String EXTRA_ADD = "add";
    public static final String EXTRA_DATA = "data";
    public static final String EXTRA_FROM_TYPE = "from_type";
    @BindView(R.id.cedt_phone)
    ClearEditText cedtPhone;
    @BindView(R.id.tv_call_me)
    TextView tvCallMe;
    @BindView(R.id.rb_man)
    RadioButton rbMan;
    @BindView(R.id.rb_women)
    RadioButton rbWomen;
    @BindView(R.id.cedt_cardNo)
    ClearEditText cedtCardNo;
    @BindView(R.id.tv_card_kind)
    TextView tvCardKind;
    @BindView(R.id.tv_birthday)
    TextView tvBirthday;
    @BindView(R.id.ll_sex)
    LinearLayout llSex;
    @BindView(R.id.ll_birthday)
    LinearLayout llBirthday;
    @BindView(R.id.ll_cardNo)
    LinearLayout llCardNo;
    @BindView(R.id.ll_cardKind)
    LinearLayout llCardKind;
    @BindView(R.id.ll_country)
    LinearLayout llCountry;
    @BindView(R.id.ll_firstName)
    LinearLayout llFirstName;
    @BindView(R.id.ll_lastName)
    LinearLayout llLastName;
    @BindView(R.id.tv_firstName)
    EditText editFirstName;
    @BindView(R.id.tv_lastName)
    EditText editLastName;
    @BindView(R.id.tv_name)
    EditText editName;
    @BindView(R.id.ll_name)
    LinearLayout llName;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.ll_time)
    LinearLayout llTime;
    @BindView(R.id.tv_country)
    TextView tvCountry;
    @BindView(R.id.ll_phone)
    LinearLayout llPhone;
    @BindView(R.id.tv_save)
    TextView tvSave;
    @BindView(R.id.layout_delet)
    LinearLayout layoutDelet;
    @BindView(R.id.checkbox)
    CheckBox checkbox;
    @BindView(R.id.ll_toPersonal)
    LinearLayout llToPersonal;
    @BindView(R.id.cb_forever)
    CheckBox cbForever;
    @BindView(R.id.tv_phone_code)
    TextView tvPhoneCode;

    /*从哪个界面进来的*/
    public static final String EXTRA_PRE_PAGE = "pre_page";
    /*结果添加到搭乘人*/
    public static final String EXTRA_RESULT_ADD_TO_PERSON = "result_to_person";
    /*从列表页面进入*/
    public static final String PAGE_LIST = "list";
    /*从搜索页面进入*/
    public static final String PAGE_SEARCH = "search";
    public static final String EXTRA_ISPERSON = "isPerson";
    //业务线
    private int BusinessLine;
    //入住类型
    private int stayHotelType;
    //出行类型
    private int tripModeType;
    //出行人类型,2 时按常用联系人提交
    private int personType;

    /**
     * Popup entry now ticked, kept so the next selection can untick it; stays null if no card type
     * in the list matches the default name.
     */
    private PopuModel currPopuModel;
    //出行人数据,编辑出行人时传递
    private PersonModel.TravelManListBean currData;
    //是不是添加出行人
    private boolean isAdd;
    //当前选中的证件类型
    private String currCardTypeName = "";
    //弹出的窗口
    private FilterPopuwindow mPopuwindow;
    //滚轮的控件
    private TimePickerView mPickerView;
    /**
     * Entries for the card type popup, filled once by intiPopuModel from dicCardList; the click
     * index from the popup indexes into this list.
     */
    private List<PopuModel> popuModels = new ArrayList<>();
    /**
     * Card types passed in under "cardTypeList"; dealIntent overwrites the initial empty list, so
     * it can become null when the extra is absent, which intiPopuModel allows for.
     */
    private List<PersonModel.CardInfoListBean> dicCardList = new ArrayList<>();

    /**
     * Defaults for a mainland passenger. setDefualtData replaces them from the stored traveller,
     * or clears them for a Train traveller with none stored, so that verify then asks for a
     * nationality.
     */
    private String NationalityCode = "CN";
    private String Nationality = "中国大陆";
    private String phoneCode = "86";

    private String applyId;
    private String tag;
    /**
     * Card number that gets validated and sent, kept separate from the field text: the text
     * watcher and toggleData update it, and it is empty whenever the field holds an asterisk.
     */
    private String cardNumber;

    public static final int REQUEST_CODE_NATIONALITY = 1;
    public static final int RESULT_CODE_DELETE = 1;
    public static final int RESULT_CODE_EDIT = 2;
    private boolean outLinkManEditable;
    /**
     * Expiry date that stands for "never expires": loaded dates that start with it tick cbForever,
     * and a ticked cbForever sends it as the disabled time.
     */
    private static final String DATE_FOREVER = "9999-12-31";

    public static final String OUT_LINKMAN_EDITABLE = "outLinkManEditable";

    @Override
    protected int getContentView() {
        return R.layout.aty_edit_person;
    }

    @Override
    protected void initView() {
        // Order matters: setDefaultCard needs tag and currData from dealIntent, setDefualtData
        // needs currCardTypeName, and the tag only defaults to "plane" inside dealView, so the
        // first two see a null tag as no match.
        dealIntent();
        setDefaultCard();
        setDefualtData();
        dealView();
        // Pressing delete on a number that contains an asterisk clears the whole field rather than
        // one character; returning false still lets the key through to the field.
        cedtCardNo.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_DEL) {
                    if (cedtCardNo.getText().toString().contains("*")) {
                        cedtCardNo.setText("");
                    }
                }
                return false;
            }
        });
        // Added after setDefaultCard has put the loaded number in the field, so that setText does
        // not go through the watcher.
        cedtCardNo.addTextChangedListener(textWatcher);
    }

    private void dealIntent() {
        // Numeric defaults: BusinessLine 0, stayHotelType and tripModelType 1, and personType 1
        // unless the caller sends 2 for a common contact.
        BusinessLine = getIntent().getIntExtra("BusinessLine", 0);
        stayHotelType = getIntent().getIntExtra("stayHotelType", 1);
        tripModeType = getIntent().getIntExtra("tripModelType", 1);

        applyId = getIntent().getStringExtra("applyId");

        personType = getIntent().getIntExtra(EXTRA_ISPERSON, 1);
        tag = getIntent().getStringExtra("tag");
        currData = (PersonModel.TravelManListBean) getIntent().getSerializableExtra(EXTRA_DATA);
        String fromType = getIntent().getStringExtra(EXTRA_FROM_TYPE);
        isAdd = EXTRA_ADD.equals(fromType);
        dicCardList = (ArrayList<PersonModel.CardInfoListBean>) getIntent().getSerializableExtra("cardTypeList");
        // Defaults to true, so a caller that does not send the flag gets delete and edit controls.
        outLinkManEditable = getIntent().getBooleanExtra(OUT_LINKMAN_EDITABLE, true);
    }

    /**
     * 检验是否正确
     *
     * @return
     */
    private boolean verify() {
        // International flights check the English surname and given name; every other tag checks
        // the single name field.
        if ("interPlane".equals(tag)) {
            if (StrUtil.isEmpty(editFirstName.getText().toString())) {
                ToastUtil.show(getApplicationContext(), "请输入姓(英)");
                return false;
            }
            if (StrUtil.isEmpty(editLastName.getText().toString())) {
                ToastUtil.show(getApplicationContext(), "请输入名(英)");
                return false;
            }
        } else {
            if (StrUtil.isEmpty(editName.getText().toString())) {
                ToastUtil.show(getApplicationContext(), "请输入姓名");
                return false;
            }
        }
        if (StrUtil.isEmpty(cardNumber)) {
            ToastUtil.show(getApplicationContext(), "请输入证件号码");
            return false;
        } else {
            // A number equal to the one already stored for the same card type skips ID validation,
            // because the number was not changed.
            boolean isNotChangeCardNo = false;
            PersonCardListBean oldData = getCurrCardInOldList(currCardTypeName);
            if (oldData != null && cardNumber.equals(oldData.getCardNo())) {
                isNotChangeCardNo = true;
            }
            long currTime = DateUtil.getCurrTime();
            if ("身份证".equals(currCardTypeName)) {
                //选择的证件类型是身份证
                if (!isNotChangeCardNo) {
                    //证件号未修改时不用再验证
                    if (!IDCardUtil.validateIDNum(cardNumber).isLegal()) {
                        ToastUtil.show(getApplicationContext(), "请输入正确的身份证号码");
                        return false;
                    }
                }
            } else {
                //选择的证件不是身份证
                //出生日期不能超过当前日期
                String brithday = tvBirthday.getText().toString();
                if (StrUtil.isEmpty(brithday)) {
                    ToastUtil.show(getApplicationContext(), "请选择出生日期");
                    return false;
                }
                long disenableTime = Long.parseLong(DateUtil.date2TimeStamp(brithday, "yyyy-MM-dd"));
                //选择的出生日期晚于当前日期
                if (DateUtil.getOffectDay(disenableTime, currTime) > 0) {
                    ToastUtil.show(getApplicationContext(), "请选择正确的出生日期");
                    return false;
                }
            }
        }
        // International flights need an expiry date unless "forever" is ticked, and a date before
        // today is rejected.
        if ("interPlane".equals(tag)) {
            boolean isTvTimeEmpty = StrUtil.isEmpty(tvTime.getText().toString());
            if (isTvTimeEmpty && !cbForever.isChecked()) {
                ToastUtil.show(getApplicationContext(), "请选择有效期");
                return false;
            }
            if (!cbForever.isChecked()) {
                long disenableTime = Long.parseLong(DateUtil.date2TimeStamp(tvTime.getText().toString(), "yyyy-MM-dd"));
                long currTime = DateUtil.getCurrTime();
                //选择的有效期早于当前日期
                if (DateUtil.getOffectDay(disenableTime, currTime) < 0) {
                    ToastUtil.show(getApplicationContext(), "请选择正确的有效期");
                    return false;
                }
            }
        }
        // Train with a non-ID card also needs a nationality, which setDefualtData may have
        // cleared, plus the same expiry checks.
        if ("Train".equals(tag) && !"身份证".equals(currCardTypeName)) {
            if (StrUtil.isEmpty(Nationality)) {
                ToastUtil.show(getApplicationContext(), "请选择国籍");
                return false;
            }
            if (StrUtil.isEmpty(tvTime.getText().toString()) && !cbForever.isChecked()) {
                ToastUtil.show(getApplicationContext(), "请选择有效期");
                return false;
            }
            if (!cbForever.isChecked()) {
                long disenableTime = Long.parseLong(DateUtil.date2TimeStamp(tvTime.getText().toString(), "yyyy-MM-dd"));
                long currTime = DateUtil.getCurrTime();
                //选择的有效期早于当前日期
                if (DateUtil.getOffectDay(disenableTime, currTime) < 0) {
                    ToastUtil.show(getApplicationContext(), "请选择正确的有效期");
                    return false;
                }
            }
        }
        // For the three transport tags an unchanged stored phone returns true right away without a
        // format check; a new or empty phone must pass VerifyUtils.isMobile. Other tags skip the
        // phone entirely.
        if ("interPlane".equals(tag) || "plane".equals(tag) || "Train".equals(tag)) {
            if (currData != null && !StrUtil.isEmpty(currData.getContactsPhone())) {
                if (cedtPhone.getText().toString().equals(currData.getContactsPhone())) {
                    return true;
                }
            }
            if (StrUtil.isEmpty(cedtPhone.getText().toString()) || !VerifyUtils.isMobile(cedtPhone.getText().toString())) {
                ToastUtil.show(getApplicationContext(), "请输正确的手机号码");
                return false;
            }
        }
        return true;
    }


    private void setDefaultCard() {
        // International flights default to a passport ("护照"), and the plane, train, "ass" and
        // hotel tags default to the ID card ("身份证"); a null or other tag leaves the name empty.
        if ("interPlane".equals(tag)) {
            //国际机票默认是护照
            currCardTypeName = "护照";
        } else if ("plane".equals(tag)) {
            currCardTypeName = "身份证";
        } else if ("Train".equals(tag)) {
            currCardTypeName = "身份证";
        } else if ("ass".equals(tag)) {
            currCardTypeName = "身份证";
        } else if ("Hotel".equals(tag)) {
            currCardTypeName = "身份证";
        }
        if (!isAdd) {
            //编辑状态
            if (currData != null && !ListUtils.isEmpty(currData.getCardList())) {
                // When editing, the traveller's first stored card becomes the current type, unless
                // this is an international flight and that card is an ID card.
                PersonCardListBean cardListBean = currData.getCardList().get(0);
                if ("interPlane".equals(tag) && "身份证".equals(cardListBean.getCardName())) {
                    //国际机票不能用身份证,改用护照
                    currCardTypeName = "护照";
                    // Searches the stored cards for a passport by type ID. If none is found, the
                    // number stays unset and the ID card entry still supplies the expiry date
                    // below.
                    for (PersonCardListBean listBean : currData.getCardList()) {
                        if (listBean.getCardType() == CommonUtil.getCardIdWithName(currCardTypeName)) {
                            cardListBean = listBean;
                            cardNumber = listBean.getCardNo();
                            cedtCardNo.setText(cardNumber);
                            break;
                        }
                    }
                } else {
                    currCardTypeName = cardListBean.getCardName();
                    cardNumber = cardListBean.getCardNo();
                    cedtCardNo.setText(cardNumber);
                }
                // An empty date, or one that starts with 0001-01-01, means no expiry date.
                // Otherwise, for example, "2030-05-01 00:00:00" is cut to its first ten
                // characters, "2030-05-01", unless it is the forever date.
                if (StrUtil.isEmpty(cardListBean.getDisabledTime()) || cardListBean.getDisabledTime().startsWith("0001-01-01")) {
                    cbForever.setChecked(false);
                    tvTime.setEnabled(true);
                    tvTime.setText("");
                } else {
                    boolean isForever = cardListBean.getDisabledTime().startsWith(DATE_FOREVER);
                    cbForever.setChecked(isForever);
                    tvTime.setEnabled(!isForever);
                    tvTime.setText(isForever ? "" : cardListBean.getDisabledTime().substring(0, 10));
                }
            }
        }
        // Runs after the type is settled so the matching popup entry starts ticked.
        intiPopuModel(dicCardList);
    }


    private void intiPopuModel(List<PersonModel.CardInfoListBean> dicCardList) {
        if (dicCardList != null) {
            for (PersonModel.CardInfoListBean listBean : dicCardList) {
                PopuModel popuModel = new PopuModel(listBean.getName(), false);
                // Matching is by display name, so the ticked entry is the one whose name equals
                // currCardTypeName exactly.
                if (currCardTypeName.equals(listBean.getName())) {
                    popuModel.setChecked(true);
                    currPopuModel = popuModel;
                }
                popuModel.setCardKind(listBean.getId());
                popuModels.add(popuModel);
            }
        }

    }

    private void setDefualtData() {
        if (currData != null) {
            // The prefix is always the default 86 code, because nothing in this screen changes
            // phoneCode.
            tvPhoneCode.setText("(+" + phoneCode + ")");
            String phone = currData.getContactsPhone();
            cedtPhone.setText(phone);
            editFirstName.setText(currData.getFirstName());
            editLastName.setText(currData.getLastName());
            editName.setText(currData.getContactsName());
            // A stored nationality wins; without one, Train starts empty while other tags keep the
            // CN default.
            if (!StrUtil.isEmpty(currData.getNationality())) {
                Nationality = currData.getNationality();
            } else if ("Train".equals(tag)) {
                Nationality = "";
            }
            if (!StrUtil.isEmpty(currData.getNationalitycode())) {
                NationalityCode = currData.getNationalitycode();
            } else if ("Train".equals(tag)) {
                NationalityCode = "";
            }
        }
        setBirthdaySex();
        // The country row shows "name code", for example "中国大陆 CN", only when both parts are
        // present.
        if (StrUtil.isEmpty(Nationality) || StrUtil.isEmpty(NationalityCode)) {
            tvCountry.setText("");
        } else {
            tvCountry.setText(Nationality + " " + NationalityCode);
        }
        tvCardKind.setText(currCardTypeName);
    }

    /**
     * 初始化出生日期和性别
     */
    public void setBirthdaySex() {
        if (currData != null) {
            // A stored date starting with 0001-01-01 counts as no birthday and leaves the field
            // empty.
            if (!StrUtil.isEmpty(currData.getBirthDate()) && !currData.getBirthDate().startsWith("0001-01-01")) {
                tvBirthday.setText(StrUtil.isEmpty(currData.getBirthDate()) ? "" : currData.getBirthDate().substring(0, 10));
            }
        }

        if (currData == null) {
            rbMan.setChecked(true);
        } else {
            // Sex 2 selects the women button; 1 or any other stored value selects the men button.
            if (currData.getSex() == 2) {
                rbMan.setChecked(false);
                rbWomen.setChecked(true);
            } else {
                rbMan.setChecked(true);
                rbWomen.setChecked(false);
            }
        }
    }

    private void dealView() {
        if (isAdd) {
            // In add mode the title back action posts a refresh event and closes the screen
            // without saving.
            setTitle("新增出行人", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    PersonRefreshEvent personRefreshEvent = new PersonRefreshEvent(true);
                    EventBus.getDefault().post(personRefreshEvent);
                    finish();
                }
            });
        } else {
            setTitle("编辑出行人", "完成", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (verify()) {
                        // personType 2 sends the common-contact request, which carries a StaffID
                        // and the save-to-contacts flag; other values send the passenger request
                        // keyed by KeyID.
                        if (personType == 2) {
                            mvpPresenter.updateTicketPersonCom(RequestBody.create(MediaType.parse("application/json; charset=utf-8"), JsonUtil.toJson(packegAddPersonCom())));
                        } else {
                            mvpPresenter.updateTicketPerson(RequestBody.create(MediaType.parse("application/json; charset=utf-8"), JsonUtil.toJson(packegeAddPerson())));
                        }
                    }
                }
            });
        }
        llCardKind.setVisibility(View.VISIBLE);
        llCardNo.setVisibility(View.VISIBLE);
        // English names are forced to upper case, limited to letters and spaces, and capped at 50
        // characters. The Chinese name blocks line breaks, and the card number blocks spaces and
        // line breaks.
        editFirstName.setFilters(new InputFilter[]{new InputFilter.AllCaps(), new InputFilterUtils.LetterOrSpaceFilter(), new InputFilter.LengthFilter(50)});
        editLastName.setFilters(new InputFilter[]{new InputFilter.AllCaps(), new InputFilterUtils.LetterOrSpaceFilter(), new InputFilter.LengthFilter(50)});
        editName.setFilters(new InputFilter[]{new InputFilterUtils.NoEnterFilter(), new InputFilter.LengthFilter(50)});
        cedtCardNo.setFilters(new InputFilter[]{new InputFilterUtils.NoSpaceAndEnterFilter(), new InputFilter.LengthFilter(50)});
        // Defaulting the tag here lets later code such as getPhone and packegeAddParent call
        // tag.equals without a null check.
        if (TextUtils.isEmpty(tag)) {
            tag = "plane";
        }
        if ("interPlane".equals(tag)) {
            llName.setVisibility(View.GONE);
            llFirstName.setVisibility(View.VISIBLE);
            llLastName.setVisibility(View.VISIBLE);
            llSex.setVisibility(View.VISIBLE);
            llTime.setVisibility(View.VISIBLE);
            llCountry.setVisibility(View.VISIBLE);
            llBirthday.setVisibility(View.VISIBLE);
            llPhone.setVisibility(View.VISIBLE);
        } else if ("plane".equals(tag)) {
            llName.setVisibility(View.VISIBLE);
            llFirstName.setVisibility(View.GONE);
            llLastName.setVisibility(View.GONE);
            llSex.setVisibility(View.GONE);
            llTime.setVisibility(View.GONE);
            llCountry.setVisibility(View.GONE);
        } else if ("Train".equals(tag)) {
            llName.setVisibility(View.VISIBLE);
            llFirstName.setVisibility(View.GONE);
            llLastName.setVisibility(View.GONE);
            llCountry.setVisibility(View.VISIBLE);
            llPhone.setVisibility(View.VISIBLE);
            toogleCountryVisivility();
        } else if ("ass".equals(tag)) {
            llName.setVisibility(View.VISIBLE);
            llFirstName.setVisibility(View.GONE);
            llLastName.setVisibility(View.GONE);
            llTime.setVisibility(View.GONE);
            llCountry.setVisibility(View.GONE);
            llPhone.setVisibility(View.GONE);
        } else if ("Hotel".equals(tag)) {
            llName.setVisibility(View.VISIBLE);
            llFirstName.setVisibility(View.GONE);
            llLastName.setVisibility(View.GONE);
            llTime.setVisibility(View.GONE);
            llCountry.setVisibility(View.GONE);
            llPhone.setVisibility(View.VISIBLE);
        }
        // With no applyId and a tag other than "approve", the traveller is managed directly.
        // Otherwise the screen serves an approval form, where deletion and moving to personal are
        // hidden and a single name field is used.
        if (StrUtil.isEmpty(applyId) && !TextUtils.equals("approve", tag)) {
            if (isAdd) {
                layoutDelet.setVisibility(View.GONE);
                llToPersonal.setVisibility(View.GONE);
                tvSave.setVisibility(View.VISIBLE);
            } else {
                tvCallMe.setVisibility(View.VISIBLE);
                tvCallMe.setText("完成");
                // personType 1 can be deleted when editable, and when not editable its phone is
                // locked; other types can instead be moved to personal contacts when editable.
                if (personType == 1) {
                    if (outLinkManEditable) {
                        layoutDelet.setVisibility(View.VISIBLE);
                    } else {
                        layoutDelet.setVisibility(View.GONE);
                        cedtPhone.setEnabled(false);
                    }
                    llToPersonal.setVisibility(View.GONE);
                } else {
                    layoutDelet.setVisibility(View.GONE);
                    if (outLinkManEditable) {
                        llToPersonal.setVisibility(View.VISIBLE);
                    } else {
                        llToPersonal.setVisibility(View.GONE);
                    }
                }
                tvSave.setVisibility(View.GONE);
            }
        } else {
            layoutDelet.setVisibility(View.GONE);
            llToPersonal.setVisibility(View.GONE);
            llName.setVisibility(View.VISIBLE);
            llFirstName.setVisibility(View.GONE);
            llLastName.setVisibility(View.GONE);
            if (isAdd) {
                tvSave.setVisibility(View.VISIBLE);
            } else {
                tvSave.setVisibility(View.GONE);
                switch (BusinessLine) {
                    case 0:
                        editName.setFocusable(false);
                        editName.setClickable(false);
                        break;
                    case 1:
                    case 3:
                        if (tripModeType == 1) {
                            editName.setFocusable(false);
                            editName.setClickable(false);
                        } else {
                            editName.setFocusable(true);
                            editName.setClickable(true);
                        }
                        break;
                    case 2:
                        if (stayHotelType == 1) {
                            editName.setFocusable(false);
                            editName.setClickable(false);
                        } else {
                            editName.setFocusable(true);
                            editName.setClickable(true);
                        }
                        break;
                    case 4:
                    default:
                        editName.setFocusable(false);
                        editName.setClickable(false);
                        break;
                }

            }

        }
    }

    /**
     * 根据证件类型切换出生日期和性别的显示
     */
    private void toggleCardVisibility() {
        if ("身份证".equals(currCardTypeName)) {
            llBirthday.setVisibility(View.GONE);
            llSex.setVisibility(View.GONE);
        } else {
            llBirthday.setVisibility(View.VISIBLE);
            llSex.setVisibility(View.VISIBLE);
        }
    }

    /**
     * For Train only: an ID card needs no nationality or expiry date, so both rows hide, and any
     * other card shows them.
     */
    private void toogleCountryVisivility() {
        if ("身份证".equals(currCardTypeName)) {
            llCountry.setVisibility(View.GONE);
            llTime.setVisibility(View.GONE);
        } else {
            llCountry.setVisibility(View.VISIBLE);
            llTime.setVisibility(View.VISIBLE);
        }
    }


    @Override
    public void onPopItemClickListener(int clickPosition) {
        // Loads the stored number and expiry for the new type before the popup ticks change, so
        // the field shows that card's saved data right away.
        currCardTypeName = popuModels.get(clickPosition).getName();
        Log.i("gw", "currCardTypeName:" + currCardTypeName);
        toggleData(currCardTypeName);
        if ("Train".equals(tag)) {
            toogleCountryVisivility();
        }
        if (currPopuModel != null) {
            currPopuModel.setChecked(false);
        }
        popuModels.get(clickPosition).setChecked(true);
        currPopuModel = popuModels.get(clickPosition);

        tvCardKind.setText(currCardTypeName);
        mPopuwindow.dismiss();
    }

    private void toggleData(String selectedStr) {
        PersonCardListBean cardListBean = getCurrCardInOldList(selectedStr);
        if (cardListBean != null) {
            // The watcher is taken off while the stored number goes in, so a number that contains
            // an asterisk is not cleared, and cardNumber is set by hand instead.
            cedtCardNo.removeTextChangedListener(textWatcher);
            cedtCardNo.setText(cardListBean.getCardNo());
            cardNumber = cardListBean.getCardNo();
            // An expiry is applied only if the stored card has a real date; otherwise cbForever
            // and tvTime keep their current state.
            if (!StrUtil.isEmpty(cardListBean.getDisabledTime()) && !cardListBean.getDisabledTime().startsWith("0001-01-01")) {
                boolean isForever = cardListBean.getDisabledTime().startsWith(DATE_FOREVER);
                cbForever.setChecked(isForever);
                tvTime.setEnabled(!isForever);
                tvTime.setText(isForever ? "" : DateUtil.getYMD(cardListBean.getDisabledTime()));
            }
            cedtCardNo.addTextChangedListener(textWatcher);
        } else {
            // A type the traveller has no stored card for starts with an empty number and expiry
            // date.
            cardNumber = "";
            cedtCardNo.setText("");
            tvTime.setText("");
        }
    }

    /**
     * Finds the traveller's stored card by display name and returns the first match, or null when
     * adding or when no card has that name.
     */
    private PersonCardListBean getCurrCardInOldList(String selectedStr) {
        PersonCardListBean cardListBean = null;
        if (currData != null && !ListUtils.isEmpty(currData.getCardList())) {
            for (PersonCardListBean listBean : currData.getCardList()) {
                if (selectedStr.equals(listBean.getCardName())) {
                    cardListBean = listBean;
                    break;
                }
            }
        }
        return cardListBean;
    }

    @Override
    protected AUDTicketPersenter createPresenter() {
        return new AUDTicketPersenter(this);
    }

    /**
     * One handler for all form taps; the ClickJudge annotation wraps it.
     */
    @OnClick({R.id.tv_time, R.id.ll_cardKind, R.id.ll_birthday, R.id.ll_country, R.id.tv_save, R.id.layout_delet, R.id.cb_forever})
    @ClickJudge
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_time:
                hideInputMethod();
                showPicker("请选择证件有效期", false);
                break;
            case R.id.ll_cardKind:
                hideInputMethod();
                if (mPopuwindow == null) {
                    // The popup is created on first use and then reused, and it gets the current
                    // list each time it opens.
                    mPopuwindow = new FilterPopuwindow(getApplicationContext(), R.layout.popuitem, "证件类型", this);
                }
                mPopuwindow.updata(popuModels);
                mPopuwindow.showAtLocation(tvCardKind, Gravity.BOTTOM, 0, 0);
                break;
            case R.id.ll_country:
                startActivityForResult(NationalityAty.class, null, REQUEST_CODE_NATIONALITY);
                break;
            case R.id.ll_birthday:
                hideInputMethod();
                showPicker("请选择出生日期", true);
                break;
            case R.id.tv_save:
                if (verify()) {
                    // The bottom save button always sends the passenger request, whatever
                    // personType is.
                    mvpPresenter.updateTicketPerson(RequestBody.create(MediaType.parse("application/json; charset=utf-8"), JsonUtil.toJson(packegeAddPerson())));
                }
                break;
            case R.id.layout_delet:
                DialogUtil.showDialog(EditPersonAty.this, "是否删除该出行人?", "", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Deletion goes through the presenter with the traveller's UnitID;
                        // deleteFirst and deleteSuc or deleteFail then report back.
                        mvpPresenter.deleteTicketPerson(currData.getUnitID());
                    }
                });
                break;
            case R.id.cb_forever:
                // Ticking "forever" disables and clears the expiry field; unticking enables it
                // again but leaves it empty.
                tvTime.setEnabled(!cbForever.isChecked());
                if (cbForever.isChecked()) {
                    tvTime.setText("");
                }
                break;
        }
    }

    public void showPicker(String title, final boolean isBirthday) {
        Calendar calendar = Calendar.getInstance();
        // One picker is built and reused; its listener is replaced on every call, so the chosen
        // date goes to whichever field opened it.
        if (mPickerView == null) {
            mPickerView = new TimePickerView(EditPersonAty.this, TimePickerView.Type.YEAR_MONTH_DAY);
            mPickerView.setCyclic(false);
            mPickerView.setCancelable(true);
        }
        if (isBirthday) {
            // Birthdays range from 1900 to today, and Calendar months start at zero, hence the +1.
            // Expiry dates range from 1900 to a hundred years ahead.
            mPickerView.setRange(1900, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1, calendar.get(Calendar.DATE));
        } else {
            mPickerView.setRange(1900, calendar.get(Calendar.YEAR) + 100);
        }
        mPickerView.setOnTimeSelectListener(new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date) {
                if (isBirthday) {
                    tvBirthday.setText(DateUtil.getStringByFormat(date, "yyyy-MM-dd"));
                } else {
                    tvTime.setText(DateUtil.getStringByFormat(date, "yyyy-MM-dd"));
                }
            }
        });

        mPickerView.setTime(new Date());
        mPickerView.setTitle(title);
        mPickerView.show();
    }


    @Override
    public void updateSuc(BaseResponseModel<String> model) {
        getBaseLoadDialog().dismiss();
        ToastUtil.show(getApplicationContext(), model.getMessage());
        PersonRefreshEvent personRefreshEvent = new PersonRefreshEvent(true);
        // Action 2 marks an update; the event also carries the edited traveller and the page that
        // opened this screen, so listeners can tell which list to refresh.
        personRefreshEvent.setAction(2);
        // Despite the name, this holds the phone value sent to the server. When it is a valid
        // mobile number, it is written back into currData before currData goes into the event.
        String phoneCode = getPhone();
        if (VerifyUtils.isMobile(phoneCode)) {
            if (currData != null) {
                currData.setContactsPhoneCode(phoneCode);
                currData.setContactsPhone(phoneCode);
            }
        }
        personRefreshEvent.setCurrPerson(currData);
        personRefreshEvent.setPrePage(getIntent().getStringExtra(EXTRA_PRE_PAGE));
        EventBus.getDefault().post(personRefreshEvent);
        finish();
    }

    @Override
    public void updateFirst() {
        getBaseLoadDialog().show();
    }

    @Override
    public void updateFail(String msg) {
        getBaseLoadDialog().dismiss();
        ToastUtil.show(getApplicationContext(), msg);
    }

    @Override
    public void deleteFirst() {
        getBaseLoadDialog().show();
    }

    @Override
    public void deleteSuc(BaseResponseModel<String> model) {
        getBaseLoadDialog().dismiss();
        ToastUtil.show(getApplicationContext(), "删除成功");
        PersonRefreshEvent personRefreshEvent = new PersonRefreshEvent(true);
        // Action 1 marks a deletion and carries the removed traveller.
        personRefreshEvent.setAction(1);
        personRefreshEvent.setCurrPerson(currData);
        EventBus.getDefault().post(personRefreshEvent);
        finish();
    }

    @Override
    public void deleteFail(String msg) {
        getBaseLoadDialog().dismiss();
        ToastUtil.show(getApplicationContext(), msg);
    }

    @Override
    public void resetLogin() {
        ToastUtil.show(getApplicationContext(), "登录过期,请重新登录");
        startActivity(LoginAty.class, null);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The nationality picker returns a SortModel under "data"; its city code is used as the
        // nationality code, and the row is redrawn as "name code".
        if (requestCode == REQUEST_CODE_NATIONALITY && resultCode == RESULT_OK && data != null) {
            SortModel model = data.getParcelableExtra("data");
            NationalityCode = model.getCityCode();
            Nationality = model.getName();
            tvCountry.setText(Nationality + " " + NationalityCode);
        }
    }

    TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // Text that contains an asterisk is cleared, which calls this watcher again with empty
            // text; any other text becomes the new cardNumber.
            if (!s.toString().contains("*")) {
                cardNumber = s.toString();
            } else {
                cedtCardNo.setText("");
                cardNumber = "";
            }
        }
    };

    /**
     * Fills the fields shared by both request types: the phone, the nationality for Train and
     * international flights, the names, and a single card entry.
     */
    public void packegeAddParent(PersonEditParentRequest bean) {
        String name = editName.getText().toString().trim();
        bean.setContactsPhone(getPhone());
        if ("Train".equals(tag) || "interPlane".equals(tag)) {
            bean.setNationality(Nationality);
            bean.setNationalitycode(NationalityCode);
        }
        if ("interPlane".equals(tag)) {
            bean.setFirstName(editFirstName.getText().toString().trim());
            bean.setLastName(editLastName.getText().toString().trim());
            // International flights send the English names and keep the stored Chinese name, which
            // stays unset when adding.
            if (currData != null) {
                bean.setContactsName(currData.getContactsName());
            }
        } else {
            bean.setContactsName(name);
        }
        PersonEditParentRequest.CardInfoBean cardInfoBean = new PersonEditParentRequest.CardInfoBean();
        int cardType = CommonUtil.getCardIdWithName(currCardTypeName);
        cardInfoBean.setCardType(cardType);
        boolean hasChangeIDCard = true;
        PersonCardListBean oldData = getCurrCardInOldList(currCardTypeName);
        // An existing card of this type keeps its KeyID. If the number is unchanged, its stored
        // CardNoCode is sent instead of the field text, and the birth date is not re-derived.
        if (oldData != null) {
            cardInfoBean.setKeyID(oldData.getKeyID());
            if (cardNumber.equals(oldData.getCardNo())) {
                cardInfoBean.setCardNoCode(oldData.getCardNoCode());
                hasChangeIDCard = false;
            } else {
                cardInfoBean.setCardNoCode(cardNumber);
            }
        } else {
            cardInfoBean.setCardNoCode(cardNumber);
        }
        getInfoFromIDCard(bean, hasChangeIDCard);

        // International flights and non-ID Train cards send the expiry date, or the forever date
        // when ticked, reformatted from yyyy-MM-dd to the yyyy-MM-dd HH:mm:ss pattern.
        if (tag.equals("interPlane")) {
            String time = cbForever.isChecked() ? DATE_FOREVER : tvTime.getText().toString();
            cardInfoBean.setDisabledTime(DateUtil.getStringByFormat(time, "yyyy-MM-dd", "yyyy-MM-dd HH:mm:ss"));
        }
        if ("Train".equals(tag) && !"身份证".equals(currCardTypeName)) {
            String time = cbForever.isChecked() ? DATE_FOREVER : tvTime.getText().toString();
            cardInfoBean.setDisabledTime(DateUtil.getStringByFormat(time, "yyyy-MM-dd", "yyyy-MM-dd HH:mm:ss"));
        }
        bean.setCardInfo(cardInfoBean);
    }

    private PersonEditParentRequest packegeAddPerson() {
        PersonEditRequest person = new PersonEditRequest();
        packegeAddParent(person);
        if (currData != null) {
            // The passenger request identifies the edited traveller by its UnitID as KeyID, and it
            // stays unset when adding.
            person.setKeyID(currData.getUnitID());
        }
        return person;
    }

    public PersonComEditRequest packegAddPersonCom() {
        PersonComEditRequest person = new PersonComEditRequest();
        packegeAddParent(person);
        //编辑的时候用
        if (currData != null) {
            // The common-contact request carries the same UnitID, but as StaffID, plus whether to
            // save to contacts.
            person.setStaffID(currData.getUnitID());
        }
        person.setSaveToContacts(checkbox.isChecked());
        return person;
    }

    private String getPhone() {
        String phone = cedtPhone.getText().toString();
        // For these four tags an unchanged phone is replaced by the stored ContactsPhoneCode
        // value, so the stored value goes back to the server rather than the field text.
        if (tag.equals("interPlane") || tag.equals("plane") || tag.equals("Train") || tag.equals("Hotel")) {
            if (currData != null && phone.equals(currData.getContactsPhone())) {
                phone = currData.getContactsPhoneCode();
            }
        }
        return phone;
    }

    private void getInfoFromIDCard(PersonEditParentRequest bean, boolean hasChangeIDCard) {
        boolean isMan = rbMan.isChecked();
        String birthday = DateUtil.getStringByFormat(tvBirthday.getText().toString(), "yyyy-MM-dd", "yyyy-MM-dd HH:mm:ss");
        //选中的证件类型是 身份证的话处理方法
        if ("身份证".equals(currCardTypeName)) {
            if (hasChangeIDCard) {
                bean.setBirthDate(IDCardUtil.getBirthday(cardNumber));
            } else {
                bean.setBirthDate(currData.getBirthDate());
            }
        } else {
            bean.setBirthDate(DateUtil.getStringByFormat(birthday, "yyyy-MM-dd", "yyyy-MM-dd HH:mm:ss"));
        }
        // A new passenger, or one saved with a card other than the ID card, takes sex from the
        // radio buttons. An existing one with an ID card keeps a stored 1 or 2, and any other
        // stored value is sent as 1.
        if (currData == null || !"身份证".equals(currCardTypeName)) {
            bean.setSex(isMan ? 1 : 2);
        } else if (currData.getSex() == 1 || currData.getSex() == 2) {
            bean.setSex(currData.getSex());
        } else {
            bean.setSex(1);
        }
    }


}
