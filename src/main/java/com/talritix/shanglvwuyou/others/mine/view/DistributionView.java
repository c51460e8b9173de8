/*
 * Callbacks for one update: loading, success, or failure with error text.
 */
package com.talritix.shanglvwuyou.others.mine.view;

public interface DistributionView {
    void updateFailed(String error);

    void updateLoading();

    void updateSuccess();
}
