/*
 * Declares start, success and failure callbacks for fetching one question's detail; it has no
 * resetLogin callback.
 */
package com.talritix.shanglvwuyou.main.view;

import com.talritix.shanglvwuyou.main.model.response.ResponseQuestionDetailModel;

public interface QuestionDetailView {
    void getFirst();
    void getSuc(ResponseQuestionDetailModel detailModel);
    void getFailed(String msg);
}
