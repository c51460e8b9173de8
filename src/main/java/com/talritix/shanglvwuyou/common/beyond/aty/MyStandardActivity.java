/*
 * Screen that fetches the user's booking standards and shows one travel category at a time.
 * initData asks the presenter for the data, and the outcome comes back through the three
 * MyStandardView callbacks, which switch the MultipleStatusView between loading, content and
 * error. A successful TravelModel is cached in a field. Each tab change maps the tab to a type
 * code and filters that cached data into one shared adapter without a new request. Retry on the
 * error view repeats the same fetch.
 */
package com.talritix.shanglvwuyou.common.beyond.aty;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talritix.basiclib.aop.ClickJudge;
import com.talritix.basiclib.custumview.MultipleStatusView;
import com.talritix.shanglvwuyou.R;
import com.talritix.shanglvwuyou.common.beyond.presenter.MyStandardPresenter;
import com.talritix.shanglvwuyou.common.beyond.view.MyStandardView;
import com.talritix.shanglvwuyou.main.aty.MvpActivity;
import com.talritix.shanglvwuyou.main.model.response.TravelModel;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.Subscriber;

public class MyStandardActivity extends MvpActivity<MyStandardPresenter> implements
        RadioGroup.OnCheckedChangeListener,MyStandardView {
    @BindView(R.id.btnPlane)
    RadioButton btnPlane;
    @BindView(R.id.btnHotel)
    RadioButton btnHotel;
    @BindView(R.id.btnTrain)
    RadioButton btnTrain;
    @BindView(R.id.btnCar)
    RadioButton btnCar;
    @BindView(R.id.mChooseGroup)
    RadioGroup mChooseGroup;
    @BindView(R.id.tv_1)
    TextView tv1;
    @BindView(R.id.content_view)
    LinearLayout contentView;
    @BindView(R.id.multiplestatusview)
    MultipleStatusView multiplestatusview;
    @BindView(R.id.iv_line1)
    ImageView ivLine1;
    @BindView(R.id.iv_line2)
    ImageView ivLine2;
    @BindView(R.id.iv_line3)
    ImageView ivLine3;
    @BindView(R.id.iv_line4)
    ImageView ivLine4;
    /**
     * Latest successful result; it stays null until onGetMyStandardSucc runs, and initContent does
     * nothing while it is null.
     */
    private TravelModel travelModel;
    /**
     * One adapter is shared by all tabs and only its data is swapped. initContent dereferences it,
     * so initAdapter has to run before the first successful result is handled.
     */
    private MyAdapter adapter;

    @BindView(R.id.recycler)
    RecyclerView recyclerView;

    @Override
    protected int getContentView() {
        return R.layout.aty_my_standard_layout;
    }

    @Override
    protected void initView() {
        setTitle("我的标准");
        mChooseGroup.setOnCheckedChangeListener(this);
        // Retry from the error state issues the same fetch again; the cached model is replaced
        // only when a new success arrives.
        multiplestatusview.setOnRetryClickListener(new View.OnClickListener() {
            @Override
            @ClickJudge
            public void onClick(View v) {
                initData();
            }
        });
        initAdapter();

    }

    @Override
    protected void initData() {
        // The outcome arrives through onGetMyStandard, onGetMyStandardSucc or onGetMyStandardFail.
        mvpPresenter.getMyStandard();
    }

    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int i) {
        // 0 stays as the fallback when the checked id matches none of the four tabs; initContent
        // then shows only a DataBean whose type is 0.
        int checkPosition = 0;
        // Each tab maps to the type value used in the data, not to its position: plane is 1, train
        // 2, hotel 3, car 5. Only that tab's underline image is made visible.
        switch (radioGroup.getCheckedRadioButtonId()) {
            case R.id.btnPlane://机票预订标准
                checkPosition = 1;
                ivLine1.setVisibility(View.VISIBLE);
                ivLine2.setVisibility(View.INVISIBLE);
                ivLine3.setVisibility(View.INVISIBLE);
                ivLine4.setVisibility(View.INVISIBLE);
                break;
            case R.id.btnHotel://酒店预订标准
                checkPosition = 3;
                ivLine1.setVisibility(View.INVISIBLE);
                ivLine2.setVisibility(View.VISIBLE);
                ivLine3.setVisibility(View.INVISIBLE);
                ivLine4.setVisibility(View.INVISIBLE);
                break;
            case R.id.btnTrain://火车预订标准
                checkPosition = 2;
                ivLine1.setVisibility(View.INVISIBLE);
                ivLine2.setVisibility(View.INVISIBLE);
                ivLine3.setVisibility(View.VISIBLE);
                ivLine4.setVisibility(View.INVISIBLE);
                break;
            case R.id.btnCar://用车标准
                checkPosition = 5;
                ivLine1.setVisibility(View.INVISIBLE);
                ivLine2.setVisibility(View.INVISIBLE);
                ivLine3.setVisibility(View.INVISIBLE);
                ivLine4.setVisibility(View.VISIBLE);
                break;
            default:
                break;
        }
        // Filters the cached data for the chosen type; this does nothing if no fetch has succeeded
        // yet.
        initContent(checkPosition);
    }



    /**
     * Shows the content list of the DataBean whose type equals code. Observable.from with no
     * scheduler emits each item on the calling thread, so the adapter and tv1 are updated before
     * this returns. If several DataBeans share the type, the last one wins. If none match, the
     * list and label keep whatever the previous tab showed. Example: with fetched types 1, 2, 3
     * and 5, tapping the train tab passes 2 and shows only the type-2 entries.
     */
    private void initContent(int code) {
        if(travelModel!=null&&travelModel.getData()!=null){
            Observable.from(travelModel.getData()).subscribe(new Subscriber<TravelModel.DataBean>() {
                @Override
                public void onCompleted() {

                }

                @Override
                public void onError(Throwable e) {

                }

                @Override
                public void onNext(TravelModel.DataBean dataBean) {
                    if(code==dataBean.getType()){
                        adapter.setNewData(dataBean.getContentList());
                        // An empty or null content list counts as standard booking not enabled for
                        // this type, and the label says so.
                        if(dataBean.getContentList()!=null&&dataBean.getContentList().size()>0){
                            tv1.setText("已开启标准预订");
                        }else {
                            tv1.setText("未开启标准预订");
                        }
                    }
                }
            });

        }

    }

    @Override
    protected MyStandardPresenter createPresenter() {
        return new MyStandardPresenter(this);
    }

    private void initAdapter() {
        // Starts with an empty list so the RecyclerView has an adapter before any result arrives.
        adapter = new MyAdapter(new ArrayList<TravelModel.DataBean.ContentListBean>());
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void onGetMyStandard() {
        // The loading state covers the whole content until success or failure replaces it.
        multiplestatusview.showLoading();
    }

    @Override
    public void onGetMyStandardSucc(TravelModel travelModel) {
        multiplestatusview.showContent();
        // Cached so that later tab switches are served from memory.
        this.travelModel=travelModel;
        // Always opens on type 1, the plane code; the radio group's checked state is not changed
        // here.
        initContent(1);
    }

    @Override
    public void onGetMyStandardFail(String message) {
        // The message is not shown; only the error view with its retry action appears, and any
        // earlier travelModel stays cached.
        multiplestatusview.showError();
    }

    /**
     * Row adapter for one ContentListBean that fills the title and content text views of
     * item_my_standard_layout. It is static, so it holds no reference to the activity.
     */
    public static class MyAdapter extends BaseQuickAdapter<TravelModel.DataBean.ContentListBean,BaseViewHolder> {

        public MyAdapter(List<TravelModel.DataBean.ContentListBean> data) {
            super(R.layout.item_my_standard_layout, data);
        }

        @Override
        protected void convert(BaseViewHolder baseViewHolder, TravelModel.DataBean.ContentListBean standardModel) {
            baseViewHolder.setText(R.id.tv_title,standardModel.getTitle());
            baseViewHolder.setText(R.id.tv_content,standardModel.getContent());
        }
    }
}
