/*
 * Loads the signed-in user's profile through the presenter, shows name, sex, birthday, passport
 * names, email and a list of identity cards, lets the user edit them, and sends them back.
 * initData asks the presenter for the profile, and the presenter answers through the queryLoading,
 * querySuccess and queryFailed callbacks. The title's "完成" button runs checkData and then getData,
 * and the update result comes back through updateLoading, updateSuccess and updateFailed. Every
 * card row edits its bean in cardList in place. Each row's TxtWatcher and the isChanged flag tell
 * a number the user typed apart from the encrypted form shown on load.
 */
package com.talritix.shanglvwuyou.others.mine.ui.aty;

import android.os.Bundle;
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
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talritix.basiclib.aop.ClickJudge;
import com.talritix.basiclib.aop.NotProguard;
import com.talritix.basiclib.base.BaseResponseModel;
import com.talritix.basiclib.common.FilterPopuwindow;
import com.talritix.basiclib.common.adapter.PopuAdpater;
import com.talritix.basiclib.common.model.PopuModel;
import com.talritix.basiclib.custumview.MultipleStatusView;
import com.talritix.basiclib.model.BaseSignModel;
import com.talritix.basiclib.util.DateUtil;
import com.talritix.basiclib.util.IDCardUtil;
import com.talritix.basiclib.util.InputFilterUtils;
import com.talritix.basiclib.util.SharedUtil;
import com.talritix.basiclib.util.SoftHideKeyBoardUtil;
import com.talritix.basiclib.util.StrUtil;
import com.talritix.basiclib.util.ToastUtil;
import com.talritix.basiclib.view.ClearEditText;
import com.talritix.basiclib.view.picker.TimePickerView;
import com.talritix.basiclib.view.wheelview.widget.NestedScrollView;
import com.talritix.shanglvwuyou.R;
import com.talritix.shanglvwuyou.main.aty.MvpActivity;
import com.talritix.shanglvwuyou.others.mine.model.RequestUpdateMyInfoModel;
import com.talritix.shanglvwuyou.others.mine.model.ResponseMyInfoModel;
import com.talritix.shanglvwuyou.others.mine.persenter.PersonalInformationPresenter;
import com.talritix.shanglvwuyou.others.mine.view.MyInfoView;
import com.ta.utdid2.android.utils.StringUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * 个人信息
 */
public class PersonalInformationActivity extends MvpActivity<PersonalInformationPresenter> implements MyInfoView {


    /**
     * Views are bound by ButterKnife.bind in onCreate.
     */
    @BindView(R.id.tv_vip_card)
    TextView tvVipCard;

    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_name)
    ClearEditText tvName;
    @BindView(R.id.rb_man)
    RadioButton rbMan;
    @BindView(R.id.rb_women)
    RadioButton rbWomen;
    @BindView(R.id.tv_birthday)
    TextView tvBirthday;


    @BindView(R.id.recycler_card)
    RecyclerView recyclerCard;
    @BindView(R.id.tv_add)
    TextView tvAdd;
    @BindView(R.id.tv_first_name)
    ClearEditText tvFirstName;
    @BindView(R.id.tv_last_name)
    ClearEditText tvLastName;
    @BindView(R.id.multiplestatusview)
    MultipleStatusView multiplestatusview;
    @BindView(R.id.tv_email)
    TextView tvEmail;
    @BindView(R.id.ll_vip)
    LinearLayout llVip;
    @BindView(R.id.ll_phone)
    LinearLayout llPhone;
    @BindView(R.id.ll_name)
    LinearLayout llName;
    @BindView(R.id.ll_sex)
    LinearLayout llSex;
    @BindView(R.id.ll_birthday)
    LinearLayout llBirthday;
    @BindView(R.id.ll_first_name)
    LinearLayout llFirstName;
    @BindView(R.id.ll_email)
    LinearLayout llEmail;
    @BindView(R.id.content_view)
    NestedScrollView contentView;
    /**
     * Row adapter for recyclerCard; it is built in initView on the same cardList instance, so
     * changes to the list only need a notify call.
     */
    private CardAdapter cardAdapter;
    /**
     * The single card list read by the adapter, checkData, getData and every TxtWatcher;
     * querySuccess refills it with clear plus addAll so the adapter keeps the same instance.
     */
    private List<ResponseMyInfoModel.DataBean.CardInfoListBean> cardList = new ArrayList<>();

    /**
     * Holds only the watcher made by the latest row bind; each row's own watcher is kept in its
     * number field's tag.
     */
    private TxtWatcher textWatcher;
    /**
     * Rebuilt on every card-type click; the item listener dismisses it through this field.
     */
    private FilterPopuwindow mPopuwindow;
    /**
     * Created lazily in showPicker and shared by the birthday and validity pickers, so each caller
     * must set its own time listener after showPicker.
     */
    private TimePickerView mPickerView;
    /**
     * Filled once by initCardTypeList; the popup's clickPosition indexes straight into it.
     */
    private List<PopuModel> popuModels = new ArrayList<>();

    @Override
    protected int getContentView() {
        return R.layout.person_information_aty_layout;
    }

    @Override
    protected void initView() {
        SoftHideKeyBoardUtil.assistActivity(this);
        contentView.setVerticalScrollBarEnabled(false);
        // The right-hand title action validates first and submits only when checkData returns
        // true.
        setTitle("个人信息", "完成", new View.OnClickListener() {
            @Override
            @ClickJudge
            public void onClick(View v) {
                if (checkData())
                    mvpPresenter.updatePersonalInformation(getData());

            }
        });
        // Retrying after an error runs the same query as the first load.
        multiplestatusview.setOnRetryClickListener(new View.OnClickListener() {
            @Override
            @ClickJudge
            public void onClick(View v) {
                initData();
            }
        });
        cardAdapter = new CardAdapter(cardList);
        recyclerCard.setLayoutManager(new LinearLayoutManager(this));
        recyclerCard.setAdapter(cardAdapter);
        // Nested scrolling is turned off so the card list scrolls together with the outer
        // NestedScrollView instead of on its own.
        recyclerCard.setNestedScrollingEnabled(false);

        initCardTypeList();

        // Passport names are upper-cased, limited by LetterOrSpaceFilter and capped at 50
        // characters; the same chain is used for the last name.
        tvFirstName.setFilters(new InputFilter[]{new InputFilter.AllCaps(), new InputFilterUtils.LetterOrSpaceFilter(), new InputFilter.LengthFilter(50)});
        tvLastName.setFilters(new InputFilter[]{new InputFilter.AllCaps(), new InputFilterUtils.LetterOrSpaceFilter(), new InputFilter.LengthFilter(50)});
        // The display name may not contain spaces or line breaks and is capped at 20 characters.
        tvName.setFilters(new InputFilter[]{new InputFilterUtils.NoSpaceAndEnterFilter(), new InputFilter.LengthFilter(20)});
    }


    /**
     * Builds the update request from the current views and cardList; it assumes checkData has
     * already passed.
     */
    public RequestUpdateMyInfoModel getData() {
        RequestUpdateMyInfoModel model = new RequestUpdateMyInfoModel();
        List<RequestUpdateMyInfoModel.CardInfoListBean> cardInfoBeanList = new ArrayList<>();
        for (int i = 0; i < cardList.size(); i++) {
            RequestUpdateMyInfoModel.CardInfoListBean cardInfoBean = new RequestUpdateMyInfoModel.CardInfoListBean();
            // A card the user changed sends the number as typed, while an untouched card sends
            // back the getCardNoCode value it arrived with, because its field shows only an
            // encrypted form.
            if (cardList.get(i).isChanged()) {
                cardInfoBean.setCardNoCode(cardList.get(i).getCardNo());
            } else cardInfoBean.setCardNoCode(cardList.get(i).getCardNoCode());
            cardInfoBean.setCardType(cardList.get(i).getCardType());
            // The yyyy-MM-dd expiry, including the forever value, goes through formatYMD2YMDHMS
            // before it is sent.
            cardInfoBean.setDisabledTime(DateUtil.formatYMD2YMDHMS(cardList.get(i).getDisabledTime()));
            cardInfoBean.setKeyID(cardList.get(i).getKeyID());
            cardInfoBeanList.add(cardInfoBean);

        }
        model.setCardInfoList(cardInfoBeanList);
        model.setUserName(tvName.getText().toString());
        // Sex is 1 for man and 2 otherwise; checkData has already made sure one of the buttons is
        // checked.
        model.setSex(rbMan.isChecked() ? 1 : 2);
        model.setBirthDate(DateUtil.formatYMD2YMDHMS(tvBirthday.getText().toString()));
        model.setPassportFirstName(tvFirstName.getText().toString());
        model.setPassportLastName(tvLastName.getText().toString());
        return model;
    }

    @Override
    protected void initData() {
        mvpPresenter.queryPersonalDetail();
    }

    @Override
    protected PersonalInformationPresenter createPresenter() {
        return new PersonalInformationPresenter(this);
    }

    /**
     * Registers the eight card types with kinds 1 to 8 in popup order. The fallback switch in
     * CardAdapter.convert maps the same kinds to the same names, so the two must be changed
     * together.
     */
    private void initCardTypeList() {
        PopuModel popuModel = new PopuModel();
        popuModel.setName("身份证");
        popuModel.setCardKind(1);
        popuModels.add(popuModel);
        PopuModel popuModel2 = new PopuModel();
        popuModel2.setName("护照");
        popuModel2.setCardKind(2);
        popuModels.add(popuModel2);
        PopuModel popuModel3 = new PopuModel();
        popuModel3.setName("军官证");
        popuModel3.setCardKind(3);
        popuModels.add(popuModel3);
        PopuModel popuModel4 = new PopuModel();
        popuModel4.setName("回乡证");
        popuModel4.setCardKind(4);
        popuModels.add(popuModel4);
        PopuModel popuModel5 = new PopuModel();
        popuModel5.setName("台胞证");
        popuModel5.setCardKind(5);
        popuModels.add(popuModel5);
        PopuModel popuModel6 = new PopuModel();
        popuModel6.setName("港澳通行证");
        popuModel6.setCardKind(6);
        popuModels.add(popuModel6);
        PopuModel popuModel7 = new PopuModel();
        popuModel7.setName("其他");
        popuModel7.setCardKind(7);
        popuModels.add(popuModel7);
        PopuModel popuModel8 = new PopuModel();
        popuModel8.setName("台湾通行证");
        popuModel8.setCardKind(8);
        popuModels.add(popuModel8);
    }


    /**
     * Stops at the first problem with a toast. It checks name, then sex, then each card in order,
     * then duplicate card types; an empty card list is rejected.
     */
    private boolean checkData() {
        if (StrUtil.isEmpty(tvName.getText().toString())) {
            ToastUtil.show(getApplicationContext(), "请输入姓名");
            return false;
        }
        if (!rbWomen.isChecked() && !rbMan.isChecked()) {
            ToastUtil.show(getApplicationContext(), "请选择性别");
            return false;
        }
        if (cardList.size() > 0) {
            Set<String> set = new HashSet<>();
            for (int i = 0; i < cardList.size(); i++) {
                ResponseMyInfoModel.DataBean.CardInfoListBean cardListBean = cardList.get(i);
                // A card needs a name, a number and an expiry; the toast counts from one, so the
                // third row is reported as "第3个".
                if (TextUtils.isEmpty(cardListBean.getCardName()) || TextUtils.isEmpty(cardListBean.getCardNo()) || TextUtils.isEmpty(cardListBean.getDisabledTime())) {
                    ToastUtil.show(getApplicationContext(), "第" + (i + 1) + "个证件信息未补充完整");
                    return false;
                } else if ("身份证".equals(cardListBean.getCardName())&&cardListBean.isChanged()) {
                    if (!IDCardUtil.validateIDNum(cardListBean.getCardNo()).isLegal()) {
                        ToastUtil.show(getApplicationContext(), "请输入有效的身份证号码");
                        return false;
                    }
                }
                // The expiry is turned into a timestamp with the yyyy-MM-dd pattern and rejected
                // when getOffectDay from now to that date is negative; "9999-12-31" always passes.
                if (!TextUtils.isEmpty(cardListBean.getDisabledTime())) {
                    long currTime = DateUtil.getCurrTime();
                    long disEnableTime = Long.parseLong(DateUtil.date2TimeStamp(cardListBean.getDisabledTime(), "yyyy-MM-dd"));
                    if (DateUtil.getOffectDay(disEnableTime, currTime) < 0) {
                        ToastUtil.show(getApplicationContext(), "请选择正确的有效期");
                        return false;
                    }
                }
                // Card types are collected as strings, so two rows of type 1 give a set of size 1
                // against a list of size 2 and fail the check below.
                set.add(cardList.get(i).getCardType() + "");

            }
            if (cardList.size() != set.size()) {
                ToastUtil.show(getApplicationContext(), "存在相同的证件类型，请删除后再提交");
                return false;
            }
            return true;

        } else {
            ToastUtil.show(getApplicationContext(), "请至少添加一个证件信息");
            return false;
        }
    }

    /**
     * Handles the birthday row and the add-card button.
     */
    @OnClick({R.id.ll_birthday, R.id.tv_add})
    @ClickJudge
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_birthday:
                hideInputMethod();
                showPicker("请选择出生日期", true);
                break;
            case R.id.tv_add:
                // A new card starts as an ID card (type 1) marked changed, so its number is
                // validated and sent as typed.
                ResponseMyInfoModel.DataBean.CardInfoListBean cardListBean = new ResponseMyInfoModel.DataBean.CardInfoListBean();
                cardListBean.setCardType(1);
                cardListBean.setCardName("身份证");
                cardListBean.setChanged(true);
                cardList.add(cardListBean);
                cardAdapter.notifyDataSetChanged();
                // The scroll to the bottom is posted 75 ms later so it runs after the refreshed
                // list has laid out the new row.
                getBaseUiHandler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        contentView.fullScroll(View.FOCUS_DOWN);
                    }
                }, 75);
                break;
        }
    }

    @Override
    public void queryLoading() {
        multiplestatusview.showLoading();
    }

    @Override
    public void querySuccess(ResponseMyInfoModel model) {
        // A response without data shows the error state instead of content.
        if (model.getData() != null) {
            ResponseMyInfoModel.DataBean data = model.getData();

            cardList.clear();
            cardList.addAll(data.getCardInfoList());
            cardAdapter.notifyDataSetChanged();
            tvVipCard.setText(data.getKeyID());
            tvPhone.setText(data.getUserPhone());
            tvName.setText(data.getUserName());
            // Sex 2 checks women and 1 checks man; any other value leaves both unchecked, so
            // checkData makes the user pick one.
            if (data.getSex() == 2) {
                rbMan.setChecked(false);
                rbWomen.setChecked(true);
            } else if (data.getSex() == 1) {
                rbMan.setChecked(true);
                rbWomen.setChecked(false);
            } else {
                rbMan.setChecked(false);
                rbWomen.setChecked(false);
            }
            // The birthday is shown only when it has at least 10 characters and does not start
            // with "00", so a value like "0001-01-01..." leaves the field blank;
            // "1990-05-01T00:00:00" would show as "1990-05-01".
            if (!TextUtils.isEmpty(data.getBirthDate())&&!data.getBirthDate().startsWith("00")&& data.getBirthDate().length() >= 10) {
                tvBirthday.setText(data.getBirthDate().substring(0, 10));
            }
            tvFirstName.setText(data.getPassportFirstName());
            tvLastName.setText(data.getPassportLastName());
            // The email row is shown only when the profile has an email.
            if(StrUtil.isEmpty(data.getUserEmail())){
                llEmail.setVisibility(View.GONE);
            }else {
                llEmail.setVisibility(View.VISIBLE);
                tvEmail.setText(data.getUserEmail());
            }

            multiplestatusview.showContent();
        } else {
            multiplestatusview.showError();
        }
    }

    @Override
    public void queryFailed(String msg) {
        multiplestatusview.showError();
        ToastUtil.show(getApplicationContext(), msg);

    }

    @Override
    public void updateLoading() {
        getBaseLoadDialog().show();
    }

    /**
     * After a successful update, the entered name is stored under "userName" in SharedUtil before
     * the screen closes.
     */
    @Override
    public void updateSuccess(BaseResponseModel model) {
        getBaseLoadDialog().dismiss();
        ToastUtil.show(this, "修改个人信息成功");
        SharedUtil.putString(this, "userName", tvName.getText().toString());
        finish();
    }

    @Override
    public void updateFailed(String msg) {
        getBaseLoadDialog().dismiss();
        ToastUtil.show(this, msg);
    }

    /**
     * Binds one card bean per row. The listeners capture that row's holder and bean, and every
     * notifyDataSetChanged binds the rows again.
     */
    private class CardAdapter extends BaseQuickAdapter<ResponseMyInfoModel.DataBean.CardInfoListBean, BaseViewHolder> {


        public CardAdapter(List data) {
            super(R.layout.item_card_layout, data);
        }

        @Override
        protected void convert(BaseViewHolder baseViewHolder, ResponseMyInfoModel.DataBean.CardInfoListBean cardListBean) {
            CheckBox rbForever = baseViewHolder.getView(R.id.rb_forever);
            TextView tvValidDate = baseViewHolder.getView(R.id.tv_valid_date);


            // Deletes by the holder's layout position at click time; the last remaining card
            // cannot be deleted.
            baseViewHolder.setOnClickListener(R.id.rl_delete, new View.OnClickListener() {
                @Override
                @ClickJudge
                public void onClick(View v) {
                    if (cardList.size() > 1) {
                        cardList.remove(baseViewHolder.getLayoutPosition());
                        notifyDataSetChanged();
                    } else
                        ToastUtil.show(getApplicationContext(), "不能删除最后一个证件信息");

                }
            }).setOnClickListener(R.id.tv_valid_date, new View.OnClickListener() {
                @Override
                @ClickJudge
                public void onClick(View v) {
                    hideInputMethod();
                    // showPicker installs the birthday listener, so this listener must be set
                    // after it, or the chosen date would go into the birthday field instead of
                    // this card.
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
                @Override
                @ClickJudge
                public void onClick(View v) {
                    hideInputMethod();
                    mPopuwindow = new FilterPopuwindow(getApplicationContext(), R.layout.popuitem, "证件类型", new PopuAdpater.OnPopItemClickListener() {
                        @Override
                        public void onPopItemClickListener(int clickPosition) {
                            // Picking a type sets its name and kind and clears the number, which
                            // then fails checkData until a new number is typed.
                            cardListBean.setCardName(popuModels.get(clickPosition).getName());
                            cardListBean.setCardType(popuModels.get(clickPosition).getCardKind());
                            cardListBean.setCardNo("");
                            notifyDataSetChanged();
                            mPopuwindow.newDismiss();
                        }
                    });
                    String name;
                    // The popup is given the current card name, with null turned into an empty
                    // string.
                    if (cardListBean.getCardName() == null) name = "";
                    else name = cardListBean.getCardName();
                    mPopuwindow.updata(popuModels, name);
                    mPopuwindow.showAtLocation(tvVipCard, Gravity.BOTTOM, 0, 0);

                }
            }).setOnClickListener(R.id.rb_forever, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Checking "forever" stores DATE_FOREVER, disables and empties the date field;
                    // unchecking restores the date from the field's text, or null when it is
                    // empty.
                    tvValidDate.setEnabled(!rbForever.isChecked());
                    if (rbForever.isChecked()) {
                        cardListBean.setDisabledTime(DATE_FOREVER);
                        tvValidDate.setText("");
                    } else {
                        cardListBean.setDisabledTime(StringUtils.isEmpty(tvValidDate.getText().toString()) ? null : tvValidDate.getText().toString());
                    }

                }
            });
            // An empty expiry or one starting with "0001-01-01" counts as unset. A "9999-12-31"
            // prefix counts as forever. Any other value shows its first 10 characters, so
            // "2030-06-30 00:00:00" shows "2030-06-30".
            if (StrUtil.isEmpty(cardListBean.getDisabledTime()) || cardListBean.getDisabledTime().startsWith("0001-01-01")) {
                baseViewHolder.setText(R.id.tv_valid_date, "");
                tvValidDate.setEnabled(true);
                rbForever.setChecked(false);
            } else {
                boolean isForever = cardListBean.getDisabledTime().startsWith("9999-12-31");
                rbForever.setChecked(isForever);
                tvValidDate.setEnabled(!isForever);
                baseViewHolder.setText(R.id.tv_valid_date, isForever ? "" : cardListBean.getDisabledTime().substring(0, 10));
            }

            // When the bean has no name, the name comes from cardType and is written back into the
            // bean, so checkData's name and ID-card checks see it; an unknown type gives an empty
            // name, which checkData rejects.
            if (!StrUtil.isEmpty(cardListBean.getCardName())) {
                baseViewHolder.setText(R.id.tv_card_type, cardListBean.getCardName());

            } else {
                String name = "";

                switch (cardListBean.getCardType()) {
                    case 1:
                        name = "身份证";
                        break;
                    case 2:
                        name = "护照";
                        break;
                    case 3:
                        name = "军官证";
                        break;
                    case 4:
                        name = "回乡证";
                        break;
                    case 5:
                        name = "台胞证";
                        break;
                    case 6:
                        name = "港澳通行证";
                        break;
                    case 7:
                        name = "其他";
                        break;
                    case 8:
                        name = "台湾通行证";
                        break;
                }
                cardListBean.setCardName(name);
                baseViewHolder.setText(R.id.tv_card_type, name);
            }
            ClearEditText clearEditText = baseViewHolder.getView(R.id.tv_card_number);
            clearEditText.setFilters(new InputFilter[]{new InputFilter.AllCaps(), new InputFilterUtils.NoSpaceAndEnterFilter(), new InputFilter.LengthFilter(50)});
            // The watcher left from an earlier bind is removed before the text is set, so the
            // number shown below neither marks the card changed nor lands in another row's bean.
            if (clearEditText.getTag(R.id.click_judge_tag) instanceof TxtWatcher) {
                clearEditText.removeTextChangedListener((TextWatcher) clearEditText.getTag(R.id.click_judge_tag));
            }
            if (!StrUtil.isEmpty(cardListBean.getCardNo())) {
                // A stored number is shown through IDCardUtil.getEncryption; TxtWatcher treats
                // text containing "*" as this shown form.
                baseViewHolder.setText(R.id.tv_card_number, IDCardUtil.getEncryption(cardListBean.getCardNo()));

            } else baseViewHolder.setText(R.id.tv_card_number, "");

            // Pressing delete clears the whole field and marks the card changed, so an encrypted
            // number is replaced as a whole and never edited in part; returning false lets the key
            // go on to the field.
            clearEditText.setOnKeyListener(new View.OnKeyListener() {
                @Override
                public boolean onKey(View v, int keyCode, KeyEvent event) {
                    if (keyCode == KeyEvent.KEYCODE_DEL) {
                        clearEditText.setText("");
                        cardListBean.setChanged(true);
                    }
                    return false;
                }
            });
            // Each bind makes a fresh watcher fixed to the row's current layout position and
            // stores it in the tag so the next bind can remove it.
            textWatcher = new TxtWatcher();
            textWatcher.setPosition(baseViewHolder.getLayoutPosition());
            clearEditText.setTag(R.id.click_judge_tag, textWatcher);
            clearEditText.addTextChangedListener(textWatcher);

        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    /**
     * Creates the shared picker on first use. A birthday ranges from 1900 to today, while a card
     * expiry ranges from 1900 to 100 years after the current year. Each call resets the listener
     * to fill the birthday field and starts the picker at today.
     */
    public void showPicker(String title, boolean isBirthday) {

        Calendar calendar = Calendar.getInstance();
        if (mPickerView == null) {
            mPickerView = new TimePickerView(this, TimePickerView.Type.YEAR_MONTH_DAY);
            mPickerView.setCyclic(false);
            mPickerView.setCancelable(true);

        }
        if (isBirthday) mPickerView.setRange(1900, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1, calendar.get(Calendar.DAY_OF_MONTH));

        else {
            mPickerView.setRange(1900, calendar.get(Calendar.YEAR) + 100);
        }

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

    /**
     * Keeps the bean at position in step with its number field and tells typed digits apart from
     * the encrypted text shown on load.
     */
    class TxtWatcher implements TextWatcher {
        private int position;

        public void setPosition(int position) {
            this.position = position;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {


        }

        @Override
        public void afterTextChanged(Editable s) {
            // Text without "*", or a card that had no number, is taken as the real number.
            if (!s.toString().contains("*") || StrUtil.isEmpty(cardList.get(position).getCardNo())) {
                cardList.get(position).setCardNo(s.toString());
            } else {
                // The field still holds the shown encrypted text. Its length is compared with the
                // stored number. For example, with an 18-character number and 19 characters in the
                // field, the 19th character becomes the new number and the field is reduced to
                // that character.
                int length = s.toString().length();
                int oldLength = cardList.get(position).getCardNo().length();
                int changeSize = length - oldLength;
                if (changeSize > 0) {
                    CharSequence addStr = s.subSequence(oldLength, length);
                    cardList.get(position).setCardNo(addStr.toString());
                    // clear and insert fire this method again with text free of "*", so the first
                    // branch stores an empty number and then the inserted text.
                    s.clear();
                    s.insert(0, addStr);
                } else if (changeSize < 0) {
                    cardList.get(position).setCardNo("");
                    s.clear();
                }

            }
            // Every pass marks the card changed, so getData sends cardNo instead of cardNoCode for
            // it.
            cardList.get(position).setChanged(true);
        }
    }

    /**
     * Sentinel expiry stored for a card that never expires; convert recognises it by its prefix.
     */
    private static final String DATE_FOREVER = "9999-12-31";
    /**
     * Request fields UserID and CompanyID added on top of BaseSignModel.
     */
    @NotProguard
    public static class QueryModel extends BaseSignModel {
        private String UserID;

        public String getUserID() {
            return UserID;
        }

        public void setUserID(String userID) {
            UserID = userID;
        }

        public String getCompanyID() {
            return CompanyID;
        }

        public void setCompanyID(String companyID) {
            CompanyID = companyID;
        }

        private String CompanyID;
    }
}
