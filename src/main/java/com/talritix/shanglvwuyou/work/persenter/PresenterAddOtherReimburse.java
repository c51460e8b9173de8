/*
 * Submits and loads other reimbursement records through apiTravelOld, and converts attachment
 * images between PhotoModel lists and '|'-joined URL strings. A stored URL string is split back
 * into PhotoModel entries by getPhotoList. getUrl joins the URLs of existing photos and newly
 * uploaded images into one string for submission.
 */
package com.talritix.shanglvwuyou.work.persenter;

import android.net.Uri;

import com.talritix.basiclib.util.JsonUtil;
import com.talritix.basiclib.util.StrUtil;
import com.talritix.shanglvwuyou.common.retrofit.ApiCallback;
import com.talritix.shanglvwuyou.common.retrofit.BasePresenter;
import com.talritix.shanglvwuyou.common.retrofit.SubscriberCallBack;
import com.talritix.shanglvwuyou.hotel.PhotoModel;
import com.talritix.shanglvwuyou.work.model.request.RequestAddOtherReimburseModel;
import com.talritix.shanglvwuyou.work.model.resp.ResponeseAddOtherReimburseModel;
import com.talritix.shanglvwuyou.work.model.resp.ResponseGetReimburseData;
import com.talritix.shanglvwuyou.work.model.resp.ResponseUploadImg;
import com.talritix.shanglvwuyou.work.view.GetOtherReimburseView;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class PresenterAddOtherReimburse  extends BasePresenter<GetOtherReimburseView>{
    public PresenterAddOtherReimburse(GetOtherReimburseView mvpView) {
        attachView(mvpView);
    }
    public void getData(){

    }

    public void commitData(RequestAddOtherReimburseModel model){
        // The whole model is serialized with JsonUtil and posted as a raw UTF-8 JSON body. No
        // signed map is built here, unlike the invoice presenters.
        RequestBody body =
                RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                        JsonUtil.toJson(model) );
        addSubscription(apiTravelOld.commitOtherReimburse(body), new SubscriberCallBack<ResponeseAddOtherReimburseModel>(new ApiCallback<ResponeseAddOtherReimburseModel>() {
            @Override
            public void onSuccess(ResponeseAddOtherReimburseModel model) throws Exception {
                if (model.getCode()==1){
                    // Success needs code 1 and busCode 1000. Code 1 with any other busCode calls
                    // commitReimburseFail.
                    if (model.getBusCode()==1000){
                        mvpView.commitReimburseSuc(model);
                    }else {
                        mvpView.commitReimburseFail(model.getErrorMsg());
                    }
                }else {
                    // When the outer code is not 1, the failure text still comes from errorMsg and
                    // not from a message field.
                    mvpView.commitReimburseFail(model.getErrorMsg());
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                mvpView.commitReimburseFail(msg);
            }

            @Override
            public void onCompleted() {

            }

            @Override
            public void resetLogin() {

            }
        }));
    }

    public void getOtherReimburseByKeyId(String  keyID){
        // The view's start hook fires before the request is subscribed.
        mvpView.getOtherReimburseFirst();
        // keyID is passed straight to getDateByKeyId, with no map or signing step.
        addSubscription(apiTravelOld.getDateByKeyId(keyID), new SubscriberCallBack<ResponseGetReimburseData>(new ApiCallback<ResponseGetReimburseData>() {
            @Override
            public void onSuccess(ResponseGetReimburseData model) throws Exception {
                if (model.getCode()==1){
                    mvpView.getOtherReimburseSuc(model);
                }else {
                    mvpView.getOtherReimburseFailed(model.getErrorMsg());
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                mvpView.getOtherReimburseFailed(msg);
            }

            @Override
            public void onCompleted() {

            }

            @Override
            public void resetLogin() {

            }
        }));
    }



    /**
     * Builds type-2 PhotoModel entries from a '|'-separated URL string. For example, "a|b" gives
     * two entries with httpUrl "a" and "b", and "a" gives one entry. An empty or null string gives
     * an empty list. String.split drops trailing empty parts, so "a|" yields one entry, but "|a"
     * yields an entry with an empty URL first.
     */
    public List<PhotoModel> getPhotoList(String str){
        List<PhotoModel> list = new ArrayList<>();
        if(!StrUtil.isEmpty(str)){
            if(str.contains("|")){
                String[] urls=str.split("\\|");
                for(String url:urls){
                    PhotoModel photoModel = new PhotoModel();
                    photoModel.setType(2);
                    photoModel.setHttpUrl(url);
                    list.add(photoModel);
                }
            }
            else {
                PhotoModel photoModel = new PhotoModel();
                photoModel.setType(2);
                photoModel.setHttpUrl(str);
                list.add(photoModel);
            }
        }
        return list;
    }
    /**
     * 获取照片URI集合
     */
    public List<Uri> getPhotoUriList(List<PhotoModel> images){
        // Keeps only entries whose Uri is not null and preserves their order. images itself must
        // not be null, because size() is called on it directly.
        List<Uri> list =new ArrayList<>();
        for(int i=0;i<images.size();i++){
            if(images.get(i).getUri()!=null)
                list.add(images.get(i).getUri());

        }

        return list;
    }

    /**
     * 获取照片集合列表的url地址
     */
    public String getPhotoListUrl(List<PhotoModel> images){
        // Joins the non-empty httpUrl values with '|', skipping blanks, so [a, "", b] gives "a|b".
        // A null or empty list gives "".
        String result = "";
        if(images!=null&& images.size()>0) {
            for (int i = 0;i<images.size() ;i++){
                if(!StrUtil.isEmpty(images.get(i).getHttpUrl())){
                    if(StrUtil.isEmpty(result)){
                        result = images.get(i).getHttpUrl();
                    }
                    else {
                        result += "|"+images.get(i).getHttpUrl();
                    }
                }
            }
        }
        return result;
    }

    /**
     * 获取已上传图片集合的url地址
     */
    public String getImgListUrl(List<ResponseUploadImg> images){
        // Appends each upload's data imgurl without skipping empty ones. For example, ["", x]
        // gives "x" because the result is still empty when x is added, while [x, ""] gives "x|".
        // Every element and its getData() must be non-null.
        String result = "";
        if(images!=null&& images.size()>0) {
            for (int i = 0;i<images.size() ; i++){
                if(StrUtil.isEmpty(result)){
                    result += images.get(i).getData().getImgurl();
                }
                else {
                    result += "|"+images.get(i).getData().getImgurl();
                }
            }
        }
        return result;
    }

    /**
     * 获取所有图片集合的url地址
     */
    public String getUrl(List<PhotoModel> images, List<ResponseUploadImg> serverList){
        // Puts the existing photo URLs before the uploaded ones. For example, d="a" and n="b|c"
        // give "a|b|c", and if either part is empty the other is returned alone without a stray
        // '|'. Both parts empty gives "".
        String result = "";
        String d = getPhotoListUrl(images);
        String n = getImgListUrl(serverList);
        if(!StrUtil.isEmpty(d)&&StrUtil.isEmpty(n)){
            result = d;
        }
        else if(StrUtil.isEmpty(d)&&!StrUtil.isEmpty(n)){
            result = n;
        }
        else if(!StrUtil.isEmpty(d)&&!StrUtil.isEmpty(n)){
            result =d+ "|"+n;
        }
        return result;
    }
}
