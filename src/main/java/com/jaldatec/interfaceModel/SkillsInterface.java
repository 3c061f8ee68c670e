/*
 * Fetches the skills list for one UserID as SkillsBean items; a null UserId drops the query
 * parameter.
 */
package com.jaldatec.interfaceModel;

import com.jaldatec.model.SkillsBean;

import java.util.List;

import retrofit.Callback;
import retrofit.http.GET;
import retrofit.http.Query;

public interface SkillsInterface {
	@GET("/api/Nbs/NeedHelp/view/Users/Skills")
	void OneforHelp(@Query("UserID") String UserId,
			Callback<List<SkillsBean>>bean);
}
