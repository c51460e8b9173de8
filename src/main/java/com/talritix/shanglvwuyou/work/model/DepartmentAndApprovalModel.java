/*
 * Bundles a DepartmentListDataModel and a RemiburserProcessModel, held as department and approval,
 * so both can travel as one object. It only stores the two references, which stay null until their
 * setters are called.
 */
package com.talritix.shanglvwuyou.work.model;

import com.talritix.basiclib.aop.NotProguard;
import com.talritix.shanglvwuyou.common.passenger.model.resp.DepartmentListDataModel;
import com.talritix.shanglvwuyou.work.model.resp.RemiburserProcessModel;

@NotProguard
public class DepartmentAndApprovalModel {
    private DepartmentListDataModel department;
    private RemiburserProcessModel approval;

    public DepartmentListDataModel getDepartment() {
        return department;
    }

    public void setDepartment(DepartmentListDataModel department) {
        this.department = department;
    }

    public RemiburserProcessModel getApproval() {
        return approval;
    }

    public void setApproval(RemiburserProcessModel approval) {
        this.approval = approval;
    }
}
