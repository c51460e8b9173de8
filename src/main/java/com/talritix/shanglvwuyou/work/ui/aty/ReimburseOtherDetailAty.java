/*
 * Shows a single "other expense" entry of a reimbursement, taken from a parcelable in the
 * launching intent. initView reads the entry under the key Reimburse_other_detail and then calls
 * initUI. initUI fills the date range, product name, amount, invoice count and remarks. It shows
 * or hides the image and remarks sections depending on whether their strings are empty, then loads
 * the image list into the photo view. With no extras or no entry under the key, nothing is filled
 * and the views keep their layout defaults.
 */
package com.talritix.shanglvwuyou.work.ui.aty;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.talritix.basiclib.base.BaseActivity;
import com.talritix.basiclib.util.DateUtil;
import com.talritix.shanglvwuyou.R;
import com.talritix.shanglvwuyou.hotel.PhotoListView;
import com.talritix.shanglvwuyou.hotel.PhotoModel;
import com.talritix.shanglvwuyou.work.model.resp.ResponseReimburseOrderDetail;

import java.util.ArrayList;

/**
 * 其他消费详情
 */

public class ReimburseOtherDetailAty extends BaseActivity {

    /**
     * Intent extra key under which the caller must put the ReimbursementDetailListBean parcelable.
     */
    public static final String Reimburse_other_detail = "other_detail";
    @BindView(R.id.tv_reimburse_time)
    TextView tvReimburseTime;
    @BindView(R.id.tv_reimburse_type)
    TextView tvReimburseType;
    @BindView(R.id.tv_reimburse_price)
    TextView tvReimbursePrice;
    @BindView(R.id.tv_bill_count)
    TextView tvBillCount;
    @BindView(R.id.tv_img)
    TextView tvImg;
    @BindView(R.id.recycler_img)
    PhotoListView mPhotoView;
    @BindView(R.id.tv_reimburse_des)
    TextView tvReimburseDes;
    @BindView(R.id.layout_remarks)
    LinearLayout layoutRemarks;
    /**
     * Stays null when the intent has no extras or no entry under the key, and initUI then does
     * nothing.
     */
    private ResponseReimburseOrderDetail.DataBean.ReimbursementDetailListBean other;
    private Bundle bundle;
    /**
     * initPhotoList appends to this list and returns it, so the assignment in initMyPhotoView
     * stores the same object back.
     */
    private ArrayList<PhotoModel> photoList = new ArrayList<>();

    @Override
    protected int getContentView() {
        return R.layout.aty_reimburse_other_detail;
    }

    @Override
    protected void initView() {
        setTitle("其他消费");
        bundle = getIntent().getExtras();
        if (bundle != null) {
            other = bundle.getParcelable(Reimburse_other_detail);
        }
        initUI();
    }

    private void initUI() {
        if (other != null) {
            // Shows the range as start date, " 至 ", end date, with each date formatted by
            // DateUtil.getYMD.
            tvReimburseTime.setText(DateUtil.getYMD(other.getUseDateTime()) + " 至 " + DateUtil.getYMD(other.getUseEndDateTime()));
            tvReimburseType.setText(other.getProductName());
            tvReimbursePrice.setText("¥" + other.getAmount());
            // Concatenating "" makes the count a String, so the CharSequence overload of setText
            // is used instead of the int overload, which expects a resource id.
            tvBillCount.setText(other.getInvoiceNum() + "");
            tvReimburseDes.setText(other.getRemarks());
            // An empty or null image address hides both the image label and the photo view.
            if (!TextUtils.isEmpty(other.getImageAddress())) {
                tvImg.setVisibility(View.VISIBLE);
                mPhotoView.setVisibility(View.VISIBLE);
            } else {
                tvImg.setVisibility(View.GONE);
                mPhotoView.setVisibility(View.GONE);
            }
            if (!TextUtils.isEmpty(other.getRemarks())) {
                layoutRemarks.setVisibility(View.VISIBLE);
            } else {
                layoutRemarks.setVisibility(View.GONE);
            }
            // Called even when the image section is hidden; the list is then empty.
            initMyPhotoView();
        }
    }

    private void initMyPhotoView() {
        photoList = initPhotoList();
        mPhotoView.setCount(4);
        mPhotoView.setHidCloseImage(true);
        mPhotoView.update(photoList);
    }

    /**
     * 初始化图片路径集合
     */
    private ArrayList<PhotoModel> initPhotoList() {
        // Builds one PhotoModel per address, all with type 2 and a remote URL.
        if (!TextUtils.isEmpty(other.getImageAddress())) {
            if (other.getImageAddress().contains("|")) {
                // The bar is escaped because split takes a regex, where a bare | is alternation.
                // For example, "a.jpg|b.jpg" yields two models.
                String[] imgs = other.getImageAddress().split("\\|");
                for (String img : imgs) {
                    PhotoModel model = new PhotoModel();
                    model.setType(2);
                    model.setHttpUrl(img);
                    photoList.add(model);
                }
            } else {
                PhotoModel model = new PhotoModel();
                model.setType(2);
                model.setHttpUrl(other.getImageAddress());
                photoList.add(model);
            }
        }
        return photoList;
    }


}
