/*
 * Reads back the airline basic-info reply, whose payload is a list of transport-condition files,
 * each with a name and a link. The list sits three levels deep, and each level is null when that
 * part is missing. Callers therefore check data, the condition bean and fileList in turn before
 * iterating.
 */
package com.talritix.shanglvwuyou.plane.model.response;

import com.talritix.basiclib.aop.NotProguard;
import java.util.List;

/**
 * 航司基础信息（getAirBasicInfo）：运输条件文件
 */
@NotProguard
public class AirBasicInfoModel {

    private int code;
    private DataBean data;
    private String message;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    @NotProguard
    public static class DataBean {
        private AirticketTransportConditionBean airticketTransportCondition;

        public AirticketTransportConditionBean getAirticketTransportCondition() {
            return airticketTransportCondition;
        }

        @NotProguard
        public static class AirticketTransportConditionBean {
            private List<FileListBean> fileList;

            public List<FileListBean> getFileList() {
                return fileList;
            }

            @NotProguard
            public static class FileListBean {
                /**
                 * The name and link of one file are independent strings, and either may be null.
                 */
                private String fileName;
                private String fileUrl;

                public String getFileName() {
                    return fileName;
                }

                public String getFileUrl() {
                    return fileUrl;
                }
            }
        }
    }
}
