/*
 * Screen for extracting a bonus: the user picks one of three extract types and, for the manual
 * types, enters an amount that is checked against the remaining total before it goes to an
 * injected presenter. onCreate reads the remaining total, the current type code and a first-time
 * flag from the launching intent. The interface methods setProgress, showExtractType and setFirst
 * update those same fields, and initView hands this activity to the presenter. Type changes and
 * submissions open a loading dialog before calling the presenter, and automatic mode, manual
 * extraction and a first per-year extraction each need a confirmation dialog first. finish returns
 * the three fields as the activity result under the keys it read.
 */
package com.talletia.cloudservice.yige.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.talletia.cloudservice.yige.R;
import com.talletia.cloudservice.yige.base.BaseActivity;
import com.talletia.cloudservice.yige.di.component.DaggerExtractBonusComponent;
import com.talletia.cloudservice.yige.di.ActivityModule;
import com.talletia.cloudservice.yige.di.ExtractTypeModule;
import com.talletia.cloudservice.yige.presenter.ExtractPresenter;
import com.talletia.cloudservice.yige.view.contract.ProgressInputView;
import com.talletia.cloudservice.yige.view.widget.CustomDialog;
import com.talletia.cloudservice.yige.view.widget.DialogManager;
import com.talletia.cloudservice.yige.view.widget.LoadingDialog;

import java.lang.ref.WeakReference;

import javax.inject.Inject;

public class ExtractBonusActivity extends BaseActivity implements ProgressInputView {

    /**
     * Each type pairs the code string kept in extractType and sent to the presenter with a title
     * string resource and a position index.
     */
    public enum ExtractType {

        EXTRACT_AUTO("Z002101", R.string.extract_auto_title, 0),
        EXTRACT_MANUAL("Z002102", R.string.extract_manual_title, 1),
        EXTRACT_MANUAL_PER_YEAR("Z002103", R.string.extract_manual_per_year_title, 2);

        private String code;

        public int titleRes;

        public int position;

        ExtractType(String code, int titleRes, int position) {
            this.code = code;
            this.titleRes = titleRes;
            this.position = position;
        }

        public String getCode() {
            return code;
        }
    }

    static int defaultCount = 2;


    /**
     * Remaining amount that caps the entered count; it is -1 when the intent carries none, and
     * that value turns off the upper-bound check.
     */
    private float leftExtract;

    /**
     * True while the next manual-per-year extraction is the first one; it decides whether
     * extractBonus shows the extra confirmation.
     */
    private boolean isFirst;

    /**
     * Code of the current ExtractType, or null; only updateExtractType writes it.
     */
    private String extractType;

    @Bind(R.id.extract_count_layout)
    View extractCountLayout;

    @Bind(R.id.extract_count)
    EditText extractCount;

    @Bind(R.id.im_extract_manual)
    ImageView extractManualImage;

    @Bind(R.id.im_extract_auto)
    ImageView extractAutoImage;

    @Bind(R.id.im_extract_manual_per_year)
    ImageView extractManualPerYear;

    @Bind(R.id.extract)
    TextView extract;

    @Inject
    ExtractPresenter presenter;

    @OnClick(R.id.extract_help)
    public void openExtractHelpPage() {
        Intent intent = new Intent();
        intent.setClass(this, WebActivity.class);
        intent.putExtra("url", "https://hr.company.example//static/html/extract_bonus_help.html");
        intent.putExtra("title", getResources().getString(R.string.extract_help));
        startActivity(intent);
    }

    /**
     * Choosing automatic mode goes through a confirmation dialog, while the two manual types below
     * switch at once; tapping the type that is already selected does nothing.
     */
    @OnClick(R.id.extract_auto_layout)
    public void setExtractTypeAuto() {
        if (!ExtractBonusActivity.ExtractType.EXTRACT_AUTO.getCode().equals(extractType)) {
            showAutoExtractDialog();
        }
    }

    @OnClick(R.id.extract_manual_layout)
    public void setExtractTypeManual() {
        if (!ExtractBonusActivity.ExtractType.EXTRACT_MANUAL.getCode().equals(extractType)) {
            changeExtractType(ExtractBonusActivity.ExtractType.EXTRACT_MANUAL.getCode());
        }
    }

    @OnClick(R.id.extract_manual_per_year_layout)
    public void setExtractTypeManualPerYear() {
        if (!ExtractBonusActivity.ExtractType.EXTRACT_MANUAL_PER_YEAR.getCode().equals(extractType)) {
            changeExtractType(ExtractBonusActivity.ExtractType.EXTRACT_MANUAL_PER_YEAR.getCode());
        }
    }

    /**
     * Does not change extractType or the selection images itself; those change only through
     * showExtractType.
     */
    void changeExtractType(String type) {
        DialogManager.getInstance().showLoading(this, null);
        presenter.setExtractType(type);
    }

    /**
     * In automatic mode both the submit button and the count input are hidden; otherwise both are
     * shown.
     */
    private void setAutoMode(boolean isAuto) {
        extract.setVisibility(isAuto ? View.GONE : View.VISIBLE);
        extractCountLayout.setVisibility(isAuto ? View.GONE : View.VISIBLE);
    }

    // A negative total means no upper bound is known, so the input is not checked.
    private boolean validateCount(float count) {
        if (count < 0) {
            return true;
        }
        // With a known total the text must parse as a float from 0 up to count inclusive. For
        // count 100, input 150 warns that it exceeds the total, and input abc throws and asks for
        // a correct count. Each failure shows a warning and returns false.
        boolean valid = true;
        String extractCountValue = extractCount.getText().toString();
        if (TextUtils.isEmpty(extractCountValue)) {
            handleLoading(LoadingDialog.LoadingState.STATE_WARNING, getResources().getString(R.string.please_input_extract_count));
            valid = false;
        } else {
            try {
                float countLong = Float.parseFloat(extractCountValue);
                if (countLong < 0) {
                    handleLoading(LoadingDialog.LoadingState.STATE_WARNING, getResources().getString(R.string.extract_num_must_bigger_than_zero));
                    valid = false;
                } else if (countLong > count) {
                    handleLoading(LoadingDialog.LoadingState.STATE_WARNING, getResources().getString(R.string.extract_num_is_bigger_than_total));
                    valid = false;
                }
            } catch (Exception e) {
                handleLoading(LoadingDialog.LoadingState.STATE_WARNING, getResources().getString(R.string.please_input_correct_extract_count));
                valid = false;
            }
        }

        return valid;
    }

    /**
     * Passes the raw input text unchanged; the only parsing of it happens in validateCount.
     */
    final void submitExtract(String count) {
        DialogManager.getInstance().showLoading(this, null);
        presenter.submitExtract(count);
    }

    @OnClick(R.id.extract)
    public void extractBonus() {
        // The button is hidden in auto mode, but a click in that state reports a failure here
        // instead of submitting.
        if (ExtractBonusActivity.ExtractType.EXTRACT_AUTO.getCode().equals(extractType)) {
            handleLoading(LoadingDialog.LoadingState.STATE_FAIL, getResources().getString(R.string.extract_error));
            return;
        }
        // validateCount has already shown its own warning, so this only stops.
        if (!validateCount(leftExtract)) {
            return;
        }
        // A first manual-per-year extraction and any manual extraction ask for confirmation first.
        // A later per-year extraction, or a null or unknown type, submits at once.
        if (isFirst && ExtractBonusActivity.ExtractType.EXTRACT_MANUAL_PER_YEAR.getCode().equals(extractType)) {
            showPerYearDialog();
        } else if (ExtractBonusActivity.ExtractType.EXTRACT_MANUAL.getCode().equals(extractType)) {
            showManualDialog();
        } else {
            submitExtract(extractCount.getText().toString());
        }

    }

    private void updateExtractType(String extractType) {
        // The type is stored before the null check, so a null type clears the field but leaves the
        // previous images and visibility unchanged.
        this.extractType = extractType;
        if (extractType == null) {
            return;
        }
        // All three indicators are reset first, so at most one shows as selected; an unknown code
        // leaves all three unselected but still gets the non-auto layout.
        extractManualImage.setImageResource(R.drawable.im_extract_type_unselect);
        extractAutoImage.setImageResource(R.drawable.im_extract_type_unselect);
        extractManualPerYear.setImageResource(R.drawable.im_extract_type_unselect);
        if (ExtractBonusActivity.ExtractType.EXTRACT_AUTO.getCode().equals(extractType)) {
            extractAutoImage.setImageResource(R.drawable.im_extract_type_select);
        } else if (ExtractBonusActivity.ExtractType.EXTRACT_MANUAL.getCode().equals(extractType)) {
            extractManualImage.setImageResource(R.drawable.im_extract_type_select);
        } else if (ExtractBonusActivity.ExtractType.EXTRACT_MANUAL_PER_YEAR.getCode().equals(extractType)) {
            extractManualPerYear.setImageResource(R.drawable.im_extract_type_select);
        }
        setAutoMode(ExtractBonusActivity.ExtractType.EXTRACT_AUTO.getCode().equals(extractType));

    }

    private void initCountView() {
        // Runs after onCreate has read leftExtract, so the hint reflects the intent's value.
        setProgress(leftExtract);
        addCountWatcher();
    }

    private void addCountWatcher() {
        // Each call adds another watcher; it runs once, from initCountView.
        extractCount.addTextChangedListener(new ExtractCountTextWatcher(this));
    }

    @Override
    public void finish() {
        // Uses the same extra keys that onCreate reads, so the caller can pass the values back in
        // on the next launch.
        Intent intent = new Intent();
        intent.putExtra("leftExtract", leftExtract);
        intent.putExtra("extractType", extractType);
        intent.putExtra("isFirst", isFirst);
        setResult(RESULT_OK, intent);
        super.finish();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_extract_bonus;
    }

    @Override
    protected void initView() {
        // Injection has to happen before setView and before any click handler uses presenter.
        DaggerExtractBonusComponent.builder().appComponent(getComponent())
                .activityModule(new ActivityModule(this))
                .extractTypeModule(new ExtractTypeModule()).build()
                .inject(this);
        presenter.setView(this);

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Views are bound before showExtractType and initCountView, which write to them.
        ButterKnife.bind(this);
        initView();
        ToolbarBuilder.of(this).setBackVisible(true)
                .setTitle(getResources().getString(R.string.extract))
                .apply();
        // The default of -1 marks the total as unknown; validateCount and setProgress both treat a
        // negative value that way.
        leftExtract = getIntent().getFloatExtra("leftExtract", -1);
        showExtractType(getIntent().getStringExtra("extractType"));
        // Defaults to true, so without this extra the first per-year confirmation appears.
        setFirst(getIntent().getBooleanExtra("isFirst", true));
        initCountView();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (presenter != null) {
            // The presenter is cancelled before the views are unbound.
            presenter.cancel();
        }
        ButterKnife.unbind(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    private void showAutoExtractDialog() {
        // Confirming switches to automatic mode through changeExtractType.
        new CustomDialog.CustomDialogBuilder(this, R.layout.alert_dialog)
                .setMessage(R.id.content, getResources().getString(R.string.extract_auto_dialog_title))
                .setNegativeButton(R.id.negative, getResources().getString(R.string.dialog_cancel))
                .setPositiveButton(R.id.positive, getResources().getString(R.string.dialog_ok))
                .setPositiveListener(new ExtractBonusActivity.ExtractAutoTypeClickListener(this)).create().show();
    }

    private void showPerYearDialog() {
        // Confirming submits the current input text.
        new CustomDialog.CustomDialogBuilder(this, R.layout.alert_dialog)
                .setMessage(R.id.content, getResources().getString(R.string.first_extract_per_year))
                .setNegativeButton(R.id.negative, getResources().getString(R.string.dialog_cancel))
                .setPositiveButton(R.id.positive, getResources().getString(R.string.dialog_ok))
                .setPositiveListener(new ExtractBonusActivity.ExtractSubmitClickListener(this))
                .create().show();
    }

    private void showManualDialog() {
        new CustomDialog.CustomDialogBuilder(this, R.layout.alert_dialog)
                .setMessage(R.id.content, getResources().getString(R.string.extract_manual_dialog_title))
                .setNegativeButton(R.id.negative, getResources().getString(R.string.dialog_cancel))
                .setPositiveButton(R.id.positive, getResources().getString(R.string.dialog_ok))
                .setPositiveListener(new ExtractBonusActivity.ExtractSubmitSecondClickListener(this))
                .create().show();
    }

    @Override
    public void setProgress(float progress) {
        // Clears any typed amount and rebuilds the hint: a negative total asks the user to enter a
        // bonus, otherwise each '*' in extract_most_count is replaced by the total, so 100f gives
        // 100.0.
        this.leftExtract = progress;
        extractCount.setText("");
        String hint = "";
        if (progress < 0) {
            hint = getResources().getString(R.string.please_input_bonus);
        } else {
            hint = getResources().getString(R.string.extract_most_count).replace("*", String.valueOf(progress));
        }
        extractCount.setHint(hint);
    }

    @Override
    public void showExtractType(String type) {
        updateExtractType(type);
    }

    @Override
    public void setFirst(boolean isFirst) {
        this.isFirst = isFirst;

    }

    @Override
    public void handleLoading(LoadingDialog.LoadingState state, String data) {
        // Validation warnings and extraction failures are shown through this same hook.
        showLoading(state, data);
    }

    /**
     * These listeners hold the activity only weakly, so a dialog that outlives the activity does
     * not keep it reachable, and a click after it is collected is ignored.
     */
    public static class ExtractAutoTypeClickListener implements View.OnClickListener {

        private WeakReference<ExtractBonusActivity> weakReference;

        ExtractAutoTypeClickListener(ExtractBonusActivity extractBonusActivity) {
            this.weakReference = new WeakReference<>(extractBonusActivity);
        }

        @Override
        public void onClick(View v) {
            ExtractBonusActivity extractBonusActivity = weakReference.get();
            if (extractBonusActivity == null) {
                return;
            }
            extractBonusActivity.changeExtractType(ExtractBonusActivity.ExtractType.EXTRACT_AUTO.getCode());
        }
    }

    public static class ExtractSubmitSecondClickListener implements View.OnClickListener {

        private WeakReference<ExtractBonusActivity> weakReference;

        ExtractSubmitSecondClickListener(ExtractBonusActivity extractBonusActivity) {
            this.weakReference = new WeakReference<>(extractBonusActivity);
        }

        @Override
        public void onClick(View v) {
            // The text is read when the button is clicked, not when the dialog opened.
            ExtractBonusActivity extract = weakReference.get();
            if (extract == null) {
                return;
            }
            extract.submitExtract(extract.extractCount.getText().toString());
        }
    }

    public static class ExtractSubmitClickListener implements View.OnClickListener {

        private WeakReference<ExtractBonusActivity> weakReference;

        ExtractSubmitClickListener(ExtractBonusActivity extractBonusActivity) {
            this.weakReference = new WeakReference<>(extractBonusActivity);
        }

        @Override
        public void onClick(View v) {
            // Confirms the first per-year dialog with the same submit step as the manual one.
            ExtractBonusActivity extract = weakReference.get();
            if (extract == null) {
                return;
            }
            extract.submitExtract(extract.extractCount.getText().toString());
        }
    }
}
