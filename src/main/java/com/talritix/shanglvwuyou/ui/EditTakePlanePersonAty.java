/*
 * Edits one air passenger. initView builds the certificate-type choices for a bottom popup. It
 * then fills in the name, ID number, type, loyalty-card airline and card number from the launching
 * intent. onClick handles four actions: back, opening the popup, switching between two airline
 * names, and completing. Completing checks the fields and returns them with RESULT_OK. getName is
 * the popup's callback and stores the chosen type. The state shared between these callbacks is
 * selectName, cardKind and flag.
 */
package com.talritix.shanglvwuyou.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.talritix.basiclib.util.StrUtil;
import com.talritix.basiclib.util.ToastUtil;
import com.talritix.basiclib.util.VerifyUtils;
import com.talritix.basiclib.view.ClearEditText;
import com.talritix.basiclib.base.BaseActivity;
import com.talritix.shanglvwuyou.R;
import com.talritix.basiclib.common.model.PopuModel;
import com.talritix.basiclib.common.adapter.PopuAdpater;
import com.talritix.shanglvwuyou.ui.custumview.FilterPopuwindow;

import java.util.ArrayList;
import java.util.List;

public class EditTakePlanePersonAty extends BaseActivity implements PopuAdpater.FilterListener {

    /**
     * These are the certificate-type labels in popup order. initView gives each label the code
     * index+1, so the first label gets 1 and the final blank label gets 8.
     */
    private String[] array = {"身份证", "护照", "军人证", "回乡证", "台胞证","港澳台通行证", "其他", " "};
    /**
     * This is the code of the chosen type. It is -1 when the intent carries none, and getName
     * replaces it.
     */
    private int cardKind;
    private FilterPopuwindow popuwindow;
    private List<PopuModel> list;
    @BindView(R.id.tv_complete)
    TextView tvComplete;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.cedt_id_card)
    ClearEditText cedtIdCard;
    @BindView(R.id.tv_card_kind)
    TextView tvCardKind;
    @BindView(R.id.tv_jifen_card)
    TextView tvJifenCard;
    @BindView(R.id.cedt_jifen_card_number)
    ClearEditText cedtJifenCardNumber;
    private String selectName;
    /**
     * When true, only one airline applies. Taps on the card name are then ignored and its
     * drawables are cleared.
     */
    private boolean isOne;
    private String oneAirName;
    private String twoAirName;
    /**
     * The parity of flag picks what the next tap on the card name shows: odd shows twoAirName,
     * even shows oneAirName. Trace from 1: the name shows oneAirName; a tap shows twoAirName and
     * flag becomes 2; the next tap shows oneAirName and flag becomes 3.
     */
    private int flag = 1;
    private String checkedAirName;
    private String jifenCardNumber;

    @Override
    protected int getContentView() {
        return R.layout.aty_edit_take_plane_person;
    }

    @Override
    protected void initView() {
        list = new ArrayList<>();
        for (int i = 0; i < array.length; i++) {
            PopuModel model = new PopuModel();
            model.setName(array[i]);
            // The code is 1-based, so "护照" at index 1 gets 2.
            model.setCardKind(i+1);
            model.setChecked(false);
            list.add(model);
        }
        // The popup receives this activity as its listener, so a pick arrives in getName.
        popuwindow = new FilterPopuwindow(getApplicationContext(), R.layout.popuitem,"证件类型", list,this);
        Intent intent = getIntent();
        if (intent!=null){
            String name = intent.getStringExtra("name");
            // The default -1 stands until the user picks a type.
            cardKind = intent.getIntExtra("cardKind", -1);
            String cardNumber = intent.getStringExtra("cardNumber");
            String cardKindName = intent.getStringExtra("cardKindName");
            isOne = intent.getBooleanExtra("isOne", false);
            oneAirName = intent.getStringExtra("oneAirName");
            twoAirName = intent.getStringExtra("twoAirName");
            checkedAirName = intent.getStringExtra("checkedAirName");
            jifenCardNumber = intent.getStringExtra("jifenCardNumber");
            tvName.setText(name);
            cedtIdCard.setText(cardNumber);
            tvCardKind.setText(cardKindName);
            //判断已有的积分卡名称
            if (!StrUtil.isEmpty(checkedAirName)){
                //判断是第几个积分卡
                if (checkedAirName.equals(oneAirName)){
                    flag = 1;
                }else if (checkedAirName.equals(twoAirName)){
                    // If the saved name matches the second airline, flag becomes even. The first
                    // tap then switches back to oneAirName.
                    flag = 2;
                }
                //更改积分卡信息
                tvJifenCard.setText(checkedAirName);
            }else {
                // With no saved airline, the first airline is shown and flag stays 1.
                tvJifenCard.setText(oneAirName);
            }
        }
        // The drawables are cleared to match the click handler, which does not switch airlines in
        // this case.
        if (isOne){
            tvJifenCard.setCompoundDrawables(null,null,null,null);
        }
        //获取已有的积分卡号码
        cedtJifenCardNumber.setText(jifenCardNumber);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * The binder forwards debounced clicks from all four ids to this method.
     */
    @OnClick({R.id.iv_back, R.id.tv_complete, R.id.ly_card, R.id.tv_jifen_card})
    public void onClick(View view){
        switch (view.getId()){
            case R.id.iv_back:
                finish();
                break;
            case R.id.ly_card:
                //弹出选择窗口
                if (selectName!=null){
                    // Only the entry whose name equals the last pick is marked. Before any pick,
                    // selectName is null and the marks are left as they were.
                    for (int i = 0; i < list.size(); i++) {
                        list.get(i).setChecked(false);
                        if (list.get(i).getName().equals(selectName)){
                            list.get(i).setChecked(true);
                        }
                        // An empty pick leaves every entry unmarked.
                        if (StrUtil.isEmpty(selectName)){
                            list.get(i).setChecked(false);
                        }
                    }
                }
                // The popup opens at the bottom of the window that holds tvCardKind.
                popuwindow.showAtLocation(tvCardKind, Gravity.BOTTOM, 0, 0);
                break;
            case R.id.tv_jifen_card:
                if (!isOne){
                    //切换积分卡账号
                    if (flag%2==1){
                        tvJifenCard.setText(twoAirName);
                    }else {
                        tvJifenCard.setText(oneAirName);
                    }
                    // Incrementing flag flips its parity, so each tap alternates the two names.
                    flag ++;
                }
                break;
            case R.id.tv_complete:
                // The checks run in order: name, then number, then type. The first failure shows a
                // toast, and break leaves without a result. For example, an empty type with an
                // empty number reports the number error, not the type error.
                String name = tvName.getText().toString();
                String cardNumber = cedtIdCard.getText().toString();
                String cardKindName = tvCardKind.getText().toString();
                if (!VerifyUtils.isName(name)){
                    ToastUtil.showCustomShort(getApplicationContext(),getLayoutInflater(),"请输入正确的乘机人姓名");
                    break;
                }
                // Only the type labelled "身份证" gets a format check. Any other type only needs a
                // non-empty number.
                if (cardKindName.equals("身份证")){
                    if (!VerifyUtils.isCardID(cardNumber)){
                        ToastUtil.showCustomShort(getApplicationContext(),getLayoutInflater(),"请输入正确的证件号码");
                        break;
                    }
                }else {
                    if (StrUtil.isEmpty(cardNumber)){
                        ToastUtil.showCustomShort(getApplicationContext(),getLayoutInflater(),"请输入正确的证件号码");
                        break;
                    }
                }
                if (StrUtil.isEmpty(cardKindName)){
                    ToastUtil.showCustomShort(getApplicationContext(),getLayoutInflater(),"请选择证件类型");
                    break;
                }
                Intent intent = new Intent();
                intent.putExtra("name", name);
                intent.putExtra("cardNumber", cardNumber);
                intent.putExtra("cardKind", cardKind);
                intent.putExtra("cardKindName", cardKindName);
                // The list position from the launching intent goes back unchanged, or -1 if it was
                // absent.
                intent.putExtra("position", getIntent().getIntExtra("position", -1));
                intent.putExtra("jifenCardNumber", cedtJifenCardNumber.getText().toString());
                // airName is whichever airline name the toggle shows at this moment.
                intent.putExtra("airName", tvJifenCard.getText().toString());
                // The result must be set before finish so the caller receives it.
                setResult(RESULT_OK, intent);
                finish();
                break;
        }
    }

    @Override
    public void getName(PopuModel model) {
        selectName = model.getName();
        cardKind = model.getCardKind();
        tvCardKind.setText(selectName);
    }
}
