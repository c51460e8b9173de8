/*
 * Holds a hot-questions reply: an int code, a message, a version string and a list of DataBean
 * questions. Each question has a key, a type number, the type's name, the question text and a heat
 * value. The static QUESTION_* numbers 1 to 8 line up with problemsType. The sample entry shows
 * this: its type is 1, and its name matches QUESTION_PLANE's comment.
 */
package com.talritix.shanglvwuyou.main.model.response;

import com.talritix.basiclib.aop.NotProguard;

import java.util.List;

@NotProguard
public class ResponseQuestionHotModel {

    /**
     * Key strings for a question type and its name. Like the QUESTION_* numbers, they are static
     * but not final, so any assignment changes them for every reader.
     */
    public static String KEY_QUESTION_TYPE = "question_type";
    public static String KEY_QUESTION_TYPE_NAME = "question_type_name";

    public static int QUESTION_PLANE = 1; //机票营销问题
    public static int QUESTION_HOTEL = 2; //酒店营销问题
    public static int QUESTION_TRAIN = 3; //火车营销问题
    public static int QUESTION_USE_CAR = 4; //用车营销问题
    public static int QUESTION_ACCOUNT = 5; //记账营销问题
    public static int QUESTION_PAY_BACK = 6; //报销营销问题
    public static int QUESTION_TRAVEL_MANAGER = 7; //差旅营销问题
    public static int QUESTION_MORE = 8; //其他营销问题

    private int code;
    private String message;
    private String version;
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    @NotProguard
    public static class DataBean {
        /**
         * keyID : L6
         * problemsType : 1
         * problemsTypeName : 机票营销问题
         * problemDescription : 取消机票的免费规则时间是？
         * heat : 10
         */

        private String keyID;
        /**
         * problemsType holds one of the QUESTION_* numbers, for example 1 for the sample's
         * air-ticket question.
         */
        private int problemsType;
        private String problemsTypeName;
        private String problemDescription;
        /**
         * heat is an int, 10 in the sample; nothing here sorts or caps it.
         */
        private int heat;

        public String getKeyID() {
            return keyID;
        }

        public void setKeyID(String keyID) {
            this.keyID = keyID;
        }

        public int getProblemsType() {
            return problemsType;
        }

        public void setProblemsType(int problemsType) {
            this.problemsType = problemsType;
        }

        public String getProblemsTypeName() {
            return problemsTypeName;
        }

        public void setProblemsTypeName(String problemsTypeName) {
            this.problemsTypeName = problemsTypeName;
        }

        public String getProblemDescription() {
            return problemDescription;
        }

        public void setProblemDescription(String problemDescription) {
            this.problemDescription = problemDescription;
        }

        public int getHeat() {
            return heat;
        }

        public void setHeat(int heat) {
            this.heat = heat;
        }
    }
}
