/*
 * Callback contract with three methods: a loading signal, a failure carrying a message, and a
 * success carrying an AirDynamicModel.
 */
package com.talritix.shanglvwuyou.plane.view;

import com.talritix.shanglvwuyou.plane.model.response.AirDynamicModel;

public interface AirDynamicView {

    void queryLoading();

    void queryFailed(String message);

    void querySuccess(AirDynamicModel model);
}
