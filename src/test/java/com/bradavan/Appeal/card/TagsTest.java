package com.bradavan.Appeal.card;

import android.app.Activity;
import android.widget.EditText;
import android.widget.ListView;

import com.bradavan.Appeal.Phone;
import com.bradavan.Appeal.R;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

import backend.BackendServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1200dp")
public class TagsTest {

    private static BackendServer server;

    @BeforeClass
    public static void startBackend() {
        server = BackendServer.start(0, "src/test/resources/card/comments.json");
        System.setProperty("appeal.base.url", server.baseUrl());
    }

    @AfterClass
    public static void stopBackend() {
        server.stop();
    }

    private static void addTag(Activity tags, String name, String price) {
        tags.findViewById(R.id.tv_add_tags).performClick();
        ((EditText) tags.findViewById(R.id.edt_tags_name)).setText(name);
        ((EditText) tags.findViewById(R.id.edt_tags_price)).setText(price);
        tags.findViewById(R.id.tv_add_tags).performClick();
    }

    @Test
    public void addAndRemoveTagsThenSubmit() throws Exception {
        Phone phone = new Phone();
        MyCardTest.cardTab(phone, "13800000000").findViewById(R.id.ll_add_label).performClick();
        Activity tags = phone.launch(Phone.next(1000));
        assertTrue(Phone.texts(tags).containsAll(Arrays.asList("家电维修", "¥ 80", "通过", "管道疏通", "审核中")));

        addTag(tags, "空调清洗", "60");
        ListView list = tags.findViewById(R.id.listview);
        list.getOnItemLongClickListener().onItemLongClick(list, list.getChildAt(1), 1, 1);
        tags.findViewById(R.id.tv_delete).performClick();
        tags.findViewById(R.id.tv_submit).performClick();
        Phone.idle(1000);
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        assertTrue(Phone.texts(tags).containsAll(Arrays.asList("家电维修", "空调清洗", "¥ 60", "审核中")));
        assertFalse(Phone.texts(tags).contains("管道疏通"));
        assertEquals("[{\"tagId\":\"1\",\"tagName\":\"家电维修\",\"tagPrice\":\"80\",\"tagRemark\":\"\",\"tagStatus\":1},"
                        + "{\"tagId\":\"2302\",\"tagName\":\"空调清洗\",\"tagPrice\":\"60\",\"tagRemark\":\"\",\"tagStatus\":0}]",
                Phone.ask("userTagService.getUserTags", "{\"userId\":\"1\"}").get("data").toString());
    }

    @Test
    public void aTagNeedsNameAndPriceAndAnEnterpriseSavesItsOwn() throws Exception {
        Phone phone = new Phone();
        MyCardTest.cardTab(phone, "13700000060").findViewById(R.id.ll_add_label).performClick();
        Activity tags = phone.launch(Phone.next(1000));
        assertTrue(Phone.texts(tags).contains("企业培训"));
        addTag(tags, "会议策划", "");
        assertEquals("请输入标签名称和价格", ShadowToast.getTextOfLatestToast());
        ((EditText) tags.findViewById(R.id.edt_tags_price)).setText("300");
        tags.findViewById(R.id.tv_add_tags).performClick();
        tags.findViewById(R.id.tv_submit).performClick();
        Phone.idle(1000);
        assertTrue(Phone.ask("enterpriseTagsService.getTagsByEnterpriseId", "{\"userId\":\"60\"}").get("data").toString()
                .contains("\"tagName\":\"会议策划\",\"tagPrice\":\"300\""));
    }

    @Test
    public void tagDataCountsTheEvaluationsOfEachTag() throws Exception {
        Phone phone = new Phone();
        MyCardTest.cardTab(phone, "13800000000").findViewById(R.id.ll_lebel_data).performClick();
        Activity data = phone.launch(Phone.next(1000));
        assertTrue(Phone.texts(data).containsAll(Arrays.asList("家电维修", "50%", "2")));
    }
}
