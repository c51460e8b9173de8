/*
 * Base class for the app's fragments. A subclass supplies a layout id; onCreateView inflates that
 * layout, binds ButterKnife fields to the root and keeps the root until onDestroyView unbinds it.
 * Page analytics are paired through two flags. setUserVisibleHint records whether the fragment is
 * the shown page, and onResume/onPause record whether it is running. MobclickAgent page start and
 * end are sent only when one flag changes while the other already holds. The helpers launch
 * activities with a slide transition and send click or duration events; durations are measured
 * from the time stored by getSaveStartTime.
 */
package com.talritix.shanglvwuyou.main.fgt;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.talritix.basiclib.util.DateUtil;
import com.talritix.basiclib.util.StrUtil;
import com.talritix.shanglvwuyou.R;
import com.talritix.basiclib.base.LoadDialog;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;
import java.util.Map;

/**
 * Fgt的基类
 * 所有的fgt都要继承这个基类
 */
public abstract class BaseFragment extends Fragment {

    /**
     * Holds the runtime subclass's simple name, not BaseFragment's, because getClass is resolved
     * on the actual instance.
     */
    public String TAG = this.getClass().getSimpleName();

    protected Unbinder bind;                                //butterKnife解绑
    protected LoadDialog baseLoadDialog;                    //加载进度条

    private View mRootView;                            //根view
    private static final String STATE_SAVE_IS_HIDDEN = "STATE_SAVE_IS_HIDDEN";

    private boolean isResume =false;  //首先是刚刚执行onResume吗? (防止onResume的时候重复统计Fgt)
    private boolean isCurr =false;  //(防止刚刚onResume界面，fragment变成不可用。或者按home回后台，这样会导致重复统计fragment)

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * In a pager, the hint arrives true before onResume, so only isCurr is set here and onResume
     * sends the start. Swiping away later arrives false after onResume, so the end is sent here. A
     * fragment that never receives this call keeps isCurr false, and onResume/onPause then send
     * nothing for it.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            if (isResume) {   //只要是走过了onResume就可以统计
                MobclickAgent.onPageStart(pageName);
            }
            isCurr = true;
        } else {
            if (isResume) {   //只有走过了onResume的currFgt切换走的情况才可以统计
                MobclickAgent.onPageEnd(pageName);
            }
            isCurr = false;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Covers coming back from the background while already the shown page, pairing with the
        // end sent in onPause.
        if(isCurr){
            MobclickAgent.onPageStart(pageName);
        }
        isResume =true;
    }

    @Override
    public void onPause() {
        super.onPause();
        if(isCurr){
            MobclickAgent.onPageEnd(pageName);
        }
        // Cleared after the end is sent, so a hint change while paused does not send a second end.
        isResume =false;
    }

    @Nullable
    @Override
    public View onCreateView(@Nullable LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // getLayout is first called here, so a subclass must return a valid layout id by the time
        // the view is created.
        mRootView = inflater.inflate(getLayout(), container, false);
        bind = ButterKnife.bind(this, mRootView);
        return mRootView;
    }

    /**
     * Whole seconds from DateUtil.getCurrTime divided by 1000; stays 0 until getSaveStartTime
     * runs.
     */
    private long startTime;

    /**
     * 获取当前fragment的名称
     */
    private String pageName = getCurrentFragmentName(this);
    /**
     * This is called from the pageName field initialiser, so it names the runtime subclass.
     * Example: "class com.talritix.shanglvwuyou.main.fgt.IndexFgt" is cut after the last dot to
     * "IndexFgt". With no dot the index is 0 and the whole string is kept.
     */
    public String getCurrentFragmentName(BaseFragment fragment) {
        String fragName = fragment.getClass().toString();
        int index = fragName.lastIndexOf(".") + 1;
        return fragName.substring(index);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    protected abstract int getLayout();

    public LoadDialog getBaseLoadDialog() {
        // Created on the first call and reused after that, so the dialog keeps whichever activity
        // getActivity returned at that first call.
        if (baseLoadDialog == null) {
            baseLoadDialog = new LoadDialog(getActivity());
        }
        return baseLoadDialog;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        // Unbinds before the superclass tears the view down. The null check covers a fragment
        // whose onCreateView never ran.
        if (bind != null) bind.unbind();
        super.onDestroyView();
    }

    /**
     * 获取view
     */
    public View getRootView(){
        return mRootView;
    }

    /**
     * The fragment's view (the support library's Fragment has no requireView); throws while it has none.
     */
    public final View requireView() {
        View view = getView();
        if (view == null) throw new IllegalStateException("Fragment " + this + " has no view");
        return view;
    }

    /**
     * 请求接口数据
     */
    protected void requestData(){

    }


    protected void lazyLoad() {
        //懒加载模式
    }

    /**
     * 跳转界面
     *
     * @param className
     * @param options
     */
    protected void startActivity(Class<?> className, Bundle options) {
        // Goes through the startActivity(Intent) override below, so the slide transition is
        // applied. Options, when present, are copied into the intent extras.
        Intent intent = new Intent(getActivity(), className);
        if (options != null) {
            intent.putExtras(options);
        }
        startActivity(intent);
    }

    /**
     * 跳转界面并获取回调
     *
     * @param className
     * @param options
     * @param requestCode
     */
    protected void startActivityForResult(Class<?> className, Bundle options,int requestCode) {
        Intent intent = new Intent(getActivity(), className);
        if (options != null) {
            intent.putExtras(options);
        }
        // Not routed through the startActivity(Intent) override, so no slide transition is applied
        // here.
        startActivityForResult(intent,requestCode);
    }

    protected void startActivityForResult(Activity activity, Class<?> className, Bundle options,int requestCode) {
        // The intent's context is this fragment's activity, but the launch goes through the given
        // activity, so the result is delivered to that activity's onActivityResult.
        Intent intent = new Intent(getActivity(), className);
        if (options != null) {
            intent.putExtras(options);
        }
        activity.startActivityForResult(intent,requestCode);
    }

    @Override
    public void startActivity(Intent intent) {
        super.startActivity(intent);
        // Applied right after the launch: the new activity slides in from the right while the
        // current one leaves to the left.
        getActivity().overridePendingTransition(R.anim.slide_right_in, R.anim.slide_left_out);
    }

    /** 记录当前时间 统计时长弹窗时记录的时间*/
    protected void getSaveStartTime(){
        startTime= DateUtil.getCurrTime()/1000;
    }

    //普通的和postClickEvent只是重载关系 不产生时长.[onEvent]
    /**
     * 时长计算事件
     * @param eventId
     */
    protected void postDurationEvent(String eventId) {
        postDurationEvent(eventId, "", "");
    }

    /**
     * @param eventId  事件ID
     * @param key      标识符
     * @param value    具体事件
     * eg: postDurationEvent("处理需求", "需求类型", "网盟");
     */
    protected void postDurationEvent(String eventId, String key, String value) {
        // Seconds elapsed since getSaveStartTime. A stored start of 100 and a current reading of
        // 112 give 12. Both readings are divided by 1000 the same way, and the long difference is
        // narrowed to int.
        int duration = Long.valueOf((DateUtil.getCurrTime() / 1000 - startTime)).intValue();
        Map<String, String> map = new HashMap<String, String>(2);
        map.put(key, value);
        // Put after the caller's pair, so a caller key equal to this one is overwritten by the
        // duration.
        map.put("时长s",""+duration);
        MobclickAgent.onEventValue(getActivity(), eventId, map, duration);
    }

    /**
     * @param eventId  事件ID
     * @param map        参数
     * eg: postDurationEvent("处理需求", map);
     */
    protected void postDurationEvent(String eventId, HashMap<String,String> map) {
        int duration = Long.valueOf((DateUtil.getCurrTime() / 1000 - startTime)).intValue();
        // A null map is replaced; otherwise the caller's own map gains the duration entry.
        if(map==null){
            map=new HashMap<>();
        }
        map.put("时长s",""+duration);
        MobclickAgent.onEventValue(getActivity(), eventId, map, duration);
    }

    /**
     *  直接post一个click事件event
     * @param eventId  事件ID
     * @param key      标识符
     * @param value    具体事件
     * eg: postClickEvent("_firstPay", "处理需求", null);
     */
    protected void postClickEvent(String eventId,String key,String value){
        // When StrUtil.isEmpty reports the key empty, the event goes out without attributes and
        // value is ignored.
        if(!StrUtil.isEmpty(key)){
            Map<String ,String > map=new HashMap<>(1);
            map.put(key,value);
            MobclickAgent.onEvent(getActivity(),eventId,map);
        }else{
            MobclickAgent.onEvent(getActivity(),eventId);
        }
    }

    /**
     *  直接post一个click事件event
     * @param eventId  事件ID
     * @param map      map
     * eg: postClickEvent("_firstPay", map);
     */
    protected void postClickEvent(String eventId,HashMap<String,String> map){
        // The caller's map is passed as is, with no duration entry added.
        if(map!=null){
            MobclickAgent.onEvent(getActivity(),eventId,map);
        }else{
            MobclickAgent.onEvent(getActivity(),eventId);
        }
    }

}
