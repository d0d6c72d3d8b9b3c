/*
 * Binds a photo-picker grid in which each cell shows an image, a tick for selection and a
 * tap-to-preview action. Selection state lives in the static PhotosSelectActivity.selectImgs list,
 * capped at PhotosSelectActivity.MAXIMGS. That shared list is the one source of truth for every
 * cell. Taps on the camera tile and on selection are forwarded to the ItemListener, which must be
 * set before the grid is touched.
 */
package com.normenex.widget.imgselect.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.normenex.R;
import com.normenex.base.OnClickEvent;
import com.normenex.ui.moments.PhotosSelectActivity;
import com.normenex.widget.imgbrowser.ImageLookActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 
 *自定义gridview适配器
 */
public class GridViewAdapter extends CommonAdapter<String> {
	private String mDirPath;
	ItemListener listener;
	Context context;
	
	public GridViewAdapter(Context context, List<String> mDatas,String mDirPath) {
		super(context, mDatas, R.layout.list_item_image);
		this.mDirPath = mDirPath;
		this.context = context;
	}

	@Override
	public View convert(final ViewHolder holder, String item, int position) {
		// A null directory turns position 0 into a camera tile. That item's string is never shown,
		// and the tile is a fresh view instead of the holder's. An empty-string directory shows no
		// camera tile.
		if(position == 0 && mDirPath == null) {
			View cameraView = View.inflate(context, R.layout.list_item_camera, null);
			cameraView.findViewById(R.id.item_main_camera).setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					listener.toCamera();
				}
			});
			return cameraView;
		}else {
			final String fieldPath;
			if(TextUtils.isEmpty(mDirPath)){
				fieldPath = item;
			}else {
				// For example, directory "/a" and item "b.jpg" give "/a/b.jpg". Without a
				// directory, each item is taken as a full path.
				fieldPath = mDirPath + "/" + item;
			}
			// The placeholder is set first so a recycled cell does not briefly show its previous
			// image while the new one loads.
			holder.setImgResource(R.id.item_main_img, R.mipmap.pictures_no);
			final String imagePath = fieldPath;
			holder.setOnClick(R.id.main_item_select, new OnClickEvent() {
				@Override
				public void singleClick(View v) {
					// Stays false both when a path is deselected and when the cap refuses a new
					// one, so the listener sees selected=true only for an actual addition.
					boolean selected = false;
					//多选逻辑
					if(PhotosSelectActivity.selectImgs.contains(imagePath)){
						PhotosSelectActivity.selectImgs.remove(imagePath);
						holder.setSquaredImageViewColorFilter(R.id.item_main_img, Color.parseColor("#00000000")).setImgResource(R.id.main_item_select, R.mipmap.btn_unselected);
					}else{
						if(PhotosSelectActivity.selectImgs.size() < PhotosSelectActivity.MAXIMGS){
							selected = true;
							PhotosSelectActivity.selectImgs.add(imagePath);
							holder.setSquaredImageViewColorFilter(R.id.item_main_img, Color.parseColor("#77000000")).setImgResource(R.id.main_item_select, R.mipmap.btn_selected);
						}else{
							Toast.makeText(context, "最多可选"+PhotosSelectActivity.MAXIMGS+"张照片", Toast.LENGTH_SHORT).show();
						}
					}
					listener.itemClick(imagePath, selected);
				}
			});
			holder.setSquaredImageViewResource(R.id.item_main_img, fieldPath).setOnClick(R.id.item_main_img, new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					ArrayList<String> photos = new ArrayList<>();
					photos.add(imagePath);
					Intent intent = new Intent(context,ImageLookActivity.class);
					// The viewer receives a one-item list, so index 0 is always that image.
					intent.putExtra("image_index",0);
					intent.putExtra("from",0);
					intent.putStringArrayListExtra("image_urls", photos);
					context.startActivity(intent);
				}
			});
			// Overlay and tick are re-applied on every bind because recycled views keep the state
			// of whatever cell they last showed.
			if(PhotosSelectActivity.selectImgs.contains(fieldPath)){
				holder.setSquaredImageViewColorFilter(R.id.item_main_img, Color.parseColor("#77000000")).setImgResource(R.id.main_item_select, R.mipmap.btn_selected);
			}else{
				holder.setSquaredImageViewColorFilter(R.id.item_main_img, Color.parseColor("#00000000")).setImgResource(R.id.main_item_select, R.mipmap.btn_unselected);
			}
			return holder.getConvertView();
		}
	}

	public void setItemClick(ItemListener listener) {
		this.listener = listener;
		
	}

	public interface ItemListener{
		void toCamera();
		void itemClick(String path, boolean selected);
	}
	
}
