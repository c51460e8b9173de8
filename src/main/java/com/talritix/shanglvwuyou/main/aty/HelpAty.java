/*
 * Shows a help screen made of a list of hot questions fetched through HelpPresenter and eight
 * fixed category entries. initView builds the adapter first, then asks the presenter for
 * questions, and keeps the question section hidden until getSuc reports a non-empty list. Tapping
 * a question opens QuestionDetailAty with that question's key id and description. Tapping a
 * category opens QuestionListAty with a type code and a display name. The title bar's right-hand
 * action calls callKeFu.
 */
package com.talritix.shanglvwuyou.main.aty;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talritix.basiclib.aop.ClickJudge;
import com.talritix.shanglvwuyou.R;
import com.talritix.shanglvwuyou.main.model.response.ResponseQuestionHotModel;
import com.talritix.shanglvwuyou.main.presenter.HelpPresenter;
import com.talritix.shanglvwuyou.main.view.HelpView;

import java.util.List;

public class HelpAty extends MvpActivity<HelpPresenter> implements HelpView{
    
    @BindView(R.id.recycler)
    RecyclerView questList;
    @BindView(R.id.layout_question)
    LinearLayout layoutQuestion;
    
    /**
     * Bundle keys under which a tapped question's key id and description are passed to
     * QuestionDetailAty.
     */
    public static final String QUESTION_KEY_ID = "question_key_id";
    public static final String QUESTION_NAME = "question_name";
    
    
    MyAdapter adapter;
    /**
     * Holds the latest list from getSuc; it is still null when initAdapter runs, so the adapter is
     * first built from null.
     */
    List<ResponseQuestionHotModel.DataBean> dataList;
    
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Title "Help Center" with a "Contact customer service" action on the right, which calls
        // callKeFu.
        setTitle("帮助中心", "联系客服", new View.OnClickListener() {
            @ClickJudge
            @Override
            public void onClick(View v) {
                callKeFu();
            }
        });

    }
    
    @Override
    protected HelpPresenter createPresenter() {
        return new HelpPresenter(this);
    }
    
    @Override
    protected int getContentView() {
        return R.layout.aty_help;
    }
    
    @Override
    protected void initView() {
        // The adapter must exist before the request is sent, because getSuc calls setNewData on
        // it.
        initAdapter();
        
        mvpPresenter.getQuestionTen();
        // The question section stays hidden until a response with at least one question arrives.
        layoutQuestion.setVisibility(View.GONE);
    }


    @Override
    public void getFirst() {

    }

    @Override
    public void getSuc(ResponseQuestionHotModel models) {
        // getData() may be null; a null or empty list keeps the section hidden, and the adapter
        // still receives that list through setNewData.
        dataList = models.getData();
        if (models.getData() != null && models.getData().size() >0 ){
            layoutQuestion.setVisibility(View.VISIBLE);
        }else {
            layoutQuestion.setVisibility(View.GONE);
        }
        adapter.setNewData(dataList);
    }

    @Override
    public void getFailed(String errMsg) {

    }

    private void initAdapter() {
        adapter = new MyAdapter(dataList);
        questList.setLayoutManager(new LinearLayoutManager(this));
        questList.setAdapter(adapter);

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @ClickJudge
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Bundle bundle = new Bundle();
                // The position indexes the data of the adapter parameter, which shadows the field
                // here; that data is the list last passed to setNewData.
                bundle.putString(QUESTION_KEY_ID, ((ResponseQuestionHotModel.DataBean)adapter.getData().get(position)).getKeyID());
                bundle.putString(QUESTION_NAME, ((ResponseQuestionHotModel.DataBean)adapter.getData().get(position)).getProblemDescription());

                startActivity(QuestionDetailAty.class, bundle);
            }
        });
    }

    @OnClick({R.id.tv_use_car,R.id.tv_plane_ticket, R.id.tv_travel_manager, R.id.tv_hotel, R.id.tv_train, R.id.tv_account, R.id.tv_pay_or_back , R.id.tv_more})
    @ClickJudge
    public void onClick(View view) {
        Bundle bundle = new Bundle();
        // Each category id maps to a type code and a display name. For example, tv_hotel puts
        // QUESTION_HOTEL under KEY_QUESTION_TYPE and "酒店" (hotel) under KEY_QUESTION_TYPE_NAME.
        switch (view.getId()) {
            case R.id.tv_use_car:
                bundle.putInt(ResponseQuestionHotModel.KEY_QUESTION_TYPE, ResponseQuestionHotModel.QUESTION_USE_CAR);
                bundle.putString(ResponseQuestionHotModel.KEY_QUESTION_TYPE_NAME, "用车");
                break;
            case R.id.tv_plane_ticket:
                bundle.putInt(ResponseQuestionHotModel.KEY_QUESTION_TYPE, ResponseQuestionHotModel.QUESTION_PLANE);
                bundle.putString(ResponseQuestionHotModel.KEY_QUESTION_TYPE_NAME, "机票");
                break;
            case R.id.tv_travel_manager:
                bundle.putInt(ResponseQuestionHotModel.KEY_QUESTION_TYPE, ResponseQuestionHotModel.QUESTION_TRAVEL_MANAGER);
                bundle.putString(ResponseQuestionHotModel.KEY_QUESTION_TYPE_NAME, "差旅管理");
                break;
            case R.id.tv_hotel:
                bundle.putInt(ResponseQuestionHotModel.KEY_QUESTION_TYPE,ResponseQuestionHotModel.QUESTION_HOTEL);
                bundle.putString(ResponseQuestionHotModel.KEY_QUESTION_TYPE_NAME, "酒店");
                break;
            case R.id.tv_train:
                bundle.putInt(ResponseQuestionHotModel.KEY_QUESTION_TYPE, ResponseQuestionHotModel.QUESTION_TRAIN);
                bundle.putString(ResponseQuestionHotModel.KEY_QUESTION_TYPE_NAME, "火车票");
                break;
            case R.id.tv_account:
                bundle.putInt(ResponseQuestionHotModel.KEY_QUESTION_TYPE,ResponseQuestionHotModel.QUESTION_ACCOUNT);
                bundle.putString(ResponseQuestionHotModel.KEY_QUESTION_TYPE_NAME, "账户与登录");
                break;
            case R.id.tv_pay_or_back:
                bundle.putInt(ResponseQuestionHotModel.KEY_QUESTION_TYPE,ResponseQuestionHotModel.QUESTION_PAY_BACK);
                bundle.putString(ResponseQuestionHotModel.KEY_QUESTION_TYPE_NAME, "支付与退款");
                break;
            case R.id.tv_more:
                bundle.putInt(ResponseQuestionHotModel.KEY_QUESTION_TYPE,ResponseQuestionHotModel.QUESTION_MORE);
                bundle.putString(ResponseQuestionHotModel.KEY_QUESTION_TYPE_NAME, "更多");
                break;
            default:
                break;

        }
        // The list screen opens on every click; an id that matches no case sends an empty bundle.
        startActivity(QuestionListAty.class, bundle);
    }
    
    /**
     * Binds each row of item_question_layout, showing only the question's problem description in
     * tv_question.
     */
    class MyAdapter extends BaseQuickAdapter<ResponseQuestionHotModel.DataBean, BaseViewHolder> {
        
        public MyAdapter(List<ResponseQuestionHotModel.DataBean> data) {
            super(R.layout.item_question_layout, data);
        }
        
        @Override
        protected void convert(BaseViewHolder baseViewHolder, ResponseQuestionHotModel.DataBean model) {
            baseViewHolder.setText(R.id.tv_question, model.getProblemDescription());
        }
    }
    
    
}
