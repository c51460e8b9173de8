/*
 * Custom LinearLayout that shows a grid of PhotoModel images, three columns by default, and
 * handles taps on them. Each model's type selects its source: URL is a drawable resource id, URI a
 * local image decoded from its Uri, and Http_url a remote image loaded through GlideUtil. Tapping
 * a URL tile passes it to the listener's addImg, while tapping a URI or Http_url tile opens
 * QueryImageAty at the tapped position. The delete icon removes a model and keeps a trailing
 * drawable tile in place. photoList is shared with PhotoAdapter and can be replaced through
 * update(list).
 */
package com.talritix.shanglvwuyou.hotel;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.talritix.basiclib.util.GlideUtil;
import com.talritix.shanglvwuyou.R;
import com.talritix.shanglvwuyou.main.aty.QueryImageAty;
import com.talritix.shanglvwuyou.main.util.PicChooseUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述：可选择图片控件
 */

public class PhotoListView extends LinearLayout {

    /**
     * Type codes stored in PhotoModel and matched in onBindViewHolder. A model with any other type
     * sets nothing, so its cell keeps whatever the recycled holder last showed.
     */
    public static final int URL = 0;
    public static final int URI = 1;
    public static final int Http_url = 2;

    private Context context;
    private RecyclerView mPhotoListView;
    private PhotoAdapter adapter;

    private View view;
    /**
     * When true, Http_url tiles hide their delete icon. URL tiles always hide it and URI tiles
     * always show it.
     */
    private boolean isHidCloseImage;

    private dataSizeChangeListener changeListener;
    private ArrayList<PhotoModel> photoList = new ArrayList<>();
    private List<String> uris = new ArrayList<>();

    public PhotoListView(Context context) {
        super(context);
        initUI(context);
    }

    public PhotoListView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initUI(context);
    }

    public PhotoListView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initUI(context);
    }

    private void initUI(Context context) {
        this.context = context;
        adapter = new PhotoAdapter();
        // Inflated without a parent, so the XML root's layout_ attributes are dropped and addView
        // applies default params.
        view = LayoutInflater.from(context).inflate(R.layout.photo_list_layout, null);
        mPhotoListView = (RecyclerView) view.findViewById(R.id.photo_list);
        mPhotoListView.setNestedScrollingEnabled(false);
        mPhotoListView.setLayoutManager(new GridLayoutManager(context, 3));
        mPhotoListView.setAdapter(adapter);
        addView(view);
    }

    /**
     * A size of zero or less is ignored and the current column count is kept.
     */
    public void setCount(int size){
        if (size > 0){
            mPhotoListView.setLayoutManager(new GridLayoutManager(context, size));
        }
    }

    public void setHidCloseImage(boolean isHidCloseImage) {
        this.isHidCloseImage = isHidCloseImage;
    }

    /**
     * 添加来源为由本地drawable的资源图片
     * @param resUrl 资源id
     */
    public void addDefaultModel(int resUrl){
        // Appends a drawable tile, refreshes the grid and reports the whole list to
        // changeListener.
        PhotoModel model = new PhotoModel();
        model.setType(PhotoListView.URL);
        model.setUrl(resUrl);
        photoList.add(model);
        adapter.notifyDataSetChanged();
        if (changeListener != null){
            changeListener.onChangeListener(photoList);
        }
    }

    /**
     * 由手机上的相册或照相机图片获得的uri地址转换成图片的真实路径
     * @param uris 图片解析的uri
     * @return
     */
    public List<String> changeUri2Str(List<PhotoModel> uris){
        // Returns getPath() of each URI model only, in list order. Other types are skipped, so
        // indexes in the result count URI models alone.
        List<String> strings = new ArrayList<>();
        if (uris != null && uris.size() > 0){
            for (int i=0; i<uris.size(); i++){
                if (uris.get(i).getType() == URI){
                    strings.add(uris.get(i).getUri().getPath());
                }
            }
        }

        return strings;
    }

    /**
     * 把图片的路径转换成uri
     * @param urls 用来转换的路径
     * @return
     */
    private List<Uri> changeUrl2Uri(List<String> urls){
        List<Uri> strings = new ArrayList<>();
        if (urls != null && urls.size() > 0){
            for (int i=0; i<urls.size(); i++){
                Uri uri = Uri.parse(urls.get(i));
                strings.add(uri);
            }
        }

        return strings;
    }

    public void update(){
        adapter.notifyDataSetChanged();
    }

    /**
     * Keeps the caller's list by reference, so later changes to it show on the next refresh.
     */
    public void update(final ArrayList<PhotoModel> photoList){
        this.photoList = photoList;
        adapter.notifyDataSetChanged();
    }

    public void setChangeListener(dataSizeChangeListener changeListener) {
        this.changeListener = changeListener;
    }

    class PhotoAdapter extends RecyclerView.Adapter<PhotoAdapter.MyViewHolder>{

        @Override
        public PhotoAdapter.MyViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
            return new MyViewHolder(LayoutInflater.from(context).inflate(R.layout.item_photo, parent, false));
        }

        @Override
        public void onBindViewHolder(final PhotoAdapter.MyViewHolder holder, int position) {

            // The listeners below capture this model, not the position, so delete removes the
            // right item even after the list shifts.
            final PhotoModel model = photoList.get(position);
            if (model.getType() == URL){
                holder.ivPhoto.setImageResource(model.getUrl());
                holder.ivDelete.setVisibility(GONE);
            }else if (model.getType() == URI){
                holder.ivDelete.setVisibility(VISIBLE);
                holder.ivPhoto.setImageBitmap(PicChooseUtil.getBitmapFromUri(context, model.getUri()));
            }else if (model.getType() == Http_url){
                GlideUtil.loadImgHotel(context,model.getHttpUrl(),holder.ivPhoto, R.mipmap.hotel_space_img_small);
                if (isHidCloseImage){
                    holder.ivDelete.setVisibility(GONE);
                }else {
                    holder.ivDelete.setVisibility(VISIBLE);
                }
            }

            holder.ivPhoto.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (model.getType() == URL){
                        if (changeListener != null){
                            changeListener.addImg(model);
                        }
                    }else if (model.getType() == URI){
                        // The uris field is rebuilt from the current list on every tap of a URI
                        // tile.
                        uris = changeUri2Str(photoList);
                        Intent intent = new Intent(context,QueryImageAty.class);
                        intent.putExtra(QueryImageAty.SELECT_POSITION, holder.getAdapterPosition());
                        intent.putExtra(QueryImageAty.RESOURCE_TYPE, model.getType());
                        intent.putStringArrayListExtra(QueryImageAty.URLS, (ArrayList<String>) uris);
                        intent.putExtras(intent);
                        context.startActivity(intent);
                    } else if (model.getType() == Http_url){
                        Intent intent = new Intent(context,QueryImageAty.class);
                        intent.putExtra(QueryImageAty.SELECT_POSITION, holder.getAdapterPosition());
                        intent.putExtra(QueryImageAty.RESOURCE_TYPE, model.getType());
                        intent.putParcelableArrayListExtra(QueryImageAty.Photo_list, photoList);
                        intent.putExtras(intent);
                        context.startActivity(intent);
                    }

                }
            });

            holder.ivDelete.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Removes by equality, then repairs the trailing tile. For [URI, URL],
                    // deleting the URI leaves [URL], and that lone tile's image becomes
                    // icon_default_camera. For [Http, Http], deleting one leaves [Http], so an
                    // icon_default_add_img tile is appended. Only that append path reports to
                    // changeListener.
                    photoList.remove(model);
                    if (photoList.isEmpty()){
                        notifyDataSetChanged();
                        return;
                    }
                    // A URL tile already at the end is kept. Its image changes only when it is the
                    // only entry left.
                    if (photoList.get(photoList.size()-1).getType() == URL){
                        if (photoList.size() == 1){
                            photoList.get(0).setUrl(R.mipmap.icon_default_camera);
                        }
                    }else{
                        addDefaultModel(R.mipmap.icon_default_add_img);
                    }
                    notifyDataSetChanged();
                }
            });
        }

        @Override
        public int getItemCount() {
            return photoList.size();
        }

        class MyViewHolder extends RecyclerView.ViewHolder{
            ImageView ivPhoto;
            ImageView ivDelete;
            public MyViewHolder(View itemView) {
                super(itemView);
                ivPhoto = (ImageView) itemView.findViewById(R.id.iv_photo);
                ivDelete = (ImageView) itemView.findViewById(R.id.iv_delete);
            }
        }
    }

    /**
     * Callbacks from the grid: onChangeListener receives the list after a drawable tile is added,
     * and addImg receives a tapped URL tile.
     */
    public interface dataSizeChangeListener{
        void onChangeListener(List<PhotoModel> photoList);
        void addImg(PhotoModel model);
        void onQuery(PhotoModel model, int position);
    }

}
