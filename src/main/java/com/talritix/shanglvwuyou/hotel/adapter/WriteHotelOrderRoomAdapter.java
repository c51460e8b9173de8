/*
 * Binds each hotel room row of an order form: guest names, the linked request number, an editable
 * cost share, the travel-standard text with an over-limit mark, and an ID card field. Each convert
 * call first counts selected travellers across all rooms, and that count gates the cost-share
 * widgets. Edits flow back into the RoomModel beans through TextWatchers. Because rows are
 * recycled, each watcher is stored in the view tag R.id.click_judge_tag and removed before the row
 * is bound again, and text is set before the new watcher is added.
 */
package com.talritix.shanglvwuyou.hotel.adapter;

import android.content.Context;
import android.content.DialogInterface;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talritix.basiclib.util.DialogUtil;
import com.talritix.basiclib.util.ListUtils;
import com.talritix.basiclib.util.SharedUtil;
import com.talritix.basiclib.util.StrUtil;
import com.talritix.basiclib.util.ToastUtil;
import com.talritix.shanglvwuyou.R;
import com.talritix.shanglvwuyou.common.passenger.model.resp.PersonModel;
import com.talritix.shanglvwuyou.hotel.model.RoomModel;
import com.talritix.shanglvwuyou.ui.util.ConvertUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 展示多个房间 并且有入住人和同住人,费用承担人
 */
public class WriteHotelOrderRoomAdapter extends BaseQuickAdapter<RoomModel, BaseViewHolder> {
    /**
     * Used for every SharedUtil read in convert, and as the host for the toast and the tip dialog.
     */
    private Context mContext;
    /**
     * When true, the ID card row is shown and prefilled from the main guest's card number; when
     * false, the row is hidden and the field is bound empty.
     */
    private boolean isNeedCard;
    /**
     * Picks the branch in convert: true binds a main guest and a co-resident per room, false binds
     * only the main guest and hides the co-resident name field and the divider.
     */
    private boolean isShowWithPerson;
    /**
     * The same list reference handed to the base adapter, so the traveller scan in convert walks
     * the rooms the adapter shows, including in-place changes to that list.
     */
    private List<RoomModel> roomDatas;

    private int applyRelationType; //申请单关联方式
    private int applyPriceApportion; //申请单承担方式
    private boolean notShowFeeDistribute = false;     //不显示费用分摊
    /**
     * Rebuilt on every convert call; only its size is read, as the number of selected travellers
     * across all rooms of the order.
     */
    private List<PersonModel.TravelManListBean> perList;

    public WriteHotelOrderRoomAdapter(Context context, @Nullable List<RoomModel> data, boolean isNeedCard, boolean isShowWithPerson) {
        // Every row is inflated from hotel_write_order_all_room_item, and data becomes the base
        // adapter's list as well as roomDatas.
        super(R.layout.hotel_write_order_all_room_item, data);
        mContext = context;
        this.isNeedCard = isNeedCard;
        this.isShowWithPerson = isShowWithPerson;
        this.roomDatas = data;
    }

    /**
     * Runs for each row as it is bound, including when a recycled row is reused for another room,
     * so a view shown for one room stays shown unless this code hides it again.
     */
    @Override
    protected void convert(final BaseViewHolder viewHolder, final RoomModel item) {

        // BaseViewHolder.setGone shows the view when the flag is true and hides it otherwise, so
        // the card row appears only when isNeedCard is true.
        viewHolder.setGone(R.id.ll_idCard, isNeedCard);
        // Removes the watchers left on the two amount fields by an earlier bind before any setText
        // below; otherwise the old watcher would fire on the new text and write it into the
        // previous room's bean.
        detachPayWatcher(viewHolder, R.id.edt_undertake_pay_main);
        detachPayWatcher(viewHolder, R.id.edt_undertake_pay_with);
        //添加出行人数据
        perList = new ArrayList<>();
        perList.clear();
        // A person counts only if the bean exists and has a non-null KeyID. For example, two rooms
        // each with a main guest and no co-resident give a size of 2, which passes the size > 1
        // checks, while one room with one guest gives 1 and keeps the main guest's cost-share rows
        // hidden.
        if (!ListUtils.isEmpty(roomDatas)) {
            for (int i = 0; i < roomDatas.size(); i++) {
                if (roomDatas.get(i).getMainBean() != null && roomDatas.get(i).getMainBean().getKeyID() != null) {
                    perList.add(roomDatas.get(i).getMainBean());
                }
                if (roomDatas.get(i).getWithBean() != null && roomDatas.get(i).getWithBean().getKeyID() != null) {
                    perList.add(roomDatas.get(i).getWithBean());
                }
            }
        }
        //关联申请单时，第一个房间显示提示
        if (SharedUtil.getInt(mContext, "applyRelationType") == 1 && viewHolder.getAdapterPosition() == 0) {

            // Only the first row of an order linked to a request form gets the tip icon, and this
            // code only ever sets it to visible.
            viewHolder.getView(R.id.iv_mark_tip).setVisibility(View.VISIBLE);
            viewHolder.getView(R.id.iv_mark_tip).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // One-button dialog with an empty title; its button just dismisses it after
                    // telling the user that choosing people also links the request form.
                    DialogUtil.showDialogOneButton(mContext, "", "选人的同时将关联申请单", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();

                        }
                    });


                }
            });
        }

        //房间item
        if (isShowWithPerson) {
            // Rooms are numbered from one by layout position, so position 0 shows 房间1.
            viewHolder.setText(R.id.tv_room, "房间" + (viewHolder
                    .getLayoutPosition() + 1));
            //有入住人和有同住人
            if (item.getMainBean() != null && item.getWithBean() != null) {
                Log.d("bhx", "有入住人和同住人");
                // Both a main guest and a co-resident are present; each side runs the same
                // sequence: name, request number, editable share, over-limit mark, standard text.
                viewHolder.setText(R.id.edt_name, item.getMainBean().getContactsName());
                //申请单号
                if (!StrUtil.isEmpty(item.getMainBean().getRelateApplyID())) {
                    viewHolder.getView(R.id.tv_apply_number_main).setVisibility(View.VISIBLE);
                    viewHolder.setText(R.id.tv_apply_number_main, "申请单号：" + item.getMainBean().getRelateApplyID());
                } else {
                    viewHolder.getView(R.id.tv_apply_number_main).setVisibility(View.GONE);
                }
                //费用分摊
                if (SharedUtil.getInt(mContext, "applyRelationType") == 1 && SharedUtil.getInt(mContext, "applyPriceApportion") == 1 &&
                        !StrUtil.isEmpty(item.getMainBean().getPerPersonalPayAmount()) && perList.size() > 1) {
                    // Reached only when the link mode and the cost-bearing mode read from
                    // SharedUtil are both 1, the main guest has a per-person amount, and the order
                    // has more than one traveller.
                    viewHolder.getView(R.id.rl_pay_distribute_main).setVisibility(View.VISIBLE);
                    viewHolder.getView(R.id.tv_undertake_pay_main).setVisibility(View.VISIBLE);
                    viewHolder.getView(R.id.edt_undertake_pay_main).setVisibility(View.VISIBLE);

                    // The stored amount is shown after a float round trip, so a stored "300"
                    // appears in the field as "300.0".
                    float mainPayAmount = Float.parseFloat(item.getMainBean().getPerPersonalPayAmount());
                    // Set before attachPayWatcher, so putting the initial value into the field
                    // does not write it back into the bean.
                    viewHolder.setText(R.id.edt_undertake_pay_main, mainPayAmount + "");
                    EditText edtMainPersonPayAmountText = viewHolder.getView(R.id.edt_undertake_pay_main);
                    attachPayWatcher(edtMainPersonPayAmountText, new TextWatcher() {
                        @Override
                        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                        }

                        @Override
                        public void onTextChanged(CharSequence s, int start, int before, int count) {

                        }

                        // An empty field only shows the 请输入金额 toast and returns, so the bean keeps
                        // its last non-empty amount while the field is blank.
                        @Override
                        public void afterTextChanged(Editable s) {

                            if (null != item.getMainBean()) {
                                if (StrUtil.isEmpty(s.toString())) {
                                    ToastUtil.show(mContext, "请输入金额");
                                    return;
                                }

                                // Every non-empty edit is stored in the main guest's bean exactly
                                // as typed, then checked against the company standard.
                                item.getMainBean().setPerPersonalPayAmount(s.toString());

                                String strMainPersonPayAmount = item.getMainBean().getPerPersonalPayAmount();
                                if (!StrUtil.isEmpty(strMainPersonPayAmount)) {
                                    float etMainPersonPayAmount = ConvertUtil.convertToFloat(strMainPersonPayAmount);
                                    // With no standard string the mark keeps its current
                                    // visibility; "-1" means no limit and hides it; otherwise the
                                    // mark shows only when the amount is strictly greater, so with
                                    // a standard of 400 an entry of 450 shows 超标 and 400 hides it.
                                    if (!StrUtil.isEmpty(item.getMainBean().getCompanyStandardMoney())) {
                                        if ("-1".equals(item.getMainBean().getCompanyStandardMoney())) {
                                            viewHolder.getView(R.id.tv_beyond_mark_main).setVisibility(View.GONE);
                                        } else {
                                            float mainPersonStandardAmount = ConvertUtil.convertToFloat(item.getMainBean().getCompanyStandardMoney());
                                            if (etMainPersonPayAmount > mainPersonStandardAmount) {
                                                viewHolder.getView(R.id.tv_beyond_mark_main).setVisibility(View.VISIBLE);
                                                viewHolder.setText(R.id.tv_beyond_mark_main, "超标");
                                            } else {
                                                viewHolder.getView(R.id.tv_beyond_mark_main).setVisibility(View.GONE);
                                            }
                                        }
                                    }
                                } else {
                                    viewHolder.getView(R.id.tv_beyond_mark_main).setVisibility(View.GONE);
                                }
                            }
                        }
                    });


                } else {
                    // Hides the share label and input when any of the conditions above fails.
                    viewHolder.getView(R.id.tv_undertake_pay_main).setVisibility(View.GONE);
                    viewHolder.getView(R.id.edt_undertake_pay_main).setVisibility(View.GONE);
                }
                //超标标识
                String strMainPersonPayAmount = item.getMainBean().getPerPersonalPayAmount();
                // The same over-limit rule as in the watcher, run at bind time so a stored amount
                // is flagged as soon as the row appears, not only after an edit.
                if (!StrUtil.isEmpty(strMainPersonPayAmount)) {
                    float etMainPersonPayAmount = ConvertUtil.convertToFloat(strMainPersonPayAmount);
                    if (!StrUtil.isEmpty(item.getMainBean().getCompanyStandardMoney())) {
                        if ("-1".equals(item.getMainBean().getCompanyStandardMoney())) {
                            viewHolder.getView(R.id.tv_beyond_mark_main).setVisibility(View.GONE);
                        } else {
                            float mainPersonStandardAmount = ConvertUtil.convertToFloat(item.getMainBean().getCompanyStandardMoney());
                            if (etMainPersonPayAmount > mainPersonStandardAmount) {
                                viewHolder.getView(R.id.tv_beyond_mark_main).setVisibility(View.VISIBLE);
                                viewHolder.setText(R.id.tv_beyond_mark_main, "超标");
                            } else {
                                viewHolder.getView(R.id.tv_beyond_mark_main).setVisibility(View.GONE);
                            }
                        }
                    }
                } else {
                    viewHolder.getView(R.id.tv_beyond_mark_main).setVisibility(View.GONE);
                }
                //入住人标准金额 不是按照个人承担也没有标准，直接不显示 入住人标准金额有可能无限制
                if (SharedUtil.getInt(mContext, "applyRelationType") == 1 && SharedUtil.getInt(mContext, "applyPriceApportion") == 1 &&
                        !StrUtil.isEmpty(item.getMainBean().getCompanyStandardMoney()) && perList.size() > 1) {
                    // Uses the cost-share conditions but tests for a standard amount instead of a
                    // per-person amount; it also shows the container, so the standard line can
                    // appear while the share input stays hidden.
                    viewHolder.getView(R.id.rl_pay_distribute_main).setVisibility(View.VISIBLE);
                    viewHolder.getView(R.id.tv_match_standard_main).setVisibility(View.VISIBLE);

                    // "-1" is displayed as 差标：不限制; any other value is shown as stored, so 400
                    // reads 差标：400.
                    viewHolder.setText(R.id.tv_match_standard_main, "-1".equals(item.getMainBean().getCompanyStandardMoney()) ? "差标：不限制" : "差标：" + item.getMainBean().getCompanyStandardMoney());
                } else {
                    viewHolder.getView(R.id.tv_match_standard_main).setVisibility(View.GONE);
                }


                // The co-resident side mirrors the main guest side, using the _with view ids and
                // the co-resident's bean.
                viewHolder.setText(R.id.edt_with_name, item.getWithBean().getContactsName());
                //申请单号
                if (!StrUtil.isEmpty(item.getWithBean().getRelateApplyID())) {
                    viewHolder.getView(R.id.tv_apply_number_with).setVisibility(View.VISIBLE);
                    viewHolder.setText(R.id.tv_apply_number_with, "申请单号：" + item.getWithBean().getRelateApplyID());
                } else {
                    viewHolder.getView(R.id.tv_apply_number_with).setVisibility(View.GONE);
                }
                //费用分摊
                if (SharedUtil.getInt(mContext, "applyRelationType") == 1 && SharedUtil.getInt(mContext, "applyPriceApportion") == 1
                        && item.getWithBean() != null && !StrUtil.isEmpty(item.getWithBean().getPerPersonalPayAmount())) {
                    // For the co-resident the share needs both modes set to 1 and a per-person
                    // amount; unlike the main guest side, the traveller count is not tested.
                    viewHolder.getView(R.id.rl_pay_distribute_with).setVisibility(View.VISIBLE);
                    viewHolder.getView(R.id.tv_undertake_pay_with).setVisibility(View.VISIBLE);
                    viewHolder.getView(R.id.edt_undertake_pay_with).setVisibility(View.VISIBLE);

                    float withPayAmount = Float.parseFloat(item.getWithBean().getPerPersonalPayAmount());
                    // Filled before its watcher is attached, for the same reason as the main guest
                    // field.
                    viewHolder.setText(R.id.edt_undertake_pay_with, withPayAmount + "");
                    EditText edtWithPersonPayAmountText = viewHolder.getView(R.id.edt_undertake_pay_with);
                    attachPayWatcher(edtWithPersonPayAmountText, new TextWatcher() {
                        @Override
                        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                        }

                        @Override
                        public void onTextChanged(CharSequence s, int start, int before, int count) {

                        }

                        // Same rule as the main guest watcher: blank input only toasts, anything
                        // else is stored in the co-resident's bean and compared with that bean's
                        // standard.
                        @Override
                        public void afterTextChanged(Editable s) {

                            if (null != item.getWithBean()) {
                                if (StrUtil.isEmpty(s.toString())) {
                                    ToastUtil.show(mContext, "请输入金额");
                                    return;
                                }

                                item.getWithBean().setPerPersonalPayAmount(s.toString());

                                String strWithPersonPayAmount = item.getWithBean().getPerPersonalPayAmount();
                                if (!StrUtil.isEmpty(strWithPersonPayAmount)) {
                                    float etWithPersonPayAmount = ConvertUtil.convertToFloat(strWithPersonPayAmount);
                                    if (!StrUtil.isEmpty(item.getWithBean().getCompanyStandardMoney())) {
                                        // A co-resident standard of "-1" means no limit, so the
                                        // over-limit mark is hidden whatever amount was typed.
                                        if ("-1".equals(item.getWithBean().getCompanyStandardMoney())) {
                                            viewHolder.getView(R.id.tv_beyond_mark_with).setVisibility(View.GONE);
                                        } else {
                                            float withPersonStandardAmount = ConvertUtil.convertToFloat(item.getWithBean().getCompanyStandardMoney());
                                            if (etWithPersonPayAmount > withPersonStandardAmount) {
                                                viewHolder.getView(R.id.tv_beyond_mark_with).setVisibility(View.VISIBLE);
                                                viewHolder.setText(R.id.tv_beyond_mark_with, "超标");
                                            } else {
                                                viewHolder.getView(R.id.tv_beyond_mark_with).setVisibility(View.GONE);
                                            }
                                        }
                                    }
                                } else {
                                    viewHolder.getView(R.id.tv_beyond_mark_with).setVisibility(View.GONE);
                                }
                            }
                        }
                    });
                } else {
                    viewHolder.getView(R.id.tv_undertake_pay_with).setVisibility(View.GONE);
                    viewHolder.getView(R.id.edt_undertake_pay_with).setVisibility(View.GONE);
                }
                //超标标识
                String strWithPersonPayAmount = item.getWithBean().getPerPersonalPayAmount();
                // Bind-time over-limit check for the co-resident, so a stored amount above the
                // standard is flagged before any edit.
                if (!StrUtil.isEmpty(strWithPersonPayAmount)) {
                    float etWithPersonPayAmount = ConvertUtil.convertToFloat(strWithPersonPayAmount);
                    if (!StrUtil.isEmpty(item.getWithBean().getCompanyStandardMoney())) {
                        if ("-1".equals(item.getWithBean().getCompanyStandardMoney())) {
                            viewHolder.getView(R.id.tv_beyond_mark_with).setVisibility(View.GONE);
                        } else {
                            float withPersonStandardAmount = ConvertUtil.convertToFloat(item.getWithBean().getCompanyStandardMoney());
                            if (etWithPersonPayAmount > withPersonStandardAmount) {
                                viewHolder.getView(R.id.tv_beyond_mark_with).setVisibility(View.VISIBLE);
                                viewHolder.setText(R.id.tv_beyond_mark_with, "超标");
                            } else {
                                viewHolder.getView(R.id.tv_beyond_mark_with).setVisibility(View.GONE);
                            }
                        }
                    }
                } else {
                    viewHolder.getView(R.id.tv_beyond_mark_with).setVisibility(View.GONE);
                }

                //同住人标准金额 同住人标准金额有可能无限制
                if (SharedUtil.getInt(mContext, "applyRelationType") == 1 && SharedUtil.getInt(mContext, "applyPriceApportion") == 1 &&
                        !StrUtil.isEmpty(item.getWithBean().getCompanyStandardMoney())) {
                    // Shown when both modes are 1 and the co-resident has a standard, with no
                    // traveller-count check; "-1" again reads 差标：不限制.
                    viewHolder.getView(R.id.tv_match_standard_with).setVisibility(View.VISIBLE);
                    viewHolder.setText(R.id.tv_match_standard_with, "-1".equals(item.getWithBean().getCompanyStandardMoney()) ? "差标：不限制" : "差标：" + item.getWithBean().getCompanyStandardMoney());
                } else {
                    viewHolder.getView(R.id.tv_match_standard_with).setVisibility(View.GONE);
                }
            }
            //只有入住人
            else if (item.getMainBean() != null && item.getWithBean() == null) {
                Log.d("bhx", "只有入住人");
                // Only a main guest: the main side is bound much as in the two-person case, and
                // the co-resident side is cleared further down.
                viewHolder.setText(R.id.edt_name, item.getMainBean().getContactsName());
                //申请单号
                if (!StrUtil.isEmpty(item.getMainBean().getRelateApplyID())) {
                    viewHolder.getView(R.id.tv_apply_number_main).setVisibility(View.VISIBLE);
                    viewHolder.setText(R.id.tv_apply_number_main, "申请单号：" + item.getMainBean().getRelateApplyID());
                } else {
                    viewHolder.getView(R.id.tv_apply_number_main).setVisibility(View.GONE);
                }

                //费用分摊
                if (SharedUtil.getInt(mContext, "applyPriceApportion") == 1 && !StrUtil.isEmpty(item.getMainBean().getPerPersonalPayAmount()) && perList.size() > 1) {
                    // In this branch the share depends on the cost-bearing mode, a per-person
                    // amount and more than one traveller; the link mode is not read.
                    viewHolder.getView(R.id.rl_pay_distribute_main).setVisibility(View.VISIBLE);
                    viewHolder.getView(R.id.tv_undertake_pay_main).setVisibility(View.VISIBLE);
                    viewHolder.getView(R.id.edt_undertake_pay_main).setVisibility(View.VISIBLE);

                    float mainPayAmount = Float.parseFloat(item.getMainBean().getPerPersonalPayAmount());
                    // Shown as a float string, so a stored "250" appears as "250.0", and set
                    // before the watcher is attached so it is not written back.
                    viewHolder.setText(R.id.edt_undertake_pay_main, mainPayAmount + "");
                    EditText edtMainPersonPayAmountText = viewHolder.getView(R.id.edt_undertake_pay_main);
                    attachPayWatcher(edtMainPersonPayAmountText, new TextWatcher() {
                        @Override
                        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                        }

                        @Override
                        public void onTextChanged(CharSequence s, int start, int before, int count) {

                        }

                        // Blank input only toasts; otherwise the typed amount replaces the main
                        // guest's amount and the over-limit mark is re-evaluated against the
                        // standard.
                        @Override
                        public void afterTextChanged(Editable s) {

                            if (null != item.getMainBean()) {
                                if (StrUtil.isEmpty(s.toString())) {
                                    ToastUtil.show(mContext, "请输入金额");
                                    return;
                                }

                                item.getMainBean().setPerPersonalPayAmount(s.toString());

                                String strMainPersonPayAmount = item.getMainBean().getPerPersonalPayAmount();
                                if (!StrUtil.isEmpty(strMainPersonPayAmount)) {
                                    float etMainPersonPayAmount = ConvertUtil.convertToFloat(strMainPersonPayAmount);
                                    if (!StrUtil.isEmpty(item.getMainBean().getCompanyStandardMoney())) {
                                        if ("-1".equals(item.getMainBean().getCompanyStandardMoney())) {
                                            viewHolder.getView(R.id.tv_beyond_mark_main).setVisibility(View.GONE);
                                        } else {
                                            float mainPersonStandardAmount = ConvertUtil.convertToFloat(item.getMainBean().getCompanyStandardMoney());
                                            if (etMainPersonPayAmount > mainPersonStandardAmount) {
                                                viewHolder.getView(R.id.tv_beyond_mark_main).setVisibility(View.VISIBLE);
                                                viewHolder.setText(R.id.tv_beyond_mark_main, "超标");
                                            } else {
                                                viewHolder.getView(R.id.tv_beyond_mark_main).setVisibility(View.GONE);
                                            }
                                        }
                                    }
                                } else {
                                    viewHolder.getView(R.id.tv_beyond_mark_main).setVisibility(View.GONE);
                                }
                            }
                        }
                    });


                } else {
                    viewHolder.getView(R.id.tv_undertake_pay_main).setVisibility(View.GONE);
                    viewHolder.getView(R.id.edt_undertake_pay_main).setVisibility(View.GONE);
                }

                //入住人标准金额 不是按照个人承担也没有标准，直接不显示 入住人标准金额有可能无限制
                if (SharedUtil.getInt(mContext, "applyPriceApportion") == 1 && !StrUtil.isEmpty(item.getMainBean().getCompanyStandardMoney()) && perList.size() > 1) {
                    // Uses the same conditions as the share just above, except that a standard
                    // amount is required in place of a per-person amount.
                    viewHolder.getView(R.id.tv_match_standard_main).setVisibility(View.VISIBLE);

                    viewHolder.setText(R.id.tv_match_standard_main, "-1".equals(item.getMainBean().getCompanyStandardMoney()) ? "差标：不限制" : "差标：" + item.getMainBean().getCompanyStandardMoney());
                } else {
                    viewHolder.getView(R.id.tv_match_standard_main).setVisibility(View.GONE);
                }
                //超标标识
                String strMainPersonPayAmount = item.getMainBean().getPerPersonalPayAmount();
                // Bind-time over-limit check, so a stored amount above the standard is marked as
                // soon as the row appears.
                if (!StrUtil.isEmpty(strMainPersonPayAmount)) {
                    float etMainPersonPayAmount = ConvertUtil.convertToFloat(strMainPersonPayAmount);
                    if (!StrUtil.isEmpty(item.getMainBean().getCompanyStandardMoney())) {
                        if ("-1".equals(item.getMainBean().getCompanyStandardMoney())) {
                            viewHolder.getView(R.id.tv_beyond_mark_main).setVisibility(View.GONE);
                        } else {
                            float mainPersonStandardAmount = ConvertUtil.convertToFloat(item.getMainBean().getCompanyStandardMoney());
                            if (etMainPersonPayAmount > mainPersonStandardAmount) {
                                viewHolder.getView(R.id.tv_beyond_mark_main).setVisibility(View.VISIBLE);
                                viewHolder.setText(R.id.tv_beyond_mark_main, "超标");
                            } else {
                                viewHolder.getView(R.id.tv_beyond_mark_main).setVisibility(View.GONE);
                            }
                        }
                    }
                } else {
                    viewHolder.getView(R.id.tv_beyond_mark_main).setVisibility(View.GONE);
                }

                // 无同住人信息
                viewHolder.setText(R.id.edt_with_name, "");
                // Clears co-resident views that a recycled two-person row may have left visible.
                viewHolder.getView(R.id.tv_apply_number_with).setVisibility(View.GONE);
                viewHolder.getView(R.id.rl_pay_distribute_with).setVisibility(View.GONE);
                viewHolder.getView(R.id.tv_match_standard_with).setVisibility(View.GONE);

            }
            //初始空位(配置了同住人但是没有选人)
            else if (item.getMainBean() == null && item.getWithBean() == null) {
                // Neither person chosen yet: both names are emptied and each request, share,
                // standard and over-limit view on both sides is hidden.
                Log.d("bhx", "初始空位");
                viewHolder.setText(R.id.edt_name, "");
                viewHolder.getView(R.id.tv_apply_number_main).setVisibility(View.GONE);
                viewHolder.getView(R.id.rl_pay_distribute_main).setVisibility(View.GONE);
                viewHolder.getView(R.id.tv_match_standard_main).setVisibility(View.GONE);
                viewHolder.getView(R.id.tv_beyond_mark_main).setVisibility(View.GONE);

                viewHolder.setText(R.id.edt_with_name, "");
                viewHolder.getView(R.id.tv_apply_number_with).setVisibility(View.GONE);
                viewHolder.getView(R.id.rl_pay_distribute_with).setVisibility(View.GONE);
                viewHolder.getView(R.id.tv_match_standard_with).setVisibility(View.GONE);
                viewHolder.getView(R.id.tv_beyond_mark_with).setVisibility(View.GONE);
            }
        }
        //不配置同住人
        else {
            // isShowWithPerson is false in this branch, so the two setGone calls below hide the
            // co-resident name field and its divider.
            Log.d("bhx", "只有入住人");
            viewHolder.setText(R.id.tv_room, "房间" + (viewHolder
                    .getLayoutPosition() + 1));
            viewHolder.setGone(R.id.edt_with_name, isShowWithPerson);
            viewHolder.setGone(R.id.view_line, isShowWithPerson);

            // A room whose main guest is not chosen yet shows an empty name, overwriting any name
            // left by a recycled row.
            if (item.getMainBean() != null) {
                viewHolder.setText(R.id.edt_name, item.getMainBean().getContactsName());
            } else {
                viewHolder.setText(R.id.edt_name, "");
            }

            //申请单号
            if (item.getMainBean() != null && !StrUtil.isEmpty(item.getMainBean().getRelateApplyID())) {
                viewHolder.getView(R.id.tv_apply_number_main).setVisibility(View.VISIBLE);
                viewHolder.setText(R.id.tv_apply_number_main, "申请单号：" + item.getMainBean().getRelateApplyID());
            } else {
                viewHolder.getView(R.id.tv_apply_number_main).setVisibility(View.GONE);
            }
            //费用分摊
            if (SharedUtil.getInt(mContext, "applyPriceApportion") == 1 && item.getMainBean() != null && !StrUtil.isEmpty(item.getMainBean().getPerPersonalPayAmount()) && perList.size() > 1) {
                // The share needs the cost-bearing mode 1, a main guest with a per-person amount,
                // and more than one traveller in the order.
                viewHolder.getView(R.id.rl_pay_distribute_main).setVisibility(View.VISIBLE);
                viewHolder.getView(R.id.tv_undertake_pay_main).setVisibility(View.VISIBLE);
                viewHolder.getView(R.id.edt_undertake_pay_main).setVisibility(View.VISIBLE);

                // Float round trip again, so "300" is shown as "300.0"; the field is filled before
                // its watcher is attached.
                float mainPayAmount = Float.parseFloat(item.getMainBean().getPerPersonalPayAmount());
                viewHolder.setText(R.id.edt_undertake_pay_main, mainPayAmount + "");
                EditText edtMainPersonPayAmountText = viewHolder.getView(R.id.edt_undertake_pay_main);
                attachPayWatcher(edtMainPersonPayAmountText, new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {

                    }

                    // Blank input only toasts and leaves the bean unchanged; other input is stored
                    // and compared with the standard, where "-1" hides the mark and a strictly
                    // greater amount shows 超标.
                    @Override
                    public void afterTextChanged(Editable s) {

                        if (null != item.getMainBean()) {
                            if (StrUtil.isEmpty(s.toString())) {
                                ToastUtil.show(mContext, "请输入金额");
                                return;
                            }

                            item.getMainBean().setPerPersonalPayAmount(s.toString());

                            String strMainPersonPayAmount = item.getMainBean().getPerPersonalPayAmount();
                            if (!StrUtil.isEmpty(strMainPersonPayAmount)) {
                                float etMainPersonPayAmount = ConvertUtil.convertToFloat(strMainPersonPayAmount);
                                if (!StrUtil.isEmpty(item.getMainBean().getCompanyStandardMoney())) {
                                    if ("-1".equals(item.getMainBean().getCompanyStandardMoney())) {
                                        viewHolder.getView(R.id.tv_beyond_mark_main).setVisibility(View.GONE);
                                    } else {
                                        float mainPersonStandardAmount = ConvertUtil.convertToFloat(item.getMainBean().getCompanyStandardMoney());
                                        if (etMainPersonPayAmount > mainPersonStandardAmount) {
                                            viewHolder.getView(R.id.tv_beyond_mark_main).setVisibility(View.VISIBLE);
                                            viewHolder.setText(R.id.tv_beyond_mark_main, "超标");
                                        } else {
                                            viewHolder.getView(R.id.tv_beyond_mark_main).setVisibility(View.GONE);
                                        }
                                    }
                                }
                            } else {
                                viewHolder.getView(R.id.tv_beyond_mark_main).setVisibility(View.GONE);
                            }
                        }
                    }
                });


            } else {
                viewHolder.getView(R.id.tv_undertake_pay_main).setVisibility(View.GONE);
                viewHolder.getView(R.id.edt_undertake_pay_main).setVisibility(View.GONE);
            }
        }

        //身份证
        EditText editText = viewHolder.getView(R.id.edt_cardId);
        // The card field uses the same tag key as the amount fields, but on its own EditText; only
        // a TxtWatcher found there is removed.
        if (editText.getTag(R.id.click_judge_tag) instanceof TxtWatcher) {
            editText.removeTextChangedListener((TxtWatcher) editText.getTag(R.id.click_judge_tag));
        }

        // Emptied after the old watcher is removed, so clearing does not blank the previous room's
        // card number, and before the new watcher is added, so prefilling does not write back.
        editText.setText("");
        // Prefills only when card input is required and a main guest exists; otherwise the field
        // stays empty.
        if (isNeedCard && item.getMainBean() != null) {
            if (!TextUtils.isEmpty(item.getMainBean().getCardNo())) {
                editText.setText(item.getMainBean().getCardNo());
            }
        }

        // The watcher keeps the layout position from this bind and uses it with getData() on each
        // edit to find the room to update.
        TxtWatcher txtWatcher = new TxtWatcher();
        txtWatcher.setPosition(viewHolder.getLayoutPosition());
        editText.setTag(R.id.click_judge_tag, txtWatcher);
        editText.addTextChangedListener(txtWatcher);

        // Registers the ticket icon and the room title for the base adapter's item-child click
        // callback, which receives the view and the row position.
        viewHolder.addOnClickListener(R.id.iv_ticket);
        viewHolder.addOnClickListener(R.id.tv_room);

    }

    /**
     * Writes the card number typed in a row back into that row's main guest bean, located by the
     * position set at bind time.
     */
    class TxtWatcher implements TextWatcher {

        /**
         * Index into getData(), set once per bind by setPosition.
         */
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

            // Text without an asterisk is stored in both cardNo and cardNoCode; nothing is stored
            // when the room has no main guest.
            if (!s.toString().contains("*")) {
                if (getData().get(position).getMainBean() != null) {
                    getData().get(position).getMainBean().setCardNo(s.toString());
                    getData().get(position).getMainBean().setCardNoCode(s.toString());
                }

            } else {
                // Any edit while the text contains "*" empties the field. s.clear() fires
                // afterTextChanged again with empty text, which has no asterisk and so stores ""
                // through the branch above, then the setters below store "" again. A prefilled
                // value containing "*" stays on screen until the first change, which empties both
                // field and bean.
                s.clear();
                if (getData().get(position).getMainBean() != null) {
                    getData().get(position).getMainBean().setCardNo("");
                    getData().get(position).getMainBean().setCardNoCode("");
                }
            }
        }
    }

    /**
     * Removes the watcher stored under R.id.click_judge_tag on this field; a field with no tag
     * yet, or a tag that is not a TextWatcher, is left as it is.
     */
    private void detachPayWatcher(BaseViewHolder viewHolder, int viewId) {
        EditText editText = viewHolder.getView(viewId);
        if (editText.getTag(R.id.click_judge_tag) instanceof TextWatcher) {
            editText.removeTextChangedListener((TextWatcher) editText.getTag(R.id.click_judge_tag));
        }
    }

    /**
     * Adds the watcher and records it in the tag, so the next detachPayWatcher call on this
     * recycled field can find and remove it.
     */
    private void attachPayWatcher(EditText editText, TextWatcher watcher) {
        editText.addTextChangedListener(watcher);
        editText.setTag(R.id.click_judge_tag, watcher);
    }

    /**
     * Stores the two values in fields; convert reads its link and cost-bearing modes from
     * SharedUtil under the keys applyRelationType and applyPriceApportion.
     */
    public void setApplyRelationInfo(int applyRelationType, int applyPriceApportion) {
        this.applyRelationType = applyRelationType;
        this.applyPriceApportion = applyPriceApportion;
    }
}
