/*
 * Loads one project by id and shows its name, size, accepter, phone, creation time, status and
 * four file lists, and lets the user open editing screens or the two picker dialogs. onCreate
 * builds a bottom status dialog fed by three fixed entries and a bottom member dialog fed by
 * memberList, wires the four lists to their adapters, reads pro_id from the intent and requests
 * the member list once. onStart then requests the program view with the session's ps id and token,
 * and showProgramView refills the shared lists and text views. handleStatus shows a toast and
 * reloads the same view, so every successful update ends in a fresh load.
 */
package com.cysarix.module_market.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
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

import base.util.DateUtil;

import ui.dialog.alert.base.DialogHelper;

import app.util.ListUtils;

import app.adapter.NameListAdapter;
import app.adapter.MemberSpinnerAdapter;
import app.adapter.ProgramDescAdapter;
import app.adapter.SmsAdapter;
import base.app.market.R;
import app.market.listener.AddMoreDetailMerchantSelectListener;
import app.market.listener.AddMoreDetailNameSelectListener;
import app.presenter.MemberListPresenter;
import app.presenter.ProgramViewPresenter;
import app.presenter.UpdateProgramPresenter;
import app.presenter.contract.InfoViewCallback;
import app.presenter.contract.MBaseStatusCallback;
import app.presenter.contract.MemberListCallback;
import app.presenter.contract.ProgramViewCallback;

import app.toast.ToastUtil;

import session.AppContext;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.adapter.OnItemSelectListener;

public class AddMoreDetailActivity extends MHttpActivity implements MBaseStatusCallback, ProgramViewCallback, View.OnClickListener, InfoViewCallback, OnItemSelectListener, MemberListCallback {

    public RecyclerView recyclerDesc;
    public RecyclerView recyclerProgress;
    public RecyclerView recyclerSms;
    public RecyclerView recyclerOthers;
    public ProgramDescAdapter descAdapter;
    public ProgramDescAdapter progressAdapter;
    public SmsAdapter smsAdapter;
    public ProgramDescAdapter othersAdapter;
    public ConstraintLayout allLayout;
    public TextView tvProName;
    public ConstraintLayout detailLayout;
    public TextView tvState;
    public TextView tvIntroduce;
    public TextView tvProcess;
    public TextView tvMessage;
    public TextView tvOther;
    public TextView tvTime;
    public TextView tvPhone;
    public TextView tvPerson;
    public TextView tvSize;
    public ConstraintLayout stateLayout;
    public ConstraintLayout consDialogLayout;

    public ProgramViewPresenter programPresenter;
    /**
     * Read from the launching intent's pro_id extra in onCreate, with 0 as the default, and
     * overwritten by any non-null result in onActivityResult; onStart and handleStatus send it as
     * a string.
     */
    public int proId = 0;
    /**
     * These list objects are passed to the adapters in onCreate and are only ever cleared and
     * refilled, never reassigned, and each refill is followed by notifyDataSetChanged on the
     * matching adapter.
     */
    public List<ProgramViewBean.DescBean> descList = new ArrayList<>();
    public List<ProgramViewBean.DescBean> progressList = new ArrayList<>();
    public List<ProgramViewBean.DescBean> othersList = new ArrayList<>();
    public List<ProgramViewBean.SmsBean> smsList = new ArrayList<>();
    /**
     * Becomes true once a loaded program has an info_id above zero; nothing in this class sets it
     * back to false, and onClick uses it to pick the screen opened from detail_layout.
     */
    public boolean hasInfo = false;
    public UpdateProgramPresenter presenter;
    public ProgramViewBean programBean;
    /**
     * Holds the three status choices built in onCreate for stateDialog, with merchant_id carrying
     * the status code as a string.
     */
    public List<AllUserChartDataBean.DataBean.NameListBean> accepterList = new ArrayList<>();
    /**
     * String form of the last loaded status code, refreshed by each showProgramView, for example
     * status 2 gives "2".
     */
    public String statusText = "";

    public Dialog stateDialog;
    public Dialog accepterDialog;

    public DialogHelper accepterConfirm;
    public DialogHelper statusConfirm;

    /**
     * Backing list for the MemberSpinnerAdapter inside accepterDialog; filled only by showMembers.
     */
    public List<GetMemberBean.DataBean> memberList = new ArrayList<>();
    /**
     * String form of the loaded accepter's id, for example accepter_id 12 gives "12"; stays ""
     * until the first program view arrives.
     */
    public String accepterId = "";

    public MemberListPresenter infoPresenter;

    /**
     * Runs after onCreate, so proId is already read, and again each time the activity comes back
     * to the foreground, which reloads the project after an editing screen closes; a new
     * ProgramViewPresenter is made on every call.
     */
    @Override
    public void onStart() {
        super.onStart();
        programPresenter = new ProgramViewPresenter(this);
        showLoading();
        programPresenter.loadProgramView(AppContext.getInstance().getPsId(),AppContext.getInstance().getToken(), String.valueOf(proId));
    }

    @Override
    public void showProgramView(ProgramViewBean programViewBean) {
        // Clearing all four lists first keeps a reload from appending duplicate rows to the
        // previous ones.
        descList.clear();
        progressList.clear();
        othersList.clear();
        smsList.clear();
        programBean = programViewBean;
        // An info_id of zero or less leaves hasInfo unchanged rather than resetting it.
        if (programViewBean.getData().getInfo_id() > 0) {
            hasInfo = true;
        }
        // Each of the four lists is filled only when its own source list is non-null.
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
            }
        descAdapter.notifyDataSetChanged();
        smsAdapter.notifyDataSetChanged();
        othersAdapter.notifyDataSetChanged();
        progressAdapter.notifyDataSetChanged();
        //更新状态显示
        switch (programViewBean.getData().getStatus()){
            case 1:
                tvState.setText("进行中");
                break;
            case 2:
                tvState.setText("已完成");
                stateLayout.setClickable(false);
                consDialogLayout.setClickable(false);
                break;
            case 3:
                tvState.setText("启动中");
                break;
            case 9:
                tvState.setText("已失效");
                stateLayout.setClickable(false);
                consDialogLayout.setClickable(false);
                break;
        }

        programBean = programViewBean;
        if (programViewBean.getData() != null) {
            if (programViewBean.getData().getProgram_name() != null) {
                tvProName.setText(programViewBean.getData().getProgram_name());
            }
            if (programViewBean.getData().getSize() != null) {
                tvSize.setText(programViewBean.getData().getSize());
            }
            // Person and phone are set only when the accepter name is non-null, so a missing name
            // also leaves the phone at its previous text.
            if (programViewBean.getData().getAccepter().getAccepter() != null) {
                if (programViewBean.getData().getAccepter().getAccepter() != null) {
                    tvPerson.setText(programViewBean.getData().getAccepter().getAccepter());
                }
                if (programViewBean.getData().getAccepter().getTel() != null) {
                    tvPhone.setText(programViewBean.getData().getAccepter().getTel());
                }
            }
            tvTime.setText(DateUtil.formatDate(programViewBean.getData().getCreate_time()));

            // Recorded on every load so the last accepter id and status are kept together with the
            // rest of the view.
            accepterId = String.valueOf(programViewBean.getData().getAccepter().getAccepter_id());
            statusText = String.valueOf(programViewBean.getData().getStatus());
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_more_detail);
        // Two confirm helpers are created up front; only their title and message are set in this
        // class.
        statusConfirm = new DialogHelper(this);
        accepterConfirm = new DialogHelper(this);
        accepterList.clear();

        // Status picker shown from the bottom at full screen width and content height.
        stateDialog = new Dialog(this, R.style.custom_dialog);
        stateDialog.setContentView(R.layout.item_dialog_merchants);

        Window window1 = stateDialog.getWindow();
        window1.setGravity(Gravity.BOTTOM);
        window1.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);

        RecyclerView recyclerView = stateDialog.findViewById(R.id.recyclerView);
        LinearLayoutManager linearLayoutManager1 = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(linearLayoutManager1);

        // The entries carry ids "1", "2" and "9", the same codes that showProgramView labels, so
        // status 3 is shown but cannot be picked here.
        AllUserChartDataBean.DataBean.NameListBean listBean1 = new AllUserChartDataBean.DataBean.NameListBean();
        listBean1.setMerchant_id("1");
        listBean1.setMerchant_name("进行中");
        AllUserChartDataBean.DataBean.NameListBean listBean2 = new AllUserChartDataBean.DataBean.NameListBean();
        listBean2.setMerchant_id("2");
        listBean2.setMerchant_name("已完成");
        AllUserChartDataBean.DataBean.NameListBean listBean3 = new AllUserChartDataBean.DataBean.NameListBean();
        listBean3.setMerchant_id("9");
        listBean3.setMerchant_name("失效");
        this.accepterList.add(listBean1);
        this.accepterList.add(listBean2);
        this.accepterList.add(listBean3);

        statusConfirm.title = "提示";
        statusConfirm.message = "               是否修改项目状态";

        // Item picks in the status dialog go to AddMoreDetailMerchantSelectListener, which is
        // given this activity.
        recyclerView.setAdapter(new NameListAdapter(accepterList, this, new AddMoreDetailMerchantSelectListener(this)));

        accepterDialog = new Dialog(this, R.style.custom_dialog);
        accepterDialog.setContentView(R.layout.item_single_recycle);

        accepterConfirm.title = "提示";
        accepterConfirm.message = "               是否修改项目对接人";

        // showMembers later looks up this same ListView by id and casts its adapter to
        // MemberSpinnerAdapter, so the adapter set here must stay a MemberSpinnerAdapter.
        ListView listView = accepterDialog.findViewById(R.id.list_to_choice);

        MemberSpinnerAdapter spinnerAdapter = new MemberSpinnerAdapter(memberList, this);
        listView.setAdapter(spinnerAdapter);
        listView.setOnItemClickListener(new AddMoreDetailNameSelectListener(this));

        ListUtils.setWindowLayout(accepterDialog, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM);

        // Both rows route their clicks to onClick, which opens stateDialog for state_layout and
        // accepterDialog for cons4.
        consDialogLayout = findViewById(R.id.cons4);
        allLayout = findViewById(R.id.all_layout);
        stateLayout = findViewById(R.id.state_layout);

        recyclerDesc = findViewById(R.id.recyclerView1);
        recyclerProgress = findViewById(R.id.recyclerView2);
        recyclerSms = findViewById(R.id.recyclerView3);
        recyclerOthers = findViewById(R.id.recyclerView4);
        tvProName = findViewById(R.id.edit_pro_name);
        detailLayout = findViewById(R.id.detail_layout);
        tvState = findViewById(R.id.textStateSet);
        tvIntroduce = findViewById(R.id.add_text_pro_introduce);
        tvProcess = findViewById(R.id.add_text_pro_process);
        tvMessage = findViewById(R.id.add_text_pro_message);
        tvOther = findViewById(R.id.add_text_pro_other);
        tvIntroduce.setOnClickListener(this);
        tvProcess.setOnClickListener(this);
        tvOther.setOnClickListener(this);
        tvMessage.setOnClickListener(this);
        detailLayout.setOnClickListener(this);
        tvTime = findViewById(R.id.edit_time);
        tvPhone = findViewById(R.id.edit_phone);
        tvPerson = findViewById(R.id.edit_pro_person);
        tvSize = findViewById(R.id.edit_pro_size);

        consDialogLayout.setOnClickListener(this);
        stateLayout.setOnClickListener(this);

        recyclerDesc.setLayoutManager(new LinearLayoutManager(AddMoreDetailActivity.this, LinearLayoutManager.VERTICAL, false));
        // Only the description and SMS lists get the bottom_decoration spacing of 3; the progress
        // and others lists get none.
        HashMap<String, Integer> numMap = new HashMap<>();
        numMap.put("bottom_decoration", 3);
        ListUtils.addItemDecoration(numMap, recyclerDesc);
        // The three ProgramDescAdapter instances differ only in their list and the int passed with
        // it, and each gets this activity as the item listener.
        descAdapter = new ProgramDescAdapter(this, descList, 1, this);
        recyclerDesc.setAdapter(descAdapter);

        recyclerProgress.setLayoutManager(new LinearLayoutManager(AddMoreDetailActivity.this, LinearLayoutManager.VERTICAL, false));
        progressAdapter = new ProgramDescAdapter(this, progressList, 2, this);
        recyclerProgress.setAdapter(progressAdapter);

        recyclerSms.setLayoutManager(new LinearLayoutManager(AddMoreDetailActivity.this, LinearLayoutManager.VERTICAL, false));
        HashMap<String, Integer> smsMap = new HashMap<>();
        smsMap.put("bottom_decoration", 3);
        ListUtils.addItemDecoration(smsMap, recyclerSms);
        smsAdapter = new SmsAdapter(smsList);
        recyclerSms.setAdapter(smsAdapter);

        recyclerOthers.setLayoutManager(new LinearLayoutManager(AddMoreDetailActivity.this, LinearLayoutManager.VERTICAL, false));
        othersAdapter = new ProgramDescAdapter(this, othersList, 4, this);
        recyclerOthers.setAdapter(othersAdapter);

        addTitleName("项目详情");
        // Read last in onCreate, but still before onStart sends the first program request.
        proId = getIntent().getIntExtra("pro_id",0);

        presenter = new UpdateProgramPresenter(this);
        infoPresenter = new MemberListPresenter(this);

        // Members are requested once per creation, while the program view is requested on every
        // onStart.
        infoPresenter.loadMembers(AppContext.getInstance().getPsId(),AppContext.getInstance().getToken());
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onItemClick(View itemView, int position) {

    }

    @Override
    public void onItemClick2(View itemView, int position, int positiion) {

    }

    public void onItemLongClick(View itemView) {

    }

    @Override
    public void showInfoView(InfoViewBean infoBean) {
        infoBean.getStatus();
    }

    /**
     * Called after an update succeeds; reloading here brings the status, accepter and lists up to
     * date with the server.
     */
    @Override
    public void handleStatus(MBaseBean baseBean) {
        ToastUtil.makeText("更新成功").show();
        programPresenter.loadProgramView(AppContext.getInstance().getPsId(),AppContext.getInstance().getToken(),String.valueOf(proId));
    }

    public void back_to(View view) {
        finish();
    }

    /**
     * Hides the whole content layout and shows a toast, leaving only the outer screen visible.
     */
    @Override
    public void dismissLoading2() {
        ToastUtil.makeText("无权限").show();
        allLayout.setVisibility(View.INVISIBLE);
    }

    @Override
    public void showMembers(List<GetMemberBean.DataBean> memberBeans) {
        memberList.clear();
        memberList.addAll(memberBeans);
        ListView listView = accepterDialog.findViewById(R.id.list_to_choice);
        ((MemberSpinnerAdapter) listView.getAdapter()).notifyDataSetChanged();
    }

    /**
     * A null result keeps the current proId; a returned intent without pro_id sets it to 0 before
     * the next onStart reload.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if(data == null){
            return;
        }
        this.proId = data.getIntExtra("pro_id",0);
    }

    /**
     * The four section labels open an editor with request code 1 and an info key of desc,
     * progress, sms or others. They add the int project id only when a program has loaded, while
     * detail_layout always sends proId as a string.
     */
    @Override
    public void onClick(View v) {
        Intent intent;
        if (v.getId() == R.id.add_text_pro_introduce) {
            intent = new Intent(this, AddProDetailActivity.class);
            if (programBean != null) {
                intent.putExtra("pro_id", programBean.getData().getId());
            }
            intent.putExtra("info", "desc");
            startActivityForResult(intent, 1);
        } else if (v.getId() == R.id.add_text_pro_process) {
            intent = new Intent(this, AddProDetailActivity.class);
            if (programBean != null) {
                intent.putExtra("pro_id", programBean.getData().getId());
            }
            intent.putExtra("info", "progress");
            startActivityForResult(intent, 1);
        } else if (v.getId() == R.id.add_text_pro_message) {
            intent = new Intent(this, AddMessageActivity.class);
            if (programBean != null) {
                intent.putExtra("pro_id", programBean.getData().getId());
            }
            intent.putExtra("info", "sms");
            startActivityForResult(intent, 1);
        } else if (v.getId() == R.id.add_text_pro_other) {
            intent = new Intent(this, AddProDetailActivity.class);
            if (programBean != null) {
                intent.putExtra("pro_id", programBean.getData().getId());
            }
            intent.putExtra("info", "others");
            startActivityForResult(intent, 1);
        } else if (v.getId() == R.id.detail_layout) {
            // hasInfo true opens the existing detail screen; otherwise the screen for adding
            // details is opened.
            if (hasInfo) {
                //有数据  可进入详情
                intent = new Intent(this, ProjectDetailActivity.class);
            } else {
                //无数据  进入添加
                intent = new Intent(this, AddDetailAllActivity.class);
            }
            intent.putExtra("pro_id", String.valueOf(proId));
            startActivityForResult(intent, 1);
        }
        else if(v.getId() == R.id.state_layout){
            //更新选择状态
            stateDialog.show();
        }
        else if(v.getId() == R.id.cons4){
            //选择对接人
            accepterDialog.show();
        }
    }
}
