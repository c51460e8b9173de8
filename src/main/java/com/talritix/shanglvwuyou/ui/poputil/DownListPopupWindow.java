/*
 * Shows a full-screen popup listing the insurance products of one type group, headed by a row for
 * declining that type. The construction order matters: getSelectModel finds the first checked
 * product before initHeader reads it, and the header's tick shows only when nothing is checked.
 * The header and the PopAdapter rows share one state: the checked flags on the group's own product
 * list, which they change in place. Tapping a row makes that product the only checked one and
 * reports it to the listener. Tapping the header clears every flag and reports null. Either tap
 * then dismisses the popup.
 */
package com.talritix.shanglvwuyou.ui.poputil;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.talritix.basiclib.custumview.MaxListView;
import com.talritix.basiclib.util.CommonUtil;
import com.talritix.basiclib.util.ScreenUtils;
import com.talritix.shanglvwuyou.R;
import com.talritix.shanglvwuyou.assurance.model.response.TypeGroupListBean;

import java.util.List;

public class DownListPopupWindow extends PopupWindow {
  private View view;
  private Context context;
  private RelativeLayout dont;
  private ImageView iv;
  private onChooseInsuranceListener onMyChoose;
  private TypeGroupListBean.InsurProListBean selectModel;
  private TypeGroupListBean model;
  private TextView dont_need;
  private TextView insurance_name;
  private PopAdapter adapter;

  public DownListPopupWindow(TypeGroupListBean model, Context context) {
    super(context);
    this.context = context;
    this.model = model;
    setFocusable(true);
    setBackgroundDrawable(new ColorDrawable());
    setAnimationStyle(R.style.popwin_anim_style);
    // Must run before initHeader at the list-view setup below, since the header decides its tick
    // from selectModel.
    selectModel = getSelectModel(model.getInsurProList());
    view = LayoutInflater.from(context).inflate(R.layout.p_window, null);
    setContentView(view);
    LinearLayout ly_bg = view.findViewById(R.id.ly_bg);
    // The ly_bg layout acts as a backdrop: tapping it closes the popup without reporting any
    // choice.
    ly_bg.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        dismiss();
      }
    });
    // Full height and full screen width, so the backdrop covers the screen behind the list.
    setHeight(LinearLayout.LayoutParams.MATCH_PARENT);
    setWidth(ScreenUtils.getScreenWidth(context));
    // The adapter holds the same list object as model, so flags changed by rows or header persist
    // on the caller's bean.
    adapter = new PopAdapter(model.getInsurProList());
    MaxListView recyclerView = view.findViewById(R.id.lv_pop);
    recyclerView.addHeaderView(initHeader());
    // Passes half the screen height to the list's setViewHeight; for example, a 1920px screen
    // gives 960.
    recyclerView.setViewHeight(ScreenUtils.getScreenHeight(context)/2);
    recyclerView.setAdapter(adapter);
  }

  /**
   * Builds the decline row and labels it with the type name; the decline tick is visible only when
   * no product is checked.
   */
  private View initHeader(){
    View view = LayoutInflater.from(context).inflate(R.layout.insuranc_header,null);
    dont = view.findViewById(R.id.relative_dont_buy);
    TextView tv_name = view.findViewById(R.id.tv_name);
    iv = view.findViewById(R.id.iv_checked);
    //默认不购买
    if (selectModel == null){
      iv.setVisibility(View.VISIBLE);
    }else {
      iv.setVisibility(View.GONE);
    }
    dont.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        iv.setVisibility(View.VISIBLE);
        // Clearing the flags on the shared list means a popup built later from the same model
        // opens with the decline row ticked.
        setSelectFalse(model.getInsurProList());
        if (onMyChoose != null){
          // A null argument tells the listener that the user declined this insurance type.
          onMyChoose.onChooseInsurance(null);
        }
        dismiss();

      }
    });
    insurance_name = view.findViewById(R.id.insurance_name);
    tv_name.setText("不需要"+model.getInsurTypeName());
    insurance_name.setText(model.getInsurTypeName());
    return view;
  }

  /**
   * Resets every product's checked flag; does nothing for a null or empty list.
   */
  private void setSelectFalse(List<TypeGroupListBean.InsurProListBean> list){
    if (list != null && list.size() > 0){
      for (int i = 0; i < list.size(); i++) {
        list.get(i).setChecked(false);
      }
    }
  }

  /**
   * Returns the first product whose flag is set, or null for a null or empty list or when none is
   * checked; if several are checked, only the earliest counts.
   */
  private TypeGroupListBean.InsurProListBean getSelectModel(List<TypeGroupListBean.InsurProListBean> insuranceProductList){
    if (insuranceProductList != null && insuranceProductList.size() > 0){
      for (int i = 0; i < insuranceProductList.size(); i++) {
        if (insuranceProductList.get(i).isChecked()){
          return insuranceProductList.get(i);
        }
      }
    }
    return null;
  }

  /**
   * Rows act through the bean captured in getView, so item lookup via getItem and getItemId plays
   * no part in selection.
   */
  class PopAdapter extends BaseAdapter{
    private List<TypeGroupListBean.InsurProListBean> list;
    PopAdapter(List<TypeGroupListBean.InsurProListBean> list){
      this.list = list;
    }

    @Override
    public int getCount() {
      return list.size();
    }

    @Override
    public Object getItem(int position) {
      return null;
    }

    @Override
    public long getItemId(int position) {
      return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
      final TypeGroupListBean.InsurProListBean data = list.get(position);
      View view = LayoutInflater.from(context).inflate(R.layout.item_home, parent,false);
      TextView tv_price = view.findViewById(R.id.tv_price);
      tv_price.setText(data.getChannelName()+"  "+ CommonUtil.getRMB()+CommonUtil.getDecimalDouble(data.getInsurFacePrice())+"/份");
      TextView tv_coverage = view.findViewById(R.id.tv_coverage);
      tv_coverage.setText("保额:"+data.getInsurCoverage());
      final ImageView iv = view.findViewById(R.id.iv_insurance_selected);
      view.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          // Clears all flags before setting this one, keeping at most one product checked.
          setSelectFalse(list);
          data.setChecked(true);
          if (onMyChoose != null){
            onMyChoose.onChooseInsurance(data);
          }
          dismiss();
        }
      });
      if (data.isChecked()){
        iv.setVisibility(View.VISIBLE);
      }else {
        // Unchecked rows use INVISIBLE, so the tick keeps its space and row layout does not shift.
        iv.setVisibility(View.INVISIBLE);
      }
      return view;
    }
  }

  /**
   * Optional; both tap handlers check for null before calling it.
   */
  public void setOnMyChoose(onChooseInsuranceListener onMyChoose) {
    this.onMyChoose = onMyChoose;
  }

  /**
   * Receives the chosen product bean, or null when the decline row was tapped.
   */
  public interface onChooseInsuranceListener{
     void onChooseInsurance(TypeGroupListBean.InsurProListBean model) ;
  }
}
