/*
 * Renders each room of the hotel order form as a card titled with its room number, holding a
 * nested list of that room's occupants. Each bound room gets a fresh ItnHotelStayPeopleAdapter
 * over the room's own list. Its add callback builds the new occupant through
 * StayPeopleBean.setPeopleNumber, copies the updated adult and child tallies back onto the room,
 * re-sorts by person type and refreshes the nested list. The delete callback only lowers the
 * matching tally on the room.
 */
package com.talritix.shanglvwuyou.itnhotel.adapter;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talritix.basiclib.util.ListUtils;
import com.talritix.shanglvwuyou.R;
import com.talritix.shanglvwuyou.itnhotel.model.ItnHotelStayRoomModel;
import com.talritix.shanglvwuyou.itnhotel.ui.aty.ItnWriteHotelOrderAty;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class ItnHotelStayRoomAdapter extends BaseQuickAdapter<ItnHotelStayRoomModel.StayRoomBean, BaseViewHolder> {

    /**
     * Trip-wide adult total; with itnChildNumber it caps how many occupants any single room may
     * hold.
     */
    private int itnPeopleNumber;

    private int itnChildNumber;

    public ItnHotelStayRoomAdapter(List<ItnHotelStayRoomModel.StayRoomBean> data, int itnPeopleNumber, int itnChildNumber) {
        super(R.layout.item_itnhotel_stay_room, data);
        this.itnChildNumber = itnChildNumber;
        this.itnPeopleNumber = itnPeopleNumber;
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, ItnHotelStayRoomModel.StayRoomBean bean) {
        baseViewHolder.setText(R.id.tv_stay_room_name, "客房" + bean.getRoomNumber());

        RecyclerView ry_stay_people = baseViewHolder.getView(R.id.ry_stay_people);
        // A new layout manager and a new adapter are created on every bind, so a recycled view
        // never keeps the previous room's list.
        ry_stay_people.setLayoutManager(new LinearLayoutManager(mContext));
        ry_stay_people.setNestedScrollingEnabled(false);
        List<ItnHotelStayRoomModel.StayRoomBean.StayPeopleBean> stayPeopleList = bean.getStayPeopleBeanList();
        ItnHotelStayPeopleAdapter peopleAdapter = new ItnHotelStayPeopleAdapter(stayPeopleList);
        ry_stay_people.setAdapter(peopleAdapter);
        peopleAdapter.setIvOnClickListener(new ItnHotelStayPeopleAdapter.IvOnClickListener() {
            @Override
            public void addOtherStayPeople() {
                // Adds only to a non-empty list below the combined cap. Example: 2 adults and 1
                // child allow at most 3 entries, so the add is ignored once the list has 3.
                if (!ListUtils.isEmpty(stayPeopleList) && stayPeopleList.size() < itnPeopleNumber + itnChildNumber) {
                    ItnHotelStayRoomModel.StayRoomBean.StayPeopleBean stayPeopleBean = new ItnHotelStayRoomModel.StayRoomBean.StayPeopleBean();
                    // The room's current tallies are passed in, so the new slot becomes an adult
                    // while adults are below the total and a child after that. Example: tallies 2
                    // and 0 with totals 2 and 1 give a child and tallies 2 and 1.
                    stayPeopleBean.setPeopleNumber(stayPeopleList.size() + 1, itnPeopleNumber, itnChildNumber, bean.getCurrAdultCount(), bean.getCurrChildCount());
                    stayPeopleList.add(stayPeopleBean);
                    // The new bean holds the incremented tallies. Copying them onto the room keeps
                    // the next add starting from the right counts.
                    bean.setCurrAdultCount(stayPeopleBean.getCurrAdultCount());
                    bean.setCurrChildCount(stayPeopleBean.getCurrChildCount());
                    sortList(stayPeopleList);
                    // The same list instance is handed back after sorting, so the nested adapter
                    // shows the new order.
                    peopleAdapter.setNewData(stayPeopleList);
                }
            }

            @Override
            public void deleteOtherStayPeople(ItnHotelStayRoomModel.StayRoomBean.StayPeopleBean peopleBean) {
                // Any other type, such as the main occupant, changes neither tally.
                if (peopleBean.getPersonType() == ItnWriteHotelOrderAty.TYPE_ADULT) {
                    bean.setCurrAdultCount(bean.getCurrAdultCount() - 1);
                } else if (peopleBean.getPersonType() == ItnWriteHotelOrderAty.TYPE_CHILD) {
                    bean.setCurrChildCount(bean.getCurrChildCount() - 1);
                }
            }
        });
    }

    //重新排序数据
    private void sortList(List<ItnHotelStayRoomModel.StayRoomBean.StayPeopleBean> stayPeopleBeanList) {
        // Sorts ascending by the numeric personType. Collections.sort is stable, so people of the
        // same type keep their insertion order.
        Collections.sort(stayPeopleBeanList, new Comparator<ItnHotelStayRoomModel.StayRoomBean.StayPeopleBean>() {
            @Override
            public int compare(ItnHotelStayRoomModel.StayRoomBean.StayPeopleBean o1, ItnHotelStayRoomModel.StayRoomBean.StayPeopleBean o2) {
                if (o1.getPersonType() > o2.getPersonType()) {
                    return 1;
                }else if(o1.getPersonType() == o2.getPersonType()){
                    return 0;
                }else{
                    return -1;
                }
            }
        });
    }
}
