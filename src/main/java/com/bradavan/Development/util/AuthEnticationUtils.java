/*
 * Shows a warning dialog chosen by the user's authentication state, and finishes the calling
 * activity whenever that dialog is dismissed. Unauthenticated or rejected users are offered a move
 * to PersonalAuthActivity carrying their info bean. Users under review can only close the dialog.
 * The authenticated state, or any other value, shows nothing.
 */
package com.bradavan.Development.util;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.bradavan.Appeal.model.bean.local.InfoBean;
import com.bradavan.Appeal.model.bean.net.EinfoBean;
import com.bradavan.Appeal.ui.activity.PersonalAuthActivity;

/**
 * Description:用户认证工具类
 */
public class AuthEnticationUtils {
    /**
     * These are the state values that isAuth switches on.
     */
    public static final int 未认证 = 0;
    public static final int 审核中 = 1;
    public static final int 已驳回 = 2;
    public static final int 已认证 = 3;

    /**
     * 判断用户是否需要认证
     *
     * @param type     1：个人用户  其他：企业用户
     * @param state    0：未认证  1：审核中   2：已驳回   3：已认证
     * @param activity 跳转使用
     * @param info     type 为 1 时为 InfoBean，否则为 EinfoBean
     */
    public static void isAuth(final int type, int state, final Activity activity, final Object
            info) {
        SweetAlertDialog sweetAlertDialog = new SweetAlertDialog(activity, SweetAlertDialog.WARNING_TYPE);
        sweetAlertDialog.setTitleText("");
        sweetAlertDialog.setCancelable(true);
        sweetAlertDialog.setConfirmText("确定");
        // Because the dialog is cancelable, this finish also runs when it is closed by back or an
        // outside touch, not only by the confirm button.
        sweetAlertDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                activity.finish();
            }
        });
        switch (state) {
            case 未认证:
            case 已驳回:
                // Rejected users get the same prompt as unauthenticated ones; type 1 selects the
                // personal text and any other type the enterprise text.
                sweetAlertDialog.setContentText(type == 1 ? "您尚未认证个人信息，请先进行个人信息认证" : "您尚未认证企业信息，请先进行企业信息认证");
                sweetAlertDialog.setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                    @Override
                    public void onClick(SweetAlertDialog sweetAlertDialog) {
                        Intent intent = new Intent(activity, PersonalAuthActivity.class);
                        if (type == 1) {
                            // The cast must agree with type: a mismatched bean throws
                            // ClassCastException on click. Both branches use the key "info", so
                            // the target reads the same key either way.
                            intent.putExtra("info", (InfoBean) info);
                            intent.putExtra("title", "个人名片");
                        } else {
                            intent.putExtra("info", (EinfoBean) info);
                            intent.putExtra("title", "企业名片");
                        }
                        Utils.startActivity(activity, intent);
                        activity.finish();
                        Utils.backAnimator(activity);
                    }
                });
                // The dialog is shown only when the activity is not already finishing; otherwise
                // the dismiss listener never runs.
                if (!activity.isFinishing()) {
                    sweetAlertDialog.show();
                }
                break;
            case 审核中:
                sweetAlertDialog.setContentText("您的企业信息正在审核中，请等待审核结果");
                sweetAlertDialog.setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                    @Override
                    public void onClick(SweetAlertDialog sweetAlertDialog) {
                        activity.finish();
                        Utils.backAnimator(activity);
                    }
                });
                if (!activity.isFinishing()) {
                    sweetAlertDialog.show();
                }
                break;
            case 已认证:
                break;
        }
    }
}
