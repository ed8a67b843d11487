// Stand-in for ShareAction of the Umeng share SDK: no share board or platform app is opened.
// open() keeps this action in ShareAction.lastShare, prints it to System.out and reports
// onStart then onResult for the first platform of the display list.
package com.umeng.socialize;

import android.app.Activity;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMWeb;

import java.util.Arrays;

public class ShareAction {
    /** 最近一次 open() 的分享内容 */
    public static volatile ShareAction lastShare;

    public UMWeb media;
    public String text;
    public SHARE_MEDIA[] displayList;
    private UMShareListener callback;

    public ShareAction(Activity activity) {
    }

    public ShareAction withMedia(UMWeb media) {
        this.media = media;
        return this;
    }

    public ShareAction withText(String text) {
        this.text = text;
        return this;
    }

    public ShareAction setDisplayList(SHARE_MEDIA... list) {
        this.displayList = list;
        return this;
    }

    public ShareAction setCallback(UMShareListener callback) {
        this.callback = callback;
        return this;
    }

    public void open() {
        lastShare = this;
        System.out.println("ShareAction.open: platforms=" + Arrays.toString(displayList) + " text=" + text + " media=" + media);
        callback.onStart(displayList[0]);
        callback.onResult(displayList[0]);
    }
}
