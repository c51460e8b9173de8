/*
 * Declares start, success and failure callbacks for fetching the question list.
 */
package com.talritix.shanglvwuyou.main.view;

import com.talritix.shanglvwuyou.main.model.response.ResponseQuestionList;

public interface QuestionListView {
    void getFirst();
    void getSuc(ResponseQuestionList questionList);
    void getFailed(String msg);
}
