/*
 * Shows one project's details, lets the user browse and add its attachments and messages, and lets
 * the user reassign its contact person and status. onCreate builds two bottom dialogs (fixed
 * status choices and a member list) and asks MemberListPresenter for members, which arrive in
 * showMembers. Each onStart creates a ProgramViewPresenter and requests the project; the result
 * lands in showProgramView, which refills the four lists behind the RecyclerViews and the header
 * fields. Submitting sends the chosen contact, phone and status through UpdateProgramPresenter,
 * and a successful reply in handleStatus triggers the same project reload.
 */
package com.cysarix.module_market.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cysarix.common.base.MBaseBean;
import com.cysarix.common.base.MHttpActivity;
import com.cysarix.common.bean.AllUserChartDataBean;
import com.cysarix.common.bean.GetMemberBean;
import com.cysarix.common.bean.InfoViewBean;
import com.cysarix.common.bean.ProgramViewBean;

import app.util.ListUtils;
import app.adapter.MemberSpinnerAdapter;
import app.adapter.NameListAdapter;
import app.adapter.OnItemSelectListener;
import app.adapter.ProgramDescAdapter;
import app.adapter.ProgramDetailAdapter;
import app.adapter.ProgramDetailListAdapter;
import app.adapter.SmsAdapter;
import app.presenter.MemberListPresenter;
import app.presenter.ProgramViewPresenter;
import app.presenter.UpdateProgramPresenter;
import app.presenter.contract.InfoViewCallback;
import app.presenter.contract.MBaseStatusCallback;
import app.presenter.contract.MemberListCallback;
import app.presenter.contract.ProgramViewCallback;
import app.lib.market.R;
import app.market.listener.DeviceNameSelectListener;
import app.market.listener.MerchantSelectListener;
import session.AppContext;
import app.toast.ToastUtil;
import base.util.DateUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Serves as its own click listener for the header rows and as the callback target of all three
 * presenters, so every network result comes back through the methods of this class.
 */
public class AddDeviceDetail1Actvity extends MHttpActivity implements View.OnClickListener, MBaseStatusCallback,
        ProgramViewCallback, InfoViewCallback, OnItemSelectListener, MemberListCallback {

    /**
     * Project id read from the launching intent under "pro_id"; 0 when absent, and it is sent as a
     * string in each load and update request.
     */
    public int proId = 0;
    /**
     * These four lists are handed to the adapters in onCreate and are only cleared and refilled in
     * place, so the adapters keep pointing at the same list objects.
     */
    public List<ProgramViewBean.DescBean> descList = new ArrayList<>();
    public List<ProgramViewBean.DescBean> progressList = new ArrayList<>();
    public List<ProgramViewBean.DescBean> othersList = new ArrayList<>();
    public List<ProgramViewBean.SmsBean> smsList = new ArrayList<>();
    public ProgramViewPresenter presenter;
    public ProgramDescAdapter descAdapter;
    public ProgramDetailAdapter progressAdapter;
    public ProgramDetailListAdapter othersAdapter;
    public SmsAdapter smsAdapter;
    public ProgramViewBean programBean;

    /**
     * Chooses which screen the detail row opens. It is set only in showProgramView, to whether the
     * loaded project has an info_id above 0.
     */
    public boolean hasInfo = false;
    /**
     * Bottom sheet listing the three fixed status choices built in onCreate; opened from the state
     * row.
     */
    public Dialog dialog;
    public List<AllUserChartDataBean.DataBean.NameListBean> merchantList = new ArrayList<>();
    /**
     * Starts empty, and submit is refused while it is empty; nothing in this class assigns it, so
     * a value has to come from outside, such as the selection listeners given this activity.
     */
    public String selectedStatus = "";
    public ConstraintLayout stateLayout;
    /**
     * Same rule as selectedStatus: submit is refused until this is non-empty, and it is sent as
     * the contact person in the update request.
     */
    public String selectedAccepter = "";

    public EditText programNameEdit;
    public EditText timeEdit;
    public EditText phoneEdit;
    public TextView personText;
    public TextView sizeText;
    public TextView statusText;

    public ConstraintLayout contentLayout;
    public ConstraintLayout detailLayout;
    public RecyclerView descRecycler;
    public RecyclerView progressRecycler;
    public RecyclerView smsRecycler;
    public RecyclerView othersRecycler;

    public LinearLayout bottomLayout;
    public Button submitButton;

    public TextView introduceText;
    public TextView processText;
    public TextView otherText;
    public TextView messageText;

    /**
     * Bottom sheet whose list shows memberList; it stays empty until showMembers delivers the
     * member request's result.
     */
    public Dialog memberDialog;
    public MemberListPresenter detailPresenter;
    public List<GetMemberBean.DataBean> memberList = new ArrayList<>();

    public UpdateProgramPresenter presenter2;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_more_detail);
        // Clearing first keeps the three status entries from being added a second time if onCreate
        // runs again on this instance.
        merchantList.clear();
        dialog = new Dialog(this, R.style.custom_dialog);
        dialog.setContentView(R.layout.item_dialog_merchants);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        RecyclerView recyclerView = dialog.findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        // Status choices offered in the state dialog: 1 in progress, 2 completed, 9 invalid
        AllUserChartDataBean.DataBean.NameListBean nameListBean = new AllUserChartDataBean.DataBean.NameListBean();
        nameListBean.setMerchant_id("1");
        nameListBean.setMerchant_name("\u8fdb\u884c\u4e2d");
        AllUserChartDataBean.DataBean.NameListBean nameListBean2 = new AllUserChartDataBean.DataBean.NameListBean();
        nameListBean2.setMerchant_id("2");
        nameListBean2.setMerchant_name("\u5df2\u5b8c\u6210");
        AllUserChartDataBean.DataBean.NameListBean nameListBean3 = new AllUserChartDataBean.DataBean.NameListBean();
        nameListBean3.setMerchant_id("9");
        nameListBean3.setMerchant_name("\u5931\u6548");
        merchantList.add(nameListBean);
        merchantList.add(nameListBean2);
        merchantList.add(nameListBean3);

        NameListAdapter nameListAdapter = new NameListAdapter(merchantList, this, new MerchantSelectListener(this));
        recyclerView.setAdapter(nameListAdapter);

        // The member list view is looked up again in showMembers by the same id, so this layout
        // must keep a ListView with id list_to_choice.
        memberDialog = new Dialog(this, R.style.custom_dialog);
        memberDialog.setContentView(R.layout.item_single_recycle);
        ListView listView = memberDialog.findViewById(R.id.list_to_choice);
        MemberSpinnerAdapter memberSpinnerAdapter = new MemberSpinnerAdapter(memberList, this);
        listView.setAdapter(memberSpinnerAdapter);
        listView.setOnItemClickListener(new DeviceNameSelectListener(this));
        ListUtils.setWindowLayout(memberDialog, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM);

        submitButton = findViewById(R.id.submit_pro);
        contentLayout = findViewById(R.id.cons4);
        bottomLayout = findViewById(R.id.bottom_layout);
        stateLayout = findViewById(R.id.state_layout);
        descRecycler = findViewById(R.id.recyclerView1);
        progressRecycler = findViewById(R.id.recyclerView2);
        smsRecycler = findViewById(R.id.recyclerView3);
        othersRecycler = findViewById(R.id.recyclerView4);
        programNameEdit = findViewById(R.id.edit_pro_name);
        detailLayout = findViewById(R.id.detail_layout);
        statusText = findViewById(R.id.textStateSet);

        introduceText = findViewById(R.id.add_text_pro_introduce);
        processText = findViewById(R.id.add_text_pro_process);
        messageText = findViewById(R.id.add_text_pro_message);
        otherText = findViewById(R.id.add_text_pro_other);

        introduceText.setOnClickListener(this);
        processText.setOnClickListener(this);
        otherText.setOnClickListener(this);
        messageText.setOnClickListener(this);
        submitButton.setOnClickListener(this);
        detailLayout.setOnClickListener(this);
        timeEdit = findViewById(R.id.edit_time);
        phoneEdit = findViewById(R.id.edit_phone);
        personText = findViewById(R.id.edit_pro_person);
        sizeText = findViewById(R.id.edit_pro_size);

        contentLayout.setOnClickListener(this);
        bottomLayout.setOnClickListener(this);
        stateLayout.setOnClickListener(this);
        submitButton.setOnClickListener(this);

        descRecycler.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        descAdapter = new ProgramDescAdapter(this, descList, 1, this);
        descRecycler.setAdapter(descAdapter);

        progressRecycler.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        progressAdapter = new ProgramDetailAdapter(this, progressList, 2, this);
        progressRecycler.setAdapter(progressAdapter);

        smsRecycler.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        smsAdapter = new SmsAdapter(smsList);
        smsRecycler.setAdapter(smsAdapter);

        othersRecycler.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        othersAdapter = new ProgramDetailListAdapter(this, othersList, 4, this);
        othersRecycler.setAdapter(othersAdapter);

        addTitleName("\u9879\u76ee\u8be6\u60c5");

        // Missing extra gives 0, which is still used for the project load in onStart.
        proId = getIntent().getIntExtra("pro_id", 0);
        presenter2 = new UpdateProgramPresenter(this);
        detailPresenter = new MemberListPresenter(this);
        // Only the member list is requested here; the project itself is loaded in onStart, so it
        // is fetched again each time the screen becomes visible.
        showLoading();
        detailPresenter.loadMembers(AppContext.getUserSession().getUserId(),
                AppContext.getUserSession().getToken());
    }

    @Override
    public void onClick(View v) {
        // Branches that start another screen leave intent set and fall through to
        // startActivityForResult; branches that only show a dialog, submit, or ignore the click
        // return early.
        Intent intent = null;
        if (v.getId() == R.id.add_text_pro_introduce) {
            intent = new Intent(this, AddProDetailActivity.class);
            // pro_id is added only once a project has loaded; before that the child screen is
            // opened without it.
            if (programBean != null) {
                intent.putExtra("pro_id", programBean.getData().getId());
            }
            intent.putExtra("info", "desc");
        } else if (v.getId() == R.id.add_text_pro_process) {
            intent = new Intent(this, AddProDetailActivity.class);
            if (programBean != null) {
                intent.putExtra("pro_id", programBean.getData().getId());
            }
            intent.putExtra("info", "progress");
        } else if (v.getId() == R.id.add_text_pro_message) {
            intent = new Intent(this, AddMessageActivity.class);
            if (programBean != null) {
                intent.putExtra("pro_id", programBean.getData().getId());
            }
            intent.putExtra("info", "sms");
        } else if (v.getId() == R.id.add_text_pro_other) {
            intent = new Intent(this, AddProDetailActivity.class);
            if (programBean != null) {
                intent.putExtra("pro_id", programBean.getData().getId());
            }
            intent.putExtra("info", "others");
        } else if (v.getId() == R.id.detail_layout) {
            if (hasInfo) {
                intent = new Intent(this, ProjectDetailActivity.class);
            } else {
                intent = new Intent(this, DetailAddActivity.class);
            }
            intent.putExtra("pro_id", String.valueOf(proId));
        } else if (v.getId() == R.id.state_layout) {
            dialog.show();
            return;
        } else if (v.getId() == R.id.cons4) {
            memberDialog.show();
            return;
        } else if (v.getId() == R.id.bottom_layout) {
            // Tapping the bottom bar itself does nothing; it is registered only so the click is
            // consumed here.
            return;
        } else if (v.getId() == R.id.submit_pro) {
            // Checks run in order: a missing status is reported before a missing contact, and the
            // request is only sent when both are non-empty.
            if (selectedStatus.equals("")) {
                ToastUtil.show("\u8bf7\u9009\u62e9\u72b6\u6001").show();
            } else if (selectedAccepter.equals("")) {
                ToastUtil.show("\u8bf7\u9009\u62e9\u5bf9\u63a5\u4eba").show();
            } else {
                showLoading();
                presenter2.updateProgram2(AppContext.getUserSession().getUserId(),
                        AppContext.getUserSession().getToken(), selectedAccepter, phoneEdit.getText().toString(), String.valueOf(proId), selectedStatus);
            }
            return;
        } else {
            return;
        }
        // Request code 1 is shared by every child screen; onActivityResult ignores the code and
        // only reads pro_id from any returned data.
        startActivityForResult(intent, 1);
    }

    @Override
    public void showProgramView(ProgramViewBean programViewBean) {
        // Lists are emptied before refilling so that repeated loads from onStart and handleStatus
        // replace the rows rather than append to them.
        descList.clear();
        progressList.clear();
        othersList.clear();
        smsList.clear();
        // A null result still notifies all four adapters so that the emptied lists show as no rows
        // before the toast; the header fields and programBean keep their earlier values.
        if (programViewBean == null) {
            descAdapter.notifyDataSetChanged();
            progressAdapter.notifyDataSetChanged();
            smsAdapter.notifyDataSetChanged();
            othersAdapter.notifyDataSetChanged();
            ToastUtil.show("\u67e5\u8be2\u65e0\u679c").show();
            return;
        }

        hasInfo = programViewBean.getData().getInfo_id() > 0;

        // Each attachment group and the message list is copied only when present, so a project
        // lacking one group shows that list empty rather than failing.
        if (programViewBean.getData().getFile().getDesc() != null) {
            descList.addAll(programViewBean.getData().getFile().getDesc());
        }

        if (programViewBean.getData().getFile().getProgress() != null) {
            progressList.addAll(programViewBean.getData().getFile().getProgress());
        }

        if (programViewBean.getData().getFile().getOthers() != null) {
            othersList.addAll(programViewBean.getData().getFile().getOthers());
        }

        if (programViewBean.getData().getSms() != null) {
            smsList.addAll(programViewBean.getData().getSms());
            for (int i = 0; i < smsList.size(); i++) {

            }
        }

        // Only codes 1, 2, 3 and 9 set a label; any other code leaves the previous text. Codes 2
        // and 9 also hide the submit bar and make the state row unclickable, so a project loaded
        // with status 2 can no longer be edited from this screen.
        switch (programViewBean.getData().getStatus()) {
            case 1:statusText.setText("\u8fdb\u884c\u4e2d");break;
            case 2: statusText.setText("\u5df2\u5b8c\u6210");
                bottomLayout.setVisibility(View.GONE);
                stateLayout.setClickable(false);break;
            case 3:statusText.setText("\u542f\u52a8\u4e2d");break;
            case 9:statusText.setText("\u5df2\u5931\u6548");
                bottomLayout.setVisibility(View.GONE);
                stateLayout.setClickable(false);
                break;
        }

        descAdapter.notifyDataSetChanged();
        progressAdapter.notifyDataSetChanged();
        smsAdapter.notifyDataSetChanged();
        othersAdapter.notifyDataSetChanged();

        // Stored after the lists are filled; onClick reads its id to pass pro_id to the child
        // screens.
        programBean = programViewBean;
        programNameEdit.setText(programViewBean.getData().getProgram_name());
        sizeText.setText(programViewBean.getData().getSize());
        personText.setText(programViewBean.getData().getAccepter().getAccepter());
        timeEdit.setText(DateUtil.formatDate(programViewBean.getData().getCreate_time()));
        phoneEdit.setText(programViewBean.getData().getAccepter().getTel());
    }

    @Override
    public void showInfoView(InfoViewBean infoViewBean) {
        infoViewBean.getStatus();
    }

    @Override
    public void dismissLoading2() {

    }

    /**
     * Called after the update request; a reload of the project follows so that a newly set status
     * 2 or 9 locks the screen through showProgramView.
     */
    @Override
    public void handleStatus(MBaseBean baseBean) {
        ToastUtil.show("\u66f4\u65b0\u6210\u529f").show();
        // Uses the presenter created in onStart, so it depends on onStart having run before an
        // update reply arrives.
        presenter.loadProgramView(AppContext.getUserSession().getUserId(),
                AppContext.getUserSession().getToken(), String.valueOf(proId));
    }

    @Override
    public void showMembers(List<GetMemberBean.DataBean> memberBeans) {
        // Refilled in place because the MemberSpinnerAdapter was built on this same list in
        // onCreate, and the adapter is fetched back from the dialog's list view to be notified.
        memberList.clear();
        memberList.addAll(memberBeans);
        ListView listView = memberDialog.findViewById(R.id.list_to_choice);
        ((MemberSpinnerAdapter) listView.getAdapter()).notifyDataSetChanged();
    }

    @Override
    public void onStart() {
        super.onStart();

        // A new presenter is made on every onStart, replacing the one from the previous start.
        presenter = new ProgramViewPresenter(this);
        presenter.loadProgramView(AppContext.getUserSession().getUserId(),
                AppContext.getUserSession().getToken(), String.valueOf(proId));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data == null) {
            return;
        }
        // A returned intent without pro_id sets proId to 0, which later loads and updates will
        // then send.
        proId = data.getIntExtra("pro_id", 0);
    }

    public void back_to(View view) {
        finish();
    }

    @Override
    public void onItemClick(View view, int position) {

    }

    public void onItemLongClick(View view) {

    }

    @Override
    public void onItemClick2(View view, int position, int category) {

    }

}
