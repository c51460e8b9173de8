/*
 * Fills each car order row with the product and car type, a provider logo and label chosen by car
 * source ID, order and payment status, use time, endpoints and amount. The amount is read first
 * and formatted last, and two marker views are shown or hidden from fixed values or model flags.
 */
package com.talritix.shanglvwuyou.car.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.talritix.basiclib.util.CommonUtil
import com.talritix.basiclib.util.DateUtil
import com.talritix.shanglvwuyou.R
import com.talritix.shanglvwuyou.car.model.response.CarOrderListModel

class CarOrderListAdapter(list:List<CarOrderListModel.DataBean.DataBeanInfo>?)
    :BaseQuickAdapter<CarOrderListModel.DataBean.DataBeanInfo,BaseViewHolder>(R.layout.car_order_list_item_layout,list){
    override fun convert(baseViewHolder: BaseViewHolder?, model: CarOrderListModel.DataBean.DataBeanInfo?) {
        // Must not be null, because it is forced with !! when formatted at the end; a null amount
        // or a null model throws there.
        val d = model?.orderAmount
        baseViewHolder?.setText(R.id.tv_order_name,model?.productTypeName+"-"+model?.carTypeName)
        // IDs 1 to 5 each set a logo and provider label, and 1 and 4 share the same logo; any
        // other ID leaves both views untouched.
        when(model?.carSourceID){
            1->{
                baseViewHolder?.setImageResource(R.id.iv_order_type,R.mipmap.ic_sq)
                baseViewHolder?.setText(R.id.tv_order_type,"易道")
            }
            //神州
            2->{
                baseViewHolder?.setImageResource(R.id.iv_order_type,R.mipmap.ic_sz)
                baseViewHolder?.setText(R.id.tv_order_type,"神州")
            }
            4->{
                baseViewHolder?.setImageResource(R.id.iv_order_type,R.mipmap.ic_sq)
                baseViewHolder?.setText(R.id.tv_order_type,"首汽")
            }
            //滴滴
            3->{
                baseViewHolder?.setImageResource(R.id.iv_order_type,R.mipmap.ic_dd)
                baseViewHolder?.setText(R.id.tv_order_type,"滴滴")
            }
            //高德
            5->{
                baseViewHolder?.setImageResource(R.id.iv_order_type,R.mipmap.icon_gd_large)
                baseViewHolder?.setText(R.id.tv_order_type,"高德")
            }

        }
        // setGone takes a visible flag, so false always hides the other-order view.
        baseViewHolder?.setGone(R.id.tv_other_order, false)
        // The over-standard marker shows only when isExceedStandard is true; a null flag counts as
        // false.
        baseViewHolder?.setGone(R.id.tv_beyond, (model?.isExceedStandard)?:false)

        //订单状态和支付状态
      if(model!=null&&model.payStatusID==1){
          baseViewHolder?.setText(R.id.tv_state,model.orderStatusName+","+model.payStatusName)
      }else{
          baseViewHolder?.setText(R.id.tv_state,model?.orderStatusName)
      }

        // Reparses the use time from a pattern with seconds to one without, so the seconds are
        // dropped.
        baseViewHolder?.setText(R.id.tv_time,DateUtil.getStringByFormat(model?.useCarTime,"yyyy-MM-dd HH:mm:ss","yyyy-MM-dd HH:mm"))
        baseViewHolder?.setText(R.id.tv_start,model?.startPointShort)

        baseViewHolder?.setText(R.id.tv_end,model?.endPointShort)
        baseViewHolder?.setText(R.id.tv_pay_type,CommonUtil.getDecimalDouble(d!!))
    }
}
