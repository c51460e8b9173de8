/*
 * Shows travellers in a plain BaseAdapter, one ass_ticket_item row per person with name, sex,
 * first ID card and birth date, reusing row views through a tagged ViewHolder. For anyone judged
 * under 18 it shows a notice prompting for a guardian. Taps on that notice or on the delete icon
 * go to the listener along with the row's person, and upDada swaps the list and refreshes.
 */
package com.talritix.shanglvwuyou.assurance.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.talritix.basiclib.util.IDCardUtil;
import com.talritix.basiclib.util.StrUtil;
import com.talritix.shanglvwuyou.R;
import com.talritix.shanglvwuyou.assurance.util.AgeUtil;
import com.talritix.shanglvwuyou.common.passenger.model.resp.PersonModel;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class AssTicketPersonAdapter extends BaseAdapter {
  private List<PersonModel.TravelManListBean> data;
  private Context context;
  /**
   * Must be set before a notice or delete icon is tapped, because the click handlers call it
   * directly.
   */
  private onItemChildListener listener;
  private List<PersonModel.TravelManListBean> no18AgeList =new ArrayList<>();

  public AssTicketPersonAdapter(Context context, List<PersonModel.TravelManListBean> data) {
    this.data = data;
    this.context = context;
  }

  @Override
  public int getCount() {
    // A null list counts as empty, so the adapter can be built before data arrives.
    return data==null?0:data.size();
  }

  @Override
  public Object getItem(int position) {
    return data.get(position);
  }

  @Override
  public long getItemId(int position) {
    return 0;
  }

  @Override
  public View getView(int position, View convertView, ViewGroup parent) {
    final PersonModel.TravelManListBean bean = data.get(position);
    Log.i("adapterName",String.valueOf(bean.getContactsName()));
    ViewHolder viewHolder;
    if (convertView==null){
      viewHolder=new ViewHolder();
      convertView= LayoutInflater.from(context).inflate(R.layout.ass_ticket_item,null);
      viewHolder.tv_ass_ticket_name=convertView.findViewById(R.id.tv_ass_ticket_name);
      viewHolder.tv_ass_ticket_sex=convertView.findViewById(R.id.tv_ass_ticket_sex);
      viewHolder.tv_ass_ticket_card_kind=convertView.findViewById(R.id.tv_ass_ticket_card_kind);
      viewHolder.tv_ass_ticket_card_no=convertView.findViewById(R.id.tv_ass_ticket_card_no);
      viewHolder.tv_ass_ticket_birthday=convertView.findViewById(R.id.tv_ass_ticket_birthday);
      viewHolder.tv_no_18_age=convertView.findViewById(R.id.tv_no_18_age);
      viewHolder.layout_jhr=convertView.findViewById(R.id.layout_jhr);
      viewHolder.tv_ticket_jhr_name=convertView.findViewById(R.id.tv_ticket_jhr_name);
      viewHolder.tv_ass_ticket_jhr_sex=convertView.findViewById(R.id.tv_ass_ticket_jhr_sex);
      viewHolder.tv_ass_ticket_jhr_card_kind=convertView.findViewById(R.id.tv_ass_ticket_jhr_card_kind);
      viewHolder.tv_ass_ticket_jhr_card_no=convertView.findViewById(R.id.tv_ass_ticket_jhr_card_no);
      viewHolder.tv_ass_ticket_jhr_birthday=convertView.findViewById(R.id.tv_ass_ticket_jhr_birthday);
      viewHolder.iv_delete=convertView.findViewById(R.id.iv_delete);
      // The holder is stored under the click_judge_tag key instead of the plain tag, and read back
      // from that same key below.
      convertView.setTag(R.id.click_judge_tag,viewHolder);
    }else {
      viewHolder= (ViewHolder) convertView.getTag(R.id.click_judge_tag);
    }
    // An empty contact name falls back to first and last name joined by a slash; first A and last
    // B show as A/B.
    if (!StrUtil.isEmpty(bean.getContactsName())){
      viewHolder.tv_ass_ticket_name.setText(bean.getContactsName());
    }else {
      viewHolder.tv_ass_ticket_name.setText(bean.getFirstName()+"/"+bean.getLastName());
    }
    // Sex code 0 leaves the field blank, 1 shows the male label and any other value the female
    // label.
    viewHolder.tv_ass_ticket_sex.setText(bean.getSex()==0?"":bean.getSex()==1?"男":"女");
    // Only the first card is shown, so each person needs a non-empty card list; the number is
    // masked by IDCardUtil.getEncryption.
    viewHolder.tv_ass_ticket_card_kind.setText(bean.getCardList().get(0).getCardName());
    viewHolder.tv_ass_ticket_card_no.setText(IDCardUtil.getEncryption(bean.getCardList().get(0).getCardNo()));
    // Shows the first 10 characters of the birth date, which must be at least that long; a value
    // starting 1990-05-01 shows 1990-05-01.
    viewHolder.tv_ass_ticket_birthday.setText(bean.getBirthDate().substring(0,10));
    String sex = bean.getSex() == 0 ? "" : bean.getSex() == 1 ? "男" : "女";
    Log.i("Tickadapter",sex);
    Log.i("Tickadapter",bean.getBirthDate().substring(0,10));
    // When AgeUtil's long value for getAtTime(1,18,birth date) is below its value for now, the
    // person counts as adult and both the notice and guardian layout are hidden; otherwise the
    // notice is shown.
    if (AgeUtil.getAgeLong(AgeUtil.getAtTime(1,18,bean.getBirthDate()))<AgeUtil.getAgeLong(new Date())){
      viewHolder.tv_no_18_age.setVisibility(View.GONE);
      viewHolder.layout_jhr.setVisibility(View.GONE);
    }else {
      viewHolder.tv_no_18_age.setVisibility(View.VISIBLE);
      // Reuses the name text set above, so this must run after the name branch.
      viewHolder.tv_no_18_age.setText(viewHolder.tv_ass_ticket_name.getText()+"不满18岁,请填写监护人");
      viewHolder.tv_no_18_age.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          listener.onItemClickChild(R.id.tv_no_18_age,bean);
        }
      });
    }

    // A fresh listener is attached on each bind so that a recycled row reports the person it
    // currently shows.
    viewHolder.iv_delete.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        listener.onItemClickChild(R.id.iv_delete,bean);
      }
    });
    return convertView;
  }

  /**
   * Replaces the list reference without copying it, then redraws; passing null empties the list
   * through getCount.
   */
  public void upDada(List<PersonModel.TravelManListBean> datas){
    data=datas;
    notifyDataSetChanged();
  }

  public onItemChildListener getListener() {
    return listener;
  }

  public void setListener(onItemChildListener listener) {
    this.listener = listener;
  }

  public interface onItemChildListener{
    void onItemClickChild(int id,PersonModel.TravelManListBean jhrdata);
  }

  class ViewHolder{
    TextView tv_ass_ticket_name;
    TextView tv_ass_ticket_sex;
    TextView tv_ass_ticket_card_kind;
    TextView tv_ass_ticket_card_no;
    TextView tv_ass_ticket_birthday;
    TextView tv_no_18_age;
    LinearLayout layout_jhr;
    TextView tv_ticket_jhr_name;
    TextView tv_ass_ticket_jhr_sex;
    TextView tv_ass_ticket_jhr_card_kind;
    TextView tv_ass_ticket_jhr_card_no;
    TextView tv_ass_ticket_jhr_birthday;
    ImageView iv_delete;
  }
}
