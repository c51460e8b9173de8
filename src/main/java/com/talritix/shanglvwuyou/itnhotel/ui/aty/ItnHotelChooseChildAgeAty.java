/*
 * Shows a fixed list of child ages and returns the tapped one to the caller as an activity result.
 * initView() fills childAgeList with eighteen labels, from "<=1岁" up to "17岁", and hands it to
 * AgeAdapter. The adapter reads the same list for its count, items and row text. A row tap puts
 * that label under the extra key "addChildNumberAges" with RESULT_OK and finishes. The cancel
 * button leaves through onBackPressed without setting a result.
 */
package com.talritix.shanglvwuyou.itnhotel.ui.aty;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.talritix.basiclib.aop.ClickJudge;
import com.talritix.basiclib.base.BaseActivity;
import com.talritix.shanglvwuyou.R;

import java.util.ArrayList;
import java.util.List;

public class ItnHotelChooseChildAgeAty extends BaseActivity {
    @BindView(R.id.tv_cancel)
    TextView tvCancel;

    @BindView(R.id.lv_child_ages)
    ListView lvChildAges;



    private AgeAdapter ageAdapter;

    /**
     * Shared by the adapter and the item click listener. A position from either one maps straight
     * to the label at that index, so both must read the same list.
     */
    private List<String> childAgeList = new ArrayList<>();

    public class AgeAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return childAgeList.size();
        }

        @Override
        public Object getItem(int position) {
            return childAgeList.get(position);
        }

        @Override
        public long getItemId(int position) {
            // The position doubles as the id; the click listener below uses the position, not the
            // id.
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Reuses convertView when the ListView supplies one and inflates item_child_choose_age
            // only for new rows. The text is set on every call because a recycled row still shows
            // its old label.
            if(convertView == null){
                convertView = LayoutInflater.from(ItnHotelChooseChildAgeAty.this).inflate(R.layout.item_child_choose_age, parent, false);
            }
            TextView tvContent = convertView.findViewById(R.id.tv_age);
            tvContent.setText(childAgeList.get(position));

            return convertView;
        }
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_itnhotel_choose_child_age;
    }


    @OnClick({R.id.tv_cancel})
    @ClickJudge
    public void onClick(View v){
        switch (v.getId()){
            case R.id.tv_cancel:
                // No setResult call on this path, so a caller that started this screen for a
                // result gets RESULT_CANCELED.
                onBackPressed();
                break;

                default:
                    break;
        }
    }



    @Override
    protected void initView() {
        childAgeList.add("<=1岁");
        childAgeList.add("1岁");
        childAgeList.add("2岁");
        childAgeList.add("3岁");
        childAgeList.add("4岁");
        childAgeList.add("5岁");
        childAgeList.add("6岁");
        childAgeList.add("7岁");
        childAgeList.add("8岁");
        childAgeList.add("9岁");
        childAgeList.add("10岁");
        childAgeList.add("11岁");
        childAgeList.add("12岁");
        childAgeList.add("13岁");
        childAgeList.add("14岁");
        childAgeList.add("15岁");
        childAgeList.add("16岁");
        childAgeList.add("17岁");
        ageAdapter = new AgeAdapter();
        lvChildAges.setAdapter(ageAdapter);

        // A divider height of zero hides the ListView's separators between rows.
        lvChildAges.setDividerHeight(0);

        lvChildAges.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent();
                // The caller receives the label text, not a number. For example, tapping position
                // 0 returns "<=1岁" and position 4 returns "4岁".
                intent.putExtra("addChildNumberAges", childAgeList.get(position));
                setResult(RESULT_OK, intent);
                finish();
            }
        });

    }

    /**
     * Empty override with no super call, so whatever the base class does in this hook is not run
     * for this screen.
     */
    @Override
    public void setScreenOrientation() {

    }



}
