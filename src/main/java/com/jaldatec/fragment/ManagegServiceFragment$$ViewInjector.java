/*
 * Binds the views of the service-management layout to the fields of a ManagegServiceFragment and
 * routes their clicks to its handler methods. inject looks up each id in source through the
 * Finder, casts the view to the field's declared type and stores it on target. For clickable ids
 * it also wraps the handler call in a DebouncingOnClickListener. reset later clears the stored
 * view fields, but the listeners stay attached to the views themselves. inject must run before any
 * handler or field is used.
 */
package com.jaldatec.fragment;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.jaldatec.R;

/**
 * Typed on the fragment subclass so every field and handler it touches is reachable on target;
 * those members are assigned directly, so they need at least package visibility.
 */
public class ManagegServiceFragment$$ViewInjector<T extends com.jaldatec.fragment.ManagegServiceFragment> implements ButterKnife.Injector<T> {
  /**
   * target is final because the anonymous listeners capture it, so each click calls back into the
   * same fragment instance that was bound.
   */
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    // view is reused for every lookup; each listener is attached right after its own lookup,
    // before view is reassigned, so it lands on the right widget.
    View view;
    // findRequiredView throws, with a message built from the description string, if the id is
    // missing, so a layout without this id stops binding here rather than leaving mKnow null.
    view = (View) finder.findRequiredView(source, R.id.know, "field 'mKnow' and method 'knows'");
    // castView checks the found view against the field's type, TextView here, and names the field
    // in the error on a mismatch.
    target.mKnow = finder.castView(view, R.id.know, "field 'mKnow'");
    // DebouncingOnClickListener ignores a repeat click that arrives before the previous one has
    // finished dispatching, so a double tap starts only one screen or request.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.knows(p0);
        }
      });
    view = (View) finder.findRequiredView(source, R.id.edit, "field 'edit' and method 'edits'");
    target.edit = finder.castView(view, R.id.edit, "field 'edit'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.edits(p0);
        }
      });
    // Fields with no handler get only the lookup and cast, with no listener.
    view = (View) finder.findRequiredView(source, R.id.manager_service_Name, "field 'mService_Name'");
    target.mService_Name = finder.castView(view, R.id.manager_service_Name, "field 'mService_Name'");
    view = (View) finder.findRequiredView(source, R.id.manager_service_content, "field 'mService_Content'");
    target.mService_Content = finder.castView(view, R.id.manager_service_content, "field 'mService_Content'");
    view = (View) finder.findRequiredView(source, R.id.manager_service_open, "field 'mService_Open' and method 'open'");
    target.mService_Open = finder.castView(view, R.id.manager_service_open, "field 'mService_Open'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.open(p0);
        }
      });
    view = (View) finder.findRequiredView(source, R.id.manager_service_, "field 'mService_' and method 'quitlyadd'");
    target.mService_ = finder.castView(view, R.id.manager_service_, "field 'mService_'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.quitlyadd(p0);
        }
      });
    // manager_1 to manager_3 are bound without listeners here; the fragment attaches their click
    // handlers itself after loading service data.
    view = (View) finder.findRequiredView(source, R.id.manager_1, "field 'mAnager_1'");
    target.mAnager_1 = finder.castView(view, R.id.manager_1, "field 'mAnager_1'");
    view = (View) finder.findRequiredView(source, R.id.manager_2, "field 'mAnager_2'");
    target.mAnager_2 = finder.castView(view, R.id.manager_2, "field 'mAnager_2'");
    view = (View) finder.findRequiredView(source, R.id.manager_3, "field 'mAnager_3'");
    target.mAnager_3 = finder.castView(view, R.id.manager_3, "field 'mAnager_3'");
    view = (View) finder.findRequiredView(source, R.id.switch_sdk_image, "field 'mSwitchCompat_sdk' and method 'close'");
    target.mSwitchCompat_sdk = finder.castView(view, R.id.switch_sdk_image, "field 'mSwitchCompat_sdk'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.close(p0);
        }
      });
    view = (View) finder.findRequiredView(source, R.id.switch_sdk_open, "field 'opens' and method 'opennase'");
    target.opens = finder.castView(view, R.id.switch_sdk_open, "field 'opens'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.opennase(p0);
        }
      });
    view = (View) finder.findRequiredView(source, R.id.mananger_text_1, "field 'mText_1'");
    target.mText_1 = finder.castView(view, R.id.mananger_text_1, "field 'mText_1'");
    view = (View) finder.findRequiredView(source, R.id.mananger_text_2, "field 'mText_2'");
    target.mText_2 = finder.castView(view, R.id.mananger_text_2, "field 'mText_2'");
    view = (View) finder.findRequiredView(source, R.id.mananger_text_3, "field 'mText_3'");
    target.mText_3 = finder.castView(view, R.id.mananger_text_3, "field 'mText_3'");
    view = (View) finder.findRequiredView(source, R.id.manager_service, "field 'mService_Image'");
    target.mService_Image = finder.castView(view, R.id.manager_service, "field 'mService_Image'");
    view = (View) finder.findRequiredView(source, R.id.service, "field 'mService'");
    target.mService = finder.castView(view, R.id.service, "field 'mService'");
    view = (View) finder.findRequiredView(source, R.id.manager_order, "field 'mOrder_Image'");
    target.mOrder_Image = finder.castView(view, R.id.manager_order, "field 'mOrder_Image'");
    view = (View) finder.findRequiredView(source, R.id.order, "field 'mOrder'");
    target.mOrder = finder.castView(view, R.id.order, "field 'mOrder'");
    view = (View) finder.findRequiredView(source, R.id.manager_message, "field 'mEssage_Image'");
    target.mEssage_Image = finder.castView(view, R.id.manager_message, "field 'mEssage_Image'");
    view = (View) finder.findRequiredView(source, R.id.message, "field 'mEssage'");
    target.mEssage = finder.castView(view, R.id.message, "field 'mEssage'");
    view = (View) finder.findRequiredView(source, R.id.select_disctric, "field 'mSelect'");
    target.mSelect = finder.castView(view, R.id.select_disctric, "field 'mSelect'");
    // This id is bound only for its click handler, so there is no field to assign and nothing for
    // reset to clear.
    view = (View) finder.findRequiredView(source, R.id.login_for_back, "method 'back'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.back(p0);
        }
      });
  }

  /**
   * Sets each bound field to null; the click listeners added in inject still reach target through
   * the views until those views are released.
   */
  @Override public void reset(T target) {
    target.mKnow = null;
    target.edit = null;
    target.mService_Name = null;
    target.mService_Content = null;
    target.mService_Open = null;
    target.mService_ = null;
    target.mAnager_1 = null;
    target.mAnager_2 = null;
    target.mAnager_3 = null;
    target.mSwitchCompat_sdk = null;
    target.opens = null;
    target.mText_1 = null;
    target.mText_2 = null;
    target.mText_3 = null;
    target.mService_Image = null;
    target.mService = null;
    target.mOrder_Image = null;
    target.mOrder = null;
    target.mEssage_Image = null;
    target.mEssage = null;
    target.mSelect = null;
  }
}
