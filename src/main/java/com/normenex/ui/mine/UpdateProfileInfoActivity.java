/*
 * Single-field editor for one profile value. The launching Intent supplies a title, the map key to
 * update and the current content, plus an obj_key naming the sub-field for nested values. The text
 * is prefilled, and a clear icon tracks whether the field holds non-blank text. Saving trims the
 * text, rejects blanks and checks the email format for the email key. For jobInfo or eduInfo it
 * builds a fresh WorkInfo or EducationInfo that copies the untouched sub-fields from
 * YICApplication.accountInfo. The result goes to the presenter in map, and successUpdateView sets
 * the static successFlag before finishing.
 */
package com.normenex.ui.mine;

import android.content.Intent;
import android.databinding.ViewDataBinding;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.normenex.R;
import com.normenex.UpdateProfileInfoBinding;
import com.normenex.base.BaseActivity;
import com.normenex.base.OnClickEvent;
import com.normenex.base.YICApplication;
import com.normenex.model.mine.EducationInfo;
import com.normenex.model.mine.WorkInfo;
import com.normenex.presenter.mine.UpdateProfileInfoPresenter;
import com.normenex.utils.IsSomeUtil;
import com.normenex.utils.ToastTextUtil;
import com.normenex.view.mine.UpdateProfileInfoView;

import java.util.HashMap;
import java.util.Map;

public class UpdateProfileInfoActivity extends BaseActivity<UpdateProfileInfoView, UpdateProfileInfoPresenter> implements UpdateProfileInfoView {
    private UpdateProfileInfoPresenter mPresenter;
    private UpdateProfileInfoBinding mBinding;
    /**
     * Created in initView and reused across saves; since key does not change, each save replaces
     * the same single entry.
     */
    private Map<String, Object> map;
    /**
     * Static, so it outlives this instance: reset to false each time initView runs, and set true
     * only by successUpdateView, just before finish.
     */
    public static boolean successFlag;
    private String title;
    private String content;
    private String key;
    /**
     * Sub-field name for jobInfo and eduInfo edits; it stays null when the Intent lacks the extra,
     * which sends those keys to the plain-string branch.
     */
    private String obj_key;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_update_info_profile;
    }

    @Override
    protected UpdateProfileInfoPresenter initPresenter() {
        mPresenter = new UpdateProfileInfoPresenter(this, this);
        return mPresenter;
    }

    @Override
    protected void initBinding(ViewDataBinding binding) {
        mBinding = (UpdateProfileInfoBinding) binding;
    }

    @Override
    protected void initView() {
        // These defaults hold only when getIntent returns null; when an Intent exists, each field
        // takes its extra instead.
        successFlag = false;
        title = "";
        content = "";
        key = "";
        map = new HashMap<>();
        mBinding.updateinfoProfileBack.setOnClickListener(new OnClickEvent() {
            @Override
            public void singleClick(View v) {
                UpdateProfileInfoActivity.this.finish();
            }
        });

        Intent it = getIntent();
        if (it != null) {
            title = it.getStringExtra("title");
            key = it.getStringExtra("key");
            content = it.getStringExtra("content");
            if (it.hasExtra("obj_key"))
                obj_key = it.getStringExtra("obj_key");
            mBinding.updateinfoProfileTitle.setText(title);
            mBinding.updateinfoProfileEd.setText(content);
            // Puts the cursor after the prefilled text so typing continues from its end.
            mBinding.updateinfoProfileEd.setSelection(content.length());
        }

        if (!TextUtils.isEmpty(content)) {
            // At start the clear icon is shown only for prefilled content; otherwise it keeps the
            // layout's visibility until the watcher runs.
            mBinding.updateinfoProfileCancelIv.setVisibility(View.VISIBLE);
            mBinding.updateinfoProfileCancelIv.setOnClickListener(new OnClickEvent() {
                @Override
                public void singleClick(View v) {
                    mBinding.updateinfoProfileEd.setText("");
                }
            });
        }

        mBinding.updateinfoProfileEd.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Visibility follows whether the text has non-blank characters: "  " hides the
                // icon with INVISIBLE, which keeps its space, while "a" shows it. The click
                // listener is set again on each change, replacing the previous one.
                if (s.toString().trim().length() > 0) {
                    mBinding.updateinfoProfileCancelIv.setVisibility(View.VISIBLE);
                    mBinding.updateinfoProfileCancelIv.setOnClickListener(new OnClickEvent() {
                        @Override
                        public void singleClick(View v) {
                            mBinding.updateinfoProfileEd.setText("");
                        }
                    });
                } else {
                    mBinding.updateinfoProfileCancelIv.setVisibility(View.INVISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        mBinding.updateinfoProfileSaveTv.setOnClickListener(new OnClickEvent() {
            @Override
            public void singleClick(View v) {
                // Trimmed, so input made only of spaces counts as empty and ends in the toast of
                // the final else.
                String content = mBinding.updateinfoProfileEd.getText().toString().trim();
                if (!TextUtils.isEmpty(content)) {
                    // An email value is sent only when IsSomeUtil.isEmail accepts it; otherwise a
                    // toast reports the format and nothing is sent.
                    if (key.equals("email")) {//修改邮箱
                        if (IsSomeUtil.isEmail(content)) {
                            map.put(key, content);
                            mPresenter.updateInfo(map);
                        } else {
                            ToastTextUtil.ToastTextShort(UpdateProfileInfoActivity.this, "邮箱格式不正确");
                        }
                    } else if (key.equals("jobInfo") && !TextUtils.isEmpty(obj_key)) {//修改工作信息
                        // The whole WorkInfo is sent, so the two sub-fields not being edited are
                        // copied from the stored job info when it exists. Example: with obj_key
                        // "department", input " R&D " becomes "R&D", company and position come
                        // from accountInfo, and map holds jobInfo mapped to that WorkInfo. Any
                        // obj_key other than company or department edits position.
                        WorkInfo workInfo = new WorkInfo();
                        if (obj_key.equals("company")) {
                            if (YICApplication.accountInfo.getProfile().getJobInfo() != null) {
                                workInfo.setDepartment(YICApplication.accountInfo.getProfile().getJobInfo().getDepartment());
                                workInfo.setPosition(YICApplication.accountInfo.getProfile().getJobInfo().getPosition());
                            }
                            workInfo.setCompany(content);
                        } else if (obj_key.equals("department")) {
                            if (YICApplication.accountInfo.getProfile().getJobInfo() != null) {
                                workInfo.setCompany(YICApplication.accountInfo.getProfile().getJobInfo().getCompany());
                                workInfo.setPosition(YICApplication.accountInfo.getProfile().getJobInfo().getPosition());
                            }
                            workInfo.setDepartment(content);
                        } else {
                            if (YICApplication.accountInfo.getProfile().getJobInfo() != null) {
                                workInfo.setCompany(YICApplication.accountInfo.getProfile().getJobInfo().getCompany());
                                workInfo.setDepartment(YICApplication.accountInfo.getProfile().getJobInfo().getDepartment());
                            }
                            workInfo.setPosition(content);
                        }
                        map.put(key, workInfo);
                        mPresenter.updateInfo(map);
                    } else if (key.equals("eduInfo") && !TextUtils.isEmpty(obj_key)) {//修改教育信息
                        // Education follows the same pattern: when stored info exists, degree and
                        // graduate time are copied, and any obj_key other than school edits the
                        // major.
                        EducationInfo educationInfo = new EducationInfo();
                        if (obj_key.equals("school")) {
                            if (YICApplication.accountInfo.getProfile().getEduInfo() != null) {
                                educationInfo.setDegree(YICApplication.accountInfo.getProfile().getEduInfo().getDegree());
                                educationInfo.setMajor(YICApplication.accountInfo.getProfile().getEduInfo().getMajor());
                                educationInfo.setGraduateTime(YICApplication.accountInfo.getProfile().getEduInfo().getGraduateTime());
                            }
                            educationInfo.setSchool(content);
                        } else {
                            if (YICApplication.accountInfo.getProfile().getEduInfo() != null) {
                                educationInfo.setDegree(YICApplication.accountInfo.getProfile().getEduInfo().getDegree());
                                educationInfo.setSchool(YICApplication.accountInfo.getProfile().getEduInfo().getSchool());
                                educationInfo.setGraduateTime(YICApplication.accountInfo.getProfile().getEduInfo().getGraduateTime());
                            }
                            educationInfo.setMajor(content);
                        }
                        map.put(key, educationInfo);
                        mPresenter.updateInfo(map);
                    } else {//其他修改
                        // Every other key, and jobInfo or eduInfo without an obj_key, sends the
                        // trimmed text as a plain string.
                        map.put(key, content);
                        mPresenter.updateInfo(map);
                    }
                } else {
                    ToastTextUtil.ToastTextShort(UpdateProfileInfoActivity.this, "所填信息不能为空");
                }
            }
        });
    }


    @Override
    public void showLoadingProgressBar(boolean dialog, String msg) {

    }

    @Override
    public void hideLoadingProgressBar() {

    }

    @Override
    public void showNoView(int para, String showNull_Tip) {

    }

    @Override
    public void hideNoView() {

    }

    @Override
    public void ResetView() {

    }

    @Override
    public void successUpdateView() {
        // successFlag is set before finish, so it already reads true once this screen closes.
        ToastTextUtil.ToastTextShort(this, "修改成功");
        successFlag = true;
        finish();
    }
}
