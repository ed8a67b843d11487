/*
 * Shows a picture and a grid of priced packages fetched by two server calls, and opens a payment
 * dialog for the chosen package. bindViews stores the views, wires the price and grid clicks, and
 * starts both requests at once. Both requests use eyesCallback, which tells them apart by code 0
 * (picture and words) and 1 (packages). The grid click records the chosen position, and a tap on
 * the price reads it.
 */
package com.bradavan.Appeal.presenter;

import android.app.Activity;
import android.os.Message;
import android.view.View;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bradavan.Appeal.base.BaseViewPresenter;
import com.bradavan.Appeal.base.HttpView;
import com.bradavan.Appeal.model.bean.net.NetBeanJson;
import com.bradavan.Appeal.model.bean.net.Tianyan1Bean;
import com.bradavan.Appeal.model.bean.net.Tianyan2Bean;
import com.bradavan.Appeal.model.http.BaseHttpRequest.HttpCallback;
import com.bradavan.Appeal.ui.adapter.PackagePriceAdapter;
import com.bradavan.Appeal.ui.view.PayDialog;
import com.bradavan.Development.util.DialogUtils;
import com.google.gson.Gson;

import java.util.HashMap;

public class EyesPresenter extends BaseViewPresenter {
    GridView gridView;
    ImageView pictureView;
    TextView titleView;
    WebView webView;
    TextView priceView;
    TextView wordView;
    Tianyan1Bean pictureWordsBean;
    Tianyan2Bean packageBean;
    PackagePriceAdapter packageAdapter;
    private Activity hostActivity;
    /**
     * Starts at 0, the first package, until a grid item is tapped.
     */
    private int selectedPackageIndex;

    public EyesPresenter(HttpView v, Activity a) {
        super(v, a);
        hostActivity = a;
    }

    public void bindViews(GridView grid,ImageView picture,TextView title,WebView web,TextView price,TextView word) {
        gridView = grid;
        pictureView = picture;
        titleView = title;
        webView = web;
        priceView = price;
        wordView = word;

        priceView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps are ignored until the package response has been parsed. After that, the
                // chosen package's id and price are passed to the dialog as strings.
                if (packageBean == null) {
                    return;
                }
                PayDialog dialog = new PayDialog(hostActivity,false);
                dialog.setPayInfo(""+packageBean.getList().get(selectedPackageIndex).getPackageId(),""+packageBean.getList().get(selectedPackageIndex).getPrice());
                dialog.show2();
            }
        });
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                selectedPackageIndex = position;
                packageAdapter.setSelectedIndex(position);
            }
        });
        // One empty parameter map serves both requests, and their responses may arrive in either
        // order.
        HashMap<String, String> dataParams = new HashMap<>();
        model.requestJson("eyesService.eyesPictureAndWords", dataParams, eyesCallback, 0);
        model.requestJson("eyesService.getEyePackageMsg", dataParams, eyesCallback, 1);
    }

    HttpCallback eyesCallback = new HttpCallback() {
        @Override
        public void onHttpSuccess(int type, Message msg) {
            // A failed response shows its description and is not parsed.
            NetBeanJson result = (NetBeanJson) msg.obj;
            if (!result.isIsSuccess()) {
                DialogUtils.showDialogOfPrompt(hostActivity, result.getDescription());
                return;
            }
            // Code 0 loads the image URL into pictureView with Glide. Any other code is treated as
            // the package list and gets a new adapter, which also receives wordView.
            if(type==0) {
                pictureWordsBean = new Gson().fromJson(result.getData().toString(), Tianyan1Bean.class);
                Glide.with(hostActivity).load(pictureWordsBean.getImgUrl()).into(pictureView);

            }else{
                packageBean = new Gson().fromJson(result.getData().toString(), Tianyan2Bean.class);
                packageAdapter = new PackagePriceAdapter(hostActivity, packageBean,wordView);
                gridView.setAdapter(packageAdapter);
            }

        }

        @Override
        public void onHttpError(int type, String msg) {
            // Only a dialog is shown. If the package request failed, packageBean stays null and
            // price taps keep being ignored.
            DialogUtils.showDialogOfPrompt(activity, msg);
        }
    };
}
