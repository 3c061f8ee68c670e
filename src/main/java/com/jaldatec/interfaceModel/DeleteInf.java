/*
 * Deletes one user skill by id through an asynchronous DELETE and reports the response body as a
 * String.
 */
package com.jaldatec.interfaceModel;

import retrofit.Callback;
import retrofit.http.DELETE;
import retrofit.http.Path;

public interface DeleteInf {
	@DELETE("/api/Nbs/NeedHelp/UserSkills/{id}")
	void getId(@Path("id")String id , Callback<String>callback);
}
