package com.bradavan.Appeal.call;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import com.bradavan.Appeal.Phone;
import com.bradavan.Appeal.R;
import com.bradavan.Appeal.model.bean.local.InformationDetailBean;
import com.bradavan.Appeal.ui.activity.ReportActivity;
import com.google.gson.Gson;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;

import backend.BackendServer;

import static com.bradavan.Appeal.call.CallEvaluationTest.count;
import static com.bradavan.Appeal.call.CallEvaluationTest.myTab;
import static com.bradavan.Appeal.call.CallEvaluationTest.open;
import static com.bradavan.Appeal.call.CallEvaluationTest.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ComplaintTest {

    private static BackendServer server;

    @BeforeClass
    public static void startBackend() throws Exception {
        server = Phone.startBackend();
    }

    @AfterClass
    public static void stopBackend() {
        server.stop();
    }

    /** Account management's 申请投诉 hub, then its entry (fl_apply_complaint, fl_complaint, fl_be_complaint). */
    private static Activity complaints(Phone phone, int entry) throws Exception {
        Activity manage = tap(phone, myTab(phone), R.id.fl_manage);
        manage.findViewById(R.id.fl_apply_complaint).performClick();
        Phone.idle(300);
        manage.findViewById(entry).performClick();
        Phone.idle(500);
        return manage;
    }

    private static void select(Activity on, int spinner, int position) {
        ((Spinner) on.findViewById(spinner)).setSelection(position);
        Phone.idle(200);
    }

    /** Picks 拍摄照片 in the photo dialog the view opens, and the phone's camera takes it. */
    private static void photo(Phone phone, Activity on, int view) throws Exception {
        on.findViewById(view).performClick();
        ListView items = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        items.performItemClick(items.getChildAt(0), 0, 0);
        phone.takePhoto(on);
    }

    private static void confirm() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((AlertDialog) dialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Phone.idle(500);
    }

    @Test
    public void aReportFromAPersonsPageWithTwoPhotosIsInMyComplaintsAndCanBeWithdrawn() throws Exception {
        Phone phone = new Phone();
        assertTrue(phone.signIn("13800000000", "123456"));
        // what 王律师's page puts in the intent of its 投诉举报
        InformationDetailBean.UserInfoBean info = new Gson().fromJson("{\"userDetails\":{\"userId\":13,\"userType\":0,"
                + "\"realName\":\"伟\",\"mobile\":\"13800000013\"},\"userTags\":[{\"tagId\":5,\"tagName\":\"合同纠纷\"}]}",
                InformationDetailBean.UserInfoBean.class);
        Activity report = phone.launch(new Intent(RuntimeEnvironment.getApplication(), ReportActivity.class)
                .putExtra("Mobile", "13800000013").putExtra("RealName", "伟").putExtra("userType", 0)
                .putExtra("userId", "13").putExtra("userTags", info));
        report.findViewById(R.id.tv_submit).performClick();
        Phone.idle(300);
        assertFalse(report.isFinishing());

        select(report, R.id.sp_zhuti, 2);
        select(report, R.id.sp_type, 1);
        ((EditText) report.findViewById(R.id.edt_miaoshu)).setText("电话里说的价格和上门时不一样");
        photo(phone, report, R.id.iv_evidence1);
        photo(phone, report, R.id.iv_evidence2);
        assertTrue(Phone.await(() -> report.findViewById(R.id.iv_evidence2).getTag() != null));
        assertTrue(String.valueOf(report.findViewById(R.id.iv_evidence1).getTag()).startsWith(server.baseUrl() + "files/"));
        report.findViewById(R.id.tv_submit).performClick();
        Phone.idle(1000);
        confirm();
        assertTrue(report.isFinishing());

        Activity mine = complaints(phone, R.id.fl_complaint);
        assertTrue(Phone.await(() -> Phone.texts(mine).containsAll(Arrays.asList("用户王伟(13800000013）投诉", "信息不靠谱举报", "审核中"))));
        mine.findViewById(R.id.tv_cancel).performClick();
        confirm();
        Activity again = complaints(phone, R.id.fl_complaint);
        assertTrue(Phone.await(() -> Phone.texts(again).contains("已洽谈")));
    }

    @Test
    public void aComplaintAgainstMeIsAppealedAndTheComplainantSeesItBeingConfirmed() throws Exception {
        Phone phone = new Phone();
        assertTrue(phone.signIn("13800000000", "123456"));
        Activity against = complaints(phone, R.id.fl_be_complaint);
        assertTrue(Phone.await(() -> Phone.texts(against).containsAll(Arrays.asList("用户张建国13800000011投诉", "电话号码不对"))));
        Activity appeal = tap(phone, against, R.id.tv_representaions);
        ((EditText) appeal.findViewById(R.id.edt_representations_content)).setText("号码一直没变，可以打通");
        appeal.findViewById(R.id.tv_submit).performClick();
        Phone.idle(1000);
        confirm();
        assertTrue(appeal.isFinishing());
        Activity after = complaints(phone, R.id.fl_be_complaint);
        assertTrue(Phone.await(() -> Phone.texts(after).contains("申诉中")));
        // 列表复用这一行给没有申诉的那条投诉：不留“申诉中”
        ListView rows = after.findViewById(R.id.rv_my_complaint);
        TextView status = rows.getAdapter().getView(0, null, rows).findViewById(R.id.tv_status);
        int appealed = "申诉中".equals(status.getText().toString()) ? 0 : 1;
        View row = rows.getAdapter().getView(appealed, null, rows);
        status = row.findViewById(R.id.tv_status);
        assertEquals("申诉中", status.getText().toString());
        rows.getAdapter().getView(1 - appealed, row, rows);
        assertEquals("", status.getText().toString());

        assertTrue(phone.signIn("13800000011", "123456"));
        Activity theirs = complaints(phone, R.id.fl_complaint);
        assertTrue(Phone.await(() -> Phone.texts(theirs).containsAll(Arrays.asList("用户演示用户(13800000000）投诉", "系统确认中"))));
    }

    @Test
    public void aComplaintFromAccountManagementNeedsATypeAndANumberOnThePlatform() throws Exception {
        Phone phone = new Phone();
        assertTrue(phone.signIn("13800000000", "123456"));
        Activity apply = complaints(phone, R.id.fl_apply_complaint);
        apply.findViewById(R.id.tv_submit).performClick();
        Phone.idle(300);
        select(apply, R.id.sp_zhuti, 1);
        select(apply, R.id.sp_type, 4);
        ((EditText) apply.findViewById(R.id.edt_phone)).setText("13812345678");
        ((EditText) apply.findViewById(R.id.edt_miaoshu)).setText("收了定金不来");
        apply.findViewById(R.id.tv_submit).performClick();
        Phone.idle(1000);
        assertEquals("投诉失败:被投诉的手机号不存在", shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).getMessage().toString());
        ((EditText) apply.findViewById(R.id.edt_phone)).setText("13800000012");
        apply.findViewById(R.id.tv_submit).performClick();
        Phone.idle(1000);
        confirm();
        Activity mine = complaints(phone, R.id.fl_complaint);
        assertTrue(Phone.await(() -> Phone.texts(mine).containsAll(Arrays.asList("用户李秀英(13800000012）投诉", "其他"))));
    }

    @Test
    public void aServiceComplaintFromAccountManagementWithNoTagToPickAsksForMore() throws Exception {
        Phone phone = new Phone();
        assertTrue(phone.signIn("13800000000", "123456"));
        Activity apply = complaints(phone, R.id.fl_apply_complaint);
        select(apply, R.id.sp_zhuti, 2);
        Phone.idle(500);
        ((EditText) apply.findViewById(R.id.edt_phone)).setText("13800000012");
        ((EditText) apply.findViewById(R.id.edt_miaoshu)).setText("收了定金不来");
        apply.findViewById(R.id.tv_submit).performClick();
        Phone.idle(1000);
        assertEquals("请完善信息", ((cn.pedant.SweetAlert.SweetAlertDialog) ShadowDialog.getLatestDialog()).getTitleText());
    }

    @Test
    public void aServiceComplaintAgainstAPersonWithSixTagsTakesTheSixth() throws Exception {
        Phone phone = new Phone();
        assertTrue(phone.signIn("13800000000", "123456"));
        InformationDetailBean.UserInfoBean info = new Gson().fromJson("{\"userTags\":[{\"tagId\":41,\"tagName\":\"合同纠纷\"},"
                + "{\"tagId\":42,\"tagName\":\"劳动仲裁\"},{\"tagId\":43,\"tagName\":\"婚姻家事\"},{\"tagId\":44,\"tagName\":\"债务追讨\"},"
                + "{\"tagId\":45,\"tagName\":\"交通事故\"},{\"tagId\":46,\"tagName\":\"房产纠纷\"}]}", InformationDetailBean.UserInfoBean.class);
        Activity report = phone.launch(new Intent(RuntimeEnvironment.getApplication(), ReportActivity.class)
                .putExtra("Mobile", "13800000013").putExtra("RealName", "伟").putExtra("userType", 0)
                .putExtra("userId", "13").putExtra("userTags", info));
        select(report, R.id.sp_zhuti, 1);
        select(report, R.id.sp_type, 6);
        ((EditText) report.findViewById(R.id.edt_miaoshu)).setText("房产过户一直拖着不办");
        report.findViewById(R.id.tv_submit).performClick();
        Phone.idle(1000);
        confirm();
        assertTrue(report.isFinishing());
        assertTrue(Phone.ask("userComplaintService.list", "{\"userId\":1}").toString().contains("\"title\":\"46\""));
    }

    @Test
    public void myIllegalRecordsAndTheirCountOnTheMyTab() throws Exception {
        Phone phone = new Phone();
        assertTrue(phone.signIn("13800000000", "123456"));
        assertEquals(2, count(phone, 3));
        Activity illegal = open(phone, 3);
        assertTrue(Phone.await(() -> Phone.texts(illegal).containsAll(Arrays.asList("多次给出不实差评，评价权限受限7天", "名片中的服务与实际不符，已被下架"))));
    }
}
