package com.bradavan.Appeal.presenter;

import android.app.Activity;
import android.os.Message;

import com.bradavan.Appeal.base.BaseViewPresenter;
import com.bradavan.Appeal.contract.ContactContracts;
import com.bradavan.Appeal.model.bean.net.NetBeanJson;
import com.bradavan.Appeal.model.bean.net.ServiceImgBean;
import com.bradavan.Appeal.model.http.BaseHttpRequest.HttpCallback;
import com.bradavan.Appeal.ui.adapter.ServiceImgAdapter;
import com.bradavan.Development.util.UploadBitmap;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 添加服务图片：逐张上传（uploadService.upload），全部上传完后保存到服务图片
 */
public class ServiceImagePresenter extends BaseViewPresenter {
    private ContactContracts.ContactView imageView;
    //还在上传的图片数
    private int pending;
    private boolean uploadFailed;
    private List<String> uploadPaths;
    private String userId;

    public ServiceImagePresenter(ContactContracts.ContactView view, Activity activity) {
        super(view, activity);
        this.imageView = view;
    }

    //图片格子：先放一个空白的“添加”格
    public void loadImages(String userId) {
        List<ServiceImgBean> images = new ArrayList<>();
        images.add(new ServiceImgBean());
        imageView.setServiceImgs(images);
        imageView.setAdapter(new ServiceImgAdapter(activity, images));
    }

    public void uploadImage(String picturePath, final List<String> paths) {
        pending++;
        new UploadBitmap(activity).UploadServicePicBitmap(picturePath, new UploadBitmap.UploadBitmapCallBack() {
            @Override
            public void Success(String url) {
                paths.add(url);
                pending--;
                saveWhenUploaded();
            }

            @Override
            public void Error(String message) {
                pending--;
                uploadFailed = true;
                saveWhenUploaded();
            }
        });
    }

    /**
     * 在逐张上传开始后调用；等全部上传结束再保存
     */
    public void onImagesChanged(List<String> paths, String userId) {
        this.uploadPaths = paths;
        this.userId = userId;
        saveWhenUploaded();
    }

    private void saveWhenUploaded() {
        if (pending > 0 || uploadPaths == null) {
            return;
        }
        List<String> paths = uploadPaths;
        uploadPaths = null;
        if (uploadFailed) {
            uploadFailed = false;
            paths.clear();
            imageView.onUploadFailed("图片上传失败");
            return;
        }
        imageView.onImagesUploaded(paths);
        HashMap<String, String> map = new HashMap<>();
        map.put("userId", userId);
        map.put("urls", new Gson().toJson(paths));
        paths.clear();
        model.post("userServicePicService.saveUserServicePic", map, callback, 0);
    }

    HttpCallback callback = new HttpCallback() {
        @Override
        public void onHttpSuccess(int reqType, Message msg) {
            NetBeanJson bean = (NetBeanJson) msg.obj;
            if (bean.isIsSuccess()) {
                imageView.onUploadSuccess();
            } else {
                imageView.onUploadFailed(bean.getDescription());
            }
        }

        @Override
        public void onHttpError(int reqType, String errorMsg) {
            imageView.onUploadFailed(errorMsg);
        }
    };
}
