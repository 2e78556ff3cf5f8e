/*
 * Exercises the market role's screens under Robolectric with a large screen, so that full-width
 * blocks and rows sit side by side. Each test signs in through the @Before method, opens a screen,
 * drives it with clicks, typed text, dialog picks and faked activity results, then reopens the
 * screens so the checks run against reloaded data. The shared helpers fill the base assessment
 * fields, pick a date and time, and tap the second item of a horizontal list. Another helper fakes
 * choosing a file, so the tests that create projects, notes, messages and assessments can check
 * that each picture and file ends up in its own section. One test points the stub data at a
 * reordered copy, so that assessment groups must be matched by name.
 */
package fjyj.merchant;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.cysarix.common.bean.ProgramViewBean;
import com.cysarix.common.bean.SearchBean;
import com.cysarix.module_market.activity.AddDetailAllActivity;
import com.cysarix.module_market.activity.AddMessageActivity;
import com.cysarix.module_market.activity.AddMoreDetailActivity;
import com.cysarix.module_market.activity.AddProDetailActivity;
import com.cysarix.module_market.activity.DetailAddActivity;
import com.cysarix.module_market.activity.MarketMainActivity;
import com.cysarix.module_market.activity.PicFiveActivity;
import com.cysarix.module_market.activity.PicFourActivity;
import com.cysarix.module_market.activity.PicOneActivity;
import com.cysarix.module_market.activity.PicThreeActivity;
import com.cysarix.module_market.activity.PicTwoActivity;
import com.cysarix.module_market.activity.ProjectDetailActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.File;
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

    /**
     * Runs before every test, so each one starts logged in as the same market user.
     */
    @Before
    public void loggedIn() {
        signIn("13800000010", "10", "1001");
    }

    @Test
    public void homeCountsProjectsByStatusAndOpensOne() throws Exception {
        MarketMainActivity home = open(MarketMainActivity.class);
        assertTrue(waitFor(() -> "孙市场".equals(home.userNameText.getText().toString())));
        ProjectListFragment list = (ProjectListFragment) home.fragments.get(0);
        // The first figure is the total and the rest are counts per status, one project each in
        // the stub data.
        assertEquals(Arrays.asList("4", "1", "1", "1", "1"), list.statsTexts);
        assertTrue(texts(list.getView()).containsAll(Arrays.asList("全部", "4个", "滨江公寓洗衣房", "进行中", "城西大学宿舍", "启动中")));

        // Status tabs fill the width, so the list scrolls to index 3 to lay out the completed tab
        // before it is tapped.
        list.horizontalRecycler.scrollToPosition(3);
        settle();
        tap(find(list.horizontalRecycler, "已完成"));
        settle();
        // After filtering, only one row remains, and texts gives its name followed by its status.
        assertEquals(Arrays.asList("南湖酒店", "已完成"), texts(list.projectRecycler));
        tap(find(list.projectRecycler, "南湖酒店"));
        Intent detail = shadowOf(home).getNextStartedActivity();
        assertEquals(AddMoreDetailActivity.class.getName(), detail.getComponent().getClassName());
        // The list passes pro_id as an int, while the new-project form later passes it as a
        // String.
        assertEquals(3, detail.getIntExtra("pro_id", 0));

        home.settingButton.performClick();
        assertRoutedTo("/test5/SettingActivity");
    }

    @Test
    public void searchPageSortsSearchesAndFiltersTheProjects() throws Exception {
        MarketMainActivity home = open(MarketMainActivity.class);
        // Switches the home to its second fragment, the search page.
        home.moveTabLayout.performClick();
        settle();
        ProjectSearchFragment search = (ProjectSearchFragment) home.fragments.get(1);
        assertTrue(waitFor(() -> search.allProjects.size() == 4));
        search.timeOrderText.performClick();
        settle();
        // Picks the descending time order, which gives the order in the next assertion.
        click(home, "从大到小");
        assertEquals(Arrays.asList("北站商场", "南湖酒店", "城西大学宿舍", "滨江公寓洗衣房"), names(search.allProjects));
        type((android.widget.EditText) search.nameSearchText, "湖");
        search.searchText.performClick();
        // The name search replaces allProjects in place with the matching project only.
        assertEquals(Arrays.asList("南湖酒店"), names(search.allProjects));
        search.stateText.performClick();
        settle();
        // The result does not contain the text typed earlier, so picking a status filters the full
        // set rather than the name-search result.
        click(home, "启动中");
        assertEquals(Arrays.asList("城西大学宿舍"), names(search.allProjects));
        assertTrue(texts(search.projectRecycler).contains("城西大学宿舍"));
    }

    /**
     * Keeps list order, so assertions on the result also check the sort.
     */
    private static List<String> names(List<SearchBean.DataBean> projects) {
        List<String> names = new java.util.ArrayList<>();
        for (SearchBean.DataBean p : projects) names.add(p.getProgram_name());
        return names;
    }

    /** 在日期、时间对话框里依次点确定（选好的日期时间） */
    static void pickDateTime(android.app.DatePickerDialog date, android.app.TimePickerDialog time, int y, int m, int d, int h, int min) {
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
        // followOrderLayout switches to the third fragment, the new-project form.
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
        // Every field is filled, yet submit is refused until a description picture or attachment
        // exists.
        assertEquals("请上传项目描述图片或附件", toastText());

        // Only the description attachment is added at this point, so descFilePaths holds exactly
        // that one path.
        File plan = attach(home, form.addDescFileView, "plan.pdf");
        assertEquals(Arrays.asList(plan.getPath()), form.descFilePaths);
        // 描述、进度、备注各选两张图、附一个文件
        attach(home, form.addProgressFileView, "progress.xls");
        attach(home, form.addOthersFileView, "others.doc");
        // Pictures are picked into each section in a fixed order, and the detail checks below rely
        // on that order per section.
        pickPictures(form.introducePicView::performClick, picture("desc1.png"), picture("desc2.png"));
        pickPictures(form.processPicView::performClick, picture("progress1.png"), picture("progress2.png"));
        pickPictures(form.addPicView::performClick, picture("others1.png"), picture("others2.png"));
        type(form.processEdit, "待签约");
        form.submitButton.performClick();
        // Creation is asynchronous, so the test waits for the success toast before reading the
        // started screen.
        assertTrue(waitFor(() -> "创建成功".equals(toastText())));
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(AddDetailAllActivity.class.getName(), next.getComponent().getClassName());
        // The stub data holds four projects, so the new one gets id 5, passed as a String.
        assertEquals("5", next.getStringExtra("pro_id"));

        // Opening a fresh home reloads the list from the stub data instead of reusing the earlier
        // fragment.
        ProjectListFragment list = (ProjectListFragment) open(MarketMainActivity.class).fragments.get(0);
        assertTrue(waitFor(() -> list.allProjects.size() == 5));
        // The total rises from 4 to 5 and the second count from 1 to 2, the bucket that matches
        // the new project's status 3.
        assertEquals(Arrays.asList("5", "2", "1", "1", "1"), list.statsTexts);
        assertEquals("东湖小区", list.allProjects.get(4).getProgram_name());
        assertEquals(3, list.allProjects.get(4).getStatus());

        // 项目详情：每部分一行，列出它的两张图和附件，图片正是选的那两张
        AddMoreDetailActivity detail = open(AddMoreDetailActivity.class, new Intent().putExtra("pro_id", 5));
        // Waits on the last of the three lists to be filled before the loop reads all of them.
        assertTrue(waitFor(() -> detail.othersList.size() == 1));
        String[] parts = {"desc", "progress", "others"};
        String[] files = {"plan.pdf", "progress.xls", "others.doc"};
        RecyclerView[] rows = {detail.recyclerDesc, detail.recyclerProgress, detail.recyclerOthers};
        for (int i = 0; i < 3; i++) {
            // For part i, takes the matching list, its first row and that row's images, in the
            // same order as parts, files and rows.
            List<ProgramViewBean.SizeBean> images = Arrays.asList(detail.descList, detail.progressList, detail.othersList).get(i).get(0).getFiles().getImage();
            // Fetching an uploaded image returns "picture " plus the name given to picture, so
            // these two lines show that each part kept its own two pictures in the order picked.
            assertEquals("picture " + parts[i] + "2.png", fetch(images.get(1).getUrl()));
            assertEquals("picture " + parts[i] + "1.png", fetch(images.get(0).getUrl()));
            View row = rows[i].getChildAt(0);
            // The row's inner picture list must show both images, and texts must show the attached
            // file name.
            assertEquals(2, ((RecyclerView) row.findViewById(R.id.pic_recycleView)).getAdapter().getItemCount());
            assertTrue(texts(row).contains(files[i]));
        }
        assertEquals("待签约", detail.progressList.get(0).getContent());
    }

    /** 评估的基本信息（两张评估表的输入框同名）：地址、楼层、男女比例、位置、人数，选机型和评估时间 */
    private static void fillBase(Activity form, String machineType, android.app.DatePickerDialog date, android.app.TimePickerDialog time) {
        // values and fields are paired by index, so both arrays must keep the same length and
        // order.
        String[] values = {"城西大学6栋", "7", "3:2", "一楼大厅", "600"};
        int[] fields = {R.id.edit_address, R.id.edit_floor_number, R.id.edit_rate, R.id.edit_location, R.id.edit_text_num};
        for (int i = 0; i < fields.length; i++) type((android.widget.EditText) form.findViewById(fields[i]), values[i]);
        form.findViewById(R.id.cons_choose_machineType).performClick();
        settle();
        // Picks the machine type by its visible text in the chooser that just opened.
        click(form, machineType);
        form.findViewById(R.id.type_choose_layout).performClick();
        // Month index 2 is March, so the saved time reads 2027-03-03 14:00:00.
        pickDateTime(date, time, 2027, 2, 3, 14, 0);
    }

    /** 横排子项（每项占满一行）滑到第二项并点它 */
    private static void second(RecyclerView tabs, String name) {
        // Each item fills a whole row, so index 1 has to be scrolled into view before it can be
        // found and tapped.
        tabs.scrollToPosition(1);
        settle();
        tap(find(tabs, name));
        settle();
    }

    /** 点附件按钮，在文件选择器里选一个新文件 */
    private static File attach(Activity screen, View button, String name) throws Exception {
        File file = picture(name);
        button.performClick();
        // The click starts a file picker; receiveResult returns RESULT_OK with the file's Uri to
        // the screen, as if the user had chosen it.
        shadowOf(screen).receiveResult(shadowOf(screen).getNextStartedActivity(), Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        return file;
    }

    @Test
    public void statusChangeAndMessageShowOnTheProjectDetail() throws Exception {
        // The same intent is reused below, so the reopened detail loads the same project.
        Intent project = new Intent().putExtra("pro_id", 2);
        AddMoreDetailActivity detail = open(AddMoreDetailActivity.class, project);
        assertTrue(waitFor(() -> "城西大学宿舍".equals(detail.tvProName.getText().toString())));
        assertEquals(Arrays.asList("启动中", "孙市场", "13800000010", "80台"),
                Arrays.asList(text(detail.tvState), text(detail.tvPerson), text(detail.tvPhone), text(detail.tvSize)));
        detail.stateLayout.performClick();
        settle();
        click(detail, "进行中");
        // The texts of the dialog are joined, so the prompt matches wherever it sits among the
        // dialog's views.
        assertTrue(String.join("", dialogTexts()).contains("是否修改项目状态"));
        click(detail, "确定");
        assertTrue(waitFor(() -> "更新成功".equals(toastText())));

        detail.tvMessage.performClick();
        // Opens the message screen with the exact intent the detail screen started, so it keeps
        // whatever extras the detail added.
        AddMessageActivity message = open(AddMessageActivity.class, shadowOf(detail).getNextStartedActivity());
        message.submitButton.performClick();
        // Submitting with no send time is refused before anything else is checked.
        assertEquals("请输入发送时间", toastText());
        message.timeImage.performClick();
        // Month index 1 is February, which matches the 2027-02-01 10:00:00 shown on the reloaded
        // detail.
        pickDateTime(message.datePicker, message.timePicker, 2027, 1, 1, 10, 0);
        type(message.contentEdit, "明天上门评估");
        message.submitButton.performClick();
        assertTrue(waitFor(message::isFinishing));

        // Reopening reloads from the stub data, so both the status change and the message are seen
        // as saved.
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
        // Project 1 already has one progress entry, so the new note is expected at index 1.
        assertTrue(waitFor(() -> detail.progressList.size() == 1));
        detail.tvProcess.performClick();
        AddProDetailActivity note = open(AddProDetailActivity.class, shadowOf(detail).getNextStartedActivity());
        type(note.contentEditText, "已安装10台");
        pickPictures(note.choosePicButton::performClick, picture("room1.png"), picture("room2.png"));
        attach(note, note.chooseFileButton, "install.pdf");
        note.submitButton.performClick();
        assertTrue(waitFor(note::isFinishing));

        AddMoreDetailActivity again = open(AddMoreDetailActivity.class, project);
        assertTrue(waitFor(() -> again.progressList.size() == 2));
        assertEquals("已安装10台", again.progressList.get(1).getContent());
        // The note is added to progress only, so the description list still has a single entry.
        assertEquals(1, again.descList.size());
        ProgramViewBean.Files files = again.progressList.get(1).getFiles();
        assertEquals("picture room2.png", fetch(files.getImage().get(1).getUrl()));
        assertEquals(Arrays.asList(2, "install.pdf"), Arrays.asList(files.getImage().size(), files.getFile().get(0).getName()));
    }

    @Test
    public void siteAssessmentIsSavedAndShownOnTheProject() throws Exception {
        AddDetailAllActivity form = open(AddDetailAllActivity.class, new Intent().putExtra("pro_id", "2"));
        // Waits for the form's section titles to load before typing into it.
        assertTrue(waitFor(() -> "管控评估".equals(text(form.titleView5))));
        type(form.buyRateEdit, "50%");
        // The first submit has a non-numeric device count and no pictures, and is expected to fail
        // with the failure toast.
        type(form.deviceNumEdit, "abc");
        fillBase(form, "滚筒洗衣机", form.datePicker, form.timePicker);
        type((android.widget.EditText) form.contentView1, "洗衣房需通风");
        form.submitButton.performClick();
        assertTrue(waitFor(() -> "新增详情失败".equals(toastText())));

        // 场地评估选“楼层”加两张图，安全评估（消防设施）一张，另有一张其它图片
        second(form.assessRecycler1, "楼层");
        // Selecting the second sub-item sets selectedIndex1 to 1, so the two pictures that follow
        // belong to that sub-item.
        assertEquals(1, form.selectedIndex1);
        pickPictures(form.addImageButton1::performClick, picture("layer1.png"), picture("layer2.png"));
        pickPictures(form.addImageButton2::performClick, picture("fire.png"));
        pickPictures(form.setOtherImage::performClick, picture("gate.png"));
        // Replaces the count with a number before the second, successful submit.
        type(form.deviceNumEdit, "40");
        form.submitButton.performClick();
        assertTrue(waitFor(() -> "评估成功".equals(toastText())));
        // A successful assessment closes the form.
        assertTrue(form.isFinishing());

        AddMoreDetailActivity detail = open(AddMoreDetailActivity.class, new Intent().putExtra("pro_id", 2));
        // hasInfo is set once the saved assessment is loaded, and only then does detailLayout lead
        // to the assessment view.
        assertTrue(waitFor(() -> detail.hasInfo));
        detail.detailLayout.performClick();
        Intent next = shadowOf(detail).getNextStartedActivity();
        assertEquals(ProjectDetailActivity.class.getName(), next.getComponent().getClassName());
        ProjectDetailActivity view = open(ProjectDetailActivity.class, next);
        assertTrue(waitFor(() -> "城西大学6栋".equals(text(view.addressEdit))));
        assertEquals(Arrays.asList("滚筒洗衣机", "40", "600", "洗衣房需通风", "2027-03-03 14:00:00"), Arrays.asList(text(view.machineTypeEdit),
                text(view.machineNumEdit), text(view.roomNumEdit), text(view.areaEditText), text(view.assessmentTimeEdit)));
        // 每张图在它的子项下：洗衣房没有图，点“楼层”看到那两张
        assertEquals(0, view.areaImageUrls.size());
        second(view.recyclerView1, "楼层");
        assertEquals(2, view.gridView1.getAdapter().getCount());
        assertEquals("picture layer2.png", fetch(view.areaImageUrls.get(1)));
        assertEquals("picture fire.png", fetch(view.safeImageUrls.get(0)));
        assertEquals("picture gate.png", fetch(view.imagePaths.get(0)));
    }

    @Test
    public void assessmentStepKeepsWhatThePreviewLeftAndFindsItsGroupByName() throws Exception {
        // 后台换一种顺序给出评估大类
        String file = System.getProperty("standin.data");
        // Reads the stub data file named by standin.data, or stubs/data.json when it is unset.
        com.google.gson.JsonObject data = com.google.gson.JsonParser.parseString(new String(java.nio.file.Files.readAllBytes(
                java.nio.file.Paths.get(file == null ? "stubs/data.json" : file)), "UTF-8")).getAsJsonObject();
        com.google.gson.JsonArray groups = data.getAsJsonObject("market_area").getAsJsonArray("assessments"), reversed = new com.google.gson.JsonArray();
        // Reverses the market_area assessment groups, so any match by position would put pictures
        // under the wrong group.
        for (int i = groups.size() - 1; i >= 0; i--) reversed.add(groups.get(i));
        data.getAsJsonObject("market_area").add("assessments", reversed);
        File reordered = File.createTempFile("data", ".json");
        reordered.deleteOnExit();
        java.nio.file.Files.write(reordered.toPath(), data.toString().getBytes("UTF-8"));
        // Points standin.data at the reordered copy, and StandIn.reset then drops whatever was
        // loaded before.
        System.setProperty("standin.data", reordered.getPath());
        standin.StandIn.reset();
        try {
            for (Class<? extends Activity> screen : Arrays.asList(PicOneActivity.class, PicTwoActivity.class, PicThreeActivity.class,
                    PicFourActivity.class, PicFiveActivity.class)) {
                // Every step is opened directly for project 1 with the extra from set to 1, rather
                // than through the chain of steps.
                Activity pic = open(screen, new Intent().putExtra("pro_id", "1").putExtra("from", 1));
                RecyclerView tabs = pic.findViewById(R.id.recyclerView1);
                // Waits for more than one tab, because the test switches to the second tab further
                // down.
                assertTrue(waitFor(() -> tabs.getAdapter().getItemCount() > 1));
                settle();
                pickPictures(pic.findViewById(R.id.choose_pic_image)::performClick, picture("kept.png"), picture("dropped.png"));
                android.widget.GridView grid = pic.findViewById(R.id.grid_view_pic);
                // 看大图后按返回：两张都还在
                tap(grid.getChildAt(0));
                // Returning RESULT_CANCELED with no data acts like pressing back in the preview,
                // so both pictures must remain.
                shadowOf(pic).receiveResult(shadowOf(pic).getNextStartedActivity(), Activity.RESULT_CANCELED, null);
                settle();
                assertEquals(2, grid.getAdapter().getCount());
                // 在大图里删掉第二张：换到别的子项再回来，也只剩一张
                tap(grid.getChildAt(0));
                Intent preview = shadowOf(pic).getNextStartedActivity();
                java.util.ArrayList<String> left = new java.util.ArrayList<>(preview.getStringArrayListExtra("img_list").subList(0, 1));
                // The preview sends back img_list with only the first path, under result code 11,
                // which acts as deleting the second picture.
                shadowOf(pic).receiveResult(preview, 11, new Intent().putStringArrayListExtra("img_list", left));
                tap(tabs.getChildAt(1));
                // Switching to another tab and back must not bring back the deleted picture.
                tap(tabs.getChildAt(0));
                assertEquals(1, grid.getAdapter().getCount());

                pic.findViewById(R.id.submit_button).performClick();
                assertTrue(waitFor(pic::isFinishing));
                assertEquals("评估成功", toastText());
            }
            // 每步存下一张图，在它自己的大类下
            String view = LogisticsTest.post("http://backend.example/api/Program/infoView", "p_s_id", "1001", "tk", "t13800000010", "pro_id", "1");
            for (com.google.gson.JsonElement group : com.google.gson.JsonParser.parseString(view).getAsJsonObject().getAsJsonObject("data").getAsJsonArray("assessments")) {
                String name = group.getAsJsonObject().get("name").getAsString();
                // Each step saved one picture, so every group except the one named 其他 holds
                // exactly one; the name is passed as the message so a failure shows which group.
                assertEquals(name, name.equals("其他") ? 0 : 1, group.getAsJsonObject().getAsJsonArray("list").size());
            }
        } finally {
            // Restores the earlier data location, or clears it if it was unset, so later tests
            // read the usual file.
            if (file == null) System.clearProperty("standin.data");
            else System.setProperty("standin.data", file);
        }
    }

    @Test
    public void fiveStepAssessmentShowsEachPictureUnderItsSubItem() throws Exception {
        DetailAddActivity base = open(DetailAddActivity.class, new Intent().putExtra("pro_id", "2"));
        type(base.deviceNumberEdit, "40");
        fillBase(base, "烘干机", base.datePickerDialog, base.timePickerDialog);
        base.submitButton.performClick();
        // A successful base submit starts the first picture step, which is read in the first pass
        // of the loop.
        assertTrue(waitFor(() -> "新增详情成功".equals(toastText())));

        // 五步依次打开：第一步洗衣房两张图、楼层一张并写备注，第三步跳过，其余各一张图
        Activity step = base;
        for (Class<? extends Activity> screen : Arrays.asList(PicOneActivity.class, PicTwoActivity.class, PicThreeActivity.class,
                PicFourActivity.class, PicFiveActivity.class)) {
            // Each step must have started the next one, so the chain order matches the list.
            Intent next = shadowOf(step).getNextStartedActivity();
            assertEquals(screen.getName(), next.getComponent().getClassName());
            Activity pic = open(screen, next);
            RecyclerView tabs = pic.findViewById(R.id.recyclerView1);
            assertTrue(waitFor(() -> tabs.getAdapter().getItemCount() > 0));
            settle();
            View add = pic.findViewById(R.id.choose_pic_image);
            if (screen == PicOneActivity.class) {
                pickPictures(add::performClick, picture("washroom1.png"), picture("washroom2.png"));
                // 点一张看大图再按返回：选好的两张都还在
                android.widget.GridView grid = ((PicOneActivity) pic).gridView;
                // Records the count before the preview, so the check after cancelling needs no
                // fixed number.
                int shown = grid.getAdapter().getCount();
                tap(grid.getChildAt(0));
                shadowOf(pic).receiveResult(shadowOf(pic).getNextStartedActivity(), Activity.RESULT_CANCELED, null);
                settle();
                assertEquals(shown, grid.getAdapter().getCount());
                // Moves to the second sub-item, so the note and the next picture on this step are
                // saved under it.
                second(tabs, "楼层");
                type((android.widget.EditText) pic.findViewById(R.id.edit_text1), "三楼有电梯");
            }
            // The third step adds nothing and is skipped, while every other step adds one picture
            // named after its screen.
            if (screen != PicThreeActivity.class) pickPictures(add::performClick, picture(screen.getSimpleName() + ".png"));
            pic.findViewById(screen == PicThreeActivity.class ? R.id.skip_button : R.id.submit_button).performClick();
            assertTrue(waitFor(pic::isFinishing));
            // The next pass reads the intent started by this step.
            step = pic;
        }

        ProjectDetailActivity view = open(ProjectDetailActivity.class, new Intent().putExtra("pro_id", "2"));
        // The first sub-item has the two washroom pictures.
        assertTrue(waitFor(() -> view.areaImageUrls.size() == 2));
        assertEquals("picture washroom2.png", fetch(view.areaImageUrls.get(1)));
        // On the second sub-item the one picture is the extra one PicOneActivity added after
        // switching tabs.
        second(view.recyclerView1, "楼层");
        assertEquals("三楼有电梯", text(view.areaEditText));
        assertEquals("picture PicOneActivity.png", fetch(view.areaImageUrls.get(0)));
        assertEquals(1, view.areaImageUrls.size());
        // Safety, special and control each got one picture, and the skipped third step left its
        // list empty.
        assertEquals(Arrays.asList(1, 0, 1, 1), Arrays.asList(view.safeImageUrls.size(), view.areaChangeImageUrls.size(),
                view.specialImageUrls.size(), view.controlImageUrls.size()));
        assertEquals("picture PicFiveActivity.png", fetch(view.controlImageUrls.get(0)));
    }
}
