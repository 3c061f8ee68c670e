/*
 * Lists the skills of one user via GET and parses them into a list of Level objects.
 */
package com.jaldatec.interfaceModel;

import com.jaldatec.model.Level;

import java.util.List;

import retrofit.Callback;
import retrofit.http.GET;
import retrofit.http.Query;

public interface LevelInterface {
	@GET("/api/Nbs/NeedHelp/view/Users/Skills")
	void getskill(@Query("UserID")String UserID,
			Callback<List<Level>>callback);
}
