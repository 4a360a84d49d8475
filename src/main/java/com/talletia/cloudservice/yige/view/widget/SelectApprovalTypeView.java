/*
 * Overlay panel of fourteen radio buttons for choosing an approval business type, shown over a
 * translucent dark backdrop. Construction inflates a Chinese or English layout and makes this view
 * the click handler of every button. A click unchecks all buttons, checks the tapped one and
 * passes its label and a type id to the registered listener, with 0 for the all option. show and
 * hide switch visibility at once, while the animated variants slide the group in or out.
 * hideAnimated relies on SelectViewHideListener to clear the backdrop and call hide when the slide
 * ends or is cancelled.
 */
package com.talletia.cloudservice.yige.view.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RadioButton;

import com.talletia.cloudservice.yige.R;
import com.talletia.cloudservice.yige.data.apply.BusinessType;
import com.talletia.cloudservice.yige.data.util.CountdownTextHelper;
import com.talletia.cloudservice.yige.transform.ViewAnimations;

import java.util.ArrayList;
import java.util.List;

// 业务类型选择
public class SelectApprovalTypeView extends FrameLayout implements View.OnClickListener {

  /**
   * Panel that the slide animations move, rather than the whole overlay; show resets its
   * translationY to 0 before the overlay appears.
   */
  private View approvalTypeGroup;
  /**
   * Also set through setOnApprovalTypeSelectedListener; while it is null, clicks still change
   * which button is checked but nobody is told.
   */
  public ApprovalTypeListener approvalTypeListener;

  /**
   * All fourteen buttons in the order added in initView; onClick's uncheck loop covers exactly
   * this list.
   */
  private List<RadioButton> radioButtons;

  public SelectApprovalTypeView(Context context) {
    super(context);
    initView(context);
  }

  public SelectApprovalTypeView(Context context, AttributeSet attrs) {
    super(context, attrs);
    initView(context);
  }

  public SelectApprovalTypeView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    initView(context);
  }

  private void initView(Context context) {
    // The layout variant is chosen once, at construction. Both layouts must define
    // approval_type_group and all fourteen button ids, because the lookups below are used without
    // null checks.
    if (CountdownTextHelper.isChinese(context)) {
      LayoutInflater.from(context).inflate(R.layout.layout_select_approval_type_cn, this, true);
    } else {
      LayoutInflater.from(context).inflate(R.layout.layout_select_approval_type_en, this, true);
    }
    approvalTypeGroup = findViewById(R.id.approval_type_group);

    // Capacity 14 matches the number of buttons added below.
    radioButtons = new ArrayList<>(14);

    radioButtons.add((RadioButton) findViewById(R.id.approval_all));
    radioButtons.add((RadioButton) findViewById(R.id.approval_leave));
    radioButtons.add((RadioButton) findViewById(R.id.approval_clock));
    radioButtons.add((RadioButton) findViewById(R.id.approval_overtime));
    radioButtons.add((RadioButton) findViewById(R.id.approval_travel));
    radioButtons.add((RadioButton) findViewById(R.id.approval_entry));
    radioButtons.add((RadioButton) findViewById(R.id.approval_regular));
    radioButtons.add((RadioButton) findViewById(R.id.approval_transfer));
    radioButtons.add((RadioButton) findViewById(R.id.approval_quit));
    radioButtons.add((RadioButton) findViewById(R.id.approval_contract));
    radioButtons.add((RadioButton) findViewById(R.id.approval_contract_renew));
    radioButtons.add((RadioButton) findViewById(R.id.approval_common));
    radioButtons.add((RadioButton) findViewById(R.id.approval_resumption));
    radioButtons.add((RadioButton) findViewById(R.id.approval_cancel_trip));

    // Every button shares this one handler, which tells them apart by view id in onClick.
    for (RadioButton button : radioButtons) {
      button.setOnClickListener(this);
    }
  }

  private void uncheckAll() {
    for (RadioButton button : radioButtons) {
      button.setChecked(false);
    }
  }

  public void show() {
    approvalTypeGroup.setTranslationY(0);
    // #2f000000 is black at alpha 0x2f, about 18% opacity, the dim backdrop behind the panel;
    // hideAnimated clears it through SelectViewHideListener.
    setBackgroundColor(Color.parseColor("#2f000000"));
    setVisibility(VISIBLE);
    // A clickable overlay consumes taps on the backdrop, so they do not reach the views beneath
    // it.
    setClickable(true);
  }

  public void showAnimated() {
    // show runs first so the overlay is visible and the panel's offset reset before slideIn
    // starts.
    show();
    ViewAnimations.slideIn(approvalTypeGroup);
  }

  public void hide() {
    // Hides at once, with no animation; the backdrop colour is set again the next time show runs.
    setVisibility(GONE);
  }

  public void hideAnimated() {
    // Visibility is not changed here; the overlay stays VISIBLE, and isShowing stays true, until
    // the listener's onAnimationEnd or onAnimationCancel calls hide.
    ViewAnimations.slideOut(approvalTypeGroup, new SelectViewHideListener(this));
  }

  public boolean isShowing() {
    // True from show until hide runs, including while an animated hide is still sliding.
    return getVisibility() == VISIBLE;
  }

  @Override
  public void onClick(View v) {
    // Unchecking the whole list first leaves only the tapped button checked once the next lines
    // run.
    uncheckAll();
    // The cast holds for clicks wired in initView, which registers this handler only on the listed
    // RadioButtons.
    RadioButton button = (RadioButton) v;
    button.setChecked(true);
    int id = v.getId();
    // The label comes from whichever layout was inflated, so the name sent to the listener follows
    // the language while the type id does not.
    String content = button.getText().toString();
    switch (id) {
      case R.id.approval_all:// 全部
        if (approvalTypeListener != null) {
          // The all option reports 0 instead of a BusinessType id.
          approvalTypeListener.onApprovalTypeSelected(content, 0);
        }
        return;
      case R.id.approval_leave:// 请假
        if (approvalTypeListener != null) {
          approvalTypeListener.onApprovalTypeSelected(content,
              BusinessType.BUSINESS_LEAVE.getId());
        }
        return;
      case R.id.approval_clock:// 补卡
        if (approvalTypeListener != null) {
          approvalTypeListener.onApprovalTypeSelected(content,
              BusinessType.BUSINESS_CLOCK.getId());
        }
        return;
      case R.id.approval_overtime: // 加班
        if (approvalTypeListener != null) {
          approvalTypeListener.onApprovalTypeSelected(content,
              BusinessType.BUSINESS_OVERTIME.getId());
        }
        return;
      case R.id.approval_travel:  // 出差
        if (approvalTypeListener != null) {
          approvalTypeListener.onApprovalTypeSelected(content,
              BusinessType.BUSINESS_TRAVEL.getId());
        }
        return;
      case R.id.approval_entry:   // 入职
        if (approvalTypeListener != null) {
          approvalTypeListener.onApprovalTypeSelected(content,
              BusinessType.BUSINESS_ENTRY.getId());
        }
        return;
      case R.id.approval_regular: // 转正
        if (approvalTypeListener != null) {
          approvalTypeListener.onApprovalTypeSelected(content,
              BusinessType.BUSINESS_REGULAR.getId());
        }
        return;
      case R.id.approval_transfer:// 调岗
        if (approvalTypeListener != null) {
          approvalTypeListener.onApprovalTypeSelected(content,
              BusinessType.BUSINESS_TRANSFER.getId());
        }
        return;
      case R.id.approval_quit:    // 离职
        if (approvalTypeListener != null) {
          approvalTypeListener.onApprovalTypeSelected(content,
              BusinessType.BUSINESS_QUIT.getId());
        }
        return;
      case R.id.approval_contract://首次合同
        if (approvalTypeListener != null) {
          approvalTypeListener.onApprovalTypeSelected(content,
              BusinessType.BUSINESS_CONTRACT.getId());
        }
        return;
      case R.id.approval_contract_renew:// 续签合同
        if (approvalTypeListener != null) {
          approvalTypeListener.onApprovalTypeSelected(content,
              BusinessType.BUSINESS_CONTRACT_RENEW.getId());
        }
        return;
      case R.id.approval_common:// 通用
        if (approvalTypeListener != null) {
          approvalTypeListener.onApprovalTypeSelected(content,
              BusinessType.BUSINESS_COMMON.getId());
        }
        return;
      case R.id.approval_resumption:// 复职
        if (approvalTypeListener != null) {
          approvalTypeListener.onApprovalTypeSelected(content,
              BusinessType.BUSINESS_RESUMPTION.getId());
        }
        return;
      case R.id.approval_cancel_trip:
        if (approvalTypeListener != null) {
          approvalTypeListener.onApprovalTypeSelected(content,
              BusinessType.BUSINESS_CANCEL_TRIP.getId());
        }
        return;
      // A view with any other id is still checked above, but no listener call is made.
      default:
    }
  }

  public void setOnApprovalTypeSelectedListener(ApprovalTypeListener listener) {
    // Replaces any earlier listener; passing null stops notifications.
    this.approvalTypeListener = listener;
  }

  /**
   * name is the tapped button's label; type is 0 for all or the id of the matching BusinessType.
   */
  public interface ApprovalTypeListener {
    void onApprovalTypeSelected(String name, int type);
  }
}
