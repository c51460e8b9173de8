/*
 * Shows the member points screen with the stored user's display name. It prefers the saved
 * "callName" and falls back to the saved "userName" when StrUtil reports the call name as empty.
 * Both values are read from SharedUtil with the application context each time the view is set up.
 */
package com.talritix.shanglvwuyou.others.mine.ui.aty;

import android.widget.TextView;

import butterknife.BindView;

import com.talritix.basiclib.base.BaseActivity;
import com.talritix.basiclib.util.SharedUtil;
import com.talritix.basiclib.util.StrUtil;
import com.talritix.shanglvwuyou.R;

public class ScoreAty extends BaseActivity {


    @BindView(R.id.name)                TextView tv_name;

    @Override
    protected int getContentView() {
        return R.layout.aty_jifen;
    }


    @Override
    protected void initView() {
        setTitle("会员积分");

        String name = SharedUtil.getString(getApplicationContext(),"callName");
        if (StrUtil.isEmpty(name)){
            tv_name.setText(SharedUtil.getString(getApplicationContext(),"userName"));
        }else {
            tv_name.setText(name);
        }

    }
}
