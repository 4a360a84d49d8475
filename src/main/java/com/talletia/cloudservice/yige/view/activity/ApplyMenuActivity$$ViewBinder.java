/*
 * Connects the ten entries of ApplyMenuActivity to its click handlers: right_text calls
 * showApplyRecord and each page_ row calls its matching show method. Bindings run in order and
 * every lookup is required, so a missing id stops binding with an error naming the method and
 * leaves the later rows without listeners. No fields are bound, so unbind is empty.
 */
package com.talletia.cloudservice.yige.view.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.talletia.cloudservice.yige.R;

public class ApplyMenuActivity$$ViewBinder<T extends com.talletia.cloudservice.yige.view.activity.ApplyMenuActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // right_text is looked up in the same source as the page rows, so it must be present in the
    // hierarchy this binder searches.
    view = finder.findRequiredView(source, R.id.right_text, "method 'showApplyRecord'");
    // Every listener is a DebouncingOnClickListener, which drops quick repeat taps so one tap
    // starts one screen.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          android.view.View p0
        ) {
          target.showApplyRecord();
        }
      });
    // Each page_ row is wired the same way; only the id and the target method differ.
    view = finder.findRequiredView(source, R.id.page_leave, "method 'showLeaveApply'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          android.view.View p0
        ) {
          target.showLeaveApply();
        }
      });
    // The listener calls through the final target captured by bind, so each tap reaches the
    // activity instance that was bound.
    view = finder.findRequiredView(source, R.id.page_travel, "method 'showTravelApply'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          android.view.View p0
        ) {
          target.showTravelApply();
        }
      });
    view = finder.findRequiredView(source, R.id.page_overtime, "method 'showOvertimeApply'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          android.view.View p0
        ) {
          target.showOvertimeApply();
        }
      });
    view = finder.findRequiredView(source, R.id.page_clock, "method 'showClockApply'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          android.view.View p0
        ) {
          target.showClockApply();
        }
      });
    view = finder.findRequiredView(source, R.id.page_regular, "method 'showRegularApply'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          android.view.View p0
        ) {
          target.showRegularApply();
        }
      });
    view = finder.findRequiredView(source, R.id.page_quit, "method 'showQuitApply'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          android.view.View p0
        ) {
          target.showQuitApply();
        }
      });
    view = finder.findRequiredView(source, R.id.page_contract, "method 'showContractApply'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          android.view.View p0
        ) {
          target.showContractApply();
        }
      });
    view = finder.findRequiredView(source, R.id.page_transfer, "method 'showTransferApply'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          android.view.View p0
        ) {
          target.showTransferApply();
        }
      });
    // This is the last binding; reaching it means all ten ids were found.
    view = finder.findRequiredView(source, R.id.page_common, "method 'showCommApply'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          android.view.View p0
        ) {
          target.showCommApply();
        }
      });
  }

  /**
   * Nothing to clear because only listeners were set, and they stay on the views after unbind.
   */
  @Override public void unbind(T target) {
  }
}
