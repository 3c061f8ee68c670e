/*
 * Binds the required view wallet_detail_backName to the activity's back field on inject and clears
 * that field on reset, so the layout must contain that view.
 */
package com.jaldatec.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.jaldatec.R;

public class WalletDetailsActivity$$ViewInjector<T extends WalletDetailsActivity> implements ButterKnife.Injector<T> {
	@Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
		View view;
		view = finder.findRequiredView(source, R.id.wallet_detail_backName, "field 'back'");
		target.back = finder.castView(view, R.id.wallet_detail_backName, "field 'back'");
	}

	@Override public void reset(T target) {
		target.back = null;
	}
}
