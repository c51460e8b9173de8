/*
 * Lists rooms and their guests in a RecyclerView, with one item_room_people row per RoomAllModel.
 * onCreateViewHolder inflates the row, and ViewHolder caches its room-number and people TextViews.
 * onBindViewHolder writes a numbered room label and builds the guest text from the entry's main
 * and with beans, adding phones where present. The constructor's list is stored by reference, so
 * changes to it appear once the RecyclerView is notified.
 */
package com.talritix.shanglvwuyou.hotel.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.talritix.shanglvwuyou.R;
import com.talritix.shanglvwuyou.hotel.model.RoomAllModel;

import java.util.List;

public class RoomAllAdapter extends RecyclerView.Adapter<RoomAllAdapter.ViewHolder> implements View.OnClickListener{
    private Context context;
    private List<RoomAllModel> mRoomList;

    public RoomAllAdapter(Context context, List<RoomAllModel> mRoomList) {
        this.context = context;
        this.mRoomList = mRoomList;
    }
    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_room_people, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int i) {
        // Room labels count from 1, so position 0 reads 房间-1： and position 2 reads 房间-3：.
        viewHolder.tvRoomNo.setText("房间-"+(i+1)+"：");
        // getItemCount already returns 0 for an empty list, so binding only happens when there is
        // at least one entry.
        if(mRoomList.size() > 0){
            // With both guests present, each name gets its phone in parentheses only when that
            // phone is non-empty, and the two are joined with 、. For example, main A with phone
            // 123 and companion B with no phone shows A(123)、B.
            if(mRoomList.get(i).getMainBean()!=null && mRoomList.get(i).getWithBean()!=null){
                if(!TextUtils.isEmpty(mRoomList.get(i).getMainBean().getPhone())
                        && !TextUtils.isEmpty(mRoomList.get(i).getWithBean().getPhone())){
                    viewHolder.tvPeopleInfo.setText(mRoomList.get(i).getMainBean().getPersonName()
                            +"("+mRoomList.get(i).getMainBean().getPhone()+")"+"、"
                            +mRoomList.get(i).getWithBean().getPersonName()
                            +"("+mRoomList.get(i).getWithBean().getPhone()+")");
                }else if (!TextUtils.isEmpty(mRoomList.get(i).getMainBean().getPhone())
                        && TextUtils.isEmpty(mRoomList.get(i).getWithBean().getPhone())){
                    viewHolder.tvPeopleInfo.setText(mRoomList.get(i).getMainBean().getPersonName()
                            +"("+mRoomList.get(i).getMainBean().getPhone()+")"+"、"
                            +mRoomList.get(i).getWithBean().getPersonName());
                }else if (TextUtils.isEmpty(mRoomList.get(i).getMainBean().getPhone())
                        && !TextUtils.isEmpty(mRoomList.get(i).getWithBean().getPhone())){
                    viewHolder.tvPeopleInfo.setText(mRoomList.get(i).getMainBean().getPersonName()+"、"
                            +mRoomList.get(i).getWithBean().getPersonName()
                            +"("+mRoomList.get(i).getWithBean().getPhone()+")");
                }else {
                    viewHolder.tvPeopleInfo.setText(mRoomList.get(i).getMainBean().getPersonName()+"、"
                            +mRoomList.get(i).getWithBean().getPersonName());
                }
            }else if(mRoomList.get(i).getMainBean()!=null && mRoomList.get(i).getWithBean()==null){
                if(!TextUtils.isEmpty(mRoomList.get(i).getMainBean().getPhone())){
                    viewHolder.tvPeopleInfo.setText(mRoomList.get(i).getMainBean().getPersonName()
                            +"("+mRoomList.get(i).getMainBean().getPhone()+")");
                }else {
                    viewHolder.tvPeopleInfo.setText(mRoomList.get(i).getMainBean().getPersonName());
                }
            }else {
                viewHolder.tvPeopleInfo.setText("");
            }
        }
    }

    @Override
    public int getItemCount() {
        // Equals the list size in every case, so an empty list gives 0 rows.
        return mRoomList.size()>0?mRoomList.size():0;
    }

    /**
     * Looks up the two TextViews once per inflated row so that binding does not repeat
     * findViewById.
     */
    public class ViewHolder extends RecyclerView.ViewHolder{
        private TextView tvRoomNo,tvPeopleInfo;
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            tvRoomNo = (TextView) itemView.findViewById(R.id.tv_room_number);
            tvPeopleInfo = (TextView) itemView.findViewById(R.id.tv_people_info);
        }
    }
    @Override
    public void onClick(View v) {

    }

}
