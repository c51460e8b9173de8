/*
 * Carries the four inputs of a verify-code request, a receiving number, an answer, an answer key
 * id and an int type, on top of whatever BaseSignModel adds.
 */
package com.talritix.shanglvwuyou.others.mine.model;

import com.talritix.basiclib.aop.NotProguard;
import com.talritix.basiclib.model.BaseSignModel;

@NotProguard
public class RequestVerifyCodeModel extends BaseSignModel {

    private String recieveNum;

    private String answer;
    private String answerKeyID;

    private int type;

    /**
     * This is the only declared constructor, so Java provides no no-argument one and callers must
     * supply all four values up front; the setters allow later changes.
     */
    public RequestVerifyCodeModel(String recieveNum, String answer, String answerKeyID, int type) {
        this.recieveNum = recieveNum;
        this.answer = answer;
        this.answerKeyID = answerKeyID;
        this.type = type;
    }

    public String getRecieveNum() {
        return recieveNum;
    }

    public void setRecieveNum(String recieveNum) {
        this.recieveNum = recieveNum;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getAnswer() {
        return answer;
    }

    public void setAnswer(String answer) {
        this.answer = answer;
    }

    public String getAnswerKeyID() {
        return answerKeyID;
    }

    public void setAnswerKeyID(String answerKeyID) {
        this.answerKeyID = answerKeyID;
    }
}
