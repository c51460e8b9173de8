/*
 * Callbacks for address validation, covering success with AssValidateAddress, failure with a
 * message, and getFirst.
 */
package com.talritix.shanglvwuyou.assurance.view;

import com.talritix.shanglvwuyou.assurance.model.response.AssValidateAddress;
import com.talritix.shanglvwuyou.main.view.ResetLoginView;

public interface AssValidateView extends ResetLoginView {
    void getSuc(AssValidateAddress model);

    void getFail(String msg);

    void getFirst();
}
