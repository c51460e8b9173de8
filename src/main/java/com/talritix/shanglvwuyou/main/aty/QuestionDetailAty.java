/*
 * Shows the answer to one question. initView reads the key id and the name from the extras, shows
 * the name at once, and asks the presenter for the detail. The presenter's callbacks drive the
 * status view: getFirst shows loading, getSuc shows the returned text as content, and getFailed
 * shows the error view, whose retry button repeats the same request.
 */
package com.talritix.shanglvwuyou.main.aty;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.talritix.basiclib.aop.ClickJudge;
import com.talritix.basiclib.custumview.MultipleStatusView;
import com.talritix.shanglvwuyou.R;
import com.talritix.shanglvwuyou.main.model.response.ResponseQuestionDetailModel;
import com.talritix.shanglvwuyou.main.presenter.QuestionDetailPresentener;
import com.talritix.shanglvwuyou.main.view.QuestionDetailView;

//问题详情页
public class QuestionDetailAty extends MvpActivity<QuestionDetailPresentener> implements QuestionDetailView {
    /**
     * Extra keys the launching screen uses for the question title and for the id sent to the
     * presenter.
     */
    public static final String QUESTION_NAME="question_name";
    public static final String QUESTION_KEY_ID="question_key_id";

    @BindView(R.id.tv_question)
    TextView tvQuestion;

    @BindView(R.id.tv_question_content)
    TextView tvQuestionContent;

    @BindView(R.id.multiplestatusview)
    MultipleStatusView multipleStatusView;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("问题详情");
    }

    @Override
    protected QuestionDetailPresentener createPresenter() {
        return new QuestionDetailPresentener(this);
    }

    @Override
    protected int getContentView() {
        return R.layout.aty_question_detail;
    }

    @Override
    protected void initView() {
        final Bundle extras = getIntent().getExtras();
        // Without extras, no request is made and no retry listener is set.
        if(extras!=null){
            final String  keyId =extras.getString(QUESTION_KEY_ID);
            String name = extras.getString(QUESTION_NAME);
            tvQuestion.setText(name);
            mvpPresenter.getQuestionDetail(keyId);
            // keyId is final so this listener can capture it, and a retry sends the identical
            // request.
            multipleStatusView.setOnRetryClickListener(new View.OnClickListener() {
                @ClickJudge
                @Override
                public void onClick(View v) {
                    mvpPresenter.getQuestionDetail(keyId);
                }
            });
        }
    }


    @Override
    public void getFirst() {
        multipleStatusView.showLoading();
    }

    @Override
    public void getSuc(ResponseQuestionDetailModel model) {
        tvQuestionContent.setText(model.getData());
        multipleStatusView.showContent();
    }

    @Override
    public void getFailed( String errMsg) {
        // The error message is not displayed; only the error view is shown.
        multipleStatusView.showError();
    }
}
