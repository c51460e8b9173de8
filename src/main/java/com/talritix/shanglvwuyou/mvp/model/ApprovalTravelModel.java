package com.talritix.shanglvwuyou.mvp.model;

/**
 *  "tripArriveDis": "深圳",
 "tripBeginTime": "2018-05-16 00:00:00",
 "tripDeparture": "北京",
 "tripArrive": "北京",
 "tripEndTime": "2018-04",
 "tripReason": "休假",
 "tripType": 1,
 "keyID": "admin"
 "isDelete": 0,
 "addTime": "2018-04-19 17:59:30",
 "addUser": "admin",
 "modifyUser"
 : "admin"
 */
public class ApprovalTravelModel {

    /**
     * travelTbList : [{"isDelete":0,"keyID":"userx381524128677414","addTime":"2018-04-19 17:51:17","addUser":"admin","modifyUser":"admin"}]
     */



}
