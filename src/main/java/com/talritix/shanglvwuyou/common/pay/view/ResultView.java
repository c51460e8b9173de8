/*
 * Minimal payment outcome callbacks: success, failure with a message, or submission in progress.
 */
package com.talritix.shanglvwuyou.common.pay.view;

public interface ResultView {
    void paySuccess();
    void payFailed(String errorMsg);
    void payCommitLoading();
}
