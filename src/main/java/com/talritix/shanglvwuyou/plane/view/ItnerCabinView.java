/*
 * Callbacks for an international cabin screen covering three requests: querying one cabin,
 * verifying a cabin and loading rules. The cabin query and the cabin check each have start,
 * success and failure methods. Rule loading has no failure method here.
 */
package com.talritix.shanglvwuyou.plane.view;

import com.talritix.shanglvwuyou.plane.model.response.InterCabinResponse;
import com.talritix.shanglvwuyou.plane.model.response.VerifyCabinResponse;

import java.util.LinkedHashMap;

public interface ItnerCabinView {

    void cabinQuerySingle();

    void cabinQuerySingleSuccess(InterCabinResponse interCabinResponse);

    void cabinQuerySingleFail(String msg);


    void verifyCabin();

    void verifyCabinSuccess(VerifyCabinResponse VerifyCabinResponse);

    void verifyCabinFail(String msg);

    void queryRules();

    /**
     * The LinkedHashMap keeps the rules in insertion order for display.
     */
    void queryRulesSuccess(LinkedHashMap<String, String> rules);
}
