/*
 * Wraps one list of cost-center users; the accessors are named for costcenterUserList while the
 * field is costCenterUsers, and the list is kept and returned by reference.
 */
package com.talritix.shanglvwuyou.common.costcenter.model;

import com.talritix.shanglvwuyou.work.model.request.CostcenterUser;

import java.util.List;

public class RequestJudegeCostModel {

    private List<CostcenterUser> costCenterUsers;

    public List<CostcenterUser> getCostcenterUserList() {
        return costCenterUsers;
    }

    public void setCostcenterUserList(List<CostcenterUser> costcenterUserList) {
        this.costCenterUsers = costcenterUserList;
    }
}
