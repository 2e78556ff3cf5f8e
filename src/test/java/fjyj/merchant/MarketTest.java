package fjyj.merchant;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import com.cysarix.common.bean.SearchBean;
import com.cysarix.module_market.activity.AddDetailAllActivity;
import com.cysarix.module_market.activity.AddMessageActivity;
import com.cysarix.module_market.activity.AddMoreDetailActivity;
import com.cysarix.module_market.activity.AddProDetailActivity;
import com.cysarix.module_market.activity.MarketMainActivity;
import com.cysarix.module_market.activity.ProjectDetailActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;

import app.project.create.AddProgramFragment;
import app.project.create.ProjectListFragment;
import app.project.create.ProjectSearchFragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** 市场（MarketMainActivity，/test4/MarketMainActivity）：项目统计与列表、新建项目、项目详情、短信、场地评估 */
@RunWith(RobolectricTestRunner.class)
// 统计块和项目行都占满宽度，大屏才能同时看到几块
@Config(qualifiers = "w1600dp-h1600dp")
public class MarketTest extends AppTest {

    @Before
    public void loggedIn() {
        signIn("13800000010", "10", "1001");
    }

    private static <T extends Activity> T open(Class<T> type, Intent intent) {
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        settle();
        return activity;
    }

    @Test
    public void homeCountsProjectsByStatusAndOpensOne() throws Exception {
        MarketMainActivity home = open(MarketMainActivity.class);
        assertTrue(waitFor(() -> "孙市场".equals(home.userNameText.getText().toString())));
        ProjectListFragment list = (ProjectListFragment) home.fragments.get(0);
        assertEquals(Arrays.asList("4", "1", "1", "1", "1"), list.statsTexts);
        assertTrue(texts(list.getView()).containsAll(Arrays.asList("全部", "4个", "滨江公寓洗衣房", "进行中", "城西大学宿舍", "启动中")));

        list.horizontalRecycler.scrollToPosition(3);
        settle();
        tap(find(list.horizontalRecycler, "已完成"));
        settle();
        assertEquals(Arrays.asList("南湖酒店", "已完成"), texts(list.projectRecycler));
        tap(find(list.projectRecycler, "南湖酒店"));
        Intent detail = shadowOf(home).getNextStartedActivity();
        assertEquals(AddMoreDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(3, detail.getIntExtra("pro_id", 0));

        home.settingButton.performClick();
        assertRoutedTo("/test5/SettingActivity");
    }

    @Test
    public void searchPageSortsSearchesAndFiltersTheProjects() throws Exception {
        MarketMainActivity home = open(MarketMainActivity.class);
        home.moveTabLayout.performClick();
        settle();
        ProjectSearchFragment search = (ProjectSearchFragment) home.fragments.get(1);
        assertTrue(waitFor(() -> search.allProjects.size() == 4));
        search.timeOrderText.performClick();
        settle();
        click(home, "从大到小");
        assertEquals(Arrays.asList("北站商场", "南湖酒店", "城西大学宿舍", "滨江公寓洗衣房"), names(search.allProjects));
        type((android.widget.EditText) search.nameSearchText, "湖");
        search.searchText.performClick();
        assertEquals(Arrays.asList("南湖酒店"), names(search.allProjects));
        search.stateText.performClick();
        settle();
        click(home, "启动中");
        assertEquals(Arrays.asList("城西大学宿舍"), names(search.allProjects));
        assertTrue(texts(search.projectRecycler).contains("城西大学宿舍"));
    }

    private static List<String> names(List<SearchBean.DataBean> projects) {
        List<String> names = new java.util.ArrayList<>();
        for (SearchBean.DataBean p : projects) names.add(p.getProgram_name());
        return names;
    }

    /** 在日期、时间对话框里依次点确定（选好的日期时间） */
    private static void pickDateTime(android.app.DatePickerDialog date, android.app.TimePickerDialog time, int y, int m, int d, int h, int min) {
        date.updateDate(y, m, d);
        date.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        settle();
        time.updateTime(h, min);
        time.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        settle();
    }

    @Test
    public void createdProjectIsListedAsStarting() throws Exception {
        MarketMainActivity home = open(MarketMainActivity.class);
        home.followOrderLayout.performClick();
        settle();
        AddProgramFragment form = (AddProgramFragment) home.fragments.get(2);
        type(form.projectNameEdit, "东湖小区");
        form.startTimeText.performClick();
        pickDateTime(form.datePicker, form.timePicker, 2027, 0, 5, 9, 30);
        assertEquals("2027-01-05 09:30", form.startTimeText.getText().toString());
        type(form.projectSizeEdit, "20台");
        form.personText.performClick();
        settle();
        click(home, "周市场");
        type(form.phoneEdit, "13800000011");
        type(form.introduceEdit, "小区会所");
        form.submitButton.performClick();
        assertEquals("请上传项目描述图片或附件", toastText());

        File plan = File.createTempFile("plan", ".pdf");
        Files.write(plan.toPath(), "plan".getBytes());
        form.addDescFileView.performClick();
        shadowOf(home).receiveResult(shadowOf(home).getNextStartedActivity(), Activity.RESULT_OK, new Intent().setData(Uri.fromFile(plan)));
        assertEquals(Arrays.asList(plan.getPath()), form.descFilePaths);
        form.submitButton.performClick();
        assertTrue(waitFor(() -> "创建成功".equals(toastText())));
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(AddDetailAllActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("5", next.getStringExtra("pro_id"));

        ProjectListFragment list = (ProjectListFragment) open(MarketMainActivity.class).fragments.get(0);
        assertTrue(waitFor(() -> list.allProjects.size() == 5));
        assertEquals(Arrays.asList("5", "2", "1", "1", "1"), list.statsTexts);
        assertEquals("东湖小区", list.allProjects.get(4).getProgram_name());
        assertEquals(3, list.allProjects.get(4).getStatus());
    }

    @Test
    public void statusChangeAndMessageShowOnTheProjectDetail() throws Exception {
        Intent project = new Intent().putExtra("pro_id", 2);
        AddMoreDetailActivity detail = open(AddMoreDetailActivity.class, project);
        assertTrue(waitFor(() -> "城西大学宿舍".equals(detail.tvProName.getText().toString())));
        assertEquals(Arrays.asList("启动中", "孙市场", "13800000010", "80台"),
                Arrays.asList(text(detail.tvState), text(detail.tvPerson), text(detail.tvPhone), text(detail.tvSize)));
        detail.stateLayout.performClick();
        settle();
        click(detail, "进行中");
        assertTrue(String.join("", dialogTexts()).contains("是否修改项目状态"));
        click(detail, "确定");
        assertTrue(waitFor(() -> "更新成功".equals(toastText())));

        detail.tvMessage.performClick();
        AddMessageActivity message = open(AddMessageActivity.class, shadowOf(detail).getNextStartedActivity());
        message.submitButton.performClick();
        assertEquals("请输入发送时间", toastText());
        message.timeImage.performClick();
        pickDateTime(message.datePicker, message.timePicker, 2027, 1, 1, 10, 0);
        type(message.contentEdit, "明天上门评估");
        message.submitButton.performClick();
        assertTrue(waitFor(message::isFinishing));

        AddMoreDetailActivity again = open(AddMoreDetailActivity.class, project);
        assertTrue(waitFor(() -> again.smsList.size() == 1));
        assertEquals("进行中", text(again.tvState));
        assertTrue(texts(again.recyclerSms).containsAll(Arrays.asList("明天上门评估", "2027-02-01 10:00:00")));
    }

    private static String text(android.widget.TextView view) {
        return view.getText().toString();
    }

    @Test
    public void progressNoteIsAddedToTheProject() throws Exception {
        Intent project = new Intent().putExtra("pro_id", 1);
        AddMoreDetailActivity detail = open(AddMoreDetailActivity.class, project);
        assertTrue(waitFor(() -> detail.progressList.size() == 1));
        detail.tvProcess.performClick();
        AddProDetailActivity note = open(AddProDetailActivity.class, shadowOf(detail).getNextStartedActivity());
        type(note.contentEditText, "已安装10台");
        note.submitButton.performClick();
        assertTrue(waitFor(note::isFinishing));

        AddMoreDetailActivity again = open(AddMoreDetailActivity.class, project);
        assertTrue(waitFor(() -> again.progressList.size() == 2));
        assertEquals("已安装10台", again.progressList.get(1).getContent());
        assertEquals(1, again.descList.size());
    }

    @Test
    public void siteAssessmentIsSavedAndShownOnTheProject() throws Exception {
        AddDetailAllActivity form = open(AddDetailAllActivity.class, new Intent().putExtra("pro_id", "2"));
        assertTrue(waitFor(() -> "管控评估".equals(text(form.titleView5))));
        type(form.addressEdit, "城西大学6栋");
        type(form.buyRateEdit, "50%");
        type(form.floorNumEdit, "7");
        type(form.genderRatioEdit, "3:2");
        type(form.locationEdit, "一楼大厅");
        type(form.roomNumEdit, "600");
        type(form.deviceNumEdit, "abc");
        form.machineTypeLayout.performClick();
        settle();
        click(form, "滚筒洗衣机");
        form.typeChooseLayout.performClick();
        pickDateTime(form.datePicker, form.timePicker, 2027, 2, 3, 14, 0);
        type((android.widget.EditText) form.contentView1, "洗衣房需通风");
        form.submitButton.performClick();
        assertTrue(waitFor(() -> "新增详情失败".equals(toastText())));

        type(form.deviceNumEdit, "40");
        form.submitButton.performClick();
        assertTrue(waitFor(() -> "评估成功".equals(toastText())));
        assertTrue(form.isFinishing());

        AddMoreDetailActivity detail = open(AddMoreDetailActivity.class, new Intent().putExtra("pro_id", 2));
        assertTrue(waitFor(() -> detail.hasInfo));
        detail.detailLayout.performClick();
        Intent next = shadowOf(detail).getNextStartedActivity();
        assertEquals(ProjectDetailActivity.class.getName(), next.getComponent().getClassName());
        ProjectDetailActivity view = open(ProjectDetailActivity.class, next);
        assertTrue(waitFor(() -> "城西大学6栋".equals(text(view.addressEdit))));
        assertEquals(Arrays.asList("滚筒洗衣机", "40", "600", "洗衣房需通风", "2027-03-03 14:00:00"), Arrays.asList(text(view.machineTypeEdit),
                text(view.machineNumEdit), text(view.roomNumEdit), text(view.areaEditText), text(view.assessmentTimeEdit)));
    }
}
