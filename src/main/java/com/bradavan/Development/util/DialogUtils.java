/*
 * Static helpers that build and show dialogs from an Activity or Context. They cover
 * self-dismissing SweetAlertDialog prompts, plain AlertDialog confirm, yes/no and list dialogs,
 * and custom-layout dialogs for text input, single tag choice and image-code entry. The prompt
 * methods show the dialog on the calling thread, then start a background thread that sleeps and
 * posts the dismiss back through runOnUiThread. The custom-layout dialogs inflate a layout, wire a
 * cancel and a confirm TextView, and hand the result to the caller through the nested listener
 * interfaces. The class holds no fields, but the tag dialog changes the check flags in the list
 * the caller passes in.
 */
package com.bradavan.Development.util;

import android.content.Context;
import android.app.Activity;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.SystemClock;
import android.support.v7.app.AlertDialog;
import android.text.InputType;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.bradavan.Appeal.R;
import com.bradavan.Appeal.model.bean.local.InformationDetailBean;
import com.bradavan.Appeal.ui.adapter.InformationTagAdapter;
import com.bradavan.Development.app.BaseActivity;
import com.bradavan.Development.app.DisplayUtil;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.lang.reflect.Field;
import java.util.List;

public class DialogUtils {

    /**
     * Delegates to showDialogOfPrompt2 with a fixed message and the warning type, so it gets that
     * method's 1700 ms auto-dismiss and hidden confirm button.
     */
    public static void showPromptDialog(final Activity activity, boolean cancelable) {
        showDialogOfPrompt2(activity, "功能正在升级，敬请期待", SweetAlertDialog.WARNING_TYPE);
    }

    /**
     * Shows str as the title of a SweetAlertDialog built with type 5. Unlike the other prompts, it
     * does not reach into the dialog's private fields, and its timer is 1500 ms rather than 1700
     * ms.
     */
    public static void showPromptDialog(final Activity activity, boolean cancelable, String str) {

        final SweetAlertDialog promptDialog = new SweetAlertDialog(activity, 5);
        // Sets the progress bar to a fixed hex color; the same value is used by every prompt here.
        promptDialog.getProgressHelper().setBarColor(Color.parseColor("#A5DC86"));
        promptDialog.setTitleText(str);
        promptDialog.setCancelable(true);
        promptDialog.show();

        // Dismissal runs after a fixed 1500 ms on a background thread and is posted back to the UI
        // thread, because dialogs must only be touched there. The dismiss is skipped once the
        // activity is finishing.
        new Thread(new Runnable() {
            @Override
            public void run() {

                SystemClock.sleep(1500);
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (!activity.isFinishing()) {
                            promptDialog.dismiss();
                        }
                    }
                });
            }
        }).start();
    }

    /**
     * Shows msg as an error-type prompt that closes itself after 1700 ms, and does nothing when
     * msg is null or empty or activity is null. The destroyed check and the destroy hook both cast
     * to BaseActivity, and any exception from them is swallowed, so for another Activity type the
     * dialog is never shown, although the timer still runs.
     */
    public static void showDialogOfPrompt(final Activity activity, String msg) {

        if (!TextUtils.isEmpty(msg)) {
            if (activity == null) {
                return;
            }

            final SweetAlertDialog promptDialog = new SweetAlertDialog(activity, SweetAlertDialog.ERROR_TYPE);
            promptDialog.getProgressHelper().setBarColor(Color.parseColor("#A5DC86"));
            promptDialog.setTitleText(msg);
            promptDialog.setCancelable(true);
            try {
                // Only shows while the BaseActivity's destroyed flag is still false.
                if (!((BaseActivity) activity).destroyed) {
                    promptDialog.show();
                }
            } catch (Exception e) {

            }

            try {
                ((BaseActivity) activity).setOnDestroyListener(new BaseActivity.OnDestroyListener() {
                    @Override
                    public void onDestroy() {
                        activity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                if (promptDialog != null) {
                                    //销毁之后 dialog消失
                                    promptDialog.dismiss();
                                    promptDialog.cancel();
                                }
                            }
                        });
                    }
                });
            } catch (Exception e) {
            }

            // Reaches into SweetAlertDialog's private fields by name to hide the confirm button
            // and let the title wrap over several lines, so long messages show in full. Any
            // failure here, such as a renamed field, is only logged, and the dialog keeps its
            // defaults from that step on.
            try {

                Class dialogClass = promptDialog.getClass();
                Field mConfirmButton = dialogClass.getDeclaredField("mConfirmButton");
                mConfirmButton.setAccessible(true);
                ((Button) mConfirmButton.get(promptDialog)).setVisibility(View.GONE);

                Field mTitleTextView = dialogClass.getDeclaredField("mTitleTextView");
                mTitleTextView.setAccessible(true);
                ((TextView) mTitleTextView.get(promptDialog)).setSingleLine(false);

            } catch (Exception e) {
                e.printStackTrace();
            }

            // Auto-dismiss after 1700 ms. There is no isFinishing check here, unlike
            // showDialogOfPrompt2; the destroy hook above handles the activity going away.
            new Thread(new Runnable() {
                @Override
                public void run() {

                    SystemClock.sleep(1700);
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (promptDialog != null) {
                                promptDialog.dismiss();
                            }
                        }
                    });
                }
            }).start();
        }
    }

    /**
     * Unlike showDialogOfPrompt, this has no null or destroyed-activity guard, so the activity
     * must be alive when it is called; the 1700 ms timer skips the dismiss once it is finishing.
     */
    public static void showDialogOfPrompt2(final Activity activity, String msg, int type) {
        if (!TextUtils.isEmpty(msg)) {

            // type goes straight to SweetAlertDialog; for example, showPromptDialog passes
            // SweetAlertDialog.WARNING_TYPE.
            final SweetAlertDialog promptDialog = new SweetAlertDialog(activity, type);
            promptDialog.getProgressHelper().setBarColor(Color.parseColor("#A5DC86"));
            promptDialog.setTitleText(msg);
            promptDialog.setCancelable(true);
            promptDialog.show();


            // Same private-field tweaks as in showDialogOfPrompt, but only the two reflection
            // exceptions are caught here rather than every Exception.
            try {

                Class dialogClass = promptDialog.getClass();
                Field mConfirmButton = dialogClass.getDeclaredField("mConfirmButton");
                mConfirmButton.setAccessible(true);
                ((Button) mConfirmButton.get(promptDialog)).setVisibility(View.GONE);

                Field mTitleTextView = dialogClass.getDeclaredField("mTitleTextView");
                mTitleTextView.setAccessible(true);
                ((TextView) mTitleTextView.get(promptDialog)).setSingleLine(false);

            } catch (NoSuchFieldException e) {
                e.printStackTrace();
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            }

            new Thread(new Runnable() {
                @Override
                public void run() {

                    SystemClock.sleep(1700);
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (!activity.isFinishing()) {
                                promptDialog.dismiss();
                            }
                        }
                    });
                }
            }).start();
        }
    }

    /**
     * 一个按钮的 官方dialog
     */
    public static void singleDetermineDialog(Context context, String str1, String str2) {
        // The confirm button has a null
        // listener, so tapping it only closes the dialog.
        new AlertDialog.Builder(context).
                setTitle(str1).
                setMessage(str2).
                setPositiveButton("确定", null).show();
    }

    /**
     * 官方dialog
     */
    public static void singleCancelDialog(Context context, String str1, String str2) {
        // Builds exactly what singleDetermineDialog builds: a title, a message and one positive
        // button that only closes the dialog.
        new AlertDialog.Builder(context).
                setTitle(str1).
                setMessage(str2).
                setPositiveButton("确定", null).show();
    }

    /**
     * 两个按钮的 官方dialog
     */
    public static void Dialog(Context context, String str1, String str2) {
        // Both buttons have null listeners, so either one only closes the dialog, and the caller
        // is never told which was pressed.
        new AlertDialog.Builder(context).
                setTitle(str1).
                setMessage(str2).
                setPositiveButton("是", null).
                setNegativeButton("否", null).show();
    }

    public static void inputDialog(Context context, String str1) {
        // Shows the title with the platform info icon over a freshly created EditText, and both
        // buttons close the dialog.
        new AlertDialog.Builder(context).
                setTitle(str1).
                setIcon(android.R.drawable.ic_dialog_info).
                setView(new EditText(context)).
                setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                    }
                }).setNegativeButton("取消", null).show();
    }

    public static void SelectListDialog(Context context) {
        // Uses the framework android.app.AlertDialog rather than the support-library one used
        // elsewhere. which is 0 or 1 for the two items, and tapping an item closes the list.
        new android.app.AlertDialog.Builder(context).setItems(new String[]{"第一项", "第二项"}, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                switch (which) {
                    case 0:

                        break;
                    case 1:
                        break;

                }

            }
        }).show();
    }

    /**
     * @param context             需要是 Activity
     * @param title               EditText的标题
     * @param ensureText          确定按钮的文字
     * @param hint                编辑框的提示文字
     * @param isPassword          是否是密码 ： 输入的是否是密码，如果是就是true，不是就是false
     * @param onEditInputListener 确定时回传输入内容的监听
     * @param values              默认值，可有可无，最多传一个值；传了值则只能输入数字
     */
    public static void showEditDialog(Context context,
                                      String title,
                                      String ensureText,
                                      String hint,
                                      boolean isPassword,
                                      final OnEditInputEnsureListener onEditInputListener,
                                      String... values) {
        // Arguments are checked before anything is inflated. context must be an Activity, title
        // must be non-empty and at most one value may be passed; each failure shows a toast (the
        // first also logs) and returns without a dialog.
        if (!(context instanceof Activity)) {
            LogUtil.e("DialogUtils.showEditDialog() 第1个参数请输入 activity");
            DisplayUtil.showToast("DialogUtils.showEditDialog() 第1个参数请输入 activity");
            return;
        }
        if (TextUtils.isEmpty(title)) {
            DisplayUtil.showToast("DialogUtils.showEditDialog() 第2个参数请输入具体标题");
            return;
        }
        if (values.length > 1) {
            DisplayUtil.showToast("DialogUtils.showEditDialog() 最多有四个参数，最后一个可变参数长度字符串只可输入一个。");
            return;
        }

        // Passing a null parent inflates the layout without a root, and setView then attaches it
        // to the dialog, which is themed by R.style.inputDialog.
        View inflate = LayoutInflater.from(context).inflate(R.layout.dialog_edit_input, null, false);
        final AlertDialog dialog = new AlertDialog.Builder(context, R.style.inputDialog).setView(inflate).create();

        final TextView tv_title = (TextView) inflate.findViewById(R.id.tv_dialog_edit_input_title);
        final EditText edt_content = (EditText) inflate.findViewById(R.id.edt_dialog_edit_input_content);

        // 0x00000081 is InputType.TYPE_CLASS_TEXT (0x01) combined with
        // TYPE_TEXT_VARIATION_PASSWORD (0x80), so the typed text is masked.
        if (isPassword) {
            //设置属性，输入密码
            edt_content.setInputType(0x00000081);
        }

        // A non-empty default switches the field to digits only, replacing the password input type
        // set above, and moves the cursor to the end. For example, values = {"12"} shows 12 with
        // the cursor at index 2.
        if (values.length > 0) {
            if (!TextUtils.isEmpty(values[0])) {
                edt_content.setText(values[0]);

                /* 设置 edittext 只输入数字 */
                edt_content.setInputType(InputType.TYPE_CLASS_NUMBER);

                edt_content.setSelection(values[0].length());
            }

        }
        // The hint is applied only when no default text was filled in.
        if (!TextUtils.isEmpty(hint) && TextUtils.isEmpty(edt_content.getText().toString())) {
            edt_content.setHint(hint);
        }


        final TextView tv_cancel = (TextView) inflate.findViewById(R.id.tv_dialog_edit_input_cancel);
        final TextView tv_ensure = (TextView) inflate.findViewById(R.id.tv_dialog_edit_input_ensure);

        if (!TextUtils.isEmpty(ensureText)) {
            tv_ensure.setText(ensureText);
        }

        tv_title.setText(title);
        // Confirm trims the input and refuses blank text with a toast. When a listener is set, it
        // receives the trimmed text and the dialog closes; with a null listener the dialog stays
        // open until cancel is pressed.
        tv_ensure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String content = edt_content.getText().toString().trim();
                if (TextUtils.isEmpty(content)) {
                    DisplayUtil.showToast("请先输入...");
                    return;
                }
                if (onEditInputListener != null) {
                    onEditInputListener.onEnsureClick(content);
                    dialog.dismiss();
                }
            }
        });
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /**
     * Shows the tags in a flow layout and lets the user pick one; confirm reports the picked tag's
     * id as a string. The caller's list is changed: each bean's check flag follows the selection,
     * and every flag is cleared when the dialog closes.
     */
    public static void showTagCheckDiaglog(Activity context, final List<InformationDetailBean.UserInfoBean.UserTagsBean> tags, final OnTagCheckListener tagCheckListener) {

        View inflate = LayoutInflater.from(context).inflate(R.layout.item_tags_check, null, false);
        final AlertDialog alertDialog = new AlertDialog.Builder(context, R.style.TagDialog).setView(inflate).create();
        TagFlowLayout tagFlowLayout = (TagFlowLayout) inflate.findViewById(R.id.tags_fl);
        TextView tv_cancel = (TextView) inflate.findViewById(R.id.tv_dialog_edit_input_cancel);
        final TextView tv_ensure = (TextView) inflate.findViewById(R.id.tv_dialog_edit_input_ensure);
        final InformationTagAdapter informationTagAdapter = new InformationTagAdapter(context, tags);
        tagFlowLayout.setAdapter(informationTagAdapter);
        // A one-element array holds the chosen id, because the anonymous listeners below can only
        // capture final locals; null means nothing has been chosen yet.
        final String[] tagId = {null};

        // Preselects from the incoming flags, and if several are checked the last one wins. For
        // example, checks at indices 1 and 3 give the id of tag 3. Any preselection also styles
        // confirm as active: selected, with white text.
        for (int i = 0; i < tags.size(); i++) {
            if (tags.get(i).isCheck()) {
                tagId[0] = tags.get(i).getTagId() + "";

                tv_ensure.setClickable(true);
                tv_ensure.setSelected(true);
                tv_ensure.setTextColor(Color.WHITE);
            }
        }

        tagFlowLayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            //tagView 指 item view
            public boolean onTagClick(View tagView, int position, FlowLayout parent) {

                // A tap activates confirm and makes the tapped tag the only checked one, then
                // refreshes the adapter so the views match the flags.
                tv_ensure.setClickable(true);
                tv_ensure.setSelected(true);
                tv_ensure.setTextColor(Color.WHITE);

                for (int i = 0; i < tags.size(); i++) {
                    if (i == position) {
                        tags.get(i).setCheck(true);
                    } else {
                        tags.get(i).setCheck(false);
                    }
                }
                informationTagAdapter.notifyDataChanged();
                // The id is read after the flags are updated, so it always matches the tag just
                // tapped.
                tagId[0] = tags.get(position).getTagId() + "";
                return true;
            }
        });

        tv_ensure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Confirm does nothing until a tag has been chosen and a listener is present; then
                // it passes the id and closes.
                if (tagCheckListener != null && tagId[0] != null) {
                    tagCheckListener.chekTag(tagId[0]);
                    alertDialog.dismiss();
                }

            }
        });

        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                alertDialog.dismiss();

            }
        });

        // Any dismissal, whether by confirm, cancel or back, clears every check flag, so showing
        // the same list again starts with nothing preselected.
        alertDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {

                for (int i = 0; i < tags.size(); i++) {
                    tags.get(i).setCheck(false);
                }

            }
        });

        alertDialog.show();
    }

    /**
     * @param context
     * @param title               验证码dialog的标题
     * @param ensureText          确定按钮的文字
     * @param url                 验证码图片的URL
     * @param hint                编辑框中默认字体
     * @param tag                 未使用
     * @param isPassword          未使用
     * @param onEditInputListener
     * @param values              编辑框中默认的内容
     */
    public static void codeEditDialog(Context context,
                                      String title,
                                      String ensureText,
                                      final String url,
                                      String hint,
                                      String tag,
                                      boolean isPassword,
                                      final OnEditInputEnsureListener onEditInputListener,
                                      String... values) {
        // Same argument checks and messages as showEditDialog.
        if (!(context instanceof Activity)) {
            LogUtil.e("DialogUtils.showEditDialog() 第1个参数请输入 activity");
            DisplayUtil.showToast("DialogUtils.showEditDialog() 第1个参数请输入 activity");
            return;
        }
        if (TextUtils.isEmpty(title)) {
            DisplayUtil.showToast("DialogUtils.showEditDialog() 第2个参数请输入具体标题");
            return;
        }
        if (values.length > 1) {
            DisplayUtil.showToast("DialogUtils.showEditDialog() 最多有四个参数，最后一个可变参数长度字符串只可输入一个。");
            return;
        }

        View inflate = LayoutInflater.from(context).inflate(R.layout.dialog_edit_code, null, false);
        final AlertDialog dialog = new AlertDialog.Builder(context, R.style.inputDialog).setView(inflate).create();

        final TextView tv_title = (TextView) inflate.findViewById(R.id.tv_dialog_edit_input_title);
        final EditText edt_content = (EditText) inflate.findViewById(R.id.edt_dialog_edit_input_content);

        // The code image is shown by loading url into a WebView from the dialog_edit_code layout.
        WebView wv_code = (WebView) inflate.findViewById(R.id.wv_code);
        wv_code.loadUrl(url);

        // Prefill works as in showEditDialog: a non-empty default forces digit input and puts the
        // cursor at the end.
        if (values.length > 0) {
            if (!TextUtils.isEmpty(values[0])) {
                edt_content.setText(values[0]);

                /* 设置 edittext 只输入数字 */
                edt_content.setInputType(InputType.TYPE_CLASS_NUMBER);

                edt_content.setSelection(values[0].length());
            }

        }
        if (!TextUtils.isEmpty(hint) && TextUtils.isEmpty(edt_content.getText().toString())) {
            edt_content.setHint(hint);
        }


        final TextView tv_cancel = (TextView) inflate.findViewById(R.id.tv_dialog_edit_input_cancel);
        final TextView tv_ensure = (TextView) inflate.findViewById(R.id.tv_dialog_edit_input_ensure);

        if (!TextUtils.isEmpty(ensureText)) {
            tv_ensure.setText(ensureText);
        }
        tv_title.setText(title);
        // Blank input is refused with its own toast. Otherwise the trimmed text goes to the
        // listener and the dialog closes; a null listener leaves it open.
        tv_ensure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String content = edt_content.getText().toString().trim();
                if (TextUtils.isEmpty(content)) {
                    DisplayUtil.showToast("请先输入图形验证码");
                    return;
                }
                if (onEditInputListener != null) {
                    onEditInputListener.onEnsureClick(content);
                    dialog.dismiss();
                }
            }
        });
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        // Only dismissal by touching outside is turned off; the buttons still close the dialog.
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }

    /**
     * Receives the chosen tag's id, converted to a string.
     */
    public interface OnTagCheckListener {
        public void chekTag(String tag);
    }

    /**
     * Receives the trimmed, non-empty text entered in showEditDialog or codeEditDialog.
     */
    public interface OnEditInputEnsureListener {
        public void onEnsureClick(String String);
    }

    /**
     * Callbacks for a positive and a negative choice.
     */
    public interface onShowTokenDialogListener {
        public void setPositive();

        public void setNegative();
    }
}
