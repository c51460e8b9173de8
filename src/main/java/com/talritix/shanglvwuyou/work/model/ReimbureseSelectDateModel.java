/*
 * Carries three selected order lists across Android's Parcel, one each for plane, train and hotel
 * order beans. writeToParcel and the Parcel constructor handle the lists in the same fixed order:
 * plane first, then train, then hotel.
 */
package com.talritix.shanglvwuyou.work.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.talritix.basiclib.aop.NotProguard;
import com.talritix.shanglvwuyou.hotel.model.HotelOrderListModel;
import com.talritix.shanglvwuyou.main.model.response.GetApprovalTicketModel;
import com.talritix.shanglvwuyou.train.model.response.TrainOrderListModel;

import java.util.ArrayList;

@NotProguard
public class ReimbureseSelectDateModel implements Parcelable {
    /**
     * 飞机的订单列表
     */
    private ArrayList<GetApprovalTicketModel.WholeInfoListBean> selectPlaneOrderLsit;
    /**
     * 火车的订单列表
     */
    private ArrayList<TrainOrderListModel.DataBeanX.DataBean> selectTrainOrderList;
    /**
     * 酒店的列表
     */
    private ArrayList<HotelOrderListModel.DataBean> selectHotelOrderList;

    public ArrayList<GetApprovalTicketModel.WholeInfoListBean> getSelectPlaneOrderLsit() {
        return selectPlaneOrderLsit;
    }

    public void setSelectPlaneOrderLsit(ArrayList<GetApprovalTicketModel.WholeInfoListBean> selectPlaneOrderLsit) {
        this.selectPlaneOrderLsit = selectPlaneOrderLsit;
    }

    public ArrayList<TrainOrderListModel.DataBeanX.DataBean> getSelectTrainOrderList() {
        return selectTrainOrderList;
    }

    public void setSelectTrainOrderList(ArrayList<TrainOrderListModel.DataBeanX.DataBean> selectTrainOrderList) {
        this.selectTrainOrderList = selectTrainOrderList;
    }

    public ArrayList<HotelOrderListModel.DataBean> getSelectHotelOrderList() {
        return selectHotelOrderList;
    }

    public void setSelectHotelOrderList(ArrayList<HotelOrderListModel.DataBean> selectHotelOrderList) {
        this.selectHotelOrderList = selectHotelOrderList;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The plane list goes through writeTypedList, which relies on its element type being
        // Parcelable, and the constructor reads it back with that type's CREATOR. The train and
        // hotel lists use writeList, which writes each element together with its type so that
        // readList can rebuild it.
        dest.writeTypedList(this.selectPlaneOrderLsit);
        dest.writeList(this.selectTrainOrderList);
        dest.writeList(this.selectHotelOrderList);
    }

    public ReimbureseSelectDateModel() {
    }

    protected ReimbureseSelectDateModel(Parcel in) {
        this.selectPlaneOrderLsit = in.createTypedArrayList(GetApprovalTicketModel.WholeInfoListBean.CREATOR);
        // readList appends into an existing list, so an empty one is created first, and the
        // element class's loader is passed so the bean classes can be found. As a result these two
        // lists are never null after unparcelling, whereas the plane list comes straight from
        // createTypedArrayList.
        this.selectTrainOrderList = new ArrayList<TrainOrderListModel.DataBeanX.DataBean>();
        in.readList(this.selectTrainOrderList, TrainOrderListModel.DataBeanX.DataBean.class.getClassLoader());
        this.selectHotelOrderList = new ArrayList<HotelOrderListModel.DataBean>();
        in.readList(this.selectHotelOrderList, HotelOrderListModel.DataBean.class.getClassLoader());
    }

    /**
     * Framework entry point that rebuilds an instance through the protected Parcel constructor.
     */
    public static final Parcelable.Creator<ReimbureseSelectDateModel> CREATOR = new Parcelable.Creator<ReimbureseSelectDateModel>() {
        @Override
        public ReimbureseSelectDateModel createFromParcel(Parcel source) {
            return new ReimbureseSelectDateModel(source);
        }

        @Override
        public ReimbureseSelectDateModel[] newArray(int size) {
            return new ReimbureseSelectDateModel[size];
        }
    };
}
