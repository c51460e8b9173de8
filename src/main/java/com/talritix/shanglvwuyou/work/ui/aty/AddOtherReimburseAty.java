/*
 * Lets the user record one "other expense" reimbursement entry: a date range, an expense type
 * picked from a grid, an amount, an invoice count, remarks and photos. When a non-empty key id
 * arrives in the extras, the presenter loads that entry and initUI fills the form from it. Saving
 * first gathers the photos that have a URI, then checks the input. If there are photos to send,
 * they go to UploadUtil, and upload() calls commit once every photo has come back; if not, commit
 * runs at once. commit sends one request bean through the presenter. On success the form either
 * resets for another entry or finishes, and every saved entry goes back to the caller in
 * atyDataList.
 */
package com.talritix.shanglvwuyou.work.ui.aty;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talritix.basiclib.aop.ClickJudge;
import com.talritix.basiclib.custumview.MultipleStatusView;
import com.talritix.basiclib.util.DateUtil;
import com.talritix.basiclib.util.DialogUtil;
import com.talritix.basiclib.util.JumpPermissionManagement;
import com.talritix.basiclib.util.ToastUtil;
import com.talritix.shanglvwuyou.R;
import com.talritix.shanglvwuyou.hotel.PhotoListView;
import com.talritix.shanglvwuyou.hotel.PhotoModel;
import com.talritix.shanglvwuyou.hotel.ui.aty.HotelDateAty;
import com.talritix.shanglvwuyou.main.aty.MvpActivity;
import com.talritix.shanglvwuyou.main.util.CropUtil;
import com.talritix.shanglvwuyou.main.util.PicChooseUtil;
import com.talritix.shanglvwuyou.main.util.SlwyChoosePicDialog;
import com.talritix.shanglvwuyou.ui.custumview.sortlist.ClearEditText;
import com.talritix.shanglvwuyou.ui.util.UploadUtil;
import com.talritix.shanglvwuyou.work.model.AdapterOrderModel;
import com.talritix.shanglvwuyou.work.model.AdapterReimbureseTypeModel;
import com.talritix.shanglvwuyou.work.model.request.RequestAddOtherReimburseModel;
import com.talritix.shanglvwuyou.work.model.resp.ResponeseAddOtherReimburseModel;
import com.talritix.shanglvwuyou.work.model.resp.ResponseGetReimburseData;
import com.talritix.shanglvwuyou.work.model.resp.ResponseUploadImg;
import com.talritix.shanglvwuyou.work.persenter.PresenterAddOtherReimburse;
import com.talritix.shanglvwuyou.work.view.GetOtherReimburseView;
import com.tbruyelle.rxpermissions.RxPermissions;
import com.yalantis.ucrop.UCrop;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import rx.Observable;
import rx.Subscriber;
import rx.functions.Action1;

/**
 * Acts as its own listener for the photo grid, the picture-source dialog, price edits, presenter
 * results and image uploads, so every callback lands here and shares the fields below.
 */
public class AddOtherReimburseAty extends MvpActivity<PresenterAddOtherReimburse> implements PhotoListView.dataSizeChangeListener, SlwyChoosePicDialog.OnMyChooseListener, TextWatcher, GetOtherReimburseView, UploadUtil.uploadSucListener
{
    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.recycler)
    RecyclerView recyclerView;
    @BindView(R.id.edit_price)
    ClearEditText editPrice;
    @BindView(R.id.tv_count)
    TextView tvCount;
    @BindView(R.id.edit_input)
    EditText editInput;
    @BindView(R.id.tv_input)
    TextView tvInput;
    @BindView(R.id.mPhotoView)
    PhotoListView mPhotoView;
    @BindView(R.id.multiplestatusview)
    MultipleStatusView multipleStatusView;
    @BindView(R.id.tv_save_next)
    TextView tvSaveNext;
    private Bundle bundle;
    //待上传的图片集合
    private List<PhotoModel> tempList = new ArrayList<>();
    //按钮点击类型:1是保存并继续点击，2是保存点击
    private final static int Click_left = 1;
    private final static int Click_right = 2;
    private int Click_Type;

    /**
     * The photo slot whose add button was tapped. updateImage writes the cropped image into it, so
     * addImg must set it before the crop result arrives.
     */
    private PhotoModel chooseModel;
    /**
     * Invoice count. The plus and minus buttons keep it between 0 and 9, tvCount shows it, and
     * packageRequest reads it back from that text.
     */
    private int count;
    /**
     * Start and end of the expense range as DateUtil time values. They are shown and sent as
     * yyyy-MM-dd strings.
     */
    private long startInTime;
    private long endInTime;
    /**
     * Request code for the date picker. It must differ from REQUEST_GALLERY and REQUEST_CAMERA so
     * onActivityResult can tell the results apart.
     */
    private final static int REQUEST_HOTEL_DATE = 1000;
    //图片选择Dialog
    private SlwyChoosePicDialog chooseDialog;
    /**
     * uri is first the camera output target built in addImg. A gallery pick replaces it with the
     * chosen image, and it is the source handed to the cropper.
     */
    private Uri uri, uCropUri;
    /**
     * The photo grid's list, supplied through onChangeListener. initUI and clearPhotoList edit it
     * in place and then call mPhotoView.update().
     */
    private List<PhotoModel> photoList;
    private MyAdapter adapter;

    /**
     * Expense type labels. initReimburseType turns each one into a grid item and preselects index
     * 0.
     */
    private String[] typeArray = {"交通补贴", "出差补贴", "工作餐补贴", "房租", "电话费", "业务招待", "其他"};
    /**
     * Label of the selected type. packageRequest sends it as the product name.
     */
    private String selectName = "";
    /**
     * Backs the type grid. Taps in MyAdapter and clearUI leave exactly one item selected.
     */
    private List<AdapterReimbureseTypeModel> rList = new ArrayList<>();
    /**
     * One entry for each successful save. It is returned under Aty_data when the activity finishes
     * or on back press.
     */
    private ArrayList<AdapterOrderModel> atyDataList = new ArrayList<>();
    /**
     * Extra key. A non-empty value switches the screen to editing an existing entry.
     */
    public static final String KEY_ID = "key_id";
    public static final String Aty_data = "aty_data";
    private ResponseGetReimburseData getReimburseData;
    /**
     * Empty for a new entry. packageRequest sends it as KeyID in both cases.
     */
    private String keyId = "";
    //返回的图片集合
    private List<ResponseUploadImg> imgList = new ArrayList<>();


    /**
     * Reused across saves. Each commit refills requestList and sets it on this model again.
     */
    private RequestAddOtherReimburseModel requestAddOtherReimburseModel = new RequestAddOtherReimburseModel();
    private List<RequestAddOtherReimburseModel.RequestListBean> requestList = new ArrayList<>();


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // Restores the camera output uri from saved state, so a camera result delivered after the
        // activity is recreated still has a source to crop.
        dealSunSungCrash(savedInstanceState);
        // The loading dialog cannot be cancelled, so the user cannot dismiss it while an upload or
        // commit is still waiting for its callback.
        getBaseLoadDialog().setCancelable(false);
    }

    @Override
    protected int getContentView()
    {
        return R.layout.aty_add_other_reimburse;
    }

    @Override
    protected void initView()
    {
        // A new entry starts with the range today to today.
        startInTime = DateUtil.getCurrTime();
        endInTime = DateUtil.getCurrTime();
        tvDate.setText(DateUtil.getStringByFormat(startInTime, "yyyy-MM-dd") + " 至 " + DateUtil.getStringByFormat(endInTime, "yyyy-MM-dd"));
        setTitle("其他消费", new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                onBackPressed();
            }
        });
        // This starts the load in edit mode. initUI, which runs from the success callback, needs
        // rList, the adapter and photoList, and the calls below set those up.
        dealIntent();
        editPrice.addTextChangedListener(this);
        initReimburseType();
        initMyPhotoView();
        initAdapter();
        initInputEdit();
    }

    private void dealIntent()
    {
        // Without extras or without a key id the screen stays in new-entry mode and loads nothing.
        if ((bundle = getIntent().getExtras()) != null)
        {
            keyId = bundle.getString(KEY_ID);
            if (!TextUtils.isEmpty(keyId))
            {
                loadDate();
                // Retry on the error view reloads the same key id.
                multipleStatusView.setOnRetryClickListener(new View.OnClickListener()
                {
                    @Override
                    public void onClick(View v)
                    {
                        loadDate();
                    }
                });
            }
        }
    }

    private void loadDate()
    {
        mvpPresenter.getOtherReimburseByKeyId(keyId);
    }

    /**
     * Copies the loaded entry into the form. Save-and-continue is hidden because an edited entry
     * is saved only once.
     */
    private void initUI()
    {
        if (getReimburseData != null)
        {
            // The server dates are parsed as yyyy-MM-dd, so a later save without a new pick sends
            // the same days back.
            startInTime = DateUtil.getLongByFormatTwo(getReimburseData.getData().getUseDateTime(), "yyyy-MM-dd");
            endInTime = DateUtil.getLongByFormatTwo(getReimburseData.getData().getUseEndDateTime(), "yyyy-MM-dd");
            tvSaveNext.setVisibility(View.GONE);
            selectName = getReimburseData.getData().getProductName();
            tvDate.setText(DateUtil.getYMD(getReimburseData.getData().getUseDateTime()) + " 至 " + DateUtil.getYMD(getReimburseData.getData().getUseEndDateTime()));
            editPrice.setText(getReimburseData.getData().getAmount() + "");
            count = getReimburseData.getData().getInvoiceNum();
            tvCount.setText(count + "");
            photoList.clear();
            // The presenter turns the stored image address into PhotoModel items.
            photoList.addAll(mvpPresenter.getPhotoList(getReimburseData.getData().getImageAddress()));
            // Adds an add-image placeholder only while fewer than 9 photos are present, so the
            // user still has a free slot.
            if (photoList != null && photoList.size() < 9)
            {
                mPhotoView.addDefaultModel(R.mipmap.icon_default_add_img);
            }
            mPhotoView.update();
            editInput.setText(getReimburseData.getData().getRemarks());
            // Clears every selection and then selects the type whose label equals the loaded
            // product name. If no label matches, nothing is selected and checkInput rejects the
            // save until a type is tapped.
            for (int i = 0; i < rList.size(); i++)
            {
                rList.get(i).setSelect(false);
            }
            Observable.from(rList).subscribe(new Action1<AdapterReimbureseTypeModel>()
            {
                @Override
                public void call(AdapterReimbureseTypeModel adapterReimbureseTypeModel)
                {
                    if (getReimburseData.getData().getProductName().equals(adapterReimbureseTypeModel.getTypeName()))
                    {
                        adapterReimbureseTypeModel.setSelect(true);
                        selectName = adapterReimbureseTypeModel.getTypeName();
                    }
                }
            });
            adapter.notifyDataSetChanged();
        }

    }


    //图片列表变化回调
    @Override
    public void onChangeListener(List<PhotoModel> photoList)
    {
        this.photoList = photoList;
    }

    @Override
    public void addImg(PhotoModel model)
    {
        // The camera needs its output location before it starts, so the uri is built here for
        // every tap, even if the gallery is chosen afterwards.
        uri = PicChooseUtil.buildUri(this);
        uCropUri = uri;
        chooseModel = model;
        if (chooseDialog == null)
        {
            chooseDialog = new SlwyChoosePicDialog(this);
            chooseDialog.setOnMyChooseListener(this);
        }
        chooseDialog.show();
    }

    @Override
    public void onQuery(PhotoModel model, int position)
    {

    }

    @Override
    public void OnMyChoose(int position)
    {
        // Position 0 opens the camera and 1 the gallery. Any other position does nothing.
        switch (position)
        {
            case 0:
                checkCameraPermission();
                break;
            case 1:
                checkPicPermission();
                break;
        }
    }

    private void initMyPhotoView()
    {
        mPhotoView.setCount(4);
        mPhotoView.setChangeListener(this);
        // Upload results for this screen come back through upload().
        UploadUtil.getInstance(this).setUploadSucListener(this);
        // The initial camera placeholder is the one extra entry that the size check in
        // commitImgOrData allows for.
        mPhotoView.addDefaultModel(R.mipmap.icon_default_camera);
    }

    //填充费用类型
    private void initReimburseType()
    {
        for (int i = 0; i < typeArray.length; i++)
        {
            AdapterReimbureseTypeModel bean = new AdapterReimbureseTypeModel(typeArray[i], false);
            if (i == 0)
            {
                bean.setSelect(true);
                selectName = typeArray[i];
            }
            rList.add(bean);
        }
    }

    private void initAdapter()
    {
        //禁用嵌套滚动
        recyclerView.setNestedScrollingEnabled(false);
        adapter = new MyAdapter(rList);
        recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        recyclerView.setAdapter(adapter);
    }

    private void initInputEdit()
    {
        editInput.addTextChangedListener(new TextWatcher()
        {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after)
            {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count)
            {
                tvInput.setText(s.length() + "");
            }

            @Override
            public void afterTextChanged(Editable s)
            {

            }
        });

    }


    private void checkCameraPermission()
    {
        // RxPermissions emits a single true only when all three permissions are granted. A single
        // refusal leads to the settings dialog.
        RxPermissions rxPermission = new RxPermissions(this);
        rxPermission
                .request(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(new Action1<Boolean>()
                {
                    @Override
                    public void call(Boolean granted)
                    {
                        if (granted)
                        {
                            PicChooseUtil.cropFromCamera(AddOtherReimburseAty.this, uri);
                        } else
                        {
                            //拒绝授权时提示
                            showGetPermissionDialog(AddOtherReimburseAty.this, "若访问拍照需先设置权限！");
                        }
                    }
                });
    }

    private void checkPicPermission()
    {
        RxPermissions rxPermission = new RxPermissions(this);
        // The gallery path needs only storage access. A refusal just shows a toast and opens no
        // settings.
        rxPermission.request(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe(new Action1<Boolean>()
        {
            @Override
            public void call(Boolean granted)
            {
                if (granted)
                {
                    PicChooseUtil.cropFromGallery(AddOtherReimburseAty.this);
                } else
                {
                    //权限被拒绝时提示
                    ToastUtil.show(AddOtherReimburseAty.this, "调用相册权限被拒绝");
                }
            }
        });

    }

    /**
     * Confirm sends the user to the app's permission settings through JumpPermissionManagement.
     * Cancel only closes the dialog.
     */
    public void showGetPermissionDialog(final Activity activity, String msg)
    {
        DialogUtil.showDialog(activity, "", msg,
                "取消", new DialogInterface.OnClickListener()
                {
                    @Override
                    public void onClick(DialogInterface dialog, int which)
                    {
                        dialog.dismiss();
                    }
                }, "确定", new DialogInterface.OnClickListener()
                {
                    @Override
                    public void onClick(DialogInterface dialog, int which)
                    {
                        JumpPermissionManagement.GoToSetting(activity);
                    }
                });
    }


    //    处理闪退崩溃问题
    private void dealSunSungCrash(Bundle savedInstanceState)
    {
        if (savedInstanceState != null)
        {
            String path = savedInstanceState.getString("ImageFilePath");
            if (!TextUtils.isEmpty(path))
            {
                uri = Uri.parse(path);
            }

        }
    }

    /**
     * A null crop output is ignored. Otherwise the tapped slot becomes a real photo with type 1
     * and the URI, a new add placeholder is added while fewer than 9 are present, and the grid
     * redraws.
     */
    private void updateImage(Uri uri)
    {
        if (uri != null)
        {
            chooseModel.setType(1);
            chooseModel.setUri(uri);
            if (photoList != null && photoList.size() < 9)
            {
                mPhotoView.addDefaultModel(R.mipmap.icon_default_add_img);
            }
            mPhotoView.update();
        }
    }

    @OnClick({R.id.iv_add, R.id.iv_minus, R.id.tv_date, R.id.tv_save, R.id.tv_save_next})
    @ClickJudge
    public void onClick(View view)
    {
        switch (view.getId())
        {
            case R.id.tv_date:
                openDateAty();
                break;
            case R.id.iv_add:
                // Clamped to 0 to 9. Pressing plus at 9 leaves 9, and pressing minus at 0 leaves
                // 0.
                if (count < 9)
                {
                    count++;
                }
                tvCount.setText(count + "");
                break;
            case R.id.iv_minus:
                if (count > 0)
                {
                    count--;
                }
                tvCount.setText(count + "");
                break;
            case R.id.tv_save:
                // Click_Type is set before submitting because commit and commitReimburseSuc read
                // it later, possibly after uploads finish. syncUpload must run first so tempList
                // matches the current photos.
                Click_Type = Click_right;
                syncUpload();
                commitImgOrData();
                break;
            case R.id.tv_save_next:
                Click_Type = Click_left;
                syncUpload();
                commitImgOrData();
                break;

        }
    }

    //判断图片是否有图并进行提交表单操作
    private void commitImgOrData()
    {
        if (checkInput())
        {
            getBaseLoadDialog().show();
            //初始photoList 会自带一张默认图片，所以必须大于1
            if (photoList.size() > 1)
            {
                // If some photos have a URI, every photo URI from the presenter is uploaded and
                // upload() commits later. Otherwise only the placeholder is present, or no photo
                // needs sending, and the request goes out at once.
                if (tempList.size() > 0)
                {
                    UploadUtil.getInstance(AddOtherReimburseAty.this).uploadImgsUri(mvpPresenter.getPhotoUriList(photoList));
                } else
                {
                    commit();
                }
            } else
            {
                commit();
            }
        }
    }

    /**
     * Empties imgList so upload counting starts from zero for this save, then collects the photos
     * that carry a URI.
     */
    private void syncUpload()
    {
        imgList.clear();
        tempList.clear();
        for (int i = 0; i < photoList.size(); i++)
        {
            if (photoList.get(i).getUri() != null)
            {
                tempList.add(photoList.get(i));
            }
        }
    }


    /**
     * Resets to the defaults of a new entry after save-and-continue. All types are deselected
     * before the first is selected again, so only one remains selected.
     */
    private void clearUI()
    {
        clearReimburseList();
        startInTime = DateUtil.getCurrTime();
        endInTime = DateUtil.getCurrTime();
        tvDate.setText(DateUtil.getStringByFormat(startInTime, "yyyy-MM-dd") + " 至 " + DateUtil.getStringByFormat(endInTime, "yyyy-MM-dd"));
        selectName = rList.get(0).getTypeName();
        rList.get(0).setSelect(true);
        count = 0;
        adapter.notifyDataSetChanged();
        editPrice.setText("");
        tvCount.setText("0");
        tvInput.setText("0");
        editInput.setText("");
        clearPhotoList();
    }

    //检测输入
    private boolean checkInput()
    {
        // Checks in order: date text, a selected type, then the amount. The first failure shows
        // its toast and stops the save.
        if (TextUtils.isEmpty(tvDate.getText().toString()))
        {
            ToastUtil.show(this, "请选择费用日期");
            return false;
        }

        if (!isHaveSelect())
        {
            ToastUtil.show(this, "请选择费用类型");
            return false;
        }
        // An empty amount or a lone "." is rejected because packageRequest parses it with
        // Double.parseDouble. Text like "5." still parses as 5.0.
        if (TextUtils.isEmpty(editPrice.getText().toString()) || ".".equals(editPrice.getText().toString()))
        {
            ToastUtil.show(this, "请输入费用金额");
            return false;
        }
        return true;
    }

    private boolean isHaveSelect()
    {
        boolean isHave = false;
        for (int i = 0; i < rList.size(); i++)
        {
            if (rList.get(i).isSelect())
            {
                isHave = true;
                break;
            }
        }
        return isHave;
    }


    @Override
    public void onBackPressed()
    {
        // Entries saved with save-and-continue are returned even when the user leaves by back.
        // With none, the activity finishes without setting a result.
        if (atyDataList.size() > 0)
        {
            Intent intent = new Intent();
            intent.putExtra(Aty_data, atyDataList);
            setResult(RESULT_OK, intent);
            finish();
        } else
        {
            finish();
        }
    }


    /**
     * Converts each saved server entry into an AdapterOrderModel for the caller. The fixed id 9
     * and pay type 1 match productType 9 and payType 1 in packageRequest.
     */
    private void saveInputDataList(List<ResponeseAddOtherReimburseModel.DataBean> beanList)
    {
        Observable.from(beanList).subscribe(new Subscriber<ResponeseAddOtherReimburseModel.DataBean>()
        {
            @Override
            public void onCompleted()
            {

            }

            @Override
            public void onError(Throwable e)
            {

            }

            @Override
            public void onNext(ResponeseAddOtherReimburseModel.DataBean bean)
            {
                AdapterOrderModel model = new AdapterOrderModel();
                model.setKeyId(bean.getKeyID());
                model.setOtherReimburseDate(true);
                model.setId(9);
                model.setStartTime(DateUtil.getYMD(bean.getUseDateTime()));
                model.setEndTime(DateUtil.getYMD(bean.getUseEndDateTime()));
                model.setOtherReimburseDate(true);
                // The display name is the invoice count plus the label, for example 3 becomes
                // "3张票据".
                model.setReimburseName(bean.getInvoiceNum() + "张票据");
                model.setReimburseTypeName(bean.getProductName());
                model.setPayTypeName("个人支付");
                model.setPayTypeId(1);
                model.setPrice(bean.getAmount());
                model.setCount(bean.getInvoiceNum());
                model.setDesMsg(bean.getRemarks());
                atyDataList.add(model);
            }
        });
    }

    /**
     * Passes the current range so the picker opens on it. The chosen range returns in
     * onActivityResult under REQUEST_HOTEL_DATE.
     */
    private void openDateAty()
    {
        Bundle bundle = new Bundle();
        bundle.putBoolean("one", false);
        bundle.putLong("checkInTime", startInTime);
        bundle.putLong("leaveTime", endInTime);
        bundle.putInt("type", 4);
        bundle.putInt("lastDay", 0);
        bundle.putInt("differenceDay", -90);
        startActivityForResult(HotelDateAty.class, bundle, REQUEST_HOTEL_DATE);
    }


    private void clearReimburseList()
    {
        for (int i = 0; i < rList.size(); i++)
        {
            rList.get(i).setSelect(false);
        }
    }

    /**
     * Drops the camera uris, empties the photos and adds the camera placeholder again. This
     * restores the single-entry state that commitImgOrData's size check expects.
     */
    private void clearPhotoList()
    {
        uri = null;
        uCropUri = null;
        photoList.clear();
        mPhotoView.addDefaultModel(R.mipmap.icon_default_camera);
        mPhotoView.update();
    }

    /**
     * Type grid that allows a single selection. It edits the same rList that the activity reads in
     * isHaveSelect and clearUI.
     */
    class MyAdapter extends BaseQuickAdapter<AdapterReimbureseTypeModel, BaseViewHolder>
    {
        private List<AdapterReimbureseTypeModel> data;

        public MyAdapter(List<AdapterReimbureseTypeModel> data)
        {
            super(R.layout.item_reimburse, data);
            this.data = data;
        }

        @Override
        protected void convert(BaseViewHolder baseViewHolder, AdapterReimbureseTypeModel s)
        {
            baseViewHolder.setText(R.id.tv_filter, s.getTypeName());
            // The selected state drives how the label looks through setSelected.
            baseViewHolder.getConvertView().findViewById(R.id.tv_filter).setSelected(s.isSelect());
            baseViewHolder.setOnClickListener(R.id.tv_filter, new View.OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                    // Clears every item, selects the tapped one and records its label, then
                    // rebinds the whole grid so the old selection is shown as cleared.
                    notifyFalse();
                    s.setSelect(true);
                    selectName = s.getTypeName();
                    notifyDataSetChanged();
                }
            });

        }


        private void notifyFalse()
        {
            for (int i = 0; i < data.size(); i++)
            {
                data.get(i).setSelect(false);
            }
        }
    }


    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after)
    {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count)
    {

    }

    /**
     * Keeps at most two digits after the decimal point. For "12.345", posDot is 2 and 6-2-1=3,
     * which is more than 2, so the character at index 5 is deleted, leaving "12.34". Text with no
     * dot or with a leading dot is left alone.
     */
    @Override
    public void afterTextChanged(Editable s)
    {
        String temp = s.toString();
        int posDot = temp.indexOf(".");
        if (posDot <= 0) return;
        if (temp.length() - posDot - 1 > 2)
        {
            s.delete(posDot + 3, posDot + 4);
        }
    }

    private final static int REQUEST_GALLERY = 1;
    private final static int REQUEST_CAMERA = 3;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);
        // The picture-source dialog is closed on any returning result.
        if (chooseDialog != null)
        {
            chooseDialog.dismiss();
        }
        if (requestCode == REQUEST_HOTEL_DATE && resultCode == RESULT_OK && data != null)
        {
            startInTime = data.getLongExtra("checkInTime", 0);
            endInTime = data.getLongExtra("leaveTime", 0);
            tvDate.setText(DateUtil.getStringByFormat(startInTime, "yyyy-MM-dd") + " 至 " + DateUtil.getStringByFormat(endInTime, "yyyy-MM-dd"));
        } else if (resultCode == RESULT_OK && requestCode == REQUEST_GALLERY)
        {
            // A gallery pick replaces uri with the chosen image, and that image is cropped. A
            // camera result crops the file at the uri built in addImg.
            uri = data.getData();
            CropUtil.cropConfig(uri, PicChooseUtil.buildCropUri()).start(AddOtherReimburseAty.this);
        } else if (resultCode == RESULT_OK && requestCode == REQUEST_CAMERA)
        {
            CropUtil.cropConfig(uri, PicChooseUtil.buildCropUri()).start(AddOtherReimburseAty.this);
        }

        // A separate check, because the cropper returns as its own activity result after one of
        // the branches above has started it.
        if (resultCode == RESULT_OK && requestCode == UCrop.REQUEST_CROP)
        {
            updateImage(UCrop.getOutput(data));
        }
    }

    @Override
    public void getOtherReimburseFirst()
    {
        multipleStatusView.showLoading();
    }

    @Override
    public void getOtherReimburseSuc(ResponseGetReimburseData reimburseData)
    {
        // The load result is kept before initUI runs because initUI reads it from the field.
        getReimburseData = reimburseData;
        initUI();
        multipleStatusView.showContent();
    }

    @Override
    public void getOtherReimburseFailed(String msg)
    {
        multipleStatusView.showError();
    }

    @Override
    public void commitReimburseFirst()
    {

    }

    @Override
    public void commitReimburseSuc(ResponeseAddOtherReimburseModel model)
    {
        // Save-and-continue records the saved entry, resets the form and stays open for the next
        // entry.
        if (Click_Type == Click_left)
        {
            getBaseLoadDialog().dismiss();
            saveInputDataList(model.getData());//保存提交信息
            clearUI();
            ToastUtil.show(this, "保存成功，请继续填写");
        } else if (Click_Type == Click_right)
        {
            getBaseLoadDialog().dismiss();
            Intent intent = new Intent();
            saveInputDataList(model.getData());//保存提交信息
            // Returns every saved entry, including earlier save-and-continue results, not just
            // this one.
            intent.putParcelableArrayListExtra(Aty_data, atyDataList);
            setResult(RESULT_OK, intent);
            finish();
        }

    }

    @Override
    public void commitReimburseFail(String msg)
    {
        getBaseLoadDialog().dismiss();
        // The request list is emptied after a failure. packageRequest also clears it before the
        // next attempt.
        requestList.clear();
        ToastUtil.show(this, msg);
    }

    @Override
    protected PresenterAddOtherReimburse createPresenter()
    {
        return new PresenterAddOtherReimburse(this);
    }

    @Override
    public void upload(ResponseUploadImg o)
    {
        // Each uploaded image arrives here once. When the count reaches tempList's size the form
        // is committed; for example, with 3 pending photos the third callback sends the request.
        imgList.add(o);
        if (imgList.size() == tempList.size())
        {
            commit();
        }
    }

    private void commit()
    {
        if (Click_Type == Click_left)
        {
            packageRequest();
            requestAddOtherReimburseModel.setRequestList(requestList);
            mvpPresenter.commitData(requestAddOtherReimburseModel);
        } else if (Click_Type == Click_right)
        {
            packageRequest();
            requestAddOtherReimburseModel.setRequestList(requestList);
            mvpPresenter.commitData(requestAddOtherReimburseModel);
        }
    }

    /**
     * Sorts the upload responses by index so the presenter can pair them with photoList when
     * building the image address. Then it builds the single request bean from the current form.
     */
    private void packageRequest()
    {
        requestList.clear();
        Collections.sort(imgList, new Comparator<ResponseUploadImg>()
        {
            @Override
            public int compare(ResponseUploadImg o1, ResponseUploadImg o2)
            {
                if (o1.getData().getIndex() > o2.getData().getIndex())
                {
                    return 1;
                } else if (o1.getData().getIndex() == o2.getData().getIndex())
                {
                    return 0;
                }
                return -1;
            }
        });
        RequestAddOtherReimburseModel.RequestListBean bean = new RequestAddOtherReimburseModel.RequestListBean();
        bean.setProductType(9);
        bean.setKeyID(keyId);
        bean.setProductName(selectName);
        bean.setReimbursementDetails(tvCount.getText().toString() + "张票据");
        // tvCount is only ever set from count, so its text parses as an integer from 0 to 9.
        bean.setInvoiceNum(Integer.parseInt(tvCount.getText().toString()));
        bean.setUseDateTime(DateUtil.getStringByFormat(startInTime, "yyyy-MM-dd"));
        bean.setUseEndDateTime(DateUtil.getStringByFormat(endInTime, "yyyy-MM-dd"));
        bean.setPayType(1);
        bean.setRemarks(editInput.getText().toString());
        bean.setImageAddress(mvpPresenter.getUrl(photoList, imgList));
        // checkInput has already rejected an empty or "." amount, so this parse receives a number
        // string.
        bean.setAmount(Double.parseDouble(editPrice.getText().toString()));
        requestList.add(bean);
    }

    @Override
    public void exception(String errMsg)
    {
        // The loading dialog is closed so the user can try again after the message.
        getBaseLoadDialog().dismiss();
        ToastUtil.show(AddOtherReimburseAty.this, errMsg);
    }
}
