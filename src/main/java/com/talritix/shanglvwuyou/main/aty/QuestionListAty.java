/*
 * Shows the questions of one type in a list and opens a detail screen for a tapped question.
 * initView builds the adapter first, then reads the type and its name from the launch extras. It
 * asks the presenter for that type's questions and sets the title and the retry action. The view
 * callbacks move the status view between loading, content and error, and a success replaces the
 * adapter's rows with the returned data.
 */
package com.talritix.shanglvwuyou.main.aty;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talritix.basiclib.aop.ClickJudge;
import com.talritix.basiclib.custumview.MultipleStatusView;
import com.talritix.shanglvwuyou.R;
import com.talritix.shanglvwuyou.main.model.response.ResponseQuestionHotModel;
import com.talritix.shanglvwuyou.main.model.response.ResponseQuestionList;
import com.talritix.shanglvwuyou.main.presenter.QuestListPrsenter;
import com.talritix.shanglvwuyou.main.view.QuestionListView;

import java.util.List;

/**
 * 问题列表
 */

public class QuestionListAty extends MvpActivity<QuestListPrsenter> implements QuestionListView {
    /**
     * Bundle keys under which a tapped question's key id and description are handed to
     * QuestionDetailAty.
     */
    public static final String QUESTION_KEY_ID = "question_key_id";
    public static final String QUESTION_NAME = "question_name";
    @BindView(R.id.multiplestatusview)
    MultipleStatusView multipleStatusView;


    @BindView(R.id.content_view)
    RecyclerView questionList;


    private MyAdapter adapter;
    /**
     * Given to the adapter at creation, before any data is loaded; rows are later swapped in
     * through setNewData.
     */
    List<ResponseQuestionList.DataBean> dataList;
    private int type;
    private String typeName;

    @Override
    protected int getContentView() {
        return R.layout.aty_question_list;
    }


    @Override
    protected void initView() {
        // The adapter is set up before the request starts, so getSuc finds an adapter to fill.
        iniAdapter();

        Bundle bundle = getIntent().getExtras();

        // Without extras, no request is sent and neither the title nor the retry action is set.
        if (bundle != null) {
            type = bundle.getInt(ResponseQuestionHotModel.KEY_QUESTION_TYPE);
            typeName = bundle.getString(ResponseQuestionHotModel.KEY_QUESTION_TYPE_NAME);

            mvpPresenter.getQuestList(type);

            setTitle(typeName + "问题", "联系客服", new View.OnClickListener() {
                @Override
                @ClickJudge
                public void onClick(View v) {
                    callKeFu();
                }
            });

            multipleStatusView.setOnRetryClickListener(new View.OnClickListener() {
                @Override
                @ClickJudge
                public void onClick(View v) {
                    // Retries with the same type that was read from the extras.
                    mvpPresenter.getQuestList(type);
                }
            });

        }
    }

    @Override
    protected QuestListPrsenter createPresenter() {
        return new QuestListPrsenter(this);
    }

    @Override
    public void getFirst() {
        multipleStatusView.showLoading();

    }

    @Override
    public void getSuc(ResponseQuestionList model) {
        // The returned list replaces whatever rows the adapter held before.
        adapter.setNewData(model.getData());

        multipleStatusView.showContent();
    }

    @Override
    public void getFailed(String errMsg) {
        multipleStatusView.showError();
    }

    private void iniAdapter() {
        adapter = new MyAdapter(dataList);
        questionList.setLayoutManager(new LinearLayoutManager(this));
        questionList.setAdapter(adapter);

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            @ClickJudge
            public void onItemClick(BaseQuickAdapter adapter, View view, int i) {
                Bundle bundle = new Bundle();
                // Reads the tapped row from the adapter's current data, so position i matches what
                // is on screen.
                bundle.putString(QUESTION_KEY_ID, ((ResponseQuestionList.DataBean) adapter.getData().get(i)).getKeyID());
                bundle.putString(QUESTION_NAME, ((ResponseQuestionList.DataBean) adapter.getData().get(i)).getProblemDescription());

                startActivity(QuestionDetailAty.class, bundle);
            }
        });
    }

    class MyAdapter extends BaseQuickAdapter<ResponseQuestionList.DataBean, BaseViewHolder> {

        public MyAdapter(List<ResponseQuestionList.DataBean> data) {
            super(R.layout.item_question_layout, data);
        }

        @Override
        protected void convert(BaseViewHolder baseViewHolder, ResponseQuestionList.DataBean model) {

            // Each row shows only the question's description text.
            baseViewHolder.setText(R.id.tv_question, model.getProblemDescription());

        }
    }
}
