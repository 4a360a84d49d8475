/*
 * Connects SignActivity's layout views to its fields and click handlers. bind looks up each view
 * by id through the finder, casts it into the matching field on the target, and gives some views a
 * DebouncingOnClickListener that forwards the tap to an activity method. unbind nulls the same
 * eleven fields so the activity stops holding view references. bind needs the content view already
 * set, because findRequiredView throws when an id is absent, using the quoted description in its
 * message.
 */
package com.talletia.cloudservice.yige.view.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.talletia.cloudservice.yige.R;

public class SignActivity$$ViewBinder<T extends SignActivity> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // show_photo is both a field and a click target, so one lookup serves both, and the
        // description names the field and the method.
        view = finder.findRequiredView(source, R.id.show_photo, "field 'showPicture' and method 'showPhotoDetail'");
        target.showPicture = finder.castView(view, R.id.show_photo, "field 'showPicture'");
        // A DebouncingOnClickListener drops a tap that arrives while an earlier debounced tap is
        // still being dispatched. A double tap therefore does not open the photo detail screen
        // twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.showPhotoDetail();
            }
        });
        // take_photo works the same way as show_photo: it is kept in the takePhoto field and its
        // taps open the camera through takePhoto().
        view = finder.findRequiredView(source, R.id.take_photo, "field 'takePhoto' and method 'takePhoto'");
        target.takePhoto = finder.castView(view, R.id.take_photo, "field 'takePhoto'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.takePhoto();
            }
        });
        // Views with no click binding are found and cast in a single expression, and no listener
        // is attached.
        target.toTakePhoto = finder.castView(finder.findRequiredView(source, R.id.to_take_photo, "field 'toTakePhoto'"), R.id.to_take_photo, "field 'toTakePhoto'");
        target.notifyPerson = finder.castView(finder.findRequiredView(source, R.id.notify_person, "field 'notifyPerson'"), R.id.notify_person, "field 'notifyPerson'");
        target.personCount = finder.castView(finder.findRequiredView(source, R.id.people_count, "field 'personCount'"), R.id.people_count, "field 'personCount'");
        target.currentLocate = finder.castView(finder.findRequiredView(source, R.id.current_locate, "field 'currentLocate'"), R.id.current_locate, "field 'currentLocate'");
        // locateLayout and point are declared as plain View, so they are assigned without
        // castView.
        target.locateLayout = finder.findRequiredView(source, R.id.locate_layout, "field 'locateLayout'");
        target.locatingIcon = finder.castView(finder.findRequiredView(source, R.id.locating_icon, "field 'locatingIcon'"), R.id.locating_icon, "field 'locatingIcon'");
        target.remark = finder.castView(finder.findRequiredView(source, R.id.remark, "field 'remark'"), R.id.remark, "field 'remark'");
        target.customer = finder.castView(finder.findRequiredView(source, R.id.customer, "field 'customer'"), R.id.customer, "field 'customer'");
        target.point = finder.findRequiredView(source, R.id.point, "field 'point'");
        // From here on, views are bound only for clicks and no reference to them is kept. Both
        // layout_locate_place and select_place lead to methods that open the same place picker.
        view = finder.findRequiredView(source, R.id.layout_locate_place, "method 'locateLayoutClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.locateLayoutClicked();
            }
        });
        view = finder.findRequiredView(source, R.id.select_place, "method 'selectPlaceClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.selectPlaceClicked();
            }
        });
        view = finder.findRequiredView(source, R.id.layout_notify_person, "method 'showEmployee'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.showEmployee();
            }
        });
        // sign_submit forwards to sendSignRequest, which validates the form before anything is
        // sent.
        view = finder.findRequiredView(source, R.id.sign_submit, "method 'sendSignRequest'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.sendSignRequest();
            }
        });
        view = finder.findRequiredView(source, R.id.sign_record, "method 'showAttendanceRecord'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.showAttendanceRecord();
            }
        });
        // back simply finishes the activity.
        view = finder.findRequiredView(source, R.id.back, "method 'back'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.back();
            }
        });
    }

    /**
     * Only the eleven field references are cleared. The listeners stay on the views, and the
     * click-only views have no field to clear.
     */
    @Override public void unbind(T target) {
        target.showPicture = null;
        target.takePhoto = null;
        target.toTakePhoto = null;
        target.notifyPerson = null;
        target.personCount = null;
        target.currentLocate = null;
        target.locateLayout = null;
        target.locatingIcon = null;
        target.remark = null;
        target.customer = null;
        target.point = null;
    }
}
