/*
 * Requests the same skills list with UserID written into the URL without a value, so only a
 * callback is taken.
 */
package com.jaldatec.interfaceModel;

import com.jaldatec.model.SkillsBean;

import java.util.List;

import retrofit.Callback;
import retrofit.http.GET;

public interface SkillsNullInterface {
	@GET("/api/Nbs/NeedHelp/view/Users/Skills?UserID=")
	void OneforHelp(Callback<List<SkillsBean>>e);

}
