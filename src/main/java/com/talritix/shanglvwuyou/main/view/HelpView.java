/*
 * Declares start, success and failure callbacks for fetching the hot question list.
 */
package com.talritix.shanglvwuyou.main.view;

import com.talritix.shanglvwuyou.main.model.response.ResponseQuestionHotModel;

public interface HelpView {
    void getFirst();
    void getSuc(ResponseQuestionHotModel hotList);
    void getFailed(String msg);
}
