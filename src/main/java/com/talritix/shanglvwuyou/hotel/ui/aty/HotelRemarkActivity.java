package com.talritix.shanglvwuyou.hotel.ui.aty;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;

import com.talritix.basiclib.base.BaseActivity;
import com.talritix.basiclib.util.ToastUtil;
import com.talritix.basiclib.view.ClearEditText;
import com.talritix.shanglvwuyou.R;

/**
 * Screen for entering a free-text remark, capped through setMax(100), that returns it to the
 * caller. The title-bar "完成" action refuses empty text with a toast. Otherwise it puts the text in
 * the result Intent under KEY_REMARK, sets RESULT_OK and finishes.
 */
public class HotelRemarkActivity extends BaseActivity {
    /**
     * Key the caller reads from the result Intent.
     */
    public static final String KEY_REMARK = "remark";
    @BindView(R.id.edit_remark)
    ClearEditText editRemark;

    @Override
    protected int getContentView() {
        return R.layout.layout_hotel_remark;
    }

    @Override
    protected void initView() {
        editRemark.setMax(100);
        setTitle("填写备注", "完成", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // TextUtils.isEmpty only checks for zero length, so a remark of spaces is
                // accepted.
                if (TextUtils.isEmpty(editRemark.getText().toString())) {
                    ToastUtil.show(HotelRemarkActivity.this, "请填写备注信息");
                    return;
                }
                Intent intent = new Intent();
                intent.putExtra(KEY_REMARK, editRemark.getText().toString());
                setResult(RESULT_OK, intent);
                finish();
            }
        });
    }
}
