/*
 * Holds two approval lists, one for travel requests and one for ticket requests, both read into
 * the same element type with no logic around them.
 */
package com.talritix.shanglvwuyou.mvp.model;

import java.util.List;

public class ApprovalModel {

    /**
     * approvalTravelTbList : [{"isDelete":0,"approveID":"TMC3878421537246815998","approveReason":"U5HgmA123","status":2,"keyID":"U5HgmA5ueH4mQJ78LH5ok1536653406364","applyCompanyID":"corp","approveName":"张三","approveTime":"2018-09-11 18:26:56","statusDesc":"审批通过","modifyUser":"TMC3878421537246815998","addUser":"AA818149172493899","addTime":"2018-09-11 17:50:06","applyPersonID":"user02","applyDeptName":"合作","tripBeginTime":"2018-09-11 00:00:00","tripPeopleID":"user03;user02","applyPersonName":"李四","isBookHotel":1,"tripDeparture":"柯桥","tripArriveDis":"柯桥","tripPeople":"王五;李四","tripArrive":"柯桥","tripEndTime":"2018-09-11 00:00:00","applyCompanyName":"示例公司","tripType":0,"tripReason":"U5HgmA","applyDeptID":"2"}]
     * approvalTicketTbList : [{"isDelete":0,"approveID":"TMC1957661537248411498","approveReason":"asdasdasd","status":2,"keyID":"U5HgmA296345949524600819","applyCompanyID":"corp","approveName":"张三","approveTime":"2018-09-11 18:53:31","statusDesc":"审批通过","modifyUser":"TMC1957661537248411498","addUser":"AA818149172","addTime":"2018-09-11 18:06:51","tripUserNameList":["李四"],"applyPersonID":"user02","applyDeptName":"合作","tripBeginTime":"2018-09-11 00:00:00","tripPeopleID":"user03;user02","applyPersonName":"李四","isETRN":1,"isBookHotel":1,"tripDeparture":"北京","tripArriveDis":"上海","tripPeople":"王五;李四","tripArrive":"上海","tripEndTime":"2018-09-11 00:00:00","applyCompanyName":"示例公司","tripType":0,"tripReason":"1234655","applyDeptID":"2"}]
     */

    private List<GetTravelJourneyModel.TmcApplyTbListBean> approvalTravelTbList;
    /**
     * The ticket sample carries keys absent from the travel sample, such as tripUserNameList and
     * isETRN, while both lists share one element type.
     */
    private List<GetTravelJourneyModel.TmcApplyTbListBean> approvalTicketTbList;




}
