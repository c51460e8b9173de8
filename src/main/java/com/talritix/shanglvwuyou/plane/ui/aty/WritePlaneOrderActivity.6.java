package com.talritix.shanglvwuyou.plane.ui.aty;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import com.talritix.basiclib.util.CommonUtil;
import com.talritix.basiclib.util.DialogUtil;
import com.talritix.basiclib.util.ToastUtil;
import com.talritix.shanglvwuyou.R;
import com.talritix.shanglvwuyou.common.approval.view.AddReOrderView;
import com.talritix.shanglvwuyou.common.approval.view.ApplyTravelByProductView;
import com.talritix.shanglvwuyou.main.aty.MvpActivity;
import com.talritix.shanglvwuyou.main.model.response.CreateMulTripOrderModel;
import com.talritix.shanglvwuyou.main.model.response.CreateOrderModel;
import com.talritix.shanglvwuyou.main.presenter.CreateOrderPresenter;
import com.talritix.shanglvwuyou.main.view.CreateOrderView;
import com.talritix.shanglvwuyou.plane.PlaneCreateOrderAnimationDialog;
import com.talritix.shanglvwuyou.plane.model.response.AirNewModel;
import com.talritix.shanglvwuyou.plane.ui.ConflictRemindDialog;
import com.talritix.shanglvwuyou.ui.custumview.VipPopupWindow;

/**
 * Order-entry screen for flights. Besides the presenter's create-order callbacks, it turns each
 * failure code from the server into a dialog that decides what the user can do next.
 */
public class WritePlaneOrderActivity extends MvpActivity<CreateOrderPresenter> implements CreateOrderView, VipPopupWindow.CallBack, AddReOrderView, ApplyTravelByProductView {

    @BindView(R.id.tv_price_one)
    TextView tvPriceOne;
    @BindView(R.id.tv_tax_one)
    TextView tvTaxOne;

    private AirNewModel.DataBean.FlightsBean mAirBean;
    private AirNewModel.DataBean.FlightsBean mTwoBean;

    private AirNewModel.DataBean.FlightsBean.CabinBean mOneCabinBean, mTwoCabinBean;

    private boolean isOne, isOneAir;
    private int priceTypes;


    private PlaneCreateOrderAnimationDialog planeCreateOrderAnimationDialog;


    @Override
    public void createOrderFail(int code, String msg, CreateOrderModel createOrderModel) {
        // Both progress dialogs are closed before any result dialog opens, so the result is never
        // left underneath a spinner.
        if (getBaseLoadDialog() != null && getBaseLoadDialog().isShowing()) {
            getBaseLoadDialog().dismiss();
        }
        if (planeCreateOrderAnimationDialog != null && planeCreateOrderAnimationDialog.isShowing()) {
            planeCreateOrderAnimationDialog.dismiss();
        }
        // With code 0, a response body means the server chose the buttons. Without one, only the
        // plain message is shown.
        if (code == 0) {
            if (createOrderModel != null) {
                onCreateOrderFail(createOrderModel);
            } else {
                DialogUtil.showDialogOneButton(WritePlaneOrderActivity.this,
                        "", "知道了", msg, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        });
            }
        } else if (code == -3) {
            onFailToList();
        } else if (code == 2) {
            DialogUtil.showDialog(this, "", createOrderModel.getMessage(), "取消",
                    null, "重新选择航班", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            goBackToFlightList();
                        }
                    });
        } else if (code == 3) {
            // Code 3 means the price changed. The user either picks another flight or continues at
            // the new fare.
            reSearchPlane(createOrderModel);
        } else if (code == 5) {
            // Code 5 is a trip conflict. With no data in the response, nothing is shown at all.
            if (createOrderModel != null && createOrderModel.getData() != null) {
                ConflictRemindDialog conflictRemindDialog = new ConflictRemindDialog(
                        WritePlaneOrderActivity.this,
                        R.style.pop_round_translucent,
                        createOrderModel.getData().isNotShowGobutton());
                // When isNotShowGobutton is true, "继续预订" is left out and only "再想想" and the
                // view-existing-order action remain.
                if (createOrderModel.getData().isNotShowGobutton()) {
                    conflictRemindDialog.setDataAndClickListener(createOrderModel, createOrderModel.getData().isNotShowGobutton(), "行程冲突提醒",
                            createOrderModel.getData().getMsgInfo(), null, "再想想",
                            null, new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    conflictRemindDialog.dismiss();
                                }
                            }, new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    conflictRemindDialog.dismiss();
                                    // The conflicting order only opens when it belongs to the same
                                    // user (isSameUserIdCGFlag). Otherwise this click just closes
                                    // the dialog.
                                    if (createOrderModel.getData().getAirOrderInfoEntity() != null && createOrderModel.getData().getAirOrderInfoEntity().isSameUserIdCGFlag()) {
                                        Bundle bundle = new Bundle();
                                        bundle.putString("orderId", createOrderModel.getData().getAirOrderInfoEntity().getOrderID());
                                        startActivity(PlaneTicketOrderDetailAty.class, bundle);
                                    }
                                }
                            });
                } else {
                    conflictRemindDialog.setDataAndClickListener(createOrderModel, createOrderModel.getData().isNotShowGobutton(), "行程冲突提醒",
                            createOrderModel.getData().getMsgInfo(), "继续预订", "再想想",
                            new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    conflictRemindDialog.dismiss();
                                    if (createOrderModel.getData().getAirOrderInfoEntity() != null) {
                                        // The order is resubmitted with 2 plus the conflicting
                                        // order's id. The code 6 path sends 3 instead.
                                        mvpPresenter.createOrder(getSingleJson(2,
                                                createOrderModel.getData().isSamePassInfoAndWaitPayStatus(),
                                                createOrderModel.getData().getAirOrderInfoEntity().getOrderID()));
                                    }
                                }
                            }, new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    conflictRemindDialog.dismiss();
                                }
                            }, new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    conflictRemindDialog.dismiss();
                                    if (createOrderModel.getData().getAirOrderInfoEntity() != null && createOrderModel.getData().getAirOrderInfoEntity().isSameUserIdCGFlag()) {
                                        Bundle bundle = new Bundle();
                                        bundle.putString("orderId", createOrderModel.getData().getAirOrderInfoEntity().getOrderID());
                                        startActivity(PlaneTicketOrderDetailAty.class, bundle);
                                    }
                                }
                            });
                }

                conflictRemindDialog.show();
            }
        } else if (code == 6) {
            // Code 6 means the original order is already paid. As with code 5, nothing is shown
            // when the response carries no data.
            if (createOrderModel != null && createOrderModel.getData() != null) {
                if (createOrderModel.getData().isNotShowGobutton()) {
                    DialogUtil.showDialog(this, "", "预订的原订单已经支付成功，继续预订将可能存在退票亏损。",
                            null, null, "再想想",
                            new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                }
                            });
                } else {
                    DialogUtil.showDialog(this, "", "预订的原订单已经支付成功，继续预订将可能存在退票亏损。",
                            "继续预订",
                            new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    if (createOrderModel.getData().getAirOrderInfoEntity() != null) {
                                        mvpPresenter.createOrder(getSingleJson(3,
                                                createOrderModel.getData().isSamePassInfoAndWaitPayStatus(),
                                                createOrderModel.getData().getAirOrderInfoEntity().getOrderID()));
                                    }
                                }
                            },
                            "再想想",
                            new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                }
                            });
                }
            }
        }
    }

    /**
     * Builds the dialog from the server's button list. One button gives a single-button dialog.
     * More than one uses only the first two. An empty list falls back to a toast of the message.
     */
    private void onCreateOrderFail(final CreateOrderModel createOrderModel) {
        if (createOrderModel.getData() == null) {
            DialogUtil.showDialogOneButton(WritePlaneOrderActivity.this,
                    "", "知道了", createOrderModel.getMessage(), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    });
            return;
        }
        if (createOrderModel.getData().getButtons().size() == 1) {

            DialogUtil.showDialog(this, "", createOrderModel.getMessage(), createOrderModel.getData().getButtons().get(0).getName(),
                    new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dealClickFunction(dialog, createOrderModel, 0);
                        }
                    }, "", null, true);
        } else if (createOrderModel.getData().getButtons().size() > 1) {
            DialogUtil.showDialog(this, "", createOrderModel.getMessage(),
                    createOrderModel.getData().getButtons().get(0).getName(), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dealClickFunction(dialog, createOrderModel, 0);
                        }
                    },
                    createOrderModel.getData().getButtons().get(1).getName(), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dealClickFunction(dialog, createOrderModel, 1);
                        }
                    },
                    true);
        } else {
            ToastUtil.show(this, createOrderModel.getMessage());
        }
    }

    /**
     * buttonFunction 1 returns to the flight list, 2 just closes the dialog and 3 contacts
     * customer service. Any other value leaves the dialog open.
     */
    private void dealClickFunction(DialogInterface dialog, CreateOrderModel createOrderModel, int index) {
        if (createOrderModel.getData().getButtons().get(index).getButtonFunction() == 1) {
            //返回航班列表
            dialog.dismiss();
            goBackToFlightList();
        } else if (createOrderModel.getData().getButtons().get(index).getButtonFunction() == 2) {
            //关闭弹窗
            dialog.dismiss();
        } else if (createOrderModel.getData().getButtons().get(index).getButtonFunction() == 3) {
            //联系客服
            dialog.dismiss();
            callKeFu();
        }
    }

    /**
     * On "继续预订", the repriced cabin's cost, fare and original ticket price are copied into
     * mOneCabinBean before the displayed price is refreshed.
     */
    private void reSearchPlane(final CreateOrderModel createOrderModel) {
        DialogUtil.showDialog(WritePlaneOrderActivity.this,
                "", createOrderModel.getMessage(),
                "重新选择航班",
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        WritePlaneOrderActivity.this.goBackToFlightList();
                    }
                }, "继续预订",
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        if (createOrderModel.getData().getCabinInfo() != null) {
                            mOneCabinBean.getFdinfo().setCost(createOrderModel.getData().getCabinInfo().getFdinfo().getCost());
                            mOneCabinBean.getFdinfo().setFare(createOrderModel.getData().getCabinInfo().getFdinfo().getFare());
                            mOneCabinBean.getFdinfo().setOrgTicketPrice(createOrderModel.getData().getCabinInfo().getFdinfo().getOrgTicketPrice());
                            tvPriceOne.setText(CommonUtil.getDecimalDouble(mOneCabinBean.getFdinfo().getCost()));
                            // Only the first flight's airport and fuel tax are shown here, because
                            // this path updates a single cabin.
                            tvTaxOne.setText("基建+燃油" + CommonUtil.getRMB() + CommonUtil.getDecimalDouble(mAirBean.getAirportTax() + mAirBean.getFuelTax()));
                        }
                        // The pay price must be recalculated before createOrder, or the order goes
                        // out with the old total. If getCabinInfo is null, the old prices are kept
                        // and the order is still submitted.
                        calculatePayPrice();
                        createOrder();
                    }
                });

    }

    /**
     * Multi-trip counterpart of createOrderFail. Only codes 0, -3, 2 and 3 are handled. Any other
     * code closes the progress dialogs and shows nothing.
     */
    @Override
    public void createOrderMulTripFail(int code, final String msg, final CreateMulTripOrderModel createOrderModel) {
        if (getBaseLoadDialog() != null && getBaseLoadDialog().isShowing()) {
            getBaseLoadDialog().dismiss();
        }
        if (planeCreateOrderAnimationDialog != null && planeCreateOrderAnimationDialog.isShowing()) {
            planeCreateOrderAnimationDialog.dismiss();
        }
        if (code == 0) {
            createOrderMulTripFail(createOrderModel);
        } else if (code == -3) {
            onFailToList();
        } else if (code == 2) {
            DialogUtil.showDialog(this, "", createOrderModel.getMessage(),
                    "取消", null, "重新选择航班", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            goBackToFlightList();
                        }
                    });
        } else if (code == 3) {
            DialogUtil.showDialog(this, "", createOrderModel.getMessage(), "重新选择航班",
                    new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            WritePlaneOrderActivity.this.goBackToFlightList();
                        }
                    }, "继续预订",
                    new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            // A one-way order reprices from the first cabin entry only.
                            if (isOne) {
                                if (createOrderModel.getData().getCabinInfo() != null && createOrderModel.getData().getCabinInfo().size() > 0) {
                                    mOneCabinBean.getFdinfo().setCost(createOrderModel.getData().getCabinInfo().get(0).getFdinfo().getCost());
                                    mOneCabinBean.getFdinfo().setFare(createOrderModel.getData().getCabinInfo().get(0).getFdinfo().getFare());
                                    mOneCabinBean.getFdinfo().setOrgTicketPrice(createOrderModel.getData().getCabinInfo().get(0).getFdinfo().getOrgTicketPrice());
                                    tvPriceOne.setText(CommonUtil.getDecimalDouble(mOneCabinBean.getFdinfo().getCost()));
                                    tvTaxOne.setText("基建+燃油" + CommonUtil.getRMB() + CommonUtil.getDecimalDouble(mAirBean.getAirportTax() + mAirBean.getFuelTax()));
                                }
                            } else {
                                // A two-leg order needs at least two cabin entries. With fewer, no
                                // price is changed, but the pay price is still recalculated and
                                // the order resubmitted.
                                if (createOrderModel.getData().getCabinInfo() != null && createOrderModel.getData().getCabinInfo().size() > 1) {
                                    // For isOneAir with priceTypes 1, the price is held as one
                                    // combined figure on mTwoCabinBean. For example, leg costs of
                                    // 500 and 300 set the lowest price to 800. The fare is summed
                                    // the same way.
                                    if (isOneAir && priceTypes == 1) {
                                        mTwoCabinBean.getFdinfo().setLowestPrice(createOrderModel.getData().getCabinInfo().get(0).getFdinfo().getCost() + createOrderModel.getData().getCabinInfo().get(1).getFdinfo().getCost());
                                        mTwoCabinBean.getFdinfo().setLowestFare(createOrderModel.getData().getCabinInfo().get(0).getFdinfo().getFare() + createOrderModel.getData().getCabinInfo().get(1).getFdinfo().getFare());
                                        tvPriceOne.setText(CommonUtil.getDecimalDouble(mTwoCabinBean.getFdinfo().getLowestPrice()));
                                        // Taxes here are summed over both flights, since the
                                        // combined price covers both legs.
                                        tvTaxOne.setText("基建+燃油" + CommonUtil.getRMB() + CommonUtil.getDecimalDouble(mAirBean.getAirportTax() + mAirBean.getFuelTax() + mTwoBean.getAirportTax() + mTwoBean.getFuelTax()));
                                    } else {
                                        // Otherwise each leg takes its own cabin entry (index 0
                                        // goes to the first leg, index 1 to the second), and the
                                        // displayed price is the sum of the two costs.
                                        mOneCabinBean.getFdinfo().setCost(createOrderModel.getData().getCabinInfo().get(0).getFdinfo().getCost());
                                        mOneCabinBean.getFdinfo().setFare(createOrderModel.getData().getCabinInfo().get(0).getFdinfo().getFare());
                                        mOneCabinBean.getFdinfo().setOrgTicketPrice(createOrderModel.getData().getCabinInfo().get(0).getFdinfo().getOrgTicketPrice());
                                        mTwoCabinBean.getFdinfo().setCost(createOrderModel.getData().getCabinInfo().get(1).getFdinfo().getCost());
                                        mTwoCabinBean.getFdinfo().setFare(createOrderModel.getData().getCabinInfo().get(1).getFdinfo().getFare());
                                        mTwoCabinBean.getFdinfo().setOrgTicketPrice(createOrderModel.getData().getCabinInfo().get(1).getFdinfo().getOrgTicketPrice());
                                        tvPriceOne.setText(CommonUtil.getDecimalDouble(mOneCabinBean.getFdinfo().getCost() + mTwoCabinBean.getFdinfo().getCost()));
                                        tvTaxOne.setText("基建+燃油" + CommonUtil.getRMB() + CommonUtil.getDecimalDouble(mAirBean.getAirportTax() + mAirBean.getFuelTax() + mTwoBean.getAirportTax() + mTwoBean.getFuelTax()));
                                    }
                                }
                            }
                            // The pay price is recalculated from the updated cabins before
                            // resubmitting, as in reSearchPlane.
                            calculatePayPrice();
                            createOrder();
                        }
                    });
        }
    }

    /**
     * Offers a single "确定" button that opens the order list. This activity stays in the back
     * stack.
     */
    private void onFailToList() {
        DialogUtil.showDialog(this, "", "前往订单列表查看创单结果",
                "确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        WritePlaneOrderActivity.this.startActivity(PlaneTicketOrderListAty.class, null);
                    }
                }, "", null);
    }


}
